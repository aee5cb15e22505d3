/*
 * Reports keyboard visibility by comparing the bottom system-window inset against a height fixed
 * at construction. It notifies the listener and logs on every insets dispatch, then returns the
 * insets unchanged.
 */
package com.daltavia.common.common;

import android.view.View;
import android.view.WindowInsets;

import com.tencent.matrix.trace.core.AppMethodBeat;

import app.core.common.log.Logger3;
import app.media.common.CommonUtils2;

public class CommonUtils$1 implements View.OnApplyWindowInsetsListener {
    public final /* synthetic */ int val$height;
    public final /* synthetic */ CommonUtils2.KeyboardListener val$listener;

    public CommonUtils$1(int height, CommonUtils2.KeyboardListener listener) {
        this.val$height = height;
        this.val$listener = listener;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        AppMethodBeat.i(255184);
        boolean isShown = false;
        // This needs exact equality: with height 800, an inset of 800 gives true, but 0 or 799
        // gives false, and null insets give false.
        if (windowInsets != null &&
                windowInsets.getSystemWindowInsetBottom() == val$height) {
            isShown = true;
        }
        if (val$listener != null) {
            val$listener.onChange(isShown);
        }
        Logger3.log(CommonUtils2.TAG, "isshow  =  " + isShown);
        AppMethodBeat.o(255184);
        // The insets are returned untouched, so this listener only observes and consumes nothing.
        return windowInsets;
    }
}
