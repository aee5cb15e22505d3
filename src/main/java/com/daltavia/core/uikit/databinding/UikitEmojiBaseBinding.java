/*
 * Wraps a RelativeLayout root, stored in rootLayout, and gives it out both as itself and as a View
 * through getRoot.
 */
package com.daltavia.core.uikit.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class UikitEmojiBaseBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootLayout;

  @NonNull
  public RelativeLayout getRootLayout() {
    return this.rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    // Entry and exit markers for tracing carry the same id and bracket the getter call.
    AppMethodBeat.i(259293);
    RelativeLayout relativeLayout = getRootLayout();
    AppMethodBeat.o(259293);
    return relativeLayout;
  }

}
