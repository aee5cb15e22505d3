/*
 * Holds typed, non-null references to the views of one dialog layout, so callers can reach those
 * views as fields instead of looking them up. The static inflate overloads build the view tree
 * from layout id 2131428037, and the bind overloads wrap a tree that already exists; every path
 * ends in a ViewDataBinding helper that is given that id. The class is abstract, and
 * LiveInfoCardDialogBindingImpl completes it by filling these fields from its bindings array. The
 * fields are final and set once in the constructor, so each one names the same view object for the
 * life of the binding.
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

/**
 * The constructor only stores views; a subclass decides how they are found. The fields appear in
 * the same order as the constructor's parameters, one to one.
 */
public abstract class LiveInfoCardDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authIcon;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final RecyclerView giftWallRv;

  @NonNull
  public final HorizontalScrollView giftWallSv;

  @NonNull
  public final LinearLayout gradeLayout;

  @NonNull
  public final ConstraintLayout honorLayout;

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
  public final LinearLayout layoutElope;

  /**
   * Typed only as View, so callers must cast it before using anything beyond View methods. The
   * same holds for layoutPublicTime, layoutRose and daltaviaDialogManageDivider.
   */
  @NonNull
  public final View layoutPrivateTime;

  @NonNull
  public final View layoutPublicTime;

  @NonNull
  public final View layoutRose;

  @NonNull
  public final ConstraintLayout likeLayout;

  @NonNull
  public final TextView moreManage;

  @NonNull
  public final ImageView nobleIcon;

  @NonNull
  public final ImageView nobleImage;

  @NonNull
  public final TextView offMicBtn;

  @NonNull
  public final ProgressBar pbHonor;

  @NonNull
  public final ProgressBar pbLike;

  /**
   * Despite the field name, this is a Loading view, not an android ProgressBar like pbHonor and
   * pbLike.
   */
  @NonNull
  public final Loading progressBar;

  @NonNull
  public final TextView prostitutionButton;

  @NonNull
  public final RelativeLayout rlGravityLevel;

  @NonNull
  public final RelativeLayout rlGuest;

  @NonNull
  public final TextView switchMicBtn;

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
  public final TextView daltaviaDialogElope;

  @NonNull
  public final TextView daltaviaDialogElopePrice;

  @NonNull
  public final TextView daltaviaDialogManageAge;

  @NonNull
  public final Button daltaviaDialogManageAt;

  @NonNull
  public final CustomAvatarWithRole daltaviaDialogManageAvatar;

  @NonNull
  public final LinearLayout daltaviaDialogManageBottomLayout;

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

  @NonNull
  public final StateLinearLayout daltaviaDialogManageProvinceLayout;

  @NonNull
  public final TextView daltaviaDialogManageRelation;

  @NonNull
  public final ImageView daltaviaDialogManageSex;

  @NonNull
  public final StateLinearLayout daltaviaDialogManageSexLayout;

  @NonNull
  public final ImageView daltaviaDialogManageVip;

  @NonNull
  public final TextView daltaviaDialogManageWreaths;

  @NonNull
  public final TextView daltaviaDialogManageXuanyan;

  /**
   * The subclass passes bindings[0] here, which is the root of the layout, and clears its tag once
   * construction is done.
   */
  @NonNull
  public final RelativeLayout daltaviaLivingBottomDialogLayout;

  /**
   * Takes the views by position, in the same order as the fields. Many parameters share a type
   * such as TextView or ImageView, so swapping two arguments still compiles and silently stores
   * the wrong view; callers must keep the order exact. _localFieldCount is the number of
   * observable fields the binding watches, and the subclass passes 0.
   */
  public LiveInfoCardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authIcon, LinearLayout btnLayout, RecyclerView giftWallRv,
      HorizontalScrollView giftWallSv, LinearLayout gradeLayout, ConstraintLayout honorLayout,
      CustomPromptBubbleView imageBubble, RelativeLayout infoLayout, ImageView ivGravityLevel,
      ImageView ivHonor, ImageView ivLike, ImageView ivLuckStar, ImageView ivTalentGuest,
      LinearLayout layoutElope, View layoutPrivateTime, View layoutPublicTime, View layoutRose,
      ConstraintLayout likeLayout, TextView moreManage, ImageView nobleIcon, ImageView nobleImage,
      TextView offMicBtn, ProgressBar pbHonor, ProgressBar pbLike, Loading progressBar,
      TextView prostitutionButton, RelativeLayout rlGravityLevel, RelativeLayout rlGuest,
      TextView switchMicBtn, TextView tvGravityLeve, TextView tvHonorRoseCount,
      TextView tvHonorTitle, TextView tvLikeRoseCount, TextView tvLikeTitle,
      TextView daltaviaDialogElope, TextView daltaviaDialogElopePrice, TextView daltaviaDialogManageAge,
      Button daltaviaDialogManageAt, CustomAvatarWithRole daltaviaDialogManageAvatar,
      LinearLayout daltaviaDialogManageBottomLayout, TextView daltaviaDialogManageChat,
      RelativeLayout daltaviaDialogManageClose, LinearLayout daltaviaDialogManageDetailLayout,
      View daltaviaDialogManageDivider, TextView daltaviaDialogManageFriendWall, Button daltaviaDialogManageGift,
      TextView daltaviaDialogManageGiftWall, TextView daltaviaDialogManageGuard,
      TextView daltaviaDialogManageHeight, TextView daltaviaDialogManageIncome,
      RelativeLayout daltaviaDialogManageLayout, TextView daltaviaDialogManageLive,
      TextView daltaviaDialogManageName, TextView daltaviaDialogManageProvince,
      ImageView daltaviaDialogManageProvinceIcon,
      StateLinearLayout daltaviaDialogManageProvinceLayout, TextView daltaviaDialogManageRelation,
      ImageView daltaviaDialogManageSex, StateLinearLayout daltaviaDialogManageSexLayout,
      ImageView daltaviaDialogManageVip, TextView daltaviaDialogManageWreaths,
      TextView daltaviaDialogManageXuanyan, RelativeLayout daltaviaLivingBottomDialogLayout) {
    // Java requires the super call first. It hands the component, the root and the field count to
    // ViewDataBinding before the view fields below are stored.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.layoutElope = layoutElope;
    this.layoutPrivateTime = layoutPrivateTime;
    this.layoutPublicTime = layoutPublicTime;
    this.layoutRose = layoutRose;
    this.likeLayout = likeLayout;
    this.moreManage = moreManage;
    this.nobleIcon = nobleIcon;
    this.nobleImage = nobleImage;
    this.offMicBtn = offMicBtn;
    this.pbHonor = pbHonor;
    this.pbLike = pbLike;
    this.progressBar = progressBar;
    this.prostitutionButton = prostitutionButton;
    this.rlGravityLevel = rlGravityLevel;
    this.rlGuest = rlGuest;
    this.switchMicBtn = switchMicBtn;
    this.tvGravityLeve = tvGravityLeve;
    this.tvHonorRoseCount = tvHonorRoseCount;
    this.tvHonorTitle = tvHonorTitle;
    this.tvLikeRoseCount = tvLikeRoseCount;
    this.tvLikeTitle = tvLikeTitle;
    this.daltaviaDialogElope = daltaviaDialogElope;
    this.daltaviaDialogElopePrice = daltaviaDialogElopePrice;
    this.daltaviaDialogManageAge = daltaviaDialogManageAge;
    this.daltaviaDialogManageAt = daltaviaDialogManageAt;
    this.daltaviaDialogManageAvatar = daltaviaDialogManageAvatar;
    this.daltaviaDialogManageBottomLayout = daltaviaDialogManageBottomLayout;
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
    this.daltaviaDialogManageWreaths = daltaviaDialogManageWreaths;
    this.daltaviaDialogManageXuanyan = daltaviaDialogManageXuanyan;
    this.daltaviaLivingBottomDialogLayout = daltaviaLivingBottomDialogLayout;
  }

  /**
   * Inflates with no parent and without attaching, using the default component set on
   * DataBindingUtil. The caller must add the returned root to a window or container itself.
   */
  @NonNull
  public static LiveInfoCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets the inflater apply that parent's layout params to the root. With
   * attachToRoot true, the root is also added to that parent.
   */
  @NonNull
  public static LiveInfoCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument variant below, and both use layout id
   * 2131428037. The same id appears in bind, so all of them must change together.
   */
  @Deprecated
  @NonNull
  public static LiveInfoCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding, typed through the explicit type
    // argument.
    return ViewDataBinding.<LiveInfoCardDialogBinding>inflateInternal(inflater, 2131428037, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static LiveInfoCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveInfoCardDialogBinding>inflateInternal(inflater, 2131428037, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the default component. No
   * new views are created.
   */
  public static LiveInfoCardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveInfoCardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast here; the cast throws
    // ClassCastException if a different binding type comes back.
    return (LiveInfoCardDialogBinding)bind(component, view, 2131428037);
  }
}
