/*
 * Provides a FrameLayout kept in rootView as the ViewBinding root, returned by getRoot through
 * getRootLayout between paired trace markers.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentFilterReviewsviewBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(251757);
        FrameLayout frameLayout = getRootLayout();
        AppMethodBeat.o(251757);
        return frameLayout;
    }

}
