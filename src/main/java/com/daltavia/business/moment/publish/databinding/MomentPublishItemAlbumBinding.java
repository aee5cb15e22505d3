/*
 * Exposes a ConstraintLayout held in a public field as the root view of a ViewBinding.
 */
package com.daltavia.business.moment.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentPublishItemAlbumBinding implements ViewBinding {
  /**
   * The field is public and non-final, and getRootView and getRoot read it anew on each call
   * instead of keeping a copy.
   */
  @NonNull
  public ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(252083);
    ConstraintLayout layout = getRootView();
    AppMethodBeat.o(252083);
    return layout;
  }
}
