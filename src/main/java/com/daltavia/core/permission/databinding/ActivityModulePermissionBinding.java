/*
 * Wraps a ConstraintLayout as a ViewBinding root, where getRoot returns whatever the public
 * rootView field holds at call time.
 */
package com.daltavia.core.permission.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class ActivityModulePermissionBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(257359);
        // getRoot delegates to getRootView, so both return the same object.
        ConstraintLayout constraintLayout = getRootView();
        AppMethodBeat.o(257359);
        return constraintLayout;
    }
}
