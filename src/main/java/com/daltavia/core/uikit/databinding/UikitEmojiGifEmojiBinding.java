/*
 * Holds only a root LinearLayout, which is returned as-is or as a View.
 */
package com.daltavia.core.uikit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class UikitEmojiGifEmojiBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootLayout;

  @NonNull
  public LinearLayout getRootLayout() {
    return this.rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    // The trace markers share an id, so entry and exit of getRoot pair up.
    AppMethodBeat.i(259305);
    LinearLayout linearLayout = getRootLayout();
    AppMethodBeat.o(259305);
    return linearLayout;
  }

}
