/*
 * View binding for the basic info block of a home card: nickname, uid text, the official-auth row,
 * the tag row and two nested rows. bind looks up each required child in a fixed order inside a
 * labelled block. The first absent view breaks out, and its resource name goes into a
 * NullPointerException. The age and location rows are both wrapped with
 * HomeCardViewInfoAgeBinding, so each must itself contain card_info_age_iv and card_info_age_tv.
 */
package com.daltavia.home_api.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daltavia.home_api.R;

public final class HomeCardViewInfoBaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Built from the card_info_age_ll child.
   */
  @NonNull
  public final HomeCardViewInfoAgeBinding ageBinding;

  @NonNull
  public final LinearLayout baseTagsLayout;

  /**
   * Uses the same binding class as ageBinding but is built from card_info_location_ll, so its
   * fields keep the age names.
   */
  @NonNull
  public final HomeCardViewInfoAgeBinding locationBinding;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ImageView officialAuthIcon;

  @NonNull
  public final LinearLayout officialAuthLayout;

  @NonNull
  public final TextView officialAuthText;

  @NonNull
  public final TextView uidText;

  public HomeCardViewInfoBaseBinding(@NonNull LinearLayout rootView,
      @NonNull HomeCardViewInfoAgeBinding ageBinding, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout baseTagsLayout, @NonNull HomeCardViewInfoAgeBinding locationBinding,
      @NonNull ImageView medalIcon, @NonNull TextView nicknameText, @NonNull ImageView officialAuthIcon,
      @NonNull LinearLayout officialAuthLayout, @NonNull TextView officialAuthText,
      @NonNull TextView uidText) {
    this.rootView = rootView;
    this.ageBinding = ageBinding;
    this.baseTagsLayout = baseTagsLayout;
    this.locationBinding = locationBinding;
    this.nicknameText = nicknameText;
    this.officialAuthIcon = officialAuthIcon;
    this.officialAuthLayout = officialAuthLayout;
    this.officialAuthText = officialAuthText;
    this.uidText = uidText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    com.tencent.matrix.trace.core.AppMethodBeat.i(261901);
    LinearLayout p0 = rootView;
    com.tencent.matrix.trace.core.AppMethodBeat.o(261901);
    return p0;
  }

  @NonNull
  public static HomeCardViewInfoBaseBinding bind(@NonNull View rootView) {
    com.tencent.matrix.trace.core.AppMethodBeat.i(261900);

    int id;
    missingId: {
      id = R.id.card_info_age_ll;
      View ageView = rootView.findViewById(id);
      if (ageView == null) {
        break missingId;
      }
      // The nested bind runs at once, so a row missing its inner icon or text throws from
      // HomeCardViewInfoAgeBinding.bind, naming the inner id, before any later outer lookup is
      // tried.
      HomeCardViewInfoAgeBinding ageBinding = HomeCardViewInfoAgeBinding.bind(ageView);

      // The cast happens after the age row lookup; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.card_info_base_tags_ll;
      LinearLayout baseTagsLayout = rootView.findViewById(id);
      if (baseTagsLayout == null) {
        break missingId;
      }

      id = R.id.card_info_location_ll;
      View locationView = rootView.findViewById(id);
      if (locationView == null) {
        break missingId;
      }
      HomeCardViewInfoAgeBinding locationBinding = HomeCardViewInfoAgeBinding.bind(locationView);

      // Required like the others: a missing card_info_medal_iv ends bind with the error below.
      id = R.id.card_info_medal_iv;
      ImageView medalIcon = rootView.findViewById(id);
      if (medalIcon == null) {
        break missingId;
      }

      id = R.id.card_info_nickname_tv;
      TextView nicknameText = rootView.findViewById(id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.card_info_official_auth_iv;
      ImageView officialAuthIcon = rootView.findViewById(id);
      if (officialAuthIcon == null) {
        break missingId;
      }

      id = R.id.card_info_official_auth_ll;
      LinearLayout officialAuthLayout = rootView.findViewById(id);
      if (officialAuthLayout == null) {
        break missingId;
      }

      id = R.id.card_info_official_auth_tv;
      TextView officialAuthText = rootView.findViewById(id);
      if (officialAuthText == null) {
        break missingId;
      }

      id = R.id.card_info_uid_tv;
      TextView uidText = rootView.findViewById(id);
      if (uidText == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and the rootLayout parameters, so getRoot() returns the
      // same LinearLayout that bind received.
      HomeCardViewInfoBaseBinding p0 = new HomeCardViewInfoBaseBinding(rootLayout, ageBinding, rootLayout,
          baseTagsLayout, locationBinding, medalIcon, nicknameText, officialAuthIcon, officialAuthLayout,
          officialAuthText, uidText);
      com.tencent.matrix.trace.core.AppMethodBeat.o(261900);
      return p0;
    }
    // Example: if only card_info_uid_tv is absent, every earlier lookup succeeds, id is left at
    // card_info_uid_tv and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException p1 = new NullPointerException("Missing required view with ID: ".concat(missingId));
    com.tencent.matrix.trace.core.AppMethodBeat.o(261900);
    throw p1;
  }
}
