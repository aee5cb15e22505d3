/*
 * Wraps one public, non-final ConstraintLayout field and returns it from getRoot, with Matrix
 * AppMethodBeat markers around the call. getRoot returns whatever the field holds at the moment it
 * is called.
 */
package com.obrovan.core.live.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class LiveSendInviteViewBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootLayout;

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(58470);
        ConstraintLayout layout = getRootLayout();
        AppMethodBeat.o(58470);
        return layout;
    }
}
