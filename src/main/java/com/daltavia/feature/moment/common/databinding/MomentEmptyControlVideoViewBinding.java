/*
 * View binding whose root is a RelativeLayout held in the public rootView field. getRoot returns
 * it through getRootLayout, inside AppMethodBeat tracing calls, so rootView must be assigned
 * before getRoot is used.
 */
package com.daltavia.feature.moment.common.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentEmptyControlVideoViewBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(261638);
    RelativeLayout layout = getRootLayout();
    AppMethodBeat.o(261638);
    return layout;
  }
}
