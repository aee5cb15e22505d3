/*
 * View binding whose root is the ConstraintLayout held in the public rootView field; getRoot
 * returns it through getRootLayout, so it gives whatever rootView holds at call time.
 */
package com.obrovan.core.live.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class ViewAudienceAudioMicBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * @return The root view.
     */
    @Override
    @NonNull
    public View getRoot() {
        // Matrix trace enter and exit markers share one id and bracket the read of the layout.
        AppMethodBeat.i(58506);
        ConstraintLayout layout = getRootLayout();
        AppMethodBeat.o(58506);
        return layout;
    }
}
