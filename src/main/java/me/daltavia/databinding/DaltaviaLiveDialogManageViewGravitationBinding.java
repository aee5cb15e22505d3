/*
 * Exposes the views of one data-binding layout as final public fields, so callers can reach each
 * view without calling findViewById. The constructor only stores references that a generated
 * subclass builds from a single scan of the view tree. The static bind and inflate methods are the
 * entry points. The short overloads fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass one fixed layout id to the data-binding runtime and cast what
 * it returns to this type. No binding variables or observable fields are declared, so the class
 * serves only as a view holder.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.ui.base.view.CustomPromptBubbleView;
import com.daltavia.view.common.CustomAvatarWithRole;
import com.daltavia.view.common.Loading;
import com.daltavia.core.uikit.view.stateview.StateLinearLayout;

/**
 * The class is abstract so the runtime can return a generated subclass; each field is assigned
 * once in the constructor and never reassigned, so every reference stays tied to the view tree
 * this binding was built from.
 */
public abstract class DaltaviaLiveDialogManageViewGravitationBinding
  extends ViewDataBinding
{
  @NonNull
  public final ImageView authIcon;
  @NonNull
  public final LinearLayout btnLayout;
  @NonNull
  public final RecyclerView giftWallRv;
  @NonNull
  public final HorizontalScrollView giftWallSv;
  @NonNull
  public final TextView guestInfoButton;
  @NonNull
  public final CustomPromptBubbleView imageBubble;
  @NonNull
  public final RelativeLayout infoLayout;
  @NonNull
  public final ImageView ivGravitationRank;
  @NonNull
  public final ImageView ivGravityLevel;
  @NonNull
  public final ImageView ivLuckStar;
  @NonNull
  public final ImageView ivTeamAvatar;
  @NonNull
  public final LinearLayout layoutWreath;
  @NonNull
  public final TextView moreManage;
  @NonNull
  public final ImageView nobleIcon;
  @NonNull
  public final ImageView nobleImage;
  @NonNull
  public final Loading progressBar;
  @NonNull
  public final TextView prostitutionButton;
  @NonNull
  public final RelativeLayout rlGravityLevel;
  @NonNull
  public final RelativeLayout rlManageTeamInfo;
  @NonNull
  public final TextView sendWreathTv;
  @NonNull
  public final TextView sendWreathTvUpdate;
  @NonNull
  public final TextView textRemarks;
  @NonNull
  public final TextView tvDialogManageMic;
  @NonNull
  public final TextView tvGravitationRank;
  @NonNull
  public final TextView tvGravityLevel;
  @NonNull
  public final TextView tvMyTeam;
  @NonNull
  public final TextView tvTeamContent;
  @NonNull
  public final TextView tvTeamName;
  @NonNull
  public final TextView daltaviaDialogManageAge;
  @NonNull
  public final Button daltaviaDialogManageAt;
  @NonNull
  public final CustomAvatarWithRole daltaviaDialogManageAvatar;
  @NonNull
  public final LinearLayout daltaviaDialogManageBottomLayout;
  @NonNull
  public final TextView daltaviaDialogManageButton;
  @NonNull
  public final TextView daltaviaDialogManageChat;
  @NonNull
  public final LinearLayout daltaviaDialogManageDetailLayout;
  /**
   * The divider is typed as a plain View, so only View methods are reachable without a cast.
   */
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
  public final ImageView daltaviaDialogManageSex;
  @NonNull
  public final StateLinearLayout daltaviaDialogManageSexLayout;
  @NonNull
  public final ImageView daltaviaDialogManageVip;
  @NonNull
  public final TextView daltaviaDialogManageXuanyan;
  @NonNull
  public final RelativeLayout daltaviaLivingBottomDialogLayout;
  
  /**
   * Arguments arrive in the same order as the fields are declared; bindingComponent, root and
   * localFieldCount go to ViewDataBinding, and localFieldCount is the number of observable fields
   * the subclass tracks. Many parameters share a type, such as TextView or ImageView, so swapping
   * two of them still compiles but wires the wrong view to a field; the subclass call must keep
   * this exact order.
   */
  public DaltaviaLiveDialogManageViewGravitationBinding(Object bindingComponent, View root, int localFieldCount, ImageView authIcon, LinearLayout btnLayout, RecyclerView giftWallRv, HorizontalScrollView giftWallSv, TextView guestInfoButton, CustomPromptBubbleView imageBubble, RelativeLayout infoLayout, ImageView ivGravitationRank, ImageView ivGravityLevel, ImageView ivLuckStar, ImageView ivTeamAvatar, LinearLayout layoutWreath, TextView moreManage, ImageView nobleIcon, ImageView nobleImage, Loading progressBar, TextView prostitutionButton, RelativeLayout rlGravityLevel, RelativeLayout rlManageTeamInfo, TextView sendWreathTv, TextView sendWreathTvUpdate, TextView textRemarks, TextView tvDialogManageMic, TextView tvGravitationRank, TextView tvGravityLevel, TextView tvMyTeam, TextView tvTeamContent, TextView tvTeamName, TextView daltaviaDialogManageAge, Button daltaviaDialogManageAt, CustomAvatarWithRole daltaviaDialogManageAvatar, LinearLayout daltaviaDialogManageBottomLayout, TextView daltaviaDialogManageButton, TextView daltaviaDialogManageChat, LinearLayout daltaviaDialogManageDetailLayout, View daltaviaDialogManageDivider, TextView daltaviaDialogManageFriendWall, Button daltaviaDialogManageGift, TextView daltaviaDialogManageGiftWall, TextView daltaviaDialogManageGuard, TextView daltaviaDialogManageHeight, TextView daltaviaDialogManageIncome, RelativeLayout daltaviaDialogManageLayout, TextView daltaviaDialogManageLive, TextView daltaviaDialogManageName, TextView daltaviaDialogManageProvince, ImageView daltaviaDialogManageProvinceIcon, StateLinearLayout daltaviaDialogManageProvinceLayout, ImageView daltaviaDialogManageSex, StateLinearLayout daltaviaDialogManageSexLayout, ImageView daltaviaDialogManageVip, TextView daltaviaDialogManageXuanyan, RelativeLayout daltaviaLivingBottomDialogLayout)
  {
    super(bindingComponent, root, localFieldCount);
    this.authIcon = authIcon;
    this.btnLayout = btnLayout;
    this.giftWallRv = giftWallRv;
    this.giftWallSv = giftWallSv;
    this.guestInfoButton = guestInfoButton;
    this.imageBubble = imageBubble;
    this.infoLayout = infoLayout;
    this.ivGravitationRank = ivGravitationRank;
    this.ivGravityLevel = ivGravityLevel;
    this.ivLuckStar = ivLuckStar;
    this.ivTeamAvatar = ivTeamAvatar;
    this.layoutWreath = layoutWreath;
    this.moreManage = moreManage;
    this.nobleIcon = nobleIcon;
    this.nobleImage = nobleImage;
    this.progressBar = progressBar;
    this.prostitutionButton = prostitutionButton;
    this.rlGravityLevel = rlGravityLevel;
    this.rlManageTeamInfo = rlManageTeamInfo;
    this.sendWreathTv = sendWreathTv;
    this.sendWreathTvUpdate = sendWreathTvUpdate;
    this.textRemarks = textRemarks;
    this.tvDialogManageMic = tvDialogManageMic;
    this.tvGravitationRank = tvGravitationRank;
    this.tvGravityLevel = tvGravityLevel;
    this.tvMyTeam = tvMyTeam;
    this.tvTeamContent = tvTeamContent;
    this.tvTeamName = tvTeamName;
    this.daltaviaDialogManageAge = daltaviaDialogManageAge;
    this.daltaviaDialogManageAt = daltaviaDialogManageAt;
    this.daltaviaDialogManageAvatar = daltaviaDialogManageAvatar;
    this.daltaviaDialogManageBottomLayout = daltaviaDialogManageBottomLayout;
    this.daltaviaDialogManageButton = daltaviaDialogManageButton;
    this.daltaviaDialogManageChat = daltaviaDialogManageChat;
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
    this.daltaviaDialogManageSex = daltaviaDialogManageSex;
    this.daltaviaDialogManageSexLayout = daltaviaDialogManageSexLayout;
    this.daltaviaDialogManageVip = daltaviaDialogManageVip;
    this.daltaviaDialogManageXuanyan = daltaviaDialogManageXuanyan;
    this.daltaviaLivingBottomDialogLayout = daltaviaLivingBottomDialogLayout;
  }
  
  /**
   * Wraps an already inflated view tree instead of inflating a new one; view should be the root of
   * the layout this class describes. The default component stays null unless the app has set one
   * through DataBindingUtil.setDefaultComponent.
   */
  public static DaltaviaLiveDialogManageViewGravitationBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Inflates and binds in one step. With attachToParent false, parent only supplies layout params
   * for the root; with true, the new root is also added to parent.
   */
  @NonNull
  public static DaltaviaLiveDialogManageViewGravitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Calls ViewDataBinding.bind with the same layout id that every inflate overload here uses; the
   * runtime picks the concrete binding class, and the cast narrows it to this type.
   */
  @Deprecated
  public static DaltaviaLiveDialogManageViewGravitationBinding bind(@NonNull View view, @Nullable Object component)
  {
    return (DaltaviaLiveDialogManageViewGravitationBinding)bind(component, view, 2131428796);
  }
  
  /**
   * The two non-deprecated three-argument calls end here; component may be null, in which case no
   * custom binding component is used.
   */
  @Deprecated
  @NonNull
  public static DaltaviaLiveDialogManageViewGravitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component)
  {
    return (DaltaviaLiveDialogManageViewGravitationBinding)ViewDataBinding.inflateInternal(inflater, 2131428796, parent, attachToParent, component);
  }
  
  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and must be added to a hierarchy by the caller.
   */
  @NonNull
  public static DaltaviaLiveDialogManageViewGravitationBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Target of the one-argument inflate; it passes a null parent and false for attach, with the
   * same layout id as the other overloads.
   */
  @Deprecated
  @NonNull
  public static DaltaviaLiveDialogManageViewGravitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    return (DaltaviaLiveDialogManageViewGravitationBinding)ViewDataBinding.inflateInternal(inflater, 2131428796, null, false, component);
  }
}
