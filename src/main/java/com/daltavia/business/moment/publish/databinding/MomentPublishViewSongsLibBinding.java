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

public final class MomentPublishViewSongsLibBinding implements ViewBinding {

  @NonNull
  public LinearLayout rootLayout;

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns rootLayout as it stands at call time, so the public field must be assigned before
    // this is called.
    AppMethodBeat.i(252115);
    LinearLayout linearLayout = getRootLayout();
    AppMethodBeat.o(252115);
    return linearLayout;
  }
}
