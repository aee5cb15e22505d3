/*
 * Exposes a CoordinatorLayout held in the public rootView field as the root of a ViewBinding,
 * either typed or as a View.
 */
package com.daltavia.business.moment.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 发布动态页
 */
public final class MomentPublishActivityCreateMomentBinding implements ViewBinding {
  @NonNull
  public CoordinatorLayout rootView;

  @NonNull
  public CoordinatorLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the Matrix trace entry mark; the matching exit with the same number runs just before
    // the return.
    AppMethodBeat.i(252047);
    CoordinatorLayout layout = getRootView();
    AppMethodBeat.o(252047);
    return layout;
  }
}
