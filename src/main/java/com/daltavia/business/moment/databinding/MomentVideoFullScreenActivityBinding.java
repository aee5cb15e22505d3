/*
 * Presents a ConstraintLayout held in a public field as a ViewBinding root, available as the typed
 * layout or as a View.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 视频全屏页面
 */
public final class MomentVideoFullScreenActivityBinding implements ViewBinding {
  /**
   * The field is public and non-final, so any holder can replace the layout that both getters
   * return.
   */
  @NonNull
  public ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(251869);
    ConstraintLayout layout = getRootView();
    AppMethodBeat.o(251869);
    return layout;
  }
}
