/*
 * Wraps a single TextView as the whole root of a view binding, returned by getRoot and
 * getRootView.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentCardUnknownBinding implements ViewBinding {
    /**
     * The TextView is itself the root, so getRoot hands back this same view with no container
     * around it.
     */
    @NonNull
    public TextView rootView;

    @NonNull
    public TextView getRootView() {
        return this.rootView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        AppMethodBeat.i(251701);
        TextView textView = getRootView();
        AppMethodBeat.o(251701);
        return textView;
    }
}
