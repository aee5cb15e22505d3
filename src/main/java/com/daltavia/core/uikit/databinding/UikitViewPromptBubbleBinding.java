/*
 * Exposes a ConstraintLayout held in rootLayout as the root view of a ViewBinding.
 */
package com.daltavia.core.uikit.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class UikitViewPromptBubbleBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootLayout;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns whatever the field holds at call time, between method-trace markers.
        AppMethodBeat.i(259389);
        ConstraintLayout root = rootLayout;
        AppMethodBeat.o(259389);
        return root;
    }

}
