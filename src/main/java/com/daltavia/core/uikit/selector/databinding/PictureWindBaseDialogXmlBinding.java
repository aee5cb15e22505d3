/*
 * Wraps a LinearLayout as a view binding root: getRoot returns the current value of the public
 * rootView field, read through getRootLayout.
 */
package com.daltavia.core.uikit.selector.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class PictureWindBaseDialogXmlBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Matching i and o calls with one shared id bracket the lookup for Matrix method tracing.
    AppMethodBeat.i(259986);
    LinearLayout layout = getRootLayout();
    AppMethodBeat.o(259986);
    return layout;
  }
}
