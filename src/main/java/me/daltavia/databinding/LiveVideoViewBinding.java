/*
 * Holds thirty-six public final fields for the views of the live_video_view layout and provides
 * static ways to get a binding for that layout, by inflating it or by attaching to a view inflated
 * from it. The constructor receives the views in field order and stores each as given. Callers
 * then reach each view through its field. The component-free bind and inflate overloads fetch
 * DataBindingUtil's default component and delegate to the component overloads, which give the
 * layout id to the ViewDataBinding base and cast the binding it returns.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.daltavia.ui.base.view.CustomSVGAImageView;
import com.daltavia.ui.live.base.view.ContributionPersonView;
import com.daltavia.ui.live.base.view.TextLoadingView;
import com.daltavia.ui.live.video.widget.view.CustomCircleButton;
import com.daltavia.ui.live.video.widget.view.VideoAddFriendButton;
import com.daltavia.ui.live.video.widget.view.VideoLiveCountDownView;

import me.daltavia.R;

public abstract class LiveVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addWechat;

  @NonNull
  public final VideoAddFriendButton bottomAddFriend;

  @NonNull
  public final TextView bottomBaseInfo;

  @NonNull
  public final RelativeLayout bottomInfoLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView bottomNickname;

  @NonNull
  public final ImageView cardMicIv;

  @NonNull
  public final ImageView circleAvatar;

  @NonNull
  public final ContributionPersonView contributionPersonView;

  @NonNull
  public final TextView friendApplyBtn;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imgLoadingBg;

  @NonNull
  public final ImageView inviteBirthdayTeamBtn;

  @NonNull
  public final ImageView ivRoleWap;

  /**
   * Typed as AppCompatImageView rather than ImageView, so AppCompat-specific methods are available
   * on it without a cast.
   */
  @NonNull
  public final AppCompatImageView ivSwitchVideo;

  @NonNull
  public final FrameLayout layoutAudioFragment;

  /**
   * A ViewStubProxy rather than a view: the stub's content is inflated on demand, and the proxy's
   * root stays null until then, so callers must check isInflated or inflate the stub before using
   * its content.
   */
  @NonNull
  public final ViewStubProxy layoutGropuMaleConsumeStar;

  /**
   * Typed as plain View, so only View methods work without a cast; the same holds for
   * liveAppraiseButton and viewBottomMask.
   */
  @NonNull
  public final View layoutGroupNewRecommendMatchmaker;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutTopInfo;

  @NonNull
  public final View liveAppraiseButton;

  @NonNull
  public final TextView maleNewTv;

  @NonNull
  public final ImageView micImg;

  @NonNull
  public final ImageView nobleIcon;

  @NonNull
  public final TextView quickMicTv;

  @NonNull
  public final RelativeLayout rlWreath;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView sendGiftBtn;

  @NonNull
  public final CustomCircleButton singleRoseBtn;

  @NonNull
  public final CustomSVGAImageView svgIvManageWap;

  @NonNull
  public final CustomSVGAImageView svgaMicSpeaking;

  @NonNull
  public final CustomSVGAImageView svgaOnmic;

  @NonNull
  public final TextLoadingView textLoadingView;

  @NonNull
  public final TextView textWaitInvite;

  @NonNull
  public final VideoLiveCountDownView videoLiveCountDownView;

  @NonNull
  public final View viewBottomMask;

  public LiveVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addWechat, VideoAddFriendButton bottomAddFriend, TextView bottomBaseInfo,
      RelativeLayout bottomInfoLayout, RelativeLayout bottomLayout, TextView bottomNickname,
      ImageView cardMicIv, ImageView circleAvatar,
      ContributionPersonView contributionPersonView, TextView friendApplyBtn, ImageView imageBg,
      ImageView imgLoadingBg, ImageView inviteBirthdayTeamBtn, ImageView ivRoleWap,
      AppCompatImageView ivSwitchVideo, FrameLayout layoutAudioFragment,
      ViewStubProxy layoutGropuMaleConsumeStar, View layoutGroupNewRecommendMatchmaker,
      LinearLayout layoutInfo, LinearLayout layoutTopInfo, View liveAppraiseButton,
      TextView maleNewTv, ImageView micImg, ImageView nobleIcon, TextView quickMicTv,
      RelativeLayout rlWreath, RelativeLayout rootLayout, ImageView sendGiftBtn,
      CustomCircleButton singleRoseBtn, CustomSVGAImageView svgIvManageWap,
      CustomSVGAImageView svgaMicSpeaking, CustomSVGAImageView svgaOnmic,
      TextLoadingView textLoadingView, TextView textWaitInvite,
      VideoLiveCountDownView videoLiveCountDownView, View viewBottomMask) {
    // The base receives the root and the local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addWechat = addWechat;
    this.bottomAddFriend = bottomAddFriend;
    this.bottomBaseInfo = bottomBaseInfo;
    this.bottomInfoLayout = bottomInfoLayout;
    this.bottomLayout = bottomLayout;
    this.bottomNickname = bottomNickname;
    this.cardMicIv = cardMicIv;
    this.circleAvatar = circleAvatar;
    this.contributionPersonView = contributionPersonView;
    this.friendApplyBtn = friendApplyBtn;
    this.imageBg = imageBg;
    this.imgLoadingBg = imgLoadingBg;
    this.inviteBirthdayTeamBtn = inviteBirthdayTeamBtn;
    this.ivRoleWap = ivRoleWap;
    this.ivSwitchVideo = ivSwitchVideo;
    this.layoutAudioFragment = layoutAudioFragment;
    this.layoutGropuMaleConsumeStar = layoutGropuMaleConsumeStar;
    this.layoutGroupNewRecommendMatchmaker = layoutGroupNewRecommendMatchmaker;
    this.layoutInfo = layoutInfo;
    this.layoutTopInfo = layoutTopInfo;
    this.liveAppraiseButton = liveAppraiseButton;
    this.maleNewTv = maleNewTv;
    this.micImg = micImg;
    this.nobleIcon = nobleIcon;
    this.quickMicTv = quickMicTv;
    this.rlWreath = rlWreath;
    this.rootLayout = rootLayout;
    this.sendGiftBtn = sendGiftBtn;
    this.singleRoseBtn = singleRoseBtn;
    this.svgIvManageWap = svgIvManageWap;
    this.svgaMicSpeaking = svgaMicSpeaking;
    this.svgaOnmic = svgaOnmic;
    this.textLoadingView = textLoadingView;
    this.textWaitInvite = textWaitInvite;
    this.videoLiveCountDownView = videoLiveCountDownView;
    this.viewBottomMask = viewBottomMask;
  }

  /**
   * Uses the default component; the fields of the returned binding refer to views inside the given
   * view's hierarchy.
   */
  public static LiveVideoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root gets the parent's layout params but is not
    // added; with true it is also added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base for the binding of live_video_view on this view and narrows the returned
    // ViewDataBinding to this type.
    return (LiveVideoViewBinding)bind(component, view, R.layout.live_video_view);
  }

  @Deprecated
  @NonNull
  public static LiveVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LiveVideoViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_video_view, root, attachToRoot, component);
  }

  @NonNull
  public static LiveVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root comes back detached and without
    // parent-derived layout params.
    return (LiveVideoViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_video_view, null, false, component);
  }
}
