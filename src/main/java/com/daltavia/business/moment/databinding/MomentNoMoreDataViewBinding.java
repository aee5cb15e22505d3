/*
 * Adapts a FrameLayout root to the ViewBinding interface: getRoot returns the public rootLayout
 * field through getRootLayout, and the class does no inflation or view lookup of its own.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentNoMoreDataViewBinding implements ViewBinding {

    @NonNull
    public FrameLayout rootLayout;

    @NonNull
    public FrameLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Paired Matrix trace enter and exit calls share one method id.
        AppMethodBeat.i(251817);
        FrameLayout rootLayout = getRootLayout();
        AppMethodBeat.o(251817);
        return rootLayout;
    }
}
