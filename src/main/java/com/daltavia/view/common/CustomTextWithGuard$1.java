package com.daltavia.view.common;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Maps CustomTextWithGuard.Theme ordinals to switch case numbers: SWEETHEART_THEME gives 1 and
 * every other theme gives 0, with Matrix AppMethodBeat calls tracing the initializer.
 */
public class CustomTextWithGuard$1 {
    public static final int[] $SwitchMap$com$daltavia$view$common$CustomTextWithGuard$Theme;

    static {
        AppMethodBeat.i(303352);
        $SwitchMap$com$daltavia$view$common$CustomTextWithGuard$Theme = new int[CustomTextWithGuard.Theme.values().length];
        try {
            $SwitchMap$com$daltavia$view$common$CustomTextWithGuard$Theme[CustomTextWithGuard.Theme.SWEETHEART_THEME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        AppMethodBeat.o(303352);
    }
}
