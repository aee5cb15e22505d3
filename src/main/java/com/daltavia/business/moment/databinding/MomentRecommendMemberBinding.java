/*
 * Wraps a StateRelativeLayout as a ViewBinding root; getRoot delegates to getRootLayout, which
 * returns the public rootLayout field, and no child views are looked up here.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout;

public final class MomentRecommendMemberBinding implements ViewBinding {

    @NonNull
    public StateRelativeLayout rootLayout;

    @NonNull
    public StateRelativeLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // The exit marker runs before the return so each enter has a matching exit.
        AppMethodBeat.i(251821);
        StateRelativeLayout rootLayout = getRootLayout();
        AppMethodBeat.o(251821);
        return rootLayout;
    }
}
