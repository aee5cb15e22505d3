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

public final class MomentPublishItemSongsLibBinding implements ViewBinding {

  @NonNull
  public ConstraintLayout rootLayout;

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The AppMethodBeat i/o pair only brackets the read; the value is whatever rootLayout was last
    // assigned.
    AppMethodBeat.i(252099);
    ConstraintLayout constraintLayout = getRootLayout();
    AppMethodBeat.o(252099);
    return constraintLayout;
  }
}
