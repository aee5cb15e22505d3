/*
 * Wraps a ConstraintLayout in rootView as the binding's root; getRoot returns it through
 * getRootLayout, with paired AppMethodBeat markers around the call.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentDialogCommentInputBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @NonNull
    public ConstraintLayout getRootLayout() {
        // Returns the field directly with no trace markers, unlike getRoot, which adds them around
        // this same call.
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(251737);
        ConstraintLayout constraintLayout = getRootLayout();
        AppMethodBeat.o(251737);
        return constraintLayout;
    }

}
