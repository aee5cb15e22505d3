/*
 * Exposes a ConstraintLayout root through the ViewBinding interface. rootView is public and not
 * final, so getRoot returns whatever it holds at the moment of the call.
 */
package com.obrovan.core.live.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class LiveBaseItemAudioMicLinkBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Paired trace calls surround the forwarding to getRootLayout.
    AppMethodBeat.i(58366);
    ConstraintLayout root = getRootLayout();
    AppMethodBeat.o(58366);
    return root;
  }
}
