/*
 * Presents a StateLinearLayout as the root of a ViewBinding by returning the public rootLayout
 * field from getRoot via getRootLayout; there is no inflation or id lookup here.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateLinearLayout;

public final class MomentShareTagBinding implements ViewBinding {

    @NonNull
    public StateLinearLayout rootLayout;

    @NonNull
    public StateLinearLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Matrix trace markers bracket the delegation under one method id.
        AppMethodBeat.i(251825);
        StateLinearLayout rootLayout = getRootLayout();
        AppMethodBeat.o(251825);
        return rootLayout;
    }
}
