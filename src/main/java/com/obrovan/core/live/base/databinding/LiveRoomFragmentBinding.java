/*
 * Connects the views of the live room fragment layout to typed fields so callers can reach them
 * without looking them up by ID themselves. inflate builds the layout from the live_room_fragment
 * resource, adds it to the parent only when asked, and then hands the root to bind. bind looks up
 * each required view in a fixed order, stops at the first one it cannot find, and throws a
 * NullPointerException that names that view's resource. When every lookup succeeds, the
 * constructor stores the views it exposes as fields. The root view must be a CustomDrawerLayout,
 * and each public method sits between a pair of AppMethodBeat.i and AppMethodBeat.o calls that
 * share one ID.
 */
package com.obrovan.core.live.base.databinding;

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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrovan.core.live.base.R;
import com.obrovan.core.liveroom.ui.common.CustomDrawerLayout;
import com.obrovan.core.liveroom.ui.stage.RtcVideoView;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.UiKitSVGAImageView;

/**
 * Instances are meant to come from inflate or bind, which check that every required view exists
 * before the constructor runs. Every field is final, so a binding always points at the view tree
 * it was built from and cannot be repointed at another one.
 */
public final class LiveRoomFragmentBinding implements ViewBinding {
  /**
   * The root of the bound layout, which getRoot and getRootLayout return. It is also the object
   * stored in drawerLayout.
   */
  @NonNull
  public final CustomDrawerLayout rootView;

  @NonNull
  public final FragmentContainerView applyForMicView;

  @NonNull
  public final FrameLayout audienceMicListContainer;

  @NonNull
  public final RecyclerView audioMicList;

  @NonNull
  public final ImageView bottomCoverView;

  @NonNull
  public final FrameLayout cdnPlayerPlaceholder;

  @NonNull
  public final FrameLayout chatMsgLayout;

  /**
   * Holds the same object as rootView, because bind passes the root view itself, cast to
   * CustomDrawerLayout, for this parameter.
   */
  @NonNull
  public final CustomDrawerLayout drawerLayout;

  /**
   * femaleVideoView, maleVideoView and presenterVideoView each hold a different RtcVideoView, each
   * found under its own ID in bind.
   */
  @NonNull
  public final RtcVideoView femaleVideoView;

  @NonNull
  public final FrameLayout flowCardEntranceLayout;

  @NonNull
  public final FrameLayout guestBottomLayout;

  @NonNull
  public final ImageView imageAvatarDecorate;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageSideVideo;

  @NonNull
  public final ImageView imageSideVideo2;

  @NonNull
  public final ImageView ivBottomOverlay;

  @NonNull
  public final ImageView ivRelationApplyClose;

  @NonNull
  public final ImageView ivRelationGuest;

  @NonNull
  public final ImageView ivRelationLineLeftOthersView;

  @NonNull
  public final ImageView ivRelationLineRightOthersView;

  @NonNull
  public final ImageView laughterIv;

  /**
   * This field and layoutRightTop, layoutTopArea and presenterMemberOnMicBt are not constructor
   * parameters. The constructor finds them itself under the root view.
   */
  @NonNull
  public final FrameLayout layoutBg;

  @NonNull
  public final LinearLayout layoutRightTop;

  @NonNull
  public final FrameLayout layoutTopArea;

  @NonNull
  public final FrameLayout liveKtvLayout;

  @NonNull
  public final ImageView presenterMemberOnMicBt;

  @NonNull
  public final ConstraintLayout layoutAvatarDecorate;

  @NonNull
  public final ConstraintLayout layoutError;

  @NonNull
  public final ConstraintLayout layoutOnline;

  @NonNull
  public final RelativeLayout layoutOpenSide;

  @NonNull
  public final FrameLayout liveClosedLayout;

  @NonNull
  public final TextView liveIdTv;

  @NonNull
  public final ImageView liveKtvBt;

  @NonNull
  public final ConstraintLayout liveRootLayout;

  @NonNull
  public final RtcVideoView maleVideoView;

  @NonNull
  public final ImageView overlayMainIv;

  @NonNull
  public final ImageView presenterAvatarIv;

