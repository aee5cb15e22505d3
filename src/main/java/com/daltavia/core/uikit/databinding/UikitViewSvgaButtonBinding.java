/*
 * Exposes a RelativeLayout held in rootLayout as the root view of a ViewBinding.
 */
package com.daltavia.core.uikit.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class UikitViewSvgaButtonBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootLayout;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns whatever the field holds at call time, between trace markers.
        AppMethodBeat.i(259397);
        RelativeLayout root = rootLayout;
        AppMethodBeat.o(259397);
        return root;
    }

}
