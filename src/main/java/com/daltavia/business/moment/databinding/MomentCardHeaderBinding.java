/*
 * Exposes a LinearLayout root through the view-binding getRoot contract and through the typed
 * getRootView.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentCardHeaderBinding implements ViewBinding {
    /**
     * Public and reassignable; both getters read it on each call rather than caching a copy.
     */
    @NonNull
    public LinearLayout rootView;

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        AppMethodBeat.i(251697);
        LinearLayout linearLayout = getRootView();
        AppMethodBeat.o(251697);
        return linearLayout;
    }
}
