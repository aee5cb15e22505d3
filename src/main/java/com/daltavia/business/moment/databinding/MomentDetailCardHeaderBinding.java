/*
 * Makes a LinearLayout from rootView the ViewBinding root; getRoot forwards to the typed getter
 * between AppMethodBeat entry and exit calls.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentDetailCardHeaderBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @NonNull
    public LinearLayout getRootLayout() {
        // The typed getter lets callers reach LinearLayout methods without casting the result of
        // getRoot.
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(251725);
        LinearLayout linearLayout = getRootLayout();
        AppMethodBeat.o(251725);
        return linearLayout;
    }

}
