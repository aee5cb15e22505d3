/*
 * Wraps a layout whose root is a ConstraintLayout, exposing it through getRootLayout and, for the
 * ViewBinding interface, through getRoot.
 */
package com.obrovan.core.live.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class LiveAudioMicViewBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootLayout;

  @NonNull
  public ConstraintLayout getRootLayout() {
   return rootLayout;
 }
  @Override
  @NonNull
  public View getRoot() {
    // Returns whatever rootLayout currently holds, between paired trace calls.
    AppMethodBeat.i(58346);
    ConstraintLayout root = getRootLayout();
    AppMethodBeat.o(58346);
    return root;
  }
}
