/*
 * ViewBinding whose root is a RelativeLayout: getRoot delegates to getRootView and returns the
 * public rootView field between trace markers.
 */
package com.daltavia.core.uikit.selector.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class PictureSelectorBinding implements ViewBinding {
  /**
   * This class never sets the field; the creator must assign it before getRoot.
   */
  @NonNull
  public RelativeLayout rootView;

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    AppMethodBeat.i(259978);
    RelativeLayout layout = getRootView();
    AppMethodBeat.o(259978);
    return layout;
  }
}
