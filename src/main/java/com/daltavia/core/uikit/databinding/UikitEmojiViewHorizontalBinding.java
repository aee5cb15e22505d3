/*
 * Stores a RelativeLayout root in rootLayout, which getRoot returns as a View through the typed
 * getter.
 */
package com.daltavia.core.uikit.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class UikitEmojiViewHorizontalBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootLayout;

  @NonNull
  public RelativeLayout getRootLayout() {
    return this.rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    // Matching trace calls around the getter record when getRoot starts and when it ends.
    AppMethodBeat.i(259333);
    RelativeLayout relativeLayout = getRootLayout();
    AppMethodBeat.o(259333);
    return relativeLayout;
  }

}
