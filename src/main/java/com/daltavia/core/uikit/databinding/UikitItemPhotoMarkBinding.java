/*
 * Keeps a root LinearLayout in rootLayout; getRoot returns that same object as a View.
 */
package com.daltavia.core.uikit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class UikitItemPhotoMarkBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootLayout;

  @NonNull
  public LinearLayout getRootLayout() {
    return this.rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    // The i and o calls share one id, so the trace pairs the entry and exit of getRoot.
    AppMethodBeat.i(259349);
    LinearLayout linearLayout = getRootLayout();
    AppMethodBeat.o(259349);
    return linearLayout;
  }

}
