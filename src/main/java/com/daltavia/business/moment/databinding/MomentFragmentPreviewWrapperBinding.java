/*
 * Presents a ConstraintLayout from rootView as this binding's root; getRoot returns it via
 * getRootLayout, bracketed by AppMethodBeat markers that share one id.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentFragmentPreviewWrapperBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // i and o carry the same id so the trace pairs them as one call.
        AppMethodBeat.i(251777);
        ConstraintLayout constraintLayout = getRootLayout();
        AppMethodBeat.o(251777);
        return constraintLayout;
    }

}
