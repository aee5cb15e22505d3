/*
 * Exposes a RelativeLayout in rootView as this binding's root, which getRoot obtains from
 * getRootLayout between paired AppMethodBeat markers.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentFragmentListBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @NonNull
    public RelativeLayout getRootLayout() {
        // Returns the field without tracing; only getRoot records entry and exit.
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(251769);
        RelativeLayout relativeLayout = getRootLayout();
        AppMethodBeat.o(251769);
        return relativeLayout;
    }

}
