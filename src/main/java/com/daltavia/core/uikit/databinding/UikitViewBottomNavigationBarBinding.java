/*
 * Exposes a FrameLayout as the ViewBinding root. getRoot returns the public rootLayout field,
 * which this class never assigns, so it must be set before the binding is used.
 */
package com.daltavia.core.uikit.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class UikitViewBottomNavigationBarBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootLayout;

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(259365);
        FrameLayout frameLayout = getRootLayout();
        AppMethodBeat.o(259365);
        return frameLayout;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

}
