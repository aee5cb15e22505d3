/*
 * Binds the gift_view_banner_pager layout, whose LinearLayout root holds a ViewPager and a seat
 * LinearLayout. inflate always inflates without attaching, optionally adds the root to parent, and
 * then delegates to bind. bind requires both children and fails with a NullPointerException naming
 * the first one missing.
 */
package com.daltavia.business.gift.view.panel.databinding;

import com.daltavia.business.gift.view.panel.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class GiftViewBannerPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout seatLayout;

  @NonNull
  public final ViewPager viewPager;

  public GiftViewBannerPagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout seatLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.seatLayout = seatLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(251319);
    LinearLayout tmpRet = getRootView();
    AppMethodBeat.o(251319);
    return tmpRet;
  }

  @NonNull
  public static GiftViewBannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(251321);
    // Passing parent while keeping attachToRoot false lets the root take layout params from parent
    // and still makes inflate return the root itself.
    View root = inflater.inflate(R.layout.gift_view_banner_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    GiftViewBannerPagerBinding tmpRet = bind(root);
    AppMethodBeat.o(251321);
    return tmpRet;
  }

  @NonNull
  public static GiftViewBannerPagerBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(251318);
    int id;
    missingId: {
      // seatLayout is checked first, so if both children are missing the error names
      // gift_seatLayout.
      id = R.id.gift_seatLayout;
      LinearLayout seatLayout = (LinearLayout) rootView.findViewById(id);
      if (seatLayout == null) {
        break missingId;
      }

      id = R.id.gift_viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type causes a ClassCastException here,
      // after both lookups have passed.
      GiftViewBannerPagerBinding tmpRet = new GiftViewBannerPagerBinding((LinearLayout) rootView,
          seatLayout, viewPager);
      AppMethodBeat.o(251318);
      return tmpRet;
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException tmpRet = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(251318);
    throw tmpRet;
  }
}
