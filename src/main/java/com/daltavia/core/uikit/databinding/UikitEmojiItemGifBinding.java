/*
 * Holds a RelativeLayout root in rootLayout and returns it either under its own type or as a View.
 */
package com.daltavia.core.uikit.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class UikitEmojiItemGifBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootLayout;

  @NonNull
  public RelativeLayout getRootLayout() {
    return this.rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    // getRoot delegates to getRootLayout, wrapped in a matched pair of tracing calls.
    AppMethodBeat.i(259313);
    RelativeLayout relativeLayout = getRootLayout();
    AppMethodBeat.o(259313);
    return relativeLayout;
  }

}
