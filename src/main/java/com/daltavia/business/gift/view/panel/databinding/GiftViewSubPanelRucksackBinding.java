/*
 * Binds the gift_view_sub_panel_rucksack layout, which has a FrameLayout root with a
 * GiftRecyclerViewPager and a no-data area made of a FrameLayout and a TextView. bind first checks
 * that the pager, the description text and the no-data layout all exist, and only then casts the
 * root. Its fields expose the pager and the no-data layout. If a lookup fails, bind throws a
 * NullPointerException that names the missing ID.
 */
package com.daltavia.business.gift.view.panel.databinding;

import com.daltavia.business.gift.view.panel.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.business.gift.common.widget.GiftRecyclerViewPager;

public final class GiftViewSubPanelRucksackBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Shares the gift_recycler_pager ID with the classic sub-panel layout, so code that finds the
   * pager by ID works with either layout.
   */
  @NonNull
  public final GiftRecyclerViewPager recyclerPager;

  @NonNull
  public final FrameLayout noDataLayout;

  /**
   * Of the five arguments, only rootView, recyclerPager and noDataLayout are kept; noDataDesc is
   * reachable only by searching under noDataLayout or rootView.
   */
  public GiftViewSubPanelRucksackBinding(@NonNull FrameLayout rootView,
      @NonNull GiftRecyclerViewPager recyclerPager, @NonNull TextView noDataDesc,
      @NonNull FrameLayout noDataLayout, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.recyclerPager = recyclerPager;
    this.noDataLayout = noDataLayout;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(251331);
    FrameLayout tmpRet = getRootView();
    AppMethodBeat.o(251331);
    return tmpRet;
  }

  @NonNull
  public static GiftViewSubPanelRucksackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(251333);
    View root = inflater.inflate(R.layout.gift_view_sub_panel_rucksack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    GiftViewSubPanelRucksackBinding tmpRet = bind(root);
    AppMethodBeat.o(251333);
    return tmpRet;
  }

  @NonNull
  public static GiftViewSubPanelRucksackBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(251330);
    int id;
    missingId: {
      // The pager is checked first. For example, a tree with only the no-data views present fails
      // here, and the message names gift_recycler_pager.
      id = R.id.gift_recycler_pager;
      GiftRecyclerViewPager recyclerPager = (GiftRecyclerViewPager) rootView.findViewById(id);
      if (recyclerPager == null) {
        break missingId;
      }

      // The description must exist for bind to succeed, even though the binding has no field for
      // it.
      id = R.id.gift_ruck_no_data_desc;
      TextView noDataDesc = (TextView) rootView.findViewById(id);
      if (noDataDesc == null) {
        break missingId;
      }

      id = R.id.gift_ruck_no_data_layout;
      FrameLayout noDataLayout = (FrameLayout) rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      // Unlike the classic panel, the root cast comes after all three lookups, so a missing ID is
      // reported before a wrong root type is noticed.
      FrameLayout root = (FrameLayout) rootView;
      GiftViewSubPanelRucksackBinding tmpRet = new GiftViewSubPanelRucksackBinding((FrameLayout) rootView,
          recyclerPager, noDataDesc, noDataLayout, root);
      AppMethodBeat.o(251330);
      return tmpRet;
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException tmpRet = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(251330);
    throw tmpRet;
  }
}
