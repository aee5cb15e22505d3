/*
 * Minimal view-binding holder for a layout whose root is a LinearLayout, exposing it through
 * getRoot.
 */
package com.daltavia.business.moment.publish.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentPublishViewTagBinding implements ViewBinding {

  @NonNull
  public LinearLayout rootLayout;

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // rootLayout is public and mutable, so this returns the current assignment, which must exist
    // before the call.
    AppMethodBeat.i(252119);
    LinearLayout linearLayout = getRootLayout();
    AppMethodBeat.o(252119);
    return linearLayout;
  }
}