  @NonNull
  public final ConstraintLayout presenterInfoView;

  @NonNull
  public final ImageView presenterMakeNoTalk;

  @NonNull
  public final TextView presenterNameTv;

  @NonNull
  public final RtcVideoView presenterVideoView;

  @NonNull
  public final RelativeLayout rlRelationApply;

  @NonNull
  public final UiKitSVGAImageView svgaAvatarDecorate;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textOnline;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCountdown;

  /**
   * Takes one argument for each view that bind checks, in the same order in which bind passes
   * them. It stores only the views that have a field here, and it fills four fields by looking
   * them up under rootView.
   */
  public LiveRoomFragmentBinding(@NonNull CustomDrawerLayout rootView,
      @NonNull FragmentContainerView applyForMicView, @NonNull FrameLayout applyLayout,
      @NonNull FrameLayout audienceMicListContainer, @NonNull RecyclerView audioMicList,
      @NonNull FrameLayout bannerContainer, @NonNull ImageView bottomCoverView,
      @NonNull FrameLayout cdnPlayerPlaceholder, @NonNull FrameLayout chatMsgLayout,
      @NonNull FrameLayout danmuLayout, @NonNull CustomDrawerLayout drawerLayout,
      @NonNull FrameLayout elopeContainer, @NonNull FrameLayout emptyLiveCheckContainer,
      @NonNull RtcVideoView femaleVideoView, @NonNull FrameLayout flowCardCountdownLayout,
      @NonNull FrameLayout flowCardEntranceLayout, @NonNull FrameLayout giftLayout,
      @NonNull FrameLayout guestBottomLayout, @NonNull FrameLayout guestTopLayout,
      @NonNull ImageView imageAvatarDecorate, @NonNull ImageView imageBack,
      @NonNull ImageView imageBg, @NonNull ImageView imageOnline, @NonNull ImageView imageSideVideo,
      @NonNull ImageView imageSideVideo2, @NonNull ImageView ivBottomOverlay,
      @NonNull ImageView ivRelationApplyClose, @NonNull ImageView ivRelationGuest,
      @NonNull ImageView ivRelationLineLeftOthersView,
      @NonNull ImageView ivRelationLineRightOthersView, @NonNull ImageView laughterIv,
      @NonNull ConstraintLayout layoutAvatarDecorate, @NonNull ConstraintLayout layoutError,
      @NonNull ConstraintLayout layoutOnline, @NonNull RelativeLayout layoutOpenSide,
      @NonNull FrameLayout layoutSideRoom, @NonNull FrameLayout liveAudienceRewardLayout,
      @NonNull FrameLayout liveClosedLayout, @NonNull TextView liveIdTv,
      @NonNull ImageView liveKtvBt, @NonNull FrameLayout liveKtvLayout,
      @NonNull FrameLayout livePresenterRewardLayout, @NonNull ConstraintLayout liveRootLayout,
      @NonNull RtcVideoView maleVideoView, @NonNull FrameLayout memberCardContainer,
      @NonNull FrameLayout moreToolsLayout, @NonNull ImageView overlayMainIv,
      @NonNull ImageView presenterAvatarIv, @NonNull ConstraintLayout presenterInfoView,
      @NonNull ImageView presenterMakeNoTalk, @NonNull TextView presenterNameTv,
      @NonNull RtcVideoView presenterVideoView, @NonNull Barrier presenterViews,
      @NonNull FrameLayout privateTimerContainer, @NonNull FrameLayout rankContainer,
      @NonNull FrameLayout receptionLayout, @NonNull FrameLayout relationContainer,
      @NonNull RelativeLayout rlRelationApply, @NonNull Group rtcViews,
      @NonNull FrameLayout singleTeamBtn, @NonNull FrameLayout singleTeamLayout,
      @NonNull FrameLayout specialEffectsLayout, @NonNull UiKitSVGAImageView svgaAvatarDecorate,
      @NonNull TextView textError, @NonNull TextView textOnline,
      @NonNull FrameLayout toPrivateContainer, @NonNull FrameLayout todayTaskContainer,
      @NonNull FrameLayout topEffectContainer, @NonNull FragmentContainerView topErrorContain,
      @NonNull FrameLayout topMsgLayout, @NonNull FrameLayout transferContainer,
      @NonNull TextView tvCategory, @NonNull TextView tvCountdown,
      @NonNull FrameLayout wreathContainer) {
    // Each assignment copies a reference to a view in the live tree, so changes made through a
    // field show up on screen.
    this.rootView = rootView;
    this.applyForMicView = applyForMicView;
    this.audienceMicListContainer = audienceMicListContainer;
    this.audioMicList = audioMicList;
    this.bottomCoverView = bottomCoverView;
    this.cdnPlayerPlaceholder = cdnPlayerPlaceholder;
    this.chatMsgLayout = chatMsgLayout;
    // drawerLayout gets whatever bind passed, which is the root view, so it is the same object as
    // rootView.
    this.drawerLayout = drawerLayout;
    this.femaleVideoView = femaleVideoView;
    this.flowCardEntranceLayout = flowCardEntranceLayout;
    this.guestBottomLayout = guestBottomLayout;
    this.imageAvatarDecorate = imageAvatarDecorate;
    this.imageBack = imageBack;
    this.imageBg = imageBg;
    this.imageSideVideo = imageSideVideo;
    this.imageSideVideo2 = imageSideVideo2;
    this.ivBottomOverlay = ivBottomOverlay;
    this.ivRelationApplyClose = ivRelationApplyClose;
    this.ivRelationGuest = ivRelationGuest;
    this.ivRelationLineLeftOthersView = ivRelationLineLeftOthersView;
    this.ivRelationLineRightOthersView = ivRelationLineRightOthersView;
    this.laughterIv = laughterIv;
    this.liveKtvLayout = liveKtvLayout;
    // Looks these four views up again under rootView, since bind only tests that they exist and
    // does not pass them in. Their @NonNull marking relies on that check in bind. If the root
    // holds more than one view with the same ID, findViewById returns the first one its
    // depth-first search reaches.
    this.layoutBg = rootView.findViewById(R.id.layout_bg);
    this.layoutRightTop = rootView.findViewById(R.id.layout_right_top);
    this.layoutTopArea = rootView.findViewById(R.id.layout_top_area);
    this.presenterMemberOnMicBt = rootView.findViewById(R.id.presenter_member_on_mic_bt);
    this.layoutAvatarDecorate = layoutAvatarDecorate;
    this.layoutError = layoutError;
    this.layoutOnline = layoutOnline;
    this.layoutOpenSide = layoutOpenSide;
    this.liveClosedLayout = liveClosedLayout;
    this.liveIdTv = liveIdTv;
    this.liveKtvBt = liveKtvBt;
    this.liveRootLayout = liveRootLayout;
    this.maleVideoView = maleVideoView;
    this.overlayMainIv = overlayMainIv;
    this.presenterAvatarIv = presenterAvatarIv;
    this.presenterInfoView = presenterInfoView;
    this.presenterMakeNoTalk = presenterMakeNoTalk;
    this.presenterNameTv = presenterNameTv;
    this.presenterVideoView = presenterVideoView;
    this.rlRelationApply = rlRelationApply;
    this.svgaAvatarDecorate = svgaAvatarDecorate;
    this.textError = textError;
    this.textOnline = textOnline;
    this.tvCategory = tvCategory;
    this.tvCountdown = tvCountdown;
  }

