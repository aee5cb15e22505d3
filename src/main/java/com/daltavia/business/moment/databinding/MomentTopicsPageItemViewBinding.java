/*
 * Exposes a RelativeLayout held in a public field as a ViewBinding root, returning it either typed
 * or as a plain View.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 话题页，Item
 */
public final class MomentTopicsPageItemViewBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(251861);
    // Reading through getRootView means getRoot and getRootView both return whatever the one field
    // holds.
    RelativeLayout layout = getRootView();
    AppMethodBeat.o(251861);
    return layout;
  }
}
