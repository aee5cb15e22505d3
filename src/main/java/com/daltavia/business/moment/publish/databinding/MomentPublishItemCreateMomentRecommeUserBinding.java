/*
 * Minimal view-binding holder for a layout whose root is a RelativeLayout, exposing that root
 * through getRoot.
 */
package com.daltavia.business.moment.publish.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentPublishItemCreateMomentRecommeUserBinding implements ViewBinding {

  @NonNull
  public RelativeLayout rootLayout;

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns rootLayout as it stands at call time, so the public, non-final field must be
    // assigned before this is called.
    AppMethodBeat.i(252095);
    RelativeLayout relativeLayout = getRootLayout();
    AppMethodBeat.o(252095);
    return relativeLayout;
  }
}
