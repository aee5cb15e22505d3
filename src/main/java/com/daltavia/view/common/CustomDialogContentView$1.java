/*
 * Holds a table, indexed by CustomDialogContentView.ViewType ordinal, that turns ITEM_CONTENT,
 * TEXT_CONTENT and TITLE_CONTENT_NOBUTTON into switch case numbers 1, 2 and 3, while other
 * constants keep 0. Each entry sits in its own try, so a missing constant skips only that entry.
 */
package com.daltavia.view.common;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class CustomDialogContentView$1 {
    public static final int[] $SwitchMap$com$daltavia$view$common$CustomDialogContentView$ViewType;

    static {
        // Matrix AppMethodBeat enter and exit calls with the same id trace this initializer.
        AppMethodBeat.i(303224);
        $SwitchMap$com$daltavia$view$common$CustomDialogContentView$ViewType = new int[CustomDialogContentView.ViewType.values().length];
        try {
            $SwitchMap$com$daltavia$view$common$CustomDialogContentView$ViewType[CustomDialogContentView.ViewType.ITEM_CONTENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$daltavia$view$common$CustomDialogContentView$ViewType[CustomDialogContentView.ViewType.TEXT_CONTENT.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$com$daltavia$view$common$CustomDialogContentView$ViewType[CustomDialogContentView.ViewType.TITLE_CONTENT_NOBUTTON.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        AppMethodBeat.o(303224);
    }
}
