/*
 * View binding whose root is a ConstraintLayout held in the public rootView field. getRoot returns
 * it through getRootLayout, inside AppMethodBeat tracing calls, so rootView must be assigned
 * before getRoot is used.
 */
package com.daltavia.feature.moment.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentViewPlaceholderBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(261642);
    ConstraintLayout layout = getRootLayout();
    AppMethodBeat.o(261642);
    return layout;
  }
}
