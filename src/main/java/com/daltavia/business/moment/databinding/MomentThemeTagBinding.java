/*
 * Supplies a LinearLayout as a ViewBinding root: getRoot passes through getRootLayout to the
 * public rootLayout field, without inflating a layout or finding child views.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentThemeTagBinding implements ViewBinding {

    @NonNull
    public LinearLayout rootLayout;

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Enter and exit trace calls use the same id and must remain paired.
        AppMethodBeat.i(251849);
        LinearLayout rootLayout = getRootLayout();
        AppMethodBeat.o(251849);
        return rootLayout;
    }
}
