/*
 * Exposes a RelativeLayout as the ViewBinding root. getRoot returns the public rootLayout field,
 * which nothing here assigns, so a caller must set it before the binding is used.
 */
package com.daltavia.core.uikit.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class UikitItemTabLayoutTextDotBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootLayout;

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(259357);
        RelativeLayout relativeLayout = getRootLayout();
        AppMethodBeat.o(259357);
        return relativeLayout;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

}
