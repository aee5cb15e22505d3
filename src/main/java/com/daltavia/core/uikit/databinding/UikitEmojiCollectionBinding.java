/*
 * Stores the layout's RelativeLayout root in rootLayout and serves it typed through getRootLayout
 * or untyped through getRoot.
 */
package com.daltavia.core.uikit.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class UikitEmojiCollectionBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootLayout;

  @NonNull
  public RelativeLayout getRootLayout() {
    return this.rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    // getRoot reads through getRootLayout rather than the field, between matching trace markers.
    AppMethodBeat.i(259297);
    RelativeLayout relativeLayout = getRootLayout();
    AppMethodBeat.o(259297);
    return relativeLayout;
  }

}
