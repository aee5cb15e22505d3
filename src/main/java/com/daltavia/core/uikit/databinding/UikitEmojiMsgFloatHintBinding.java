/*
 * Keeps the root RelativeLayout in rootLayout and returns it both as itself and as the View that
 * ViewBinding expects.
 */
package com.daltavia.core.uikit.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class UikitEmojiMsgFloatHintBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootLayout;

  @NonNull
  public RelativeLayout getRootLayout() {
    return this.rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    // The i and o trace markers share one id and enclose the delegation to getRootLayout.
    AppMethodBeat.i(259325);
    RelativeLayout relativeLayout = getRootLayout();
    AppMethodBeat.o(259325);
    return relativeLayout;
  }

}
