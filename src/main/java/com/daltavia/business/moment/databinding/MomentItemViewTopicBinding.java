/*
 * Wraps a FrameLayout held in rootView as this binding's root; getRoot calls getRootLayout inside
 * paired AppMethodBeat i and o calls.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentItemViewTopicBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(251793);
        FrameLayout frameLayout = getRootLayout();
        AppMethodBeat.o(251793);
        return frameLayout;
    }

}
