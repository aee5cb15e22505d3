/*
 * Binds a FrameLayout as the root of the base container screen; getRoot returns whatever
 * getRootLayout casts from rootView.
 */
package com.daltavia.core.uikit.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 基础容器页面的ViewBinding
 */
public final class UikitActivityBaseContainerBinding implements ViewBinding {

    @NonNull
    public FrameLayout rootView;

    @NonNull
    public FrameLayout getRootLayout() {
        return (FrameLayout)this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // AppMethodBeat.i and o mark entry and exit for Matrix method tracing around the lookup.
        AppMethodBeat.i(259262);
        FrameLayout rootLayout = getRootLayout();
        AppMethodBeat.o(259262);
        return rootLayout;
    }

}
