/*
 * Holds a root LinearLayout in rootLayout and hands it to callers either typed or widened to View.
 */
package com.daltavia.core.uikit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class UikitEmojiPopupPreviewBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootLayout;

  @NonNull
  public LinearLayout getRootLayout() {
    return this.rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    // i and o calls with one id mark the entry and exit of getRoot for tracing.
    AppMethodBeat.i(259329);
    LinearLayout linearLayout = getRootLayout();
    AppMethodBeat.o(259329);
    return linearLayout;
  }

}
