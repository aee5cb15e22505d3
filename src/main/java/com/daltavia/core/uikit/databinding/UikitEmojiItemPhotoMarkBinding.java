/*
 * Holds a root LinearLayout in rootView, returned typed by getRootView and as a plain View by
 * getRoot.
 */
package com.daltavia.core.uikit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class UikitEmojiItemPhotoMarkBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @NonNull
  public LinearLayout getRootView() {
    return this.rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    // The tracing enter and exit calls use one id, so they pair up around the getter.
    AppMethodBeat.i(259317);
    LinearLayout linearLayout = getRootView();
    AppMethodBeat.o(259317);
    return linearLayout;
  }

}
