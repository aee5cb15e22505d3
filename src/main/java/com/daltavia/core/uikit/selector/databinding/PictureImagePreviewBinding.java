/*
 * ViewBinding wrapping a FrameLayout root: getRoot returns the public rootView field through
 * getRootView inside a trace bracket.
 */
package com.daltavia.core.uikit.selector.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class PictureImagePreviewBinding implements ViewBinding {
  /**
   * The field must be set by the creator before getRoot is called.
   */
  @NonNull
  public FrameLayout rootView;

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    AppMethodBeat.i(259966);
    FrameLayout layout = getRootView();
    AppMethodBeat.o(259966);
    return layout;
  }
}
