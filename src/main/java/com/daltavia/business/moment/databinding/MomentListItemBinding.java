/*
 * Makes a LinearLayout from rootView this binding's root; getRoot fetches it via getRootLayout,
 * bracketed by matching trace markers.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentListItemBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(251809);
        LinearLayout linearLayout = getRootLayout();
        AppMethodBeat.o(251809);
        return linearLayout;
    }

}
