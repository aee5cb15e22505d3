/*
 * Holds typed references to the thirty-one views of the ui_layout_item_conversation_normal layout,
 * several of them custom widgets, and offers static ways to get them. Every inflate overload
 * funnels into ViewDataBinding.inflateInternal with that layout id, substituting DataBindingUtil's
 * default component when the caller gives none, and the bind overloads wrap a view tree that was
 * already inflated. The constructor only stores what a concrete subclass maps and passes in, so
 * each field is assigned once and stays fixed for the life of the binding.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView;
import com.daltavia.core.uikit.view.UiKitWaveView;
import com.daltavia.core.uikit.view.stateview.StateTextView;
import com.daltavia.ui.base.view.CustomSVGAImageView;
import com.daltavia.ui.gift.widget.ShapeableTextView;
import com.daltavia.ui.me.view.MemberOnlineStatusTextView;
import com.daltavia.ui.message.view.CustomCheckBox;
import com.daltavia.view.common.LiveVideoSvgView;

import me.daltavia.R;

public abstract class UiLayoutItemConversationNormalBinding extends ViewDataBinding {
  @NonNull
  public final CustomCheckBox checkboxItem;

  @NonNull
  public final ConstraintLayout clNickContainer;

  @NonNull
  public final Barrier groupEnd;

  @NonNull
  public final ImageView imageNoble;

  @NonNull
  public final ImageView imageRelation;

  @NonNull
  public final ImageView ivAvatarGuard;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivHead;

  /**
   * Declared as a TextView, not an ImageView, so only TextView methods are available on it without
   * a cast.
   */
  @NonNull
  public final TextView ivOnline;

  @NonNull
  public final ImageView ivVip;

  /**
   * Declared as an ImageView, so it takes image content rather than child views.
   */
  @NonNull
  public final ImageView layoutAvatarBg;

  @NonNull
  public final RelativeLayout layoutBrand;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final LinearLayout layoutInformation;

  /**
   * The outermost ConstraintLayout of the item; the subclass takes it from slot 0 of its mapped
   * array.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutStatus;

  /**
   * space and space1 are two separate Space views filled from different mapped slots, so they
   * cannot be used in place of each other.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space space1;

  @NonNull
  public final CustomSVGAImageView svgBrand;

  @NonNull
  public final LiveVideoSvgView svgLiveStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFriendApply;

  @NonNull
  public final StateTextView tvFriendShip;

  @NonNull
  public final TextView tvFromReplay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeableTextView tvNameplate;

  @NonNull
  public final MemberOnlineStatusTextView tvOnlineHint;

  @NonNull
  public final UiKitEmojiconTextView tvPreview;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final TextView tvViewYou;

  @NonNull
  public final UiKitWaveView viewWave;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores thirty-one
   * view references; subclasses must supply views in exactly this parameter order, which differs
   * from the order of their mapping slots.
   */
  public UiLayoutItemConversationNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomCheckBox checkboxItem, ConstraintLayout clNickContainer,
      Barrier groupEnd, ImageView imageNoble, ImageView imageRelation, ImageView ivAvatarGuard,
      ImageView ivBrand, ImageView ivHead, TextView ivOnline, ImageView ivVip,
      ImageView layoutAvatarBg, RelativeLayout layoutBrand, ConstraintLayout layoutHead,
      LinearLayout layoutInformation, ConstraintLayout layoutRoot, RelativeLayout layoutStatus,
      Space space, Space space1, CustomSVGAImageView svgBrand, LiveVideoSvgView svgLiveStatus,
      TextView tvDate, TextView tvFriendApply, StateTextView tvFriendShip, TextView tvFromReplay,
      TextView tvName, ShapeableTextView tvNameplate, MemberOnlineStatusTextView tvOnlineHint,
      UiKitEmojiconTextView tvPreview, TextView tvUnread, TextView tvViewYou,
      UiKitWaveView viewWave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxItem = checkboxItem;
    this.clNickContainer = clNickContainer;
    this.groupEnd = groupEnd;
    this.imageNoble = imageNoble;
    this.imageRelation = imageRelation;
    this.ivAvatarGuard = ivAvatarGuard;
    this.ivBrand = ivBrand;
    this.ivHead = ivHead;
    this.ivOnline = ivOnline;
    this.ivVip = ivVip;
    this.layoutAvatarBg = layoutAvatarBg;
    this.layoutBrand = layoutBrand;
    this.layoutHead = layoutHead;
    this.layoutInformation = layoutInformation;
    this.layoutRoot = layoutRoot;
    this.layoutStatus = layoutStatus;
    this.space = space;
    this.space1 = space1;
    this.svgBrand = svgBrand;
    this.svgLiveStatus = svgLiveStatus;
    this.tvDate = tvDate;
    this.tvFriendApply = tvFriendApply;
    this.tvFriendShip = tvFriendShip;
    this.tvFromReplay = tvFromReplay;
    this.tvName = tvName;
    this.tvNameplate = tvNameplate;
    this.tvOnlineHint = tvOnlineHint;
    this.tvPreview = tvPreview;
    this.tvUnread = tvUnread;
    this.tvViewYou = tvViewYou;
    this.viewWave = viewWave;
  }

  @NonNull
  public static UiLayoutItemConversationNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent-aware form: as with LayoutInflater, root supplies layout parameters and attachToRoot
   * decides whether the inflated tree is added to it.
   */
  @NonNull
  public static UiLayoutItemConversationNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiLayoutItemConversationNormalBinding>inflateInternal(inflater, R.layout.ui_layout_item_conversation_normal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static UiLayoutItemConversationNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiLayoutItemConversationNormalBinding>inflateInternal(inflater, R.layout.ui_layout_item_conversation_normal, null, false, component);
  }

  /**
   * Uses the default component, so bind(view) behaves like bind(view,
   * DataBindingUtil.getDefaultComponent()).
   */
  public static UiLayoutItemConversationNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what ViewDataBinding.bind returns for this layout id, so the view passed in must be the
   * root of this layout for the cast to hold.
   */
  @Deprecated
  public static UiLayoutItemConversationNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UiLayoutItemConversationNormalBinding)bind(component, view, R.layout.ui_layout_item_conversation_normal);
  }
}
