/*
 * Exposes a constraint-layout root for a permission list item through the view-binding contract,
 * keeping no child view references. getRoot returns whatever rootLayout currently holds, between
 * matched Matrix trace markers.
 */
package com.daltavia.core.permission.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class ItemModulePermissionBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootLayout;

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(257383);
        ConstraintLayout constraintLayout = getRootLayout();
        AppMethodBeat.o(257383);
        return constraintLayout;
    }
}
