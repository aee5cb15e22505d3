/*
 * Gives typed, final references to the views of one dialog layout, and creates or attaches that
 * layout through the AndroidX data binding library. The class is abstract, so inflate and bind
 * never build it directly: each hands a fixed layout id to ViewDataBinding, and whatever comes
 * back is an instance of a concrete subclass, which supplies the located views to the constructor.
 * The constructor passes the binding component, root and local field count up to ViewDataBinding,
 * then stores each view in its same-named field, and no field is reassigned after that. The
 * overloads without a component argument fill in DataBindingUtil's default component and then call
 * the deprecated overloads that take it explicitly.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.daltavia.core.uikit.view.BaseFlowLayout;
import com.daltavia.core.uikit.view.stateview.StateConstraintLayout;
import com.daltavia.core.uikit.view.stateview.StateLinearLayout;
import com.daltavia.view.common.CustomAvatarWithRole;
import com.daltavia.view.common.Loading;
import com.daltavia.core.uikit.view.stateview.StateTextView;

/**
 * Obtain instances through inflate or bind; the public constructor can only be reached from a
 * subclass, because the class is abstract.
 */
public abstract class DialogLiveMemberDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authIcon;

  /**
   * Typed with the imported StateTextView. The fields further down that spell out the
   * StateTextView package in full name this same class, since it is the one imported, so a value
   * of one field can be assigned or passed wherever another is expected.
   */
  @NonNull
  public final StateTextView blessedBagState;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageView imageBlessedBag;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final ImageView ivGravityLevel;

  @NonNull
  public final ImageView ivLuckStar;

  @NonNull
  public final ImageView ivTalentGuest;

  /**
   * Declared as plain View, as are layoutPublicTime, layoutRose and the two singles-team views
   * below, so only View methods can be called without a cast to the concrete type the layout gives
   * them.
   */
  @NonNull
  public final View layoutPrivateTime;

  @NonNull
  public final View layoutPublicTime;

  @NonNull
  public final View layoutRose;

  @NonNull
  public final View layoutSinglesTeamGrey;

  @NonNull
  public final View layoutSinglesTeamPink;

  @NonNull
  public final TextView liveMemberAddFriend;

  @NonNull
  public final View liveMemberBottomLine1;

  @NonNull
  public final View liveMemberBottomLine2;

  @NonNull
  public final View liveMemberDividerLine;

  /**
   * Two different StateTextView classes are in use: this fully qualified one from the uikit
   * package, and the imported one from com.daltavia.view.stateview. They are not interchangeable.
   * Casts or helpers written for one will not accept the other.
   */
  @NonNull
  public final com.daltavia.core.uikit.view.stateview.StateTextView liveMemberFriendBinding;

  /**
   * A plain TextView, unlike liveMemberFriendBinding above, which is a StateTextView; calls that
   * need the StateTextView type only work through that other field.
   */
  @NonNull
  public final TextView liveMemberFriendIntimacyBinding;

  @NonNull
  public final TextView liveMemberFriendIntimacyKey;

  @NonNull
  public final TextView liveMemberFriendIntimacyLine;

  @NonNull
  public final TextView liveMemberFriendIntimacyValue;

  @NonNull
  public final RelativeLayout liveMemberFriendLayoutAvatar;

  @NonNull
  public final LinearLayout liveMemberFriendLayoutIntimacy;

  @NonNull
  public final TextView liveMemberFriendLevel;

  @NonNull
  public final View liveMemberFriendLine;

  @NonNull
  public final ImageView liveMemberFriendMyAvatar;

  @NonNull
  public final ImageView liveMemberFriendMyAvatarMask;

  @NonNull
  public final ImageView liveMemberFriendRelationLine;

  @NonNull
  public final ImageView liveMemberFriendRelationRing;

  @NonNull
  public final TextView liveMemberFriendRingName;

  @NonNull
  public final ImageView liveMemberFriendTargetAvatar;

  @NonNull
  public final TextView liveMemberFriendText;

  @NonNull
  public final com.daltavia.core.uikit.view.stateview.StateTextView liveMemberFriendUpgrade;

  /**
   * Container for the friend wall group; its arrow, count and name views are exposed as the next
   * three fields, and liveMemberGiftWall and liveMemberSmallteamWall are declared in the same
   * container-then-parts order.
   */
  @NonNull
  public final StateConstraintLayout liveMemberFriendWall;

  @NonNull
  public final ImageView liveMemberFriendWallArrow;

  @NonNull
  public final TextView liveMemberFriendWallCount;

  @NonNull
  public final TextView liveMemberFriendWallName;

  @NonNull
  public final StateConstraintLayout liveMemberGiftWall;

  @NonNull
  public final ImageView liveMemberGiftWallArrow;

  @NonNull
  public final TextView liveMemberGiftWallCount;

  @NonNull
  public final TextView liveMemberGiftWallName;

  @NonNull
  public final ImageView liveMemberGoodFortuneFriend;

  @NonNull
  public final com.daltavia.core.uikit.view.stateview.StateTextView liveMemberGuestInfo;

  /**
   * A plain androidx ConstraintLayout, like liveMemberLayoutFriendInfo below, and not a
   * StateConstraintLayout like the wall containers, so methods of that uikit class are not
   * available here.
   */
  @NonNull
  public final ConstraintLayout liveMemberLayoutFriend;

  @NonNull
  public final ConstraintLayout liveMemberLayoutFriendInfo;

  @NonNull
  public final StateConstraintLayout liveMemberSmallteamWall;

  @NonNull
  public final ImageView liveMemberSmallteamWallArrow;

  @NonNull
  public final TextView liveMemberSmallteamWallContent;

  @NonNull
  public final TextView liveMemberSmallteamWallName;

  @NonNull
  public final TextView liveMemberSmallteamWallRole;

  /**
   * StateLinearLayout here is the imported uikit class; the province and sex layouts further down
   * spell out the same package in full, so all four fields of this type share one class.
   */
  @NonNull
  public final StateLinearLayout liveMemberTopBg;

  @NonNull
  public final LinearLayout llDaltaviaDialogManage;

  @NonNull
  public final ImageView moreManage;

  @NonNull
  public final ImageView nobleIcon;

  @NonNull
  public final ImageView nobleImage;

  @NonNull
  public final StateTextView numberBlessedBag;

  /**
   * The platform ProgressBar; the next field, despite being named progressBar, is a Loading view
   * and not a ProgressBar, so choose between them by type rather than by name.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Loading progressBar;

  @NonNull
  public final com.daltavia.core.uikit.view.stateview.StateTextView prostitutionButton;

  @NonNull
  public final com.daltavia.core.uikit.view.stateview.StateTextView reportManage;

  @NonNull
  public final RelativeLayout rlGravityLevel;

  @NonNull
  public final RelativeLayout rlGuest;

  @NonNull
  public final com.daltavia.core.uikit.view.stateview.StateTextView tvDialogManageMic;

  @NonNull
  public final com.daltavia.core.uikit.view.stateview.StateTextView tvDialogSwitchMic;

  @NonNull
  public final TextView tvGravityLeve;

  @NonNull
  public final View viewBlessedBag;

  @NonNull
  public final TextView daltaviaDialogManageAge;

  @NonNull
  public final TextView daltaviaDialogManageAt;

  @NonNull
  public final CustomAvatarWithRole daltaviaDialogManageAvatar;

  @NonNull
  public final LinearLayout daltaviaDialogManageBottomLayout;

  @NonNull
  public final com.daltavia.core.uikit.view.stateview.StateTextView daltaviaDialogManageButton;

  @NonNull
  public final TextView daltaviaDialogManageChat;

  @NonNull
  public final ImageView daltaviaDialogManageClose;

  /**
   * BaseFlowLayout comes from the uikit view package; nothing in this class adds or removes its
   * children, so its contents are set by callers or by the layout.
   */
  @NonNull
  public final BaseFlowLayout daltaviaDialogManageDetailLayout;

  @NonNull
  public final View daltaviaDialogManageDivider;

  @NonNull
  public final LinearLayout daltaviaDialogManageGift;

  @NonNull
  public final StateLinearLayout daltaviaDialogManageGuard;

  @NonNull
  public final com.daltavia.core.uikit.view.stateview.StateTextView daltaviaDialogManageHeight;

  @NonNull
  public final com.daltavia.core.uikit.view.stateview.StateTextView daltaviaDialogManageIncome;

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
   * This is the com.daltavia.view.stateview StateLinearLayout, not the imported uikit one that
   * liveMemberTopBg and daltaviaDialogManageGuard use. Code that handles these layouts must use the
   * matching class.
   */
  @NonNull
  public final com.daltavia.core.uikit.view.stateview.StateLinearLayout daltaviaDialogManageProvinceLayout;

  @NonNull
  public final ImageView daltaviaDialogManageSex;

  /**
   * This shares the same package as daltaviaDialogManageProvinceLayout, which is distinct from the
   * imported StateLinearLayout.
   */
  @NonNull
  public final com.daltavia.core.uikit.view.stateview.StateLinearLayout daltaviaDialogManageSexLayout;

  @NonNull
  public final ImageView daltaviaDialogManageVip;

  @NonNull
  public final TextView daltaviaDialogManageWreaths;

  @NonNull
  public final TextView daltaviaDialogManageWreathsBuy;

  @NonNull
  public final TextView daltaviaDialogManageWreathsUpdate;

  @NonNull
  public final TextView daltaviaDialogManageXuanyan;

  @NonNull
  public final RelativeLayout daltaviaLivingBottomDialogLayout;

  /**
   * Called by the concrete subclass with views it found in the inflated tree; after the super call
   * each view argument is stored in the field of the same name. Keep the argument order in step
   * with the parameter list: many neighbouring parameters share a type such as TextView, ImageView
   * or View, so a swapped pair still compiles but wires a field to the wrong view.
   */
  public DialogLiveMemberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authIcon, StateTextView blessedBagState, LinearLayout btnLayout,
      ImageView imageBlessedBag, RelativeLayout infoLayout, ImageView ivGravityLevel,
      ImageView ivLuckStar, ImageView ivTalentGuest, View layoutPrivateTime, View layoutPublicTime,
      View layoutRose, View layoutSinglesTeamGrey, View layoutSinglesTeamPink,
      TextView liveMemberAddFriend, View liveMemberBottomLine1, View liveMemberBottomLine2,
      View liveMemberDividerLine, com.daltavia.core.uikit.view.stateview.StateTextView liveMemberFriendBinding,
      TextView liveMemberFriendIntimacyBinding, TextView liveMemberFriendIntimacyKey,
      TextView liveMemberFriendIntimacyLine, TextView liveMemberFriendIntimacyValue,
      RelativeLayout liveMemberFriendLayoutAvatar, LinearLayout liveMemberFriendLayoutIntimacy,
      TextView liveMemberFriendLevel, View liveMemberFriendLine, ImageView liveMemberFriendMyAvatar,
      ImageView liveMemberFriendMyAvatarMask, ImageView liveMemberFriendRelationLine,
      ImageView liveMemberFriendRelationRing, TextView liveMemberFriendRingName,
      ImageView liveMemberFriendTargetAvatar, TextView liveMemberFriendText,
      com.daltavia.core.uikit.view.stateview.StateTextView liveMemberFriendUpgrade, StateConstraintLayout liveMemberFriendWall,
      ImageView liveMemberFriendWallArrow, TextView liveMemberFriendWallCount,
      TextView liveMemberFriendWallName, StateConstraintLayout liveMemberGiftWall,
      ImageView liveMemberGiftWallArrow, TextView liveMemberGiftWallCount,
      TextView liveMemberGiftWallName, ImageView liveMemberGoodFortuneFriend,
      com.daltavia.core.uikit.view.stateview.StateTextView liveMemberGuestInfo, ConstraintLayout liveMemberLayoutFriend,
      ConstraintLayout liveMemberLayoutFriendInfo, StateConstraintLayout liveMemberSmallteamWall,
      ImageView liveMemberSmallteamWallArrow, TextView liveMemberSmallteamWallContent,
      TextView liveMemberSmallteamWallName, TextView liveMemberSmallteamWallRole,
      StateLinearLayout liveMemberTopBg, LinearLayout llDaltaviaDialogManage, ImageView moreManage,
      ImageView nobleIcon, ImageView nobleImage, StateTextView numberBlessedBag,
      ProgressBar progress, Loading progressBar, com.daltavia.core.uikit.view.stateview.StateTextView prostitutionButton,
      com.daltavia.core.uikit.view.stateview.StateTextView reportManage, RelativeLayout rlGravityLevel, RelativeLayout rlGuest,
      com.daltavia.core.uikit.view.stateview.StateTextView tvDialogManageMic,
      com.daltavia.core.uikit.view.stateview.StateTextView tvDialogSwitchMic, TextView tvGravityLeve,
      View viewBlessedBag, TextView daltaviaDialogManageAge, TextView daltaviaDialogManageAt,
      CustomAvatarWithRole daltaviaDialogManageAvatar, LinearLayout daltaviaDialogManageBottomLayout,
      com.daltavia.core.uikit.view.stateview.StateTextView daltaviaDialogManageButton, TextView daltaviaDialogManageChat,
      ImageView daltaviaDialogManageClose, BaseFlowLayout daltaviaDialogManageDetailLayout,
      View daltaviaDialogManageDivider, LinearLayout daltaviaDialogManageGift,
      StateLinearLayout daltaviaDialogManageGuard, com.daltavia.core.uikit.view.stateview.StateTextView daltaviaDialogManageHeight,
      com.daltavia.core.uikit.view.stateview.StateTextView daltaviaDialogManageIncome, RelativeLayout daltaviaDialogManageLayout,
      TextView daltaviaDialogManageLive, TextView daltaviaDialogManageName,
      TextView daltaviaDialogManageProvince, ImageView daltaviaDialogManageProvinceIcon,
      com.daltavia.core.uikit.view.stateview.StateLinearLayout daltaviaDialogManageProvinceLayout, ImageView daltaviaDialogManageSex,
      com.daltavia.core.uikit.view.stateview.StateLinearLayout daltaviaDialogManageSexLayout, ImageView daltaviaDialogManageVip,
      TextView daltaviaDialogManageWreaths, TextView daltaviaDialogManageWreathsBuy,
      TextView daltaviaDialogManageWreathsUpdate, TextView daltaviaDialogManageXuanyan,
      RelativeLayout daltaviaLivingBottomDialogLayout) {
    // super must come first in a Java constructor; it gives ViewDataBinding the component, root
    // view and local field count before any view field below is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores a reference, not a copy, so the field and the view in the inflated
    // tree are one object, and changes made through either show on screen.
    this.authIcon = authIcon;
    this.blessedBagState = blessedBagState;
    this.btnLayout = btnLayout;
    this.imageBlessedBag = imageBlessedBag;
    this.infoLayout = infoLayout;
    this.ivGravityLevel = ivGravityLevel;
    this.ivLuckStar = ivLuckStar;
    this.ivTalentGuest = ivTalentGuest;
    this.layoutPrivateTime = layoutPrivateTime;
    this.layoutPublicTime = layoutPublicTime;
    this.layoutRose = layoutRose;
    this.layoutSinglesTeamGrey = layoutSinglesTeamGrey;
    this.layoutSinglesTeamPink = layoutSinglesTeamPink;
    this.liveMemberAddFriend = liveMemberAddFriend;
    this.liveMemberBottomLine1 = liveMemberBottomLine1;
    this.liveMemberBottomLine2 = liveMemberBottomLine2;
    this.liveMemberDividerLine = liveMemberDividerLine;
    this.liveMemberFriendBinding = liveMemberFriendBinding;
    this.liveMemberFriendIntimacyBinding = liveMemberFriendIntimacyBinding;
    this.liveMemberFriendIntimacyKey = liveMemberFriendIntimacyKey;
    this.liveMemberFriendIntimacyLine = liveMemberFriendIntimacyLine;
    this.liveMemberFriendIntimacyValue = liveMemberFriendIntimacyValue;
    this.liveMemberFriendLayoutAvatar = liveMemberFriendLayoutAvatar;
    this.liveMemberFriendLayoutIntimacy = liveMemberFriendLayoutIntimacy;
    this.liveMemberFriendLevel = liveMemberFriendLevel;
    this.liveMemberFriendLine = liveMemberFriendLine;
    this.liveMemberFriendMyAvatar = liveMemberFriendMyAvatar;
    this.liveMemberFriendMyAvatarMask = liveMemberFriendMyAvatarMask;
    this.liveMemberFriendRelationLine = liveMemberFriendRelationLine;
    this.liveMemberFriendRelationRing = liveMemberFriendRelationRing;
    this.liveMemberFriendRingName = liveMemberFriendRingName;
    this.liveMemberFriendTargetAvatar = liveMemberFriendTargetAvatar;
    this.liveMemberFriendText = liveMemberFriendText;
    this.liveMemberFriendUpgrade = liveMemberFriendUpgrade;
    this.liveMemberFriendWall = liveMemberFriendWall;
    this.liveMemberFriendWallArrow = liveMemberFriendWallArrow;
    this.liveMemberFriendWallCount = liveMemberFriendWallCount;
    this.liveMemberFriendWallName = liveMemberFriendWallName;
    this.liveMemberGiftWall = liveMemberGiftWall;
    this.liveMemberGiftWallArrow = liveMemberGiftWallArrow;
    this.liveMemberGiftWallCount = liveMemberGiftWallCount;
    this.liveMemberGiftWallName = liveMemberGiftWallName;
    this.liveMemberGoodFortuneFriend = liveMemberGoodFortuneFriend;
    this.liveMemberGuestInfo = liveMemberGuestInfo;
    this.liveMemberLayoutFriend = liveMemberLayoutFriend;
    this.liveMemberLayoutFriendInfo = liveMemberLayoutFriendInfo;
    this.liveMemberSmallteamWall = liveMemberSmallteamWall;
    this.liveMemberSmallteamWallArrow = liveMemberSmallteamWallArrow;
    this.liveMemberSmallteamWallContent = liveMemberSmallteamWallContent;
    this.liveMemberSmallteamWallName = liveMemberSmallteamWallName;
    this.liveMemberSmallteamWallRole = liveMemberSmallteamWallRole;
    this.liveMemberTopBg = liveMemberTopBg;
    this.llDaltaviaDialogManage = llDaltaviaDialogManage;
    this.moreManage = moreManage;
    this.nobleIcon = nobleIcon;
    this.nobleImage = nobleImage;
    this.numberBlessedBag = numberBlessedBag;
    this.progress = progress;
    this.progressBar = progressBar;
    this.prostitutionButton = prostitutionButton;
    this.reportManage = reportManage;
    this.rlGravityLevel = rlGravityLevel;
    this.rlGuest = rlGuest;
    this.tvDialogManageMic = tvDialogManageMic;
    this.tvDialogSwitchMic = tvDialogSwitchMic;
    this.tvGravityLeve = tvGravityLeve;
    this.viewBlessedBag = viewBlessedBag;
    this.daltaviaDialogManageAge = daltaviaDialogManageAge;
    this.daltaviaDialogManageAt = daltaviaDialogManageAt;
    this.daltaviaDialogManageAvatar = daltaviaDialogManageAvatar;
    this.daltaviaDialogManageBottomLayout = daltaviaDialogManageBottomLayout;
    this.daltaviaDialogManageButton = daltaviaDialogManageButton;
    this.daltaviaDialogManageChat = daltaviaDialogManageChat;
    this.daltaviaDialogManageClose = daltaviaDialogManageClose;
    this.daltaviaDialogManageDetailLayout = daltaviaDialogManageDetailLayout;
    this.daltaviaDialogManageDivider = daltaviaDialogManageDivider;
    this.daltaviaDialogManageGift = daltaviaDialogManageGift;
    this.daltaviaDialogManageGuard = daltaviaDialogManageGuard;
    this.daltaviaDialogManageHeight = daltaviaDialogManageHeight;
    this.daltaviaDialogManageIncome = daltaviaDialogManageIncome;
    this.daltaviaDialogManageLayout = daltaviaDialogManageLayout;
    this.daltaviaDialogManageLive = daltaviaDialogManageLive;
    this.daltaviaDialogManageName = daltaviaDialogManageName;
    this.daltaviaDialogManageProvince = daltaviaDialogManageProvince;
    this.daltaviaDialogManageProvinceIcon = daltaviaDialogManageProvinceIcon;
    this.daltaviaDialogManageProvinceLayout = daltaviaDialogManageProvinceLayout;
    this.daltaviaDialogManageSex = daltaviaDialogManageSex;
    this.daltaviaDialogManageSexLayout = daltaviaDialogManageSexLayout;
    this.daltaviaDialogManageVip = daltaviaDialogManageVip;
    this.daltaviaDialogManageWreaths = daltaviaDialogManageWreaths;
    this.daltaviaDialogManageWreathsBuy = daltaviaDialogManageWreathsBuy;
    this.daltaviaDialogManageWreathsUpdate = daltaviaDialogManageWreathsUpdate;
    this.daltaviaDialogManageXuanyan = daltaviaDialogManageXuanyan;
    this.daltaviaLivingBottomDialogLayout = daltaviaLivingBottomDialogLayout;
  }

  /**
   * Inflates with an optional parent: LayoutInflater uses root to build layout params for the new
   * tree and, if attachToRoot is true, adds the tree to it.
   */
  @NonNull
  public static DialogLiveMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() may be null when no default was set, which the
    // four-argument overload accepts since its component parameter is @Nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet the non-deprecated three-argument inflate delegates here, so it cannot be
   * removed while that overload remains.
   */
  @NonNull
  @Deprecated
  public static DialogLiveMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout named by this id and returns its binding, typed through
    // the explicit type argument. The same id is used in the other inflateInternal call and in
    // bind, and all three must match so that every entry point works on one layout.
    return ViewDataBinding.<DialogLiveMemberDetailBinding>inflateInternal(inflater, 2131427583, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static DialogLiveMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated sibling of the overload above that takes an explicit component; the single-argument
   * inflate delegates to it.
   */
  @NonNull
  @Deprecated
  public static DialogLiveMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater has no parent to create layout
    // params from, so size attributes on the layout's root element are not applied until the view
    // is added to a container.
    return ViewDataBinding.<DialogLiveMemberDetailBinding>inflateInternal(inflater, 2131427583, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; view must be
   * the root of that layout for the returned fields to refer to its views.
   */
  public static DialogLiveMemberDetailBinding bind(@NonNull View view) {
    // Supplies the default component, which may be null, and delegates to the deprecated
    // two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but the one-argument bind above depends on it.
   */
  @Deprecated
  public static DialogLiveMemberDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the general ViewDataBinding type, so the result is
    // cast to this class; if it returned a binding of another class, the cast would throw
    // ClassCastException instead of returning null.
    return (DialogLiveMemberDetailBinding)bind(component, view, 2131427583);
  }
}
