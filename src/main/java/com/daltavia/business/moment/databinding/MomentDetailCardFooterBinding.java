/*
 * Presents a ConstraintLayout stored in rootView as the binding's root; getRoot delegates to
 * getRootLayout and brackets the call with paired AppMethodBeat markers.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentDetailCardFooterBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(251721);
        ConstraintLayout constraintLayout = getRootLayout();
        AppMethodBeat.o(251721);
        return constraintLayout;
    }

}
