/*
 * View binding for the age row layout; it keeps the icon, the text and the LinearLayout root,
 * which is stored under two names. bind looks up the icon, casts the root, then looks up the text.
 * The first missing view ends the labelled block, and its resource name is reported in a
 * NullPointerException. HomeCardViewInfoBaseBinding also binds its location row with this class.
 */
package com.daltavia.home_api.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daltavia.home_api.R;

public final class HomeCardViewInfoAgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ageIcon;

  @NonNull
  public final LinearLayout ageContainer;

  @NonNull
  public final TextView ageText;

  public HomeCardViewInfoAgeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ageIcon,
      @NonNull LinearLayout ageContainer, @NonNull TextView ageText) {
    this.rootView = rootView;
    this.ageIcon = ageIcon;
    this.ageContainer = ageContainer;
    this.ageText = ageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    com.tencent.matrix.trace.core.AppMethodBeat.i(261897);
    LinearLayout p0 = rootView;
    com.tencent.matrix.trace.core.AppMethodBeat.o(261897);
    return p0;
  }

  @NonNull
  public static HomeCardViewInfoAgeBinding bind(@NonNull View rootView) {
    com.tencent.matrix.trace.core.AppMethodBeat.i(261896);

    int id;
    missingId: {
      id = R.id.card_info_age_iv;
      ImageView ageIcon = rootView.findViewById(id);
      if (ageIcon == null) {
        break missingId;
      }

      // ageContainer and rootView are the same object; a root that is not a LinearLayout throws
      // ClassCastException here, after the icon has been found.
      LinearLayout ageContainer = (LinearLayout) rootView;

      // id is reassigned before each lookup so that the error path below names the view that was
      // missing.
      id = R.id.card_info_age_tv;
      TextView ageText = rootView.findViewById(id);
      if (ageText == null) {
        break missingId;
      }

      HomeCardViewInfoAgeBinding p0 = new HomeCardViewInfoAgeBinding((LinearLayout) rootView, ageIcon,
          ageContainer, ageText);
      com.tencent.matrix.trace.core.AppMethodBeat.o(261896);
      return p0;
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException p1 = new NullPointerException("Missing required view with ID: ".concat(missingId));
    com.tencent.matrix.trace.core.AppMethodBeat.o(261896);
    throw p1;
  }
}
