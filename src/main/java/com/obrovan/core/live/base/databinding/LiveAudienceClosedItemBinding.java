/*
 * Binds an item layout rooted at a RelativeLayout, exposing its avatar image and its age,
 * description and location text views. There is no inflate here: callers pass an existing root to
 * bind, as LiveAudienceClosedViewBindingImpl does for its two item slots. bind checks seven views
 * by ID before building the binding. The constructor receives every checked view plus the root,
 * but keeps only the root and four of them as fields.
 */
package com.obrovan.core.live.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obrovan.core.live.base.R;
import com.obrovan.core.liveroom.ui.closedview.LiveFixedRatioCardView;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout;

public final class LiveAudienceClosedItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView femaleAvatar;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView locationText;

  /**
   * tvAge, tvDesc and tvLocation become ageText, descText and locationText. cardviewContent,
   * ivLocation, layoutBottom, layoutLocation and containerLayout only have to exist.
   */
  public LiveAudienceClosedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveFixedRatioCardView cardviewContent, @NonNull ImageView femaleAvatar,
      @NonNull ImageView ivLocation, @NonNull StateRelativeLayout layoutBottom,
      @NonNull LinearLayout layoutLocation, @NonNull RelativeLayout containerLayout,
      @NonNull TextView tvAge, @NonNull TextView tvDesc, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.femaleAvatar = femaleAvatar;
    this.ageText = tvAge;
    this.descText = tvDesc;
    this.locationText = tvLocation;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(58338);
    RelativeLayout root = getRootLayout();
    AppMethodBeat.o(58338);
    return root;
  }

  @NonNull
  public static LiveAudienceClosedItemBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(58337);

    // a missing required view throws NullPointerException
    int id = R.id.cardview_content;
    // Checks run in this order: cardview_content, img_female_avatar, iv_location, layout_bottom,
    // layout_location, tv_age, tv_desc, tv_location. id holds the ID of the view being checked, so
    // the exception names the first one missing.
    LiveFixedRatioCardView cardviewContent = rootView.findViewById(R.id.cardview_content);
    if (cardviewContent != null) {
      id = R.id.img_female_avatar;
      ImageView femaleAvatar = rootView.findViewById(R.id.img_female_avatar);
      if (femaleAvatar != null) {
        id = R.id.iv_location;
        ImageView ivLocation = rootView.findViewById(R.id.iv_location);
        if (ivLocation != null) {
          id = R.id.layout_bottom;
          StateRelativeLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
          if (layoutBottom != null) {
            id = R.id.layout_location;
            LinearLayout layoutLocation = rootView.findViewById(R.id.layout_location);
            if (layoutLocation != null) {
              // The root doubles as containerLayout, so this step has no ID to report. It fails
              // only with a ClassCastException if the root is not a RelativeLayout.
              RelativeLayout containerLayout = (RelativeLayout) rootView;

              id = R.id.tv_age;
              TextView tvAge = rootView.findViewById(R.id.tv_age);
              if (tvAge != null) {
                id = R.id.tv_desc;
                TextView tvDesc = rootView.findViewById(R.id.tv_desc);
                if (tvDesc != null) {
                  id = R.id.tv_location;
                  TextView tvLocation = rootView.findViewById(R.id.tv_location);
                  if (tvLocation != null) {
                    LiveAudienceClosedItemBinding binding = new LiveAudienceClosedItemBinding((RelativeLayout) rootView,
                        cardviewContent, femaleAvatar, ivLocation, layoutBottom, layoutLocation,
                        containerLayout, tvAge, tvDesc, tvLocation);
                    AppMethodBeat.o(58337);
                    return binding;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Control reaches this point by falling out of any failed check. getResourceName gives the
    // full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(58337);
    throw exception;
  }
}
