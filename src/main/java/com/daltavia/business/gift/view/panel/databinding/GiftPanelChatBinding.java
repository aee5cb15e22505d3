/*
 * Binds the chat variant of the gift panel, rooted at a RelativeLayout, to typed references for
 * its purchase and amount texts, banner pager and five sub-panels, plus their tab, "has new" and
 * popup update labels. The static bind looks up 28 required child IDs in a fixed order and builds
 * the binding only when every one is present. Otherwise it throws a NullPointerException naming
 * the first absent ID. Each field is final and set once in the constructor, and getRoot returns
 * the root through the ViewBinding interface.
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
import com.daltavia.business.gift.view.panel.subpanel.GiftSubPRucksackView;

public final class GiftPanelChatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView buyRose;

  @NonNull
  public final TextView giftItemGiftAmount;

  @NonNull
  public final GiftBannerPagerView giftPanelBanner;

  /**
   * The avatar, classic, exclusive and name sub-panels all use GiftSubPClassicView, so within this
   * binding they are told apart only by their IDs; the rucksack sub-panel below is a
   * GiftSubPRucksackView.
   */
  @NonNull
  public final GiftSubPClassicView giftSubPanelAvatar;

  @NonNull
  public final GiftSubPClassicView giftSubPanelClassic;

  @NonNull
  public final GiftSubPClassicView giftSubPanelExclusive;

  @NonNull
  public final GiftSubPClassicView giftSubPanelName;

  @NonNull
  public final GiftSubPRucksackView giftSubPanelRuck;

  /**
   * The TextViews from here on form sets per sub-panel. Avatar, exclusive, name and rucksack each
   * have a tab label, a "has new" label and a popup update label, while classic has a tab and a
   * popup update label but no "has new" label.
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
  public final TextView giftTvHasNewNameGift;

  @NonNull
  public final TextView giftTvHasNewRucksackGift;

  @NonNull
  public final TextView giftTvNameTab;

  @NonNull
  public final TextView giftTvPopupUpdateAvatar;

  @NonNull
  public final TextView giftTvPopupUpdateClassic;

  @NonNull
  public final TextView giftTvPopupUpdateExclusive;

  @NonNull
  public final TextView giftTvPopupUpdateName;

  @NonNull
  public final TextView giftTvPopupUpdateRuck;

  @NonNull
  public final TextView giftTvRucksackTab;

  /**
   * Parameter order must match the call in bind exactly. Sixteen parameters are TextViews and four
   * are GiftSubPClassicView, so swapping two of them still compiles but binds a field to the wrong
   * view.
   */
  public GiftPanelChatBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyRose,
      @NonNull TextView giftItemGiftAmount, @NonNull GiftBannerPagerView giftPanelBanner,
      @NonNull FrameLayout giftPanelBannerWrapper, @NonNull RelativeLayout giftPanelContent,
      @NonNull FrameLayout giftPanelListLayout, @NonNull FrameLayout giftPanelMemberWrapper,
      @NonNull GiftSubPClassicView giftSubPanelAvatar, @NonNull GiftSubPClassicView giftSubPanelClassic,
      @NonNull GiftSubPClassicView giftSubPanelExclusive, @NonNull GiftSubPClassicView giftSubPanelName,
      @NonNull GiftSubPRucksackView giftSubPanelRuck, @NonNull LinearLayout giftTabWrapper,
      @NonNull RelativeLayout giftTabsPanel, @NonNull TextView giftTvAvatarTab,
      @NonNull TextView giftTvClassicTab, @NonNull TextView giftTvExclusiveTab,
      @NonNull TextView giftTvHasNewAvatarGift, @NonNull TextView giftTvHasNewExclusiveGift,
      @NonNull TextView giftTvHasNewNameGift, @NonNull TextView giftTvHasNewRucksackGift,
      @NonNull TextView giftTvNameTab, @NonNull TextView giftTvPopupUpdateAvatar,
      @NonNull TextView giftTvPopupUpdateClassic, @NonNull TextView giftTvPopupUpdateExclusive,
      @NonNull TextView giftTvPopupUpdateName, @NonNull TextView giftTvPopupUpdateRuck,
      @NonNull TextView giftTvRucksackTab) {
    this.rootView = rootView;
    this.buyRose = buyRose;
    this.giftItemGiftAmount = giftItemGiftAmount;
    this.giftPanelBanner = giftPanelBanner;
    this.giftSubPanelAvatar = giftSubPanelAvatar;
    this.giftSubPanelClassic = giftSubPanelClassic;
    this.giftSubPanelExclusive = giftSubPanelExclusive;
    this.giftSubPanelName = giftSubPanelName;
    this.giftSubPanelRuck = giftSubPanelRuck;
    this.giftTvAvatarTab = giftTvAvatarTab;
    this.giftTvClassicTab = giftTvClassicTab;
    this.giftTvExclusiveTab = giftTvExclusiveTab;
    this.giftTvHasNewAvatarGift = giftTvHasNewAvatarGift;
    this.giftTvHasNewExclusiveGift = giftTvHasNewExclusiveGift;
    this.giftTvHasNewNameGift = giftTvHasNewNameGift;
    this.giftTvHasNewRucksackGift = giftTvHasNewRucksackGift;
    this.giftTvNameTab = giftTvNameTab;
    this.giftTvPopupUpdateAvatar = giftTvPopupUpdateAvatar;
    this.giftTvPopupUpdateClassic = giftTvPopupUpdateClassic;
    this.giftTvPopupUpdateExclusive = giftTvPopupUpdateExclusive;
    this.giftTvPopupUpdateName = giftTvPopupUpdateName;
    this.giftTvPopupUpdateRuck = giftTvPopupUpdateRuck;
    this.giftTvRucksackTab = giftTvRucksackTab;
  }

  /**
   * Typed accessor for the root; getRoot returns this same object widened to View, so callers that
   * need RelativeLayout methods use this one.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The paired i and o calls with one shared id mark entry and exit for the AppMethodBeat
    // tracer; bind uses its own id so the spans are not mixed.
    AppMethodBeat.i(251307);
    RelativeLayout layout = getRootLayout();
    AppMethodBeat.o(251307);
    return layout;
  }

  @NonNull
  public static GiftPanelChatBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still names the ID whose lookup
    // returned null.
    int id;
    // Any failed lookup breaks out to the throw after this block, while the success path returns
    // from inside it. The code after the block therefore runs only when some required view is
    // missing.
    missingId: {
      AppMethodBeat.i(251306);
      id = R.id.buy_rose;
      // findViewById searches rootView and its descendants, and the first null ends the scan. A
      // layout missing several views reports them one at a time, one per call.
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

      // The four GiftSubPClassicView lookups rely on distinct IDs in the layout. findViewById
      // returns the first match it meets, so a repeated ID would bind two fields to the same view.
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

      id = R.id.gift_sub_panel_name;
      GiftSubPClassicView giftSubPanelName = rootView.findViewById(id);
      if (giftSubPanelName == null) {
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

      // The resource IDs mix camelCase entries such as gift_tvAvatarTab with snake_case ones such
      // as gift_tv_has_new_avatar_gift, while the fields are camelCase throughout. The name in an
      // error message may therefore not match a field's spelling one to one.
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

      id = R.id.gift_tv_has_new_name_gift;
      TextView giftTvHasNewNameGift = rootView.findViewById(id);
      if (giftTvHasNewNameGift == null) {
        break missingId;
      }

      id = R.id.gift_tvHasNewRucksackGift;
      TextView giftTvHasNewRucksackGift = rootView.findViewById(id);
      if (giftTvHasNewRucksackGift == null) {
        break missingId;
      }

      id = R.id.gift_tvNameTab;
      TextView giftTvNameTab = rootView.findViewById(id);
      if (giftTvNameTab == null) {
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

      id = R.id.gift_tv_popup_update_name;
      TextView giftTvPopupUpdateName = rootView.findViewById(id);
      if (giftTvPopupUpdateName == null) {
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

      // Reached only after all 28 lookups succeed. The cast throws ClassCastException if the view
      // passed in is not a RelativeLayout, and the 29 arguments follow the constructor's parameter
      // order.
      GiftPanelChatBinding binding = new GiftPanelChatBinding((RelativeLayout) rootView, buyRose,
          giftItemGiftAmount, giftPanelBanner, giftPanelBannerWrapper, giftPanelContent,
          giftPanelListLayout, giftPanelMemberWrapper, giftSubPanelAvatar, giftSubPanelClassic,
          giftSubPanelExclusive, giftSubPanelName, giftSubPanelRuck, giftTabWrapper, giftTabsPanel,
          giftTvAvatarTab, giftTvClassicTab, giftTvExclusiveTab, giftTvHasNewAvatarGift,
          giftTvHasNewExclusiveGift, giftTvHasNewNameGift, giftTvHasNewRucksackGift, giftTvNameTab,
          giftTvPopupUpdateAvatar, giftTvPopupUpdateClassic, giftTvPopupUpdateExclusive,
          giftTvPopupUpdateName, giftTvPopupUpdateRuck, giftTvRucksackTab);
      AppMethodBeat.o(251306);
      return binding;
    }
    // getResourceName gives the package:type/entry form. For example, with every view up to
    // gift_sub_panel_name present but gift_sub_panel_ruck absent, id holds
    // R.id.gift_sub_panel_ruck and the message ends in ":id/gift_sub_panel_ruck". The sixteen
    // later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException toThrow = new NullPointerException("Missing required view with ID: "
        .concat(missingId));
    // The o call runs before the throw so the trace span opened at entry is closed on the failure
    // path too.
    AppMethodBeat.o(251306);
    throw toThrow;
  }
}
