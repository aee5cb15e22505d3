/*
 * Gives view-binding access to a RelativeLayout root, with getRoot delegating to the typed
 * getRootView.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentActivityDetailFragmentBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }

    /**
     * Delegates to getRootView between the AppMethodBeat.i and o trace calls, so the View it
     * returns is the stored rootView field itself.
     */
    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        AppMethodBeat.i(251665);
        RelativeLayout relativeLayout = getRootView();
        AppMethodBeat.o(251665);
        return relativeLayout;
    }
}
