/*
 * Declares the abstract binding type for the dialog layout: it holds one final reference per view,
 * and its static factories either inflate the layout or bind an existing view, each returning an
 * instance of the concrete binding that the data binding library resolves for this layout id. Data
 * flows one way: the library maps the inflated views into an array, the concrete subclass casts
 * each slot and hands it to this constructor, and the constructor stores it. Callers read views
 * through the fields after inflate or bind returns; nothing in this type reads or changes them
 * afterwards.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.ui.base.view.CustomPromptBubbleView;
import com.daltavia.view.common.CustomAvatarWithRole;
import com.daltavia.view.common.Loading;
import com.daltavia.core.uikit.view.stateview.StateLinearLayout;

import me.daltavia.R;

/**
 * Binding for the daltavia_live_dialog_manage_view layout. Every public field is a view from that
 * layout, assigned once in the constructor and never reassigned; each is marked non-null, so views
 * that are only in some layout variants would need this to change.
 */
public abstract class DaltaviaLiveDialogManageViewBinding extends ViewDataBinding {
  /**
   * Filled from slot 28 of the mapped bindings array by the concrete subclass; as with every field
   * here, the declared type must match the view the layout puts in that slot, or the subclass's
   * cast fails while the binding is being built.
   */
  @NonNull
  public final ImageView authIcon;

  @NonNull
  public final LinearLayout btnLayout;

  /**
   * Filled from slot 46; a RecyclerView lays out nothing until a caller gives it a layout manager
   * and an adapter, and this binding sets neither.
   */
  @NonNull
  public final RecyclerView giftWallRv;

  /**
   * Filled from slot 45, which is next to giftWallRv's slot 46 in the mapped array.
   */
  @NonNull
  public final HorizontalScrollView giftWallSv;

  @NonNull
  public final LinearLayout gradeLayout;

  @NonNull
  public final ConstraintLayout honorLayout;

  /**
   * Typed as the custom bubble view, so the subclass's cast of slot 47 fails if the layout ever
   * puts a different class there.
   */
  @NonNull
  public final CustomPromptBubbleView imageBubble;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final ImageView ivGravityLevel;

  @NonNull
  public final ImageView ivHonor;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLuckStar;

  @NonNull
  public final ImageView ivTalentGuest;

  @NonNull
  public final ImageView ivTeamAvatar;

  @NonNull
  public final LinearLayout layoutElope;

  /**
   * Typed as plain View, so the subclass's cast of slot 7 accepts any view class; code that needs
   * a specific widget must cast it again itself, and that second cast is where a layout change
   * would fail.
   */
  @NonNull
  public final View layoutPrivateTime;

  /**
   * Plain View from slot 6; the same casting rule as layoutPrivateTime applies.
   */
  @NonNull
  public final View layoutPublicTime;

  /**
   * Plain View from slot 5; callers must cast it themselves to use a specific widget's methods.
   */
  @NonNull
  public final View layoutRose;

  /**
   * Plain View from slot 4; the same casting rule as the other plain View fields applies.
   */
  @NonNull
  public final View layoutSinglesTeamGrey;

  /**
   * Plain View from slot 3, the lowest slot that viewIdIndexMap assigns.
   */
  @NonNull
  public final View layoutSinglesTeamPink;

  @NonNull
  public final ConstraintLayout likeLayout;

  /**
   * Filled from slot 1, one of the three views whose tags the subclass clears after mapping.
   */
  @NonNull
  public final LinearLayout llDaltaviaDialogManage;

  @NonNull
  public final TextView moreManage;

  @NonNull
  public final ImageView nobleIcon;

  @NonNull
  public final ImageView nobleImage;

  @NonNull
  public final ProgressBar pbHonor;

  @NonNull
  public final ProgressBar pbLike;

  /**
   * Its type is Loading, not ProgressBar, despite the name; only Loading's own methods are
   * available through this field.
   */
  @NonNull
  public final Loading progressBar;

  /**
   * Filled from slot 19 and typed as TextView.
   */
  @NonNull
  public final TextView prostitutionButton;

  @NonNull
  public final RelativeLayout rlGravityLevel;

  @NonNull
  public final RelativeLayout rlGuest;

  @NonNull
  public final RelativeLayout rlManageTeamInfo;

  @NonNull
  public final TextView tvDialogManageMic;

  /**
   * A ToggleButton from slot 72, so it carries a checked state as well as text; this binding
   * neither reads nor sets that state.
   */
  @NonNull
  public final ToggleButton tvDialogSwitchMic;

