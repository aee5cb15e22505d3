package com.daltavia.core.uikit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Holds only a root LinearLayout. The field is never assigned here, so getRoot() is null until a
 * caller sets it.
 */
public final class UikitViewImageTextBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(259373);
        LinearLayout linearLayout = getRootLayout();
        AppMethodBeat.o(259373);
        return linearLayout;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

}
