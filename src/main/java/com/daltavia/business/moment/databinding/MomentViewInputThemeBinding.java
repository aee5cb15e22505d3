/*
 * Exposes a FrameLayout stored in the public rootView field as a ViewBinding root.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentViewInputThemeBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The read goes through getRootView between paired Matrix trace calls, and the same
    // FrameLayout comes back typed as a View.
    AppMethodBeat.i(251885);
    FrameLayout layout = getRootView();
    AppMethodBeat.o(251885);
    return layout;
  }
}