  @NonNull
  public final TextView tvGravityLeve;

  @NonNull
  public final TextView tvHonorRoseCount;

  @NonNull
  public final TextView tvHonorTitle;

  @NonNull
  public final TextView tvLikeRoseCount;

  @NonNull
  public final TextView tvLikeTitle;

  @NonNull
  public final TextView tvMyTeam;

  @NonNull
  public final TextView tvSmallTeamName;

  @NonNull
  public final TextView tvTeamContent;

  @NonNull
  public final TextView daltaviaDialogElope;

  @NonNull
  public final TextView daltaviaDialogElopePrice;

  @NonNull
  public final TextView daltaviaDialogManageAge;

  /**
   * A Button from slot 69; the only other Button field here is daltaviaDialogManageGift, filled
   * from slot 70.
   */
  @NonNull
  public final Button daltaviaDialogManageAt;

  /**
   * Filled from slot 71 and typed as the custom avatar view.
   */
  @NonNull
  public final CustomAvatarWithRole daltaviaDialogManageAvatar;

  @NonNull
  public final LinearLayout daltaviaDialogManageBottomLayout;

  @NonNull
  public final TextView daltaviaDialogManageButton;

  @NonNull
  public final TextView daltaviaDialogManageChat;

  @NonNull
  public final RelativeLayout daltaviaDialogManageClose;

  @NonNull
  public final LinearLayout daltaviaDialogManageDetailLayout;

  @NonNull
  public final View daltaviaDialogManageDivider;

  @NonNull
  public final TextView daltaviaDialogManageFriendWall;

  @NonNull
  public final Button daltaviaDialogManageGift;

  @NonNull
  public final TextView daltaviaDialogManageGiftWall;

  @NonNull
  public final TextView daltaviaDialogManageGuard;

  @NonNull
  public final TextView daltaviaDialogManageHeight;

  @NonNull
  public final TextView daltaviaDialogManageIncome;

  @NonNull
  public final RelativeLayout daltaviaDialogManageLayout;

  @NonNull
  public final TextView daltaviaDialogManageLive;

  @NonNull
  public final TextView daltaviaDialogManageName;

  @NonNull
  public final TextView daltaviaDialogManageProvince;

  @NonNull
  public final ImageView daltaviaDialogManageProvinceIcon;

  /**
   * Typed as StateLinearLayout; the subclass fills it from slot 35.
   */
  @NonNull
  public final StateLinearLayout daltaviaDialogManageProvinceLayout;

  @NonNull
  public final TextView daltaviaDialogManageRelation;

  @NonNull
  public final ImageView daltaviaDialogManageSex;

  /**
   * Typed as StateLinearLayout and filled from slot 31; its sibling daltaviaDialogManageSex comes
   * from slot 32.
   */
  @NonNull
  public final StateLinearLayout daltaviaDialogManageSexLayout;

  @NonNull
  public final ImageView daltaviaDialogManageVip;

  @NonNull
  public final TextView daltaviaDialogManageWreathsBuy;

  @NonNull
  public final TextView daltaviaDialogManageWreathsUpdate;

  @NonNull
  public final TextView daltaviaDialogManageXuanyan;

  /**
   * Filled from slot 0 of the mapped array; the subclass clears this view's tag together with the
   * tags of slots 1 and 2.
   */
  @NonNull
  public final RelativeLayout daltaviaLivingBottomDialogLayout;

  /**
   * Plain View from slot 8; callers must cast it to use a specific widget's methods.
   */
  @NonNull
  public final View daltaviaView;