  /**
   * Returns the root with its concrete CustomDrawerLayout type, so callers can use drawer methods
   * without a cast. getRoot only widens this to View.
   */
  @NonNull
  public CustomDrawerLayout getRootLayout() {
    return rootView;
  }

  /**
   * Meets the ViewBinding contract by returning the same object as getRootLayout, with View as its
   * declared type.
   */
  @Override
  @NonNull
  public View getRoot() {
    // Marks entry to this method for the Matrix trace. The matching AppMethodBeat.o below uses the
    // same ID.
    AppMethodBeat.i(58462);
    CustomDrawerLayout root = getRootLayout();
    AppMethodBeat.o(58462);
    return root;
  }

  /**
   * Inflates the live_room_fragment layout and binds it in one call. A caller that passes true for
   * attachToParent must also pass a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static LiveRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(58464);
    // Always inflates with attachToRoot set to false, so inflate returns the layout's own root and
    // not the parent. When a parent is given, it is still used to build layout params for that
    // root.
    View root = inflater.inflate(R.layout.live_room_fragment, parent, false);
    // Attaching is done by hand and only when asked. That lets a fragment inflate with its
    // container for layout params and leave adding the view to the framework.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after the optional addView, so any lookup failure in bind still throws after
    // the view has already been added to the parent.
    LiveRoomFragmentBinding binding = bind(root);
    AppMethodBeat.o(58464);
    return binding;
  }

  /**
   * Accepts any view tree whose root is a CustomDrawerLayout. If that root has a different type,
   * the casts below throw ClassCastException, and the missing-view message is never reached.
   */
  @NonNull
  public static LiveRoomFragmentBinding bind(@NonNull View rootView) {
    // Pairs with the two AppMethodBeat.o calls below, one on the success path and one just before
    // the throw, so every exit is closed.
    AppMethodBeat.i(58461);
    // Holds the ID of the lookup in progress. After a break, this is the ID that the error message
    // reports.
    int id;
    // Every break missingId leaves this labelled block early and lands on the error path below it.
    // Falling off the end of the block never happens, because the block ends by returning. The
    // label and the later String local are both called missingId, which Java allows because labels
    // and variables live in separate namespaces.
    missingId: {
      // Each step sets id before its lookup, so a failed step leaves id pointing at the view that
      // was not found.
      id = R.id.apply_for_mic_view;
      // findViewById searches rootView and its descendants. Its generic return type makes the
      // assignment cast, so a view with this ID but a different class throws ClassCastException
      // instead of breaking.
      FragmentContainerView applyForMicView = rootView.findViewById(id);
      // A null here means no view with this ID exists in the tree. Lookups stop at the first
      // missing view, so when several are missing, only the first one in this order is reported.
      if (applyForMicView == null) {
        break missingId;
      }

      id = R.id.apply_layout;
      FrameLayout applyLayout = rootView.findViewById(id);
      if (applyLayout == null) {
        break missingId;
      }

      // For example, if the two views above exist but audience_mic_list_container does not, id
      // holds R.id.audience_mic_list_container when the break runs. The error then reads "Missing
      // required view with ID: " followed by that resource's
      // package:id/audience_mic_list_container name.
      id = R.id.audience_mic_list_container;
      FrameLayout audienceMicListContainer = rootView.findViewById(id);
      if (audienceMicListContainer == null) {
        break missingId;
      }

      id = R.id.audio_mic_list;
      RecyclerView audioMicList = rootView.findViewById(id);
      if (audioMicList == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bottom_cover_view;
      ImageView bottomCoverView = rootView.findViewById(id);
      if (bottomCoverView == null) {
        break missingId;
      }

      id = R.id.cdn_player_placeholder;
      FrameLayout cdnPlayerPlaceholder = rootView.findViewById(id);
      if (cdnPlayerPlaceholder == null) {
        break missingId;
      }

      id = R.id.chat_msg_layout;
      FrameLayout chatMsgLayout = rootView.findViewById(id);
      if (chatMsgLayout == null) {
        break missingId;
      }

      id = R.id.danmu_layout;
      FrameLayout danmuLayout = rootView.findViewById(id);
      if (danmuLayout == null) {
        break missingId;
      }

      // The drawer layout is the root itself, so it needs no lookup and no null check. id is left
      // unchanged, and if rootView is not a CustomDrawerLayout this cast throws
      // ClassCastException.
      CustomDrawerLayout drawerLayout = (CustomDrawerLayout) rootView;

      id = R.id.elope_container;
      FrameLayout elopeContainer = rootView.findViewById(id);
      if (elopeContainer == null) {
        break missingId;
      }

      id = R.id.empty_live_check_container;
      FrameLayout emptyLiveCheckContainer = rootView.findViewById(id);
      if (emptyLiveCheckContainer == null) {
        break missingId;
      }

      id = R.id.female_video_view;
      RtcVideoView femaleVideoView = rootView.findViewById(id);
      if (femaleVideoView == null) {
        break missingId;
      }

      id = R.id.flow_card_countdown_layout;
      FrameLayout flowCardCountdownLayout = rootView.findViewById(id);
      if (flowCardCountdownLayout == null) {
        break missingId;
      }

      id = R.id.flow_card_entrance_layout;
      FrameLayout flowCardEntranceLayout = rootView.findViewById(id);
      if (flowCardEntranceLayout == null) {
        break missingId;
      }

      id = R.id.gift_layout;
      FrameLayout giftLayout = rootView.findViewById(id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.guest_bottom_layout;
      FrameLayout guestBottomLayout = rootView.findViewById(id);
      if (guestBottomLayout == null) {
        break missingId;
      }

      id = R.id.guest_top_layout;
      FrameLayout guestTopLayout = rootView.findViewById(id);
      if (guestTopLayout == null) {
        break missingId;
      }

      id = R.id.image_avatar_decorate;
      ImageView imageAvatarDecorate = rootView.findViewById(id);
      if (imageAvatarDecorate == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_online;
      ImageView imageOnline = rootView.findViewById(id);
      if (imageOnline == null) {
        break missingId;
      }

      id = R.id.image_side_video;
      ImageView imageSideVideo = rootView.findViewById(id);
      if (imageSideVideo == null) {
        break missingId;
      }

      id = R.id.image_side_video2;
      ImageView imageSideVideo2 = rootView.findViewById(id);
      if (imageSideVideo2 == null) {
        break missingId;
      }

      id = R.id.iv_bottom_overlay;
      ImageView ivBottomOverlay = rootView.findViewById(id);
      if (ivBottomOverlay == null) {
        break missingId;
      }

      id = R.id.iv_relation_apply_close;
      ImageView ivRelationApplyClose = rootView.findViewById(id);
      if (ivRelationApplyClose == null) {
        break missingId;
      }

      id = R.id.iv_relation_guest;
      ImageView ivRelationGuest = rootView.findViewById(id);
      if (ivRelationGuest == null) {
        break missingId;
      }

      id = R.id.iv_relation_line_left_others_view;
      ImageView ivRelationLineLeftOthersView = rootView.findViewById(id);
      if (ivRelationLineLeftOthersView == null) {
        break missingId;
      }

      id = R.id.iv_relation_line_right_others_view;
      ImageView ivRelationLineRightOthersView = rootView.findViewById(id);
      if (ivRelationLineRightOthersView == null) {
        break missingId;
      }

      id = R.id.laughter_iv;
      ImageView laughterIv = rootView.findViewById(id);
      if (laughterIv == null) {
        break missingId;
      }

      id = R.id.layout_avatar_decorate;
      ConstraintLayout layoutAvatarDecorate = rootView.findViewById(id);
      if (layoutAvatarDecorate == null) {
        break missingId;
      }

      id = R.id.layout_error;
      ConstraintLayout layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_online;
      ConstraintLayout layoutOnline = rootView.findViewById(id);
      if (layoutOnline == null) {
        break missingId;
      }

      id = R.id.layout_open_side;
      RelativeLayout layoutOpenSide = rootView.findViewById(id);
      if (layoutOpenSide == null) {
        break missingId;
      }

      id = R.id.layout_side_room;
      FrameLayout layoutSideRoom = rootView.findViewById(id);
      if (layoutSideRoom == null) {
        break missingId;
      }

      id = R.id.live_audience_reward_layout;
      FrameLayout liveAudienceRewardLayout = rootView.findViewById(id);
      if (liveAudienceRewardLayout == null) {
        break missingId;
      }

      id = R.id.live_closed_layout;
      FrameLayout liveClosedLayout = rootView.findViewById(id);
      if (liveClosedLayout == null) {
        break missingId;
      }

      id = R.id.live_id_tv;
      TextView liveIdTv = rootView.findViewById(id);
      if (liveIdTv == null) {
        break missingId;
      }

      id = R.id.live_ktv_bt;
      ImageView liveKtvBt = rootView.findViewById(id);
      if (liveKtvBt == null) {
        break missingId;
      }

      id = R.id.live_ktv_layout;
      FrameLayout liveKtvLayout = rootView.findViewById(id);
      if (liveKtvLayout == null) {
        break missingId;
      }

      id = R.id.live_presenter_reward_layout;
      FrameLayout livePresenterRewardLayout = rootView.findViewById(id);
      if (livePresenterRewardLayout == null) {
        break missingId;
      }

      id = R.id.live_root_layout;
      ConstraintLayout liveRootLayout = rootView.findViewById(id);
      if (liveRootLayout == null) {
        break missingId;
      }

      id = R.id.male_video_view;
      RtcVideoView maleVideoView = rootView.findViewById(id);
      if (maleVideoView == null) {
        break missingId;
      }

      id = R.id.member_card_container;
      FrameLayout memberCardContainer = rootView.findViewById(id);
      if (memberCardContainer == null) {
        break missingId;
      }

      id = R.id.more_tools_layout;
      FrameLayout moreToolsLayout = rootView.findViewById(id);
      if (moreToolsLayout == null) {
        break missingId;
      }

      id = R.id.overlay_main_iv;
      ImageView overlayMainIv = rootView.findViewById(id);
      if (overlayMainIv == null) {
        break missingId;
      }

      id = R.id.presenter_avatar_iv;
      ImageView presenterAvatarIv = rootView.findViewById(id);
      if (presenterAvatarIv == null) {
        break missingId;
      }

      id = R.id.presenter_info_view;
      ConstraintLayout presenterInfoView = rootView.findViewById(id);
      if (presenterInfoView == null) {
        break missingId;
      }

      id = R.id.presenter_make_no_talk;
      ImageView presenterMakeNoTalk = rootView.findViewById(id);
      if (presenterMakeNoTalk == null) {
        break missingId;
      }

      id = R.id.presenter_name_tv;
      TextView presenterNameTv = rootView.findViewById(id);
      if (presenterNameTv == null) {
        break missingId;
      }

      id = R.id.presenter_video_view;
      RtcVideoView presenterVideoView = rootView.findViewById(id);
      if (presenterVideoView == null) {
        break missingId;
      }

      // A ConstraintLayout Barrier is a View subclass, so findViewById finds it and checks it like
      // any other view.
      id = R.id.presenter_views;
      Barrier presenterViews = rootView.findViewById(id);
      if (presenterViews == null) {
        break missingId;
      }

      id = R.id.private_timer_container;
      FrameLayout privateTimerContainer = rootView.findViewById(id);
      if (privateTimerContainer == null) {
        break missingId;
      }

      id = R.id.rank_container;
      FrameLayout rankContainer = rootView.findViewById(id);
      if (rankContainer == null) {
        break missingId;
      }

      id = R.id.reception_layout;
      FrameLayout receptionLayout = rootView.findViewById(id);
      if (receptionLayout == null) {
        break missingId;
      }

      id = R.id.relation_container;
      FrameLayout relationContainer = rootView.findViewById(id);
      if (relationContainer == null) {
        break missingId;
      }

      id = R.id.rl_relation_apply;
      RelativeLayout rlRelationApply = rootView.findViewById(id);
      if (rlRelationApply == null) {
        break missingId;
      }

      // A ConstraintLayout Group is also looked up by its own ID, and it must exist, just like the
      // plain views.
      id = R.id.rtc_views;
      Group rtcViews = rootView.findViewById(id);
      if (rtcViews == null) {
        break missingId;
      }

      id = R.id.single_team_btn;
      FrameLayout singleTeamBtn = rootView.findViewById(id);
      if (singleTeamBtn == null) {
        break missingId;
      }

      id = R.id.single_team_layout;
      FrameLayout singleTeamLayout = rootView.findViewById(id);
      if (singleTeamLayout == null) {
        break missingId;
      }

      id = R.id.special_effects_layout;
      FrameLayout specialEffectsLayout = rootView.findViewById(id);
      if (specialEffectsLayout == null) {
        break missingId;
      }

      id = R.id.svga_avatar_decorate;
      UiKitSVGAImageView svgaAvatarDecorate = rootView.findViewById(id);
      if (svgaAvatarDecorate == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = rootView.findViewById(id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_online;
      TextView textOnline = rootView.findViewById(id);
      if (textOnline == null) {
        break missingId;
      }

      id = R.id.to_private_container;
      FrameLayout toPrivateContainer = rootView.findViewById(id);
      if (toPrivateContainer == null) {
        break missingId;
      }

      id = R.id.today_task_container;
      FrameLayout todayTaskContainer = rootView.findViewById(id);
      if (todayTaskContainer == null) {
        break missingId;
      }

      id = R.id.top_effect_container;
      FrameLayout topEffectContainer = rootView.findViewById(id);
      if (topEffectContainer == null) {
        break missingId;
      }

      id = R.id.top_error_contain;
      FragmentContainerView topErrorContain = rootView.findViewById(id);
      if (topErrorContain == null) {
        break missingId;
      }

      id = R.id.top_msg_layout;
      FrameLayout topMsgLayout = rootView.findViewById(id);
      if (topMsgLayout == null) {
        break missingId;
      }

      id = R.id.transfer_container;
      FrameLayout transferContainer = rootView.findViewById(id);
      if (transferContainer == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      // This is the last lookup whose result goes to the constructor. The checks that follow only
      // test whether views exist.
      id = R.id.wreath_container;
      FrameLayout wreathContainer = rootView.findViewById(id);
      if (wreathContainer == null) {
        break missingId;
      }

      // These four IDs are only tested for existence here. The constructor finds them again to
      // fill its fields, so bind fails early if any of them is missing.
      id = R.id.layout_bg;
      if (rootView.findViewById(id) == null) {
        break missingId;
      }

      id = R.id.layout_right_top;
      if (rootView.findViewById(id) == null) {
        break missingId;
      }

      id = R.id.layout_top_area;
      if (rootView.findViewById(id) == null) {
        break missingId;
      }

      // This is the last check. Once it passes, every view that the constructor and its own
      // lookups use is known to exist.
      id = R.id.presenter_member_on_mic_bt;
      if (rootView.findViewById(id) == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as drawerLayout, along with every view
      // found above, in the constructor's parameter order.
      LiveRoomFragmentBinding _result = new LiveRoomFragmentBinding((CustomDrawerLayout) rootView,
          applyForMicView, applyLayout, audienceMicListContainer, audioMicList, bannerContainer,
          bottomCoverView, cdnPlayerPlaceholder, chatMsgLayout, danmuLayout, drawerLayout,
          elopeContainer, emptyLiveCheckContainer, femaleVideoView, flowCardCountdownLayout,
          flowCardEntranceLayout, giftLayout, guestBottomLayout, guestTopLayout,
          imageAvatarDecorate, imageBack, imageBg, imageOnline, imageSideVideo, imageSideVideo2,
          ivBottomOverlay, ivRelationApplyClose, ivRelationGuest, ivRelationLineLeftOthersView,
          ivRelationLineRightOthersView, laughterIv, layoutAvatarDecorate, layoutError,
          layoutOnline, layoutOpenSide, layoutSideRoom, liveAudienceRewardLayout, liveClosedLayout,
          liveIdTv, liveKtvBt, liveKtvLayout, livePresenterRewardLayout, liveRootLayout,
          maleVideoView, memberCardContainer, moreToolsLayout, overlayMainIv, presenterAvatarIv,
          presenterInfoView, presenterMakeNoTalk, presenterNameTv, presenterVideoView,
          presenterViews, privateTimerContainer, rankContainer, receptionLayout, relationContainer,
          rlRelationApply, rtcViews, singleTeamBtn, singleTeamLayout, specialEffectsLayout,
          svgaAvatarDecorate, textError, textOnline, toPrivateContainer, todayTaskContainer,
          topEffectContainer, topErrorContain, topMsgLayout, transferContainer, tvCategory,
          tvCountdown, wreathContainer);
      // Closes the trace for the success path before returning, matching the entry marker at the
      // top of bind.
      AppMethodBeat.o(58461);
      return _result;
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, so the message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported by throwing rather than by returning null, so callers of bind and
    // inflate never receive a partly filled binding.
    NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // Closes the trace before the throw as well, so the entry marker also has a matching exit on
    // the failure path.
    AppMethodBeat.o(58461);
    throw e;
  }
}
