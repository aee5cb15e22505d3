/*
 * ViewBinding around a SquareRelativeLayout root: getRoot passes back the public rootView field,
 * typed as a plain View, through getRootView between trace markers.
 */
package com.daltavia.core.uikit.selector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class PictureItemCameraBinding implements ViewBinding {
  /**
   * This class never assigns the field, so it must be set before getRoot is used.
   */
  @NonNull
  public SquareRelativeLayout rootView;

  @NonNull
  public SquareRelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    AppMethodBeat.i(259970);
    SquareRelativeLayout layout = getRootView();
    AppMethodBeat.o(259970);
    return layout;
  }
}