  /**
   * Arguments must arrive in exactly the order the subclass passes its casted slots, since each
   * one is stored into the field of the same name; _localFieldCount tells the base class how many
   * observable slots to track, and the subclass passes 0.
   */
  public DaltaviaLiveDialogManageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authIcon, LinearLayout btnLayout, RecyclerView giftWallRv,
      HorizontalScrollView giftWallSv, LinearLayout gradeLayout, ConstraintLayout honorLayout,
      CustomPromptBubbleView imageBubble, RelativeLayout infoLayout, ImageView ivGravityLevel,
      ImageView ivHonor, ImageView ivLike, ImageView ivLuckStar, ImageView ivTalentGuest,
      ImageView ivTeamAvatar, LinearLayout layoutElope, View layoutPrivateTime,
      View layoutPublicTime, View layoutRose, View layoutSinglesTeamGrey,
      View layoutSinglesTeamPink, ConstraintLayout likeLayout, LinearLayout llDaltaviaDialogManage,
      TextView moreManage, ImageView nobleIcon, ImageView nobleImage, ProgressBar pbHonor,
      ProgressBar pbLike, Loading progressBar, TextView prostitutionButton,
      RelativeLayout rlGravityLevel, RelativeLayout rlGuest, RelativeLayout rlManageTeamInfo,
      TextView tvDialogManageMic, ToggleButton tvDialogSwitchMic, TextView tvGravityLeve,
      TextView tvHonorRoseCount, TextView tvHonorTitle, TextView tvLikeRoseCount,
      TextView tvLikeTitle, TextView tvMyTeam, TextView tvSmallTeamName, TextView tvTeamContent,
      TextView daltaviaDialogElope, TextView daltaviaDialogElopePrice, TextView daltaviaDialogManageAge,
      Button daltaviaDialogManageAt, CustomAvatarWithRole daltaviaDialogManageAvatar,
      LinearLayout daltaviaDialogManageBottomLayout, TextView daltaviaDialogManageButton,
      TextView daltaviaDialogManageChat, RelativeLayout daltaviaDialogManageClose,
      LinearLayout daltaviaDialogManageDetailLayout, View daltaviaDialogManageDivider,
      TextView daltaviaDialogManageFriendWall, Button daltaviaDialogManageGift,
      TextView daltaviaDialogManageGiftWall, TextView daltaviaDialogManageGuard,
      TextView daltaviaDialogManageHeight, TextView daltaviaDialogManageIncome,
      RelativeLayout daltaviaDialogManageLayout, TextView daltaviaDialogManageLive,
      TextView daltaviaDialogManageName, TextView daltaviaDialogManageProvince,
      ImageView daltaviaDialogManageProvinceIcon,
      StateLinearLayout daltaviaDialogManageProvinceLayout, TextView daltaviaDialogManageRelation,
      ImageView daltaviaDialogManageSex, StateLinearLayout daltaviaDialogManageSexLayout,
      ImageView daltaviaDialogManageVip, TextView daltaviaDialogManageWreathsBuy,
      TextView daltaviaDialogManageWreathsUpdate, TextView daltaviaDialogManageXuanyan,
      RelativeLayout daltaviaLivingBottomDialogLayout, View daltaviaView) {
    // Java requires the base constructor to run before any field is assigned; it records the
    // component and the root view.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once, so the set of views is fixed for the binding's
    // whole life.
    this.authIcon = authIcon;
    this.btnLayout = btnLayout;
    this.giftWallRv = giftWallRv;
    this.giftWallSv = giftWallSv;
    this.gradeLayout = gradeLayout;
    this.honorLayout = honorLayout;
    this.imageBubble = imageBubble;
    this.infoLayout = infoLayout;
    this.ivGravityLevel = ivGravityLevel;
    this.ivHonor = ivHonor;
    this.ivLike = ivLike;
    this.ivLuckStar = ivLuckStar;
    this.ivTalentGuest = ivTalentGuest;
    this.ivTeamAvatar = ivTeamAvatar;
    this.layoutElope = layoutElope;
    this.layoutPrivateTime = layoutPrivateTime;
    this.layoutPublicTime = layoutPublicTime;
    this.layoutRose = layoutRose;
    this.layoutSinglesTeamGrey = layoutSinglesTeamGrey;
    this.layoutSinglesTeamPink = layoutSinglesTeamPink;
    this.likeLayout = likeLayout;
    this.llDaltaviaDialogManage = llDaltaviaDialogManage;
    this.moreManage = moreManage;
    this.nobleIcon = nobleIcon;
    this.nobleImage = nobleImage;
    this.pbHonor = pbHonor;
    this.pbLike = pbLike;
    this.progressBar = progressBar;
    this.prostitutionButton = prostitutionButton;
    this.rlGravityLevel = rlGravityLevel;
    this.rlGuest = rlGuest;
    this.rlManageTeamInfo = rlManageTeamInfo;
    this.tvDialogManageMic = tvDialogManageMic;
    this.tvDialogSwitchMic = tvDialogSwitchMic;
    this.tvGravityLeve = tvGravityLeve;
    this.tvHonorRoseCount = tvHonorRoseCount;
    this.tvHonorTitle = tvHonorTitle;
    this.tvLikeRoseCount = tvLikeRoseCount;
    this.tvLikeTitle = tvLikeTitle;
    this.tvMyTeam = tvMyTeam;
    this.tvSmallTeamName = tvSmallTeamName;
    this.tvTeamContent = tvTeamContent;
    this.daltaviaDialogElope = daltaviaDialogElope;
    this.daltaviaDialogElopePrice = daltaviaDialogElopePrice;
    this.daltaviaDialogManageAge = daltaviaDialogManageAge;
    this.daltaviaDialogManageAt = daltaviaDialogManageAt;
    this.daltaviaDialogManageAvatar = daltaviaDialogManageAvatar;
    this.daltaviaDialogManageBottomLayout = daltaviaDialogManageBottomLayout;
    this.daltaviaDialogManageButton = daltaviaDialogManageButton;
    this.daltaviaDialogManageChat = daltaviaDialogManageChat;
    this.daltaviaDialogManageClose = daltaviaDialogManageClose;
    this.daltaviaDialogManageDetailLayout = daltaviaDialogManageDetailLayout;
    this.daltaviaDialogManageDivider = daltaviaDialogManageDivider;
    this.daltaviaDialogManageFriendWall = daltaviaDialogManageFriendWall;
    this.daltaviaDialogManageGift = daltaviaDialogManageGift;
    this.daltaviaDialogManageGiftWall = daltaviaDialogManageGiftWall;
    this.daltaviaDialogManageGuard = daltaviaDialogManageGuard;
    this.daltaviaDialogManageHeight = daltaviaDialogManageHeight;
    this.daltaviaDialogManageIncome = daltaviaDialogManageIncome;
    this.daltaviaDialogManageLayout = daltaviaDialogManageLayout;
    this.daltaviaDialogManageLive = daltaviaDialogManageLive;
    this.daltaviaDialogManageName = daltaviaDialogManageName;
    this.daltaviaDialogManageProvince = daltaviaDialogManageProvince;
    this.daltaviaDialogManageProvinceIcon = daltaviaDialogManageProvinceIcon;
    this.daltaviaDialogManageProvinceLayout = daltaviaDialogManageProvinceLayout;
    this.daltaviaDialogManageRelation = daltaviaDialogManageRelation;
    this.daltaviaDialogManageSex = daltaviaDialogManageSex;
    this.daltaviaDialogManageSexLayout = daltaviaDialogManageSexLayout;
    this.daltaviaDialogManageVip = daltaviaDialogManageVip;
    this.daltaviaDialogManageWreathsBuy = daltaviaDialogManageWreathsBuy;
    this.daltaviaDialogManageWreathsUpdate = daltaviaDialogManageWreathsUpdate;
    this.daltaviaDialogManageXuanyan = daltaviaDialogManageXuanyan;
    this.daltaviaLivingBottomDialogLayout = daltaviaLivingBottomDialogLayout;
    this.daltaviaView = daltaviaView;
  }

  /**
   * Uses the default component and inflates with no parent, so the root is created detached and
   * its layout_ attributes yield no LayoutParams until it is added to a parent.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static DaltaviaLiveDialogManageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument form, so the inflation path is shared.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the one-argument form with a null parent and no attaching, except that the
   * caller picks the component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DaltaviaLiveDialogManageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The generic argument only fixes the return type, so the suppressed unchecked warning covers
    // that cast; the result is the concrete subclass, which the library looks up by layout id.
    return ViewDataBinding.<DaltaviaLiveDialogManageViewBinding>inflateInternal(inflater, R.layout.daltavia_live_dialog_manage_view, null, false, component);
  }

  /**
   * With a parent and attachToParent false, the parent only supplies LayoutParams for the root;
   * with true, the inflated root is also added to the parent.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static DaltaviaLiveDialogManageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DaltaviaLiveDialogManageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Uses the same layout id as the other factories, so every path yields the same concrete
    // subclass.
    return ViewDataBinding.<DaltaviaLiveDialogManageViewBinding>inflateInternal(inflater, R.layout.daltavia_live_dialog_manage_view, parent, attachToParent, component);
  }

  /**
   * The view must be the root of an already inflated copy of this layout; this form fills in the
   * default component.
   */
  public static DaltaviaLiveDialogManageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated single-argument bind forwards here with the default component.
   */
  @Deprecated
  public static DaltaviaLiveDialogManageViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding class by layout id, so the cast holds only when the view
    // really comes from daltavia_live_dialog_manage_view.
    return (DaltaviaLiveDialogManageViewBinding)bind(component, view, R.layout.daltavia_live_dialog_manage_view);
  }
}
