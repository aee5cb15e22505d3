/*
 * Carries one RelativeLayout root in rootLayout and exposes it to ViewBinding callers as a View.
 */
package com.daltavia.core.uikit.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class UikitEmojiCustomTablayoutBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootLayout;

  @NonNull
  public RelativeLayout getRootLayout() {
    return this.rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    // The i call opens and the o call closes a traced span with the same id around the getter.
    AppMethodBeat.i(259301);
    RelativeLayout relativeLayout = getRootLayout();
    AppMethodBeat.o(259301);
    return relativeLayout;
  }

}
