/*
 * Binds the gift_view_sub_panel_classic layout, a FrameLayout root holding a GiftRecyclerViewPager
 * and a no-data TextView. inflate creates the tree unattached, adds it to parent only on request,
 * and then calls bind. bind finds the text view, casts the root, and then finds the pager. Any
 * missing ID ends in a NullPointerException that names it.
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

public final class GiftViewSubPanelClassicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up by gift_classic_no_data_textview; the field name differs from that ID.
   */
  @NonNull
  public final TextView noDataText;

  @NonNull
  public final GiftRecyclerViewPager recyclerPager;

  public GiftViewSubPanelClassicBinding(@NonNull FrameLayout rootView,
      @NonNull TextView noDataText, @NonNull FrameLayout root,
      @NonNull GiftRecyclerViewPager recyclerPager) {
    this.rootView = rootView;
    this.noDataText = noDataText;
    this.recyclerPager = recyclerPager;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(251327);
    FrameLayout tmpRet = getRootView();
    AppMethodBeat.o(251327);
    return tmpRet;
  }

  @NonNull
  public static GiftViewSubPanelClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(251329);
    View root = inflater.inflate(R.layout.gift_view_sub_panel_classic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    GiftViewSubPanelClassicBinding tmpRet = bind(root);
    AppMethodBeat.o(251329);
    return tmpRet;
  }

  @NonNull
  public static GiftViewSubPanelClassicBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(251326);
    int id;
    missingId: {
      id = R.id.gift_classic_no_data_textview;
      TextView noDataText = (TextView) rootView.findViewById(id);
      if (noDataText == null) {
        break missingId;
      }

      // The root is cast before the pager is looked up, so a root that is not a FrameLayout causes
      // a ClassCastException even when the pager ID is missing too.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.gift_recycler_pager;
      GiftRecyclerViewPager recyclerPager = (GiftRecyclerViewPager) rootView.findViewById(id);
      if (recyclerPager == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as root.
      GiftViewSubPanelClassicBinding tmpRet = new GiftViewSubPanelClassicBinding((FrameLayout) rootView,
          noDataText, root, recyclerPager);
      AppMethodBeat.o(251326);
      return tmpRet;
    }
    // Reached only when one of the two lookups returns null; id still holds that lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException tmpRet = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(251326);
    throw tmpRet;
  }
}
