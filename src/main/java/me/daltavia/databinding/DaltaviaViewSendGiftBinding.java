/*
 * Holds typed references to the views of one send-gift layout and offers static ways to obtain
 * them. Each inflate overload inflates the layout through ViewDataBinding.inflateInternal, and
 * each bind overload wraps an already inflated view through ViewDataBinding.bind. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to the ones that
 * take it. The class is abstract, so the object returned is a subclass, such as the Impl class in
 * this package, whose constructor passes in every view so the fields below are set once and never
 * change.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.ui.gift.widget.BlindBoxProgressView;
import com.daltavia.ui.gift.widget.GiftClassicAndExclusiveTabView;
import com.daltavia.ui.gift.widget.GiftRucksackTabView;
import com.daltavia.ui.live.base.view.VideoRoomBannerPagerView;

/**
 * This class will be used by Data Binding to bind layouts.
 */
public abstract class DaltaviaViewSendGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final GiftClassicAndExclusiveTabView avatarTab;

  @NonNull
  public final BlindBoxProgressView blindBoxProgress;

  @NonNull
  public final RelativeLayout blindBoxRl;

  @NonNull
  public final TextView buyRose;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final GiftClassicAndExclusiveTabView classicTab;

  @NonNull
  public final GiftClassicAndExclusiveTabView exclusiveTab;

  @NonNull
  public final ImageView giftSetBg;

  @NonNull
  public final TextView giftSetDetail;

  @NonNull
  public final TextView giftSetSend;

  @NonNull
  public final TextView giftSetText;

  @NonNull
  public final ImageView giftSetTitle;

  @NonNull
  public final View gravityView;

  @NonNull
  public final ImageView ivGravityLevel;

  @NonNull
  public final FrameLayout layoutFloatDialog;

  @NonNull
  public final RelativeLayout layoutGiftList;

  @NonNull
  public final RelativeLayout layoutGiftSet;

  @NonNull
  public final RecyclerView llNewRecycler;

  @NonNull
  public final LinearLayout llNewSwitch;

  @NonNull
  public final VideoRoomBannerPagerView operationBanner;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlGravity;

  @NonNull
  public final RelativeLayout rlGravityLevel;

  @NonNull
  public final RelativeLayout rlTabsPanel;

  @NonNull
  public final GiftRucksackTabView ruckSackTab;

  @NonNull
  public final RelativeLayout targetLayout;

  @NonNull
  public final TextView tvAvatarTab;

  @NonNull
  public final TextView tvBlindBoxNumber;

  @NonNull
  public final TextView tvCallGiftRoseCount;

  @NonNull
  public final TextView tvClassicTab;

  @NonNull
  public final TextView tvExclusiveTab;

  @NonNull
  public final TextView tvGiftSetTips;

  @NonNull
  public final TextView tvGravity;

  @NonNull
  public final TextView tvGravityLeve;

  @NonNull
  public final TextView tvHasNewAvatarGift;

  @NonNull
  public final TextView tvHasNewExclusiveGift;

  @NonNull
  public final TextView tvHasNewRucksackGift;

  @NonNull
  public final TextView tvInterests;

  @NonNull
  public final TextView tvNewNickname;

  @NonNull
  public final TextView tvPopupUpdate;

  @NonNull
  public final TextView tvRucksackTab;

  @NonNull
  public final TextView tvStrategy;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * In the Impl subclass this field takes slot 0 of the mapped array, the root of the layout, and
   * its plain tag is cleared after construction.
   */
  @NonNull
  public final RelativeLayout daltaviaItemGift;

  @NonNull
  public final TextView daltaviaItemGiftAmount;

  @NonNull
  public final RelativeLayout daltaviaItemGiftBottom;

  @NonNull
  public final FrameLayout daltaviaItemGiftTop;

  /**
   * Arguments come in the same order as the fields and are stored unchanged. Many share a type, so
   * swapping two TextView arguments still compiles but binds the wrong views; any edit must change
   * this list and the subclass call together. _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and the subclass passes 0.
   */
  public DaltaviaViewSendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attentionTv, GiftClassicAndExclusiveTabView avatarTab,
      BlindBoxProgressView blindBoxProgress, RelativeLayout blindBoxRl, TextView buyRose,
      ImageView checkImage, GiftClassicAndExclusiveTabView classicTab,
      GiftClassicAndExclusiveTabView exclusiveTab, ImageView giftSetBg, TextView giftSetDetail,
      TextView giftSetSend, TextView giftSetText, ImageView giftSetTitle, View gravityView,
      ImageView ivGravityLevel, FrameLayout layoutFloatDialog, RelativeLayout layoutGiftList,
      RelativeLayout layoutGiftSet, RecyclerView llNewRecycler, LinearLayout llNewSwitch,
      VideoRoomBannerPagerView operationBanner, ProgressBar progress, RelativeLayout rlGravity,
      RelativeLayout rlGravityLevel, RelativeLayout rlTabsPanel, GiftRucksackTabView ruckSackTab,
      RelativeLayout targetLayout, TextView tvAvatarTab, TextView tvBlindBoxNumber,
      TextView tvCallGiftRoseCount, TextView tvClassicTab, TextView tvExclusiveTab,
      TextView tvGiftSetTips, TextView tvGravity, TextView tvGravityLeve,
      TextView tvHasNewAvatarGift, TextView tvHasNewExclusiveGift,
      TextView tvHasNewRucksackGift, TextView tvInterests, TextView tvNewNickname,
      TextView tvPopupUpdate, TextView tvRucksackTab, TextView tvStrategy, TextView tvUpgrade,
      RelativeLayout daltaviaItemGift, TextView daltaviaItemGiftAmount,
      RelativeLayout daltaviaItemGiftBottom, FrameLayout daltaviaItemGiftTop) {
    // The base constructor records the component, the root view and the field count before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionTv = attentionTv;
    this.avatarTab = avatarTab;
    this.blindBoxProgress = blindBoxProgress;
    this.blindBoxRl = blindBoxRl;
    this.buyRose = buyRose;
    this.checkImage = checkImage;
    this.classicTab = classicTab;
    this.exclusiveTab = exclusiveTab;
    this.giftSetBg = giftSetBg;
    this.giftSetDetail = giftSetDetail;
    this.giftSetSend = giftSetSend;
    this.giftSetText = giftSetText;
    this.giftSetTitle = giftSetTitle;
    this.gravityView = gravityView;
    this.ivGravityLevel = ivGravityLevel;
    this.layoutFloatDialog = layoutFloatDialog;
    this.layoutGiftList = layoutGiftList;
    this.layoutGiftSet = layoutGiftSet;
    this.llNewRecycler = llNewRecycler;
    this.llNewSwitch = llNewSwitch;
    this.operationBanner = operationBanner;
    this.progress = progress;
    this.rlGravity = rlGravity;
    this.rlGravityLevel = rlGravityLevel;
    this.rlTabsPanel = rlTabsPanel;
    this.ruckSackTab = ruckSackTab;
    this.targetLayout = targetLayout;
    this.tvAvatarTab = tvAvatarTab;
    this.tvBlindBoxNumber = tvBlindBoxNumber;
    this.tvCallGiftRoseCount = tvCallGiftRoseCount;
    this.tvClassicTab = tvClassicTab;
    this.tvExclusiveTab = tvExclusiveTab;
    this.tvGiftSetTips = tvGiftSetTips;
    this.tvGravity = tvGravity;
    this.tvGravityLeve = tvGravityLeve;
    this.tvHasNewAvatarGift = tvHasNewAvatarGift;
    this.tvHasNewExclusiveGift = tvHasNewExclusiveGift;
    this.tvHasNewRucksackGift = tvHasNewRucksackGift;
    this.tvInterests = tvInterests;
    this.tvNewNickname = tvNewNickname;
    this.tvPopupUpdate = tvPopupUpdate;
    this.tvRucksackTab = tvRucksackTab;
    this.tvStrategy = tvStrategy;
    this.tvUpgrade = tvUpgrade;
    this.daltaviaItemGift = daltaviaItemGift;
    this.daltaviaItemGiftAmount = daltaviaItemGiftAmount;
    this.daltaviaItemGiftBottom = daltaviaItemGiftBottom;
    this.daltaviaItemGiftTop = daltaviaItemGiftTop;
  }

  /**
   * Delegates with the default component to the two-argument form, which inflates with no parent
   * and attachToRoot false, so the caller must add the returned binding's root to a hierarchy.
   */
  @NonNull
  public static DaltaviaViewSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated views are added to root; when it is false, a non-null
   * root only supplies layout parameters for the inflated root view.
   */
  @NonNull
  public static DaltaviaViewSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaltaviaViewSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this id and returns the binding made for it; the
    // same id appears in the other inflate and in bind, so all three must agree or the paths would
    // yield different bindings.
    return ViewDataBinding.<DaltaviaViewSendGiftBinding>inflateInternal(inflater, 2131428893, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DaltaviaViewSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout parameters from
    // inflation.
    return ViewDataBinding.<DaltaviaViewSendGiftBinding>inflateInternal(inflater, 2131428893, null, false, component);
  }

  /**
   * Uses the default component, like the inflate overloads without one.
   */
  public static DaltaviaViewSendGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaViewSendGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding.bind returns for this view and layout id
    // is of this type, so view must be the root of this layout.
    return (DaltaviaViewSendGiftBinding)ViewDataBinding.bind(component, view, 2131428893);
  }
}
