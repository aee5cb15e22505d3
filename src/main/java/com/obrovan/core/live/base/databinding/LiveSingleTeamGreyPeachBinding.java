/*
 * Keeps a single public, mutable LinearLayout field and exposes it through getRootLayout and
 * getRoot. The getRoot call is bracketed by Matrix AppMethodBeat enter and exit markers.
 */
package com.obrovan.core.live.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class LiveSingleTeamGreyPeachBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(58474);
        LinearLayout layout = getRootLayout();
        AppMethodBeat.o(58474);
        return layout;
    }
}
