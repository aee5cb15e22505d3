/*
 * Keeps one RelativeLayout root in rootLayout and offers it either typed or as the View that
 * ViewBinding requires.
 */
package com.daltavia.core.uikit.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class UikitEmojiViewNormalViewBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootLayout;

  @NonNull
  public RelativeLayout getRootLayout() {
    return this.rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    // The i and o calls share one id and bracket the delegation for tracing.
    AppMethodBeat.i(259337);
    RelativeLayout relativeLayout = getRootLayout();
    AppMethodBeat.o(259337);
    return relativeLayout;
  }

}
