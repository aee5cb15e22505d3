/*
 * ViewBinding wrapping a LinearLayout root: getRoot delegates to getRootView, which returns the
 * public rootView field unchanged.
 */
package com.daltavia.core.uikit.selector.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class PictureActivityVideoPlayBinding implements ViewBinding {
  /**
   * The creator must assign the field before getRoot; this class never does.
   */
  @NonNull
  public LinearLayout rootView;

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    AppMethodBeat.i(259926);
    LinearLayout layout = getRootView();
    AppMethodBeat.o(259926);
    return layout;
  }
}
