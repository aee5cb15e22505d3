/*
 * Binds a gift panel view tree rooted at a RelativeLayout to typed references for its purchase
 * text, amount text, banner pager and classic sub-panel. The static bind method looks up ten
 * required child IDs in a fixed order. It either returns a binding built from them or throws a
 * NullPointerException naming the first ID it could not find. Fields are final, so a binding never
 * changes after bind.
 */
package com.daltavia.business.gift.view.panel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.business.gift.view.panel.R;
import com.daltavia.business.gift.view.panel.banner.GiftBannerPagerView;
import com.daltavia.business.gift.view.panel.subpanel.GiftSubPClassicView;

public final class GiftPanelCallBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView buyRose;

  @NonNull
  public final TextView giftItemGiftAmount;

  @NonNull
  public final GiftBannerPagerView giftPanelBanner;

  @NonNull
  public final GiftSubPClassicView giftSubPanelClassic;

  /**
   * The argument order must match the call in bind exactly, because several parameters share a
   * type (two TextViews, three FrameLayouts, two RelativeLayouts besides the root). A swapped pair
   * still compiles but wires the wrong view.
   */
  public GiftPanelCallBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyRose,
      @NonNull TextView giftItemGiftAmount, @NonNull GiftBannerPagerView giftPanelBanner,
      @NonNull FrameLayout giftPanelBannerWrapper, @NonNull RelativeLayout giftPanelContent,
      @NonNull FrameLayout giftPanelListLayout, @NonNull FrameLayout giftPanelMemberWrapper,
      @NonNull GiftSubPClassicView giftSubPanelClassic, @NonNull LinearLayout giftTabWrapper,
      @NonNull RelativeLayout giftTabsPanel) {
    this.rootView = rootView;
    this.buyRose = buyRose;
    this.giftItemGiftAmount = giftItemGiftAmount;
    this.giftPanelBanner = giftPanelBanner;
    this.giftSubPanelClassic = giftSubPanelClassic;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The i and o calls share one id and bracket the method for the AppMethodBeat tracer; bind
    // uses a different id, so the two spans stay separate.
    AppMethodBeat.i(251303);
    RelativeLayout layout = getRootLayout();
    AppMethodBeat.o(251303);
    return layout;
  }

  @NonNull
  public static GiftPanelCallBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the resource ID of
    // the lookup that failed.
    int id;
    // Each failed lookup breaks out of this block to the throw below, while the success path
    // returns from inside it. The code after the block therefore runs only when a view is missing.
    missingId: {
      AppMethodBeat.i(251302);
      id = R.id.buy_rose;
      // findViewById searches rootView and its descendants; a null here ends the scan, so later
      // IDs are never checked and only the first missing one is reported.
      TextView buyRose = rootView.findViewById(id);
      if (buyRose == null) {
        break missingId;
      }

      id = R.id.gift_item_gift_amount;
      TextView giftItemGiftAmount = rootView.findViewById(id);
      if (giftItemGiftAmount == null) {
        break missingId;
      }

      id = R.id.gift_panel_banner;
      GiftBannerPagerView giftPanelBanner = rootView.findViewById(id);
      if (giftPanelBanner == null) {
        break missingId;
      }

      id = R.id.gift_panel_banner_wrapper;
      FrameLayout giftPanelBannerWrapper = rootView.findViewById(id);
      if (giftPanelBannerWrapper == null) {
        break missingId;
      }

      id = R.id.gift_panel_content;
      RelativeLayout giftPanelContent = rootView.findViewById(id);
      if (giftPanelContent == null) {
        break missingId;
      }

      id = R.id.gift_panel_list_layout;
      FrameLayout giftPanelListLayout = rootView.findViewById(id);
      if (giftPanelListLayout == null) {
        break missingId;
      }

      id = R.id.gift_panel_member_wrapper;
      FrameLayout giftPanelMemberWrapper = rootView.findViewById(id);
      if (giftPanelMemberWrapper == null) {
        break missingId;
      }

      id = R.id.gift_sub_panel_classic;
      GiftSubPClassicView giftSubPanelClassic = rootView.findViewById(id);
      if (giftSubPanelClassic == null) {
        break missingId;
      }

      id = R.id.gift_tab_wrapper;
      LinearLayout giftTabWrapper = rootView.findViewById(id);
      if (giftTabWrapper == null) {
        break missingId;
      }

      id = R.id.gift_tabs_panel;
      RelativeLayout giftTabsPanel = rootView.findViewById(id);
      if (giftTabsPanel == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the view
      // given to bind is not a RelativeLayout.
      GiftPanelCallBinding binding = new GiftPanelCallBinding((RelativeLayout) rootView, buyRose,
          giftItemGiftAmount, giftPanelBanner, giftPanelBannerWrapper, giftPanelContent,
          giftPanelListLayout, giftPanelMemberWrapper, giftSubPanelClassic, giftTabWrapper,
          giftTabsPanel);
      AppMethodBeat.o(251302);
      return binding;
    }
    // getResourceName yields the package:type/entry form. For example, if buy_rose is found but
    // gift_item_gift_amount is not, id still holds R.id.gift_item_gift_amount and the message ends
    // in ":id/gift_item_gift_amount".
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException toThrow = new NullPointerException("Missing required view with ID: "
        .concat(missingId));
    AppMethodBeat.o(251302);
    throw toThrow;
  }
}
