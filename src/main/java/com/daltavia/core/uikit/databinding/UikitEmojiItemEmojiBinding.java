/*
 * Keeps a RelativeLayout root in rootLayout and answers ViewBinding's getRoot with that same
 * object.
 */
package com.daltavia.core.uikit.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class UikitEmojiItemEmojiBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootLayout;

  @NonNull
  public RelativeLayout getRootLayout() {
    return this.rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    // i and o calls with the same id bracket the getter, marking getRoot's entry and exit for
    // tracing.
    AppMethodBeat.i(259309);
    RelativeLayout relativeLayout = getRootLayout();
    AppMethodBeat.o(259309);
    return relativeLayout;
  }

}
