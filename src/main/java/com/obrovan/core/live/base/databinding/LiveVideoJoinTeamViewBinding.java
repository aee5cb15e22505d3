/*
 * Holds a RelativeLayout as the ViewBinding root: getRoot returns getRootLayout, which reads the
 * public, non-final rootView field. Nothing here assigns that field, so getRoot returns null until
 * code sets rootView.
 */
package com.obrovan.core.live.base.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class LiveVideoJoinTeamViewBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(58490);
        RelativeLayout relativeLayout = this.getRootLayout();
        AppMethodBeat.o(58490);
        return relativeLayout;
    }
}
