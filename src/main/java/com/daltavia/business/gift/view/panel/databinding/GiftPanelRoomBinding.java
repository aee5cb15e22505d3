/*
 * Binds the room variant of the gift panel, rooted at a RelativeLayout, to typed references for
 * its purchase and amount texts, banner pager, a GiftMemberPView member panel and four sub-panels,
 * plus their tab, "has new" and popup update labels. Compared with the chat binding, it adds the
 * member panel and has no name sub-panel or name labels. The static bind checks 25 required IDs in
 * a fixed order and throws a NullPointerException naming the first one missing. Otherwise it
 * returns a binding whose final fields never change.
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
import com.daltavia.business.gift.view.panel.memberpanel.GiftMemberPView;
import com.daltavia.business.gift.view.panel.subpanel.GiftSubPClassicView;
import com.daltavia.business.gift.view.panel.subpanel.GiftSubPRucksackView;

public final class GiftPanelRoomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView buyRose;

  @NonNull
  public final TextView giftItemGiftAmount;

  @NonNull
  public final GiftBannerPagerView giftPanelBanner;

  /**
   * Of the three bindings, only this one holds a member-panel field; bind looks it up just before
   * gift_panel_member_wrapper.
   */
  @NonNull
  public final GiftMemberPView giftPanelMember;

  /**
   * The avatar, classic and exclusive sub-panels share GiftSubPClassicView and are told apart here
   * only by ID, while rucksack uses GiftSubPRucksackView.
   */
  @NonNull
  public final GiftSubPClassicView giftSubPanelAvatar;

  @NonNull
  public final GiftSubPClassicView giftSubPanelClassic;

  @NonNull
  public final GiftSubPClassicView giftSubPanelExclusive;

  @NonNull
  public final GiftSubPRucksackView giftSubPanelRuck;

  /**
   * The labels below come in sets per sub-panel. Avatar, exclusive and rucksack each have a tab, a
   * "has new" and a popup update label, while classic has only a tab and a popup update label.
   */
  @NonNull
  public final TextView giftTvAvatarTab;

  @NonNull
  public final TextView giftTvClassicTab;

  @NonNull
  public final TextView giftTvExclusiveTab;

  @NonNull
  public final TextView giftTvHasNewAvatarGift;

  @NonNull
  public final TextView giftTvHasNewExclusiveGift;

  @NonNull
  public final TextView giftTvHasNewRucksackGift;

  @NonNull
  public final TextView giftTvPopupUpdateAvatar;

  @NonNull
  public final TextView giftTvPopupUpdateClassic;

  @NonNull
  public final TextView giftTvPopupUpdateExclusive;

  @NonNull
  public final TextView giftTvPopupUpdateRuck;

  @NonNull
  public final TextView giftTvRucksackTab;

  /**
   * Order must match the call in bind exactly. Thirteen parameters are TextViews and three are
   * GiftSubPClassicView, so a swapped pair compiles yet wires the wrong view. giftPanelMember
   * comes between the list layout and the member wrapper, matching bind's lookup order.
   */
  public GiftPanelRoomBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyRose,
      @NonNull TextView giftItemGiftAmount, @NonNull GiftBannerPagerView giftPanelBanner,
      @NonNull FrameLayout giftPanelBannerWrapper, @NonNull RelativeLayout giftPanelContent,
      @NonNull FrameLayout giftPanelListLayout, @NonNull GiftMemberPView giftPanelMember,
      @NonNull FrameLayout giftPanelMemberWrapper, @NonNull GiftSubPClassicView giftSubPanelAvatar,
      @NonNull GiftSubPClassicView giftSubPanelClassic,
      @NonNull GiftSubPClassicView giftSubPanelExclusive,
      @NonNull GiftSubPRucksackView giftSubPanelRuck, @NonNull LinearLayout giftTabWrapper,
      @NonNull RelativeLayout giftTabsPanel, @NonNull TextView giftTvAvatarTab,
      @NonNull TextView giftTvClassicTab, @NonNull TextView giftTvExclusiveTab,
      @NonNull TextView giftTvHasNewAvatarGift, @NonNull TextView giftTvHasNewExclusiveGift,
      @NonNull TextView giftTvHasNewRucksackGift, @NonNull TextView giftTvPopupUpdateAvatar,
      @NonNull TextView giftTvPopupUpdateClassic, @NonNull TextView giftTvPopupUpdateExclusive,
      @NonNull TextView giftTvPopupUpdateRuck, @NonNull TextView giftTvRucksackTab) {
    this.rootView = rootView;
    this.buyRose = buyRose;
    this.giftItemGiftAmount = giftItemGiftAmount;
    this.giftPanelBanner = giftPanelBanner;
    this.giftPanelMember = giftPanelMember;
    this.giftSubPanelAvatar = giftSubPanelAvatar;
    this.giftSubPanelClassic = giftSubPanelClassic;
    this.giftSubPanelExclusive = giftSubPanelExclusive;
    this.giftSubPanelRuck = giftSubPanelRuck;
    this.giftTvAvatarTab = giftTvAvatarTab;
    this.giftTvClassicTab = giftTvClassicTab;
    this.giftTvExclusiveTab = giftTvExclusiveTab;
    this.giftTvHasNewAvatarGift = giftTvHasNewAvatarGift;
    this.giftTvHasNewExclusiveGift = giftTvHasNewExclusiveGift;
    this.giftTvHasNewRucksackGift = giftTvHasNewRucksackGift;
    this.giftTvPopupUpdateAvatar = giftTvPopupUpdateAvatar;
    this.giftTvPopupUpdateClassic = giftTvPopupUpdateClassic;
    this.giftTvPopupUpdateExclusive = giftTvPopupUpdateExclusive;
    this.giftTvPopupUpdateRuck = giftTvPopupUpdateRuck;
    this.giftTvRucksackTab = giftTvRucksackTab;
  }

  /**
   * Typed accessor for the root; getRoot hands back this same object as a plain View.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The i and o calls share one id to bracket this method for the AppMethodBeat tracer; bind
    // brackets itself under a different id.
    AppMethodBeat.i(251311);
    RelativeLayout layout = getRootLayout();
    AppMethodBeat.o(251311);
    return layout;
  }

  @NonNull
  public static GiftPanelRoomBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that after a break it still holds the ID that was not
    // found.
    int id;
    // A failed lookup breaks to the throw after this block, and success returns from inside it.
    // Code past the block is therefore reached only when a required view is missing.
    missingId: {
      AppMethodBeat.i(251310);
      id = R.id.buy_rose;
      // findViewById searches rootView and its descendants; the first null stops the scan, so only
      // one missing ID is ever reported per call.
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

      id = R.id.gift_panel_member;
      GiftMemberPView giftPanelMember = rootView.findViewById(id);
      if (giftPanelMember == null) {
        break missingId;
      }

      id = R.id.gift_panel_member_wrapper;
      FrameLayout giftPanelMemberWrapper = rootView.findViewById(id);
      if (giftPanelMemberWrapper == null) {
        break missingId;
      }

      id = R.id.gift_sub_panel_avatar;
      GiftSubPClassicView giftSubPanelAvatar = rootView.findViewById(id);
      if (giftSubPanelAvatar == null) {
        break missingId;
      }

      id = R.id.gift_sub_panel_classic;
      GiftSubPClassicView giftSubPanelClassic = rootView.findViewById(id);
      if (giftSubPanelClassic == null) {
        break missingId;
      }

      id = R.id.gift_sub_panel_exclusive;
      GiftSubPClassicView giftSubPanelExclusive = rootView.findViewById(id);
      if (giftSubPanelExclusive == null) {
        break missingId;
      }

      id = R.id.gift_sub_panel_ruck;
      GiftSubPRucksackView giftSubPanelRuck = rootView.findViewById(id);
      if (giftSubPanelRuck == null) {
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

      id = R.id.gift_tvAvatarTab;
      TextView giftTvAvatarTab = rootView.findViewById(id);
      if (giftTvAvatarTab == null) {
        break missingId;
      }

      id = R.id.gift_tvClassicTab;
      TextView giftTvClassicTab = rootView.findViewById(id);
      if (giftTvClassicTab == null) {
        break missingId;
      }

      id = R.id.gift_tvExclusiveTab;
      TextView giftTvExclusiveTab = rootView.findViewById(id);
      if (giftTvExclusiveTab == null) {
        break missingId;
      }

      id = R.id.gift_tv_has_new_avatar_gift;
      TextView giftTvHasNewAvatarGift = rootView.findViewById(id);
      if (giftTvHasNewAvatarGift == null) {
        break missingId;
      }

      id = R.id.gift_tv_has_new_exclusive_gift;
      TextView giftTvHasNewExclusiveGift = rootView.findViewById(id);
      if (giftTvHasNewExclusiveGift == null) {
        break missingId;
      }

      // The ID spellings mix styles, for example gift_tvHasNewRucksackGift beside
      // gift_tv_has_new_exclusive_gift. Match an error message to its field by the resource name,
      // not by a camelCase guess.
      id = R.id.gift_tvHasNewRucksackGift;
      TextView giftTvHasNewRucksackGift = rootView.findViewById(id);
      if (giftTvHasNewRucksackGift == null) {
        break missingId;
      }

      id = R.id.gift_tv_popup_update_avatar;
      TextView giftTvPopupUpdateAvatar = rootView.findViewById(id);
      if (giftTvPopupUpdateAvatar == null) {
        break missingId;
      }

      id = R.id.gift_tv_popup_update_classic;
      TextView giftTvPopupUpdateClassic = rootView.findViewById(id);
      if (giftTvPopupUpdateClassic == null) {
        break missingId;
      }

      id = R.id.gift_tv_popup_update_exclusive;
      TextView giftTvPopupUpdateExclusive = rootView.findViewById(id);
      if (giftTvPopupUpdateExclusive == null) {
        break missingId;
      }

      id = R.id.gift_tv_popup_update_ruck;
      TextView giftTvPopupUpdateRuck = rootView.findViewById(id);
      if (giftTvPopupUpdateRuck == null) {
        break missingId;
      }

      id = R.id.gift_tvRucksackTab;
      TextView giftTvRucksackTab = rootView.findViewById(id);
      if (giftTvRucksackTab == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed; the cast throws ClassCastException if the root
      // passed to bind is not a RelativeLayout.
      GiftPanelRoomBinding binding = new GiftPanelRoomBinding((RelativeLayout) rootView, buyRose,
          giftItemGiftAmount, giftPanelBanner, giftPanelBannerWrapper, giftPanelContent,
          giftPanelListLayout, giftPanelMember, giftPanelMemberWrapper, giftSubPanelAvatar,
          giftSubPanelClassic, giftSubPanelExclusive, giftSubPanelRuck, giftTabWrapper, giftTabsPanel,
          giftTvAvatarTab, giftTvClassicTab, giftTvExclusiveTab, giftTvHasNewAvatarGift,
          giftTvHasNewExclusiveGift, giftTvHasNewRucksackGift, giftTvPopupUpdateAvatar,
          giftTvPopupUpdateClassic, giftTvPopupUpdateExclusive, giftTvPopupUpdateRuck,
          giftTvRucksackTab);
      AppMethodBeat.o(251310);
      return binding;
    }
    // getResourceName gives the package:type/entry form. For example, if the first six views are
    // found but gift_panel_member is absent, id holds R.id.gift_panel_member and the message ends
    // in ":id/gift_panel_member". The eighteen later IDs are left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException toThrow = new NullPointerException("Missing required view with ID: "
        .concat(missingId));
    // The o call comes before the throw so the tracer's span for bind is closed on the failure
    // path as well.
    AppMethodBeat.o(251310);
    throw toThrow;
  }
}
