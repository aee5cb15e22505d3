/*
 * Stores a ConstraintLayout root for view binding, returned typed by getRootView and widened to
 * View by getRoot.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentCardFooterBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Delegates to getRootView between trace calls, so any reassignment of rootView shows up in
     * the next getRoot result.
     */
    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        AppMethodBeat.i(251693);
        ConstraintLayout constraintLayout = getRootView();
        AppMethodBeat.o(251693);
        return constraintLayout;
    }
}
