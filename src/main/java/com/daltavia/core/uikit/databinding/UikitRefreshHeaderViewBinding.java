/*
 * Exposes a LinearLayout as the ViewBinding root. getRoot returns the public rootLayout field,
 * which this class never assigns, so it must be set before the binding is used.
 */
package com.daltavia.core.uikit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class UikitRefreshHeaderViewBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(259361);
        LinearLayout linearLayout = getRootLayout();
        AppMethodBeat.o(259361);
        return linearLayout;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

}
