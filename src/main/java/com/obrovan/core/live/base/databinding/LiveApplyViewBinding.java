/*
 * Gives typed access to a layout rooted at a RelativeLayout, holding a state TextView, a time
 * TextView, an icon ImageView and a price TextView. inflate creates the layout and passes it to
 * bind. bind looks up each view by ID in a fixed order and builds the binding only when all are
 * present; otherwise it throws a NullPointerException naming the missing ID.
 */
package com.obrovan.core.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrovan.core.live.base.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class LiveApplyViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView applyState;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView teamLivePriceText;

  /**
   * Every field keeps its argument as given. When bind builds the object, containerLayout is the
   * root itself.
   */
  public LiveApplyViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView applyState,
      @NonNull TextView applyTime, @NonNull ImageView iconImage,
      @NonNull RelativeLayout containerLayout, @NonNull TextView teamLivePriceText) {
    this.rootView = rootView;
    this.applyState = applyState;
    this.applyTime = applyTime;
    this.iconImage = iconImage;
    this.containerLayout = containerLayout;
    this.teamLivePriceText = teamLivePriceText;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(58334);
    RelativeLayout root = getRootLayout();
    AppMethodBeat.o(58334);
    return root;
  }

  @NonNull
  public static LiveApplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(58336);
    // Here the parent is used only for layout parameters. When attachToParent is true the view is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_apply_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    LiveApplyViewBinding binding = bind(root);
    AppMethodBeat.o(58336);
    return binding;
  }

  @NonNull
  public static LiveApplyViewBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(58333);

    // a missing required view throws NullPointerException
    int id = R.id.applyState;
    // Lookups run in the order applyState, applyTime, image_icon, teamLivePriceText, and the first
    // null result stops the chain. So if applyTime and teamLivePriceText are both absent, the
    // message names only applyTime.
    TextView applyState = rootView.findViewById(R.id.applyState);
    if (applyState != null) {
      id = R.id.applyTime;
      TextView applyTime = rootView.findViewById(R.id.applyTime);
      if (applyTime != null) {
        id = R.id.image_icon;
        ImageView iconImage = rootView.findViewById(R.id.image_icon);
        if (iconImage != null) {
          // The container needs no lookup because the root is cast. A root that is not a
          // RelativeLayout throws ClassCastException rather than the missing-view exception.
          RelativeLayout containerLayout = (RelativeLayout) rootView;

          id = R.id.teamLivePriceText;
          TextView teamLivePriceText = rootView.findViewById(R.id.teamLivePriceText);
          if (teamLivePriceText != null) {
            LiveApplyViewBinding binding = new LiveApplyViewBinding((RelativeLayout) rootView, applyState,
                applyTime, iconImage, containerLayout, teamLivePriceText);
            AppMethodBeat.o(58333);
            return binding;
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(58333);
    throw exception;
  }
}
