/*
 * Minimal view-binding holder for a layout whose root is a ConstraintLayout, handing that root out
 * through getRoot.
 */
package com.daltavia.business.moment.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentPublishItemSoundEffectsBinding implements ViewBinding {

  @NonNull
  public ConstraintLayout rootLayout;

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // rootLayout is public and mutable, so this returns the current assignment, which must exist
    // before the call.
    AppMethodBeat.i(252103);
    ConstraintLayout constraintLayout = getRootLayout();
    AppMethodBeat.o(252103);
    return constraintLayout;
  }
}
