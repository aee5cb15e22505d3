/*
 * Holds a root FrameLayout in rootLayout and returns it either typed or as the plain View of
 * ViewBinding.
 */
package com.daltavia.core.uikit.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class UikitItemPhotoBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootLayout;

  @NonNull
  public FrameLayout getRootLayout() {
    return this.rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    // Paired tracing calls with one id mark where getRoot begins and where it ends.
    AppMethodBeat.i(259345);
    FrameLayout frameLayout = getRootLayout();
    AppMethodBeat.o(259345);
    return frameLayout;
  }

}
