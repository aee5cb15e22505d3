/*
 * Wraps a RelativeLayout kept in the public rootView field as a ViewBinding root, available typed
 * or as a View.
 */
package com.daltavia.business.moment.publish.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MomentPublishFriendsItemViewBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the Matrix trace entry; the exit with the same number runs before the return so the
    // pair closes.
    AppMethodBeat.i(252079);
    RelativeLayout layout = getRootView();
    AppMethodBeat.o(252079);
    return layout;
  }
}
