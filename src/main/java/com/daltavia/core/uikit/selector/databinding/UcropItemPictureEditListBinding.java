/*
 * Wraps a RelativeLayout as a view binding root: getRoot returns the current value of the public
 * rootView field, read through getRootLayout.
 */
package com.daltavia.core.uikit.selector.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class UcropItemPictureEditListBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Matching i and o calls with one shared id bracket the lookup for Matrix method tracing.
    AppMethodBeat.i(259998);
    RelativeLayout layout = getRootLayout();
    AppMethodBeat.o(259998);
    return layout;
  }
}
