/*
 * Exposes a ConstraintLayout through the ViewBinding interface, with getRoot wrapping the read in
 * AppMethodBeat trace enter and exit calls. No code here assigns the public rootView field, so
 * getRoot returns null until it is set from outside.
 */
package com.obrovan.core.live.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class LiveFragmentBottomInviteBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(58430);
    ConstraintLayout layout = getRootLayout();
    AppMethodBeat.o(58430);
    return layout;
  }
}
