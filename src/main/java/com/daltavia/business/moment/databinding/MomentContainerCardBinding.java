/*
 * Wraps a FrameLayout, kept in rootView, as this binding's root view; getRoot hands it back
 * through getRootLayout, between paired AppMethodBeat markers.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentContainerCardBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(251709);
        FrameLayout frameLayout = getRootLayout();
        AppMethodBeat.o(251709);
        return frameLayout;
    }

}
