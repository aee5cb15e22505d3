/*
 * Holds the FrameLayout root of a view binding and exposes it through both getRoot and
 * getRootView.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentCardBinding implements ViewBinding {
    /**
     * Assigned only from outside this class; there is no inflate or bind helper here to fill it.
     */
    @NonNull
    public FrameLayout rootView;

    @NonNull
    public FrameLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        AppMethodBeat.i(251689);
        FrameLayout frameLayout = getRootView();
        AppMethodBeat.o(251689);
        return frameLayout;
    }
}
