/*
 * Presents a LinearLayout from a public field as the root of a ViewBinding.
 */
package com.daltavia.business.moment.publish.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentPublishFragmentSongsLibBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(252075);
    // Reading via getRootView means the typed and View accessors return one object, wrapped in
    // paired Matrix trace calls.
    LinearLayout layout = getRootView();
    AppMethodBeat.o(252075);
    return layout;
  }
}
