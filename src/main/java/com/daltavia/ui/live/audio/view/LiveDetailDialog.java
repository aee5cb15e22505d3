/*
 * Shows a member's profile card in a live room as a bottom sheet and hands each action picked on
 * it (gift, @, guard, wreath, report, chat, follow) to a ButtonCallBack supplied by the caller.
 * The caller passes the Room and SceneType in the arguments bundle. It must call setMember and
 * setButtonCallBack before the view is created, because onViewCreated runs initView at once and
 * the click handlers read member and callBack. initView fills the profile from the V2Member and
 * then starts two asynchronous loads: the relationship lookup decides the chat button's label and
 * action, and the small-team request shows or hides the team row. Most actions end in dismiss,
 * which closes the dialog and removes the fragment itself.
 */
package com.daltavia.ui.live.audio.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.daltavia.base.sensors.model.SensorsModel;
import com.daltavia.core.account.RelationshipButtonManager;
import com.daltavia.core.common.api.ResponseBaseBean;
import com.daltavia.model.config.V3Configuration;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.model.ext.ExtRelationshipStatus;
import com.daltavia.model.ext.ExtRoomKt;
import com.daltavia.ui.gift.widget.GridDividerItemDecoration;
import com.daltavia.ui.live.audio.seven.bean.GravitationRankBean;
import com.daltavia.ui.live.audio.seven.bean.Room;
import com.daltavia.ui.live.group.model.SmallTeamInfo;
import com.daltavia.ui.live.video.adapter.ItemGiftWallAdapter;
import com.daltavia.ui.live.video.bean.GiftWallBean;
import com.daltavia.ui.live.video.widget.view.VideoGiftWallDialog;
import com.daltavia.ui.me.bean.CurrentMember;
import com.daltavia.ui.me.bean.FriendRequest;
import com.daltavia.ui.me.bean.MemberBrand;
import com.daltavia.ui.me.bean.NobleVipClientBean;
import com.daltavia.ui.me.bean.RelationshipStatus;
import com.daltavia.ui.me.bean.V2Member;
import com.daltavia.ui.menu.adapter.PopupMenuListAdapter;
import com.daltavia.ui.menu.model.PopupMenuModel;
import com.daltavia.ui.message.bean.v1.ConversationId;
import com.daltavia.view.common.CustomLoadingButton;

import app.network.api.ApiService;
import app.base.callback.RequestCallback2;
import app.core.base.image.loader.ImageLoader;
import app.core.base.network.factory.ApiFactory;
import app.core.base.track.ActionTracker;
import app.core.base.sensors.SensorsTracker;
import app.core.base.toast.ToastUtils;
import app.lib.track.sdk.behavior.action.report.ActionEventTracker;
import app.lib.track.sdk.behavior.action.report.ActionEventTracker.ActionType;
import app.media.file.DensityUtils;
import app.media.file.TextUtils2;
import lib.core.effect.svga.AssetPaths;
import app.common.feature.gift.model.SceneType;
import app.core.feature.live.gravitation.rank.tag.GravitationTagBinder;
import app.live.room.button.ButtonAction;
import app.platform.live.room.member.button.ButtonCallBack;
import app.core.feature.live.video.gravity.GravityIconUtil;
import app.lib.ui.popup.menu.PopupMenuHelper;
import app.core.user.request.conversation.MemberActionHelper;
import app.modules.feature.message.util.ChatRouter;
import app.util.LiveRoomLauncher;
import app.util.PrefUtils;
import app.util.PageRouter;
import constants.app.page.source.PageRefConstants;
import java.io.Serializable;
import java.util.ArrayList;

import me.daltavia.databinding.DaltaviaLiveDialogManageViewGravitationBinding;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

@NBSInstrumented
public class LiveDetailDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Argument key for the Room. onCreate reads it only when the stored value is a Room; otherwise
     * room stays null and every room-dependent branch falls back, for example to the
     * "page_live_love_room" source.
     */
    public static String BUNDLE_KEY_ROOM = "bundle_key_room";
    /**
     * Argument key for the SceneType. Only AUDIO_SEVEN and AUDIO_SEVEN_BLIND_DATE make
     * initGravitationTag do anything.
     */
    public static String BUNDLE_KEY_SCENE_TYPE = "bundle_scene_type";
    public NBSTraceUnit _nbs_trace;
    /**
     * Set in onViewCreated. initView, setFollowButton and setGiftWallView read its id without a
     * null check, so they need it to be present.
     */
    private CurrentMember currentMember;
    /**
     * Id of the member shown on the card. When it is empty, initView returns before any view is
     * filled or any request is sent.
     */
    private String memberId;
    /**
     * Profile of the member shown. setGiftWallView and several click handlers dereference it
     * directly, so setMember must supply a non-null value.
     */
    private V2Member member;
    private V3Configuration v3Config;
    /**
     * Receives every card action as a ButtonAction with this card's member. The card performs none
     * of these actions itself, and callers reach it with no null check.
     */
    private ButtonCallBack callBack;
    private RelationshipButtonManager relationshipButtonManager;
    /**
     * Default source page. setMember overwrites it, and the value is handed to MemberActionHelper
     * when a live invite is sent.
     */
    private String pageFrom = "page_live_love_room";
    private Room room;
    private SceneType sceneType;
    /**
     * Posts the delayed hide of the gift-wall tip bubble. onDestroy clears it, so the runnable
     * does not fire after the fragment is destroyed.
     */
    private Handler handler = new Handler();
    /**
     * Inflated in onCreateView. Everything that touches views goes through it, so view work has to
     * happen after onCreateView.
     */
    private DaltaviaLiveDialogManageViewGravitationBinding manageBinding;
    /**
     * Captured in onCreateDialog. setBottomSheet uses it to lock the sheet open.
     */
    private BottomSheetBehavior<FrameLayout> mBehavior;
    private GridLayoutManager manager;
    /**
     * Always padded to at least 10 entries by setGiftWallView, so the 10-column grid fills one
     * complete row.
     */
    private ArrayList<GiftWallBean> giftWallList = new ArrayList<>(10);
    /**
     * Mirrors the persisted "show_gift_wall_tips" flag, so the gift-wall bubble is offered only
     * until it has been shown once.
     */
    private Boolean hasShowTips = false;
    private String actionFrom;

    /**
     * Passed to the live invite. The loading indicator shows while the request runs, and the card
     * closes when it finishes. Success and error are not handled here, so the request reports its
     * outcome only by that close.
     */
    public class ProgressRequestCallback implements RequestCallback2<Object> {

        // 请求开始时显示loading
        @Override
        public void onStart() {
            showProgressBar();
        }

        @Override
        public void onSuccess(Object data) {
        }

        @Override
        public void onError(String error) {
        }

        // 请求结束时隐藏loading并关闭弹窗
        @Override
        public void onFinish() {
            hideProgressBar();
            // onClick already calls dismiss right after starting the invite, so this check keeps
            // onFinish from dismissing a card that is no longer shown.
            if (isDialogShowing()) {
                dismiss();
            }
        }
    }

    /**
     * Asks the relationship manager about memberId. The listener turns the status into a button
     * label with ExtRelationshipStatus.getButtonText and applies it through setFollowButton. A
     * null status or a detached fragment leaves the chat button as onViewCreated set it.
     */
    private void getRelationship() {
        relationshipButtonManager.getRelationship(memberId, new RelationshipButtonManager.DefaultRelationshipListener() {
            @Override
            public boolean onStatusResult(RelationshipStatus relationshipStatus, CustomLoadingButton button,
                                          int tips) {
                if (relationshipStatus != null && getContext() != null) {
                    if (room != null && !room.isMoreVideoMode()) {
                        room.isCurrentMode(Room.Mode.AUDIO_BLIND_DATE);
                    }
                    // The label text also selects the action later: onChatButtonClick compares
                    // this exact string against string resources.
                    String status =
                            ExtRelationshipStatus.getButtonText(relationshipStatus, getContext(), true, member, false,
                                    false);
                    // The result can arrive after the card is torn down, so the button is only
                    // updated while the fragment's view still exists.
                    if (getView() != null) {
                        setFollowButton(status, relationshipStatus);
                    }
                }
                // Returning the default listener's result keeps the manager's own handling of the
                // status.
                return super.onStatusResult(relationshipStatus, button, tips);
            }
        });
    }

    /**
     * Loads the viewed member's small team over Retrofit. The callbacks arrive on the main thread
     * and so may touch views directly. Every outcome ends in showSmallTeamInfo, with data only on
     * a full success.
     */
    private void getSmallTeamInfo() {
        if (getContext() == null) {
            return;
        }
        ApiService apiService =
                ApiFactory.ApiBuilder.create(ApiService.class);
        apiService.getSmallTeamInfo(memberId).enqueue(new Callback<ResponseBaseBean<SmallTeamInfo>>() {
                                      @Override
                                      public void onResponse(Call<ResponseBaseBean<SmallTeamInfo>> call,
                                                             Response<ResponseBaseBean<SmallTeamInfo>> response) {
                                          // Success needs an HTTP 2xx, a body, and a business code
                                          // of 0. Any other code, an empty body or an HTTP error
                                          // passes null, which hides the team row.
                                          if (response != null && response.isSuccessful() && response.body() != null && response.body().getCode() == 0) {
                                              SmallTeamInfo smallTeamInfo = response.body().getData();
                                              showSmallTeamInfo(smallTeamInfo);
                                          } else {
                                              showSmallTeamInfo(null);
                                          }
                                      }

                                      @Override
                                      public void onFailure(Call<ResponseBaseBean<SmallTeamInfo>> call,
                                                            Throwable throwable) {
                                          // A network failure hides the team row the same way an
                                          // error response does.
                                          showSmallTeamInfo(null);
                                      }
                                  }
        );
    }

    private void hideProgressBar() {
        if (manageBinding.progressBar != null)
            manageBinding.progressBar.hide();
    }

    /**
     * The public no-argument constructor lets the FragmentManager recreate the fragment. Fields
     * set through setMember and setButtonCallBack are not in the arguments bundle, so after
     * recreation memberId is null and initView stops early.
     */
    public LiveDetailDialog() {

    }

    /**
     * One handler for every card button, dispatched by view id. After the switch, every id except
     * more_manage dismisses the card, so the report popup can stay anchored to a visible button.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.more_manage:
                openPopupMenu();
                break;
            case R.id.daltavia_dialog_manage_live:
                //直播
                if (member != null) {
                    // When allIsCupidOrSameSex holds for the viewed member and the current user, a
                    // toast replaces the invite. The break leaves only the switch, so the card is
                    // still dismissed below.
                    if (member.allIsCupidOrSameSex(getContext(), ExtCurrentMember.mine(getContext()))) {
                        ToastUtils.showToast(R.string.daltavia_live_toast_member_detail);
                        break;
                    }
                    // The invite runs asynchronously with ProgressRequestCallback, while the card
                    // is dismissed straight after the switch.
                    new MemberActionHelper(requireContext(), pageFrom).inviteLive(member, null, "room", null, new ProgressRequestCallback());
                }
                break;
            case R.id.daltavia_dialog_manage_gift:
                // Sends three tracking events before the gift action. The element text names the
                // host card when the stage seat is 0 and the guest seat otherwise. For example,
                // seat 3 gives "送TA礼物_3号嘉宾资料卡".
                ActionTracker.PageTracker.track(ActionTracker.EventName.INFO_CARD_GIFT.getAction() + ExtRoomKt.getSensorsRole(room, memberId));
                ActionEventTracker.track(ActionType.INFO_CARD_SEND_GIFT.getValue());
                SensorsTracker.trackerInstance.trackEvent("mutual_click_template", SensorsModel.Companion.build().mutual_click_type("点击")
                        .mutual_object_type("member").mutual_click_refer_page(SensorsTracker.trackerInstance.getReferPage()).element_content(ExtRoomKt.getStageMemberSeat(room, memberId) == 0 ? "送TA礼物_主持人资料卡" : "送TA礼物_" + ExtRoomKt.getStageMemberSeat(room, memberId) + "号嘉宾资料卡").mutual_object_ID(memberId)
                        .mutual_object_status(member.getOnlineState()));
                // The card sends no gift itself. The callback receives GIVE_GIFT and opens
                // whatever gift flow it owns.
                callBack.onButtonClick(ButtonAction.GIVE_GIFT, null, member, 0);
                break;
            case R.id.daltavia_dialog_manage_at:
                //@
                callBack.onButtonClick(ButtonAction.AT, null, member, 0);
                break;
            case R.id.daltavia_dialog_manage_guard:
                //守护
                callBack.onButtonClick(ButtonAction.GUARD, null, member, 0);
                break;
            case R.id.daltavia_dialog_manage_vip:
                //vip
                String title = room != null && (room.isCurrentMode(Room.Mode.AUDIO_BLIND_DATE) || room.isCurrentMode(Room.Mode.SWEET_HEART)) ? ActionTracker.EventName.CLICK_AUDIO_ROOM_INFO_CARD_VIP_FLAG.getSource() : room != null && room.isCurrentMode(Room.Mode.SEVEN_BLIND_DATE) ? ActionTracker.EventName.CLICK_SEVEN_ROOM_INFO_CARD_VIP_FLAG.getSource() : ActionTracker.EventName.CLICK_ANGLE_ROOM_INFO_CARD_VIP_FLAG.getSource();
                PageRouter.gotoBuyVipWithLaunch(getContext(), null, title, 0);
                SensorsTracker.trackerInstance.trackElementClick(SensorsTracker.trackerInstance.getPageTitle(), "vip标识");
                break;
            case R.id.send_wreath_tv:
                SensorsTracker.trackerInstance.trackEvent("mutual_click_template", SensorsModel.Companion.build().mutual_click_type("点击")
                        .mutual_object_type("member").element_content("购买花环"));
                callBack.onButtonClick(ButtonAction.GIVE_GIFT_WREATH, null, member, 0);
                break;
            case R.id.send_wreath_tv_update:
                SensorsTracker.trackerInstance.trackEvent("mutual_click_template", SensorsModel.Companion.build().mutual_click_type("点击")
                        .mutual_object_type("member").element_content("更新花环"));
                callBack.onButtonClick(ButtonAction.GIVE_GIFT_WREATH_UPDATE, null, member, 0);
                break;

            default:
                break;
        }
        // The more button only opens a popup menu, so the card stays open for it.
        if (v.getId() != R.id.more_manage) {
            dismiss();
        }
    }

    /**
     * Builds a one-item menu with id 1 whose label depends on whether the viewed member is a
     * matchmaker. Choosing it forwards REPORT to the callback. The menu is sized from 100dp
     * converted to pixels and drops down from moreManage with no offset.
     */
    private void openPopupMenu() {
        ArrayList<PopupMenuModel> list = new ArrayList<>();
        list.add(new PopupMenuModel(1, (member != null && member.is_matchmaker) ? "举报违规" : "举报"));
        PopupMenuHelper.createPopupMenu(requireContext(), list, DensityUtils.dp2px(100f), new PopupMenuListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, PopupMenuModel data) {
                if (data.getItemId() == 1) {
                    callBack.onButtonClick(ButtonAction.REPORT, null, member, 0);
                }
            }
        })
                .showAsDropDown(manageBinding.moreManage, 0, 0);
    }

    /**
     * Sends a follow request for memberId with the member-info-card ref and the room's dot page,
     * which is empty without a room. When the result has default tips, the follow type and a
     * ConversationId, the conversation opens with the room's title as its source. The tracking
     * event is sent as soon as the request is issued, not when its result arrives.
     */
    private void postFollow() {

        String dotPage = "";
        if (room != null) {
            dotPage = ExtRoomKt.getdotPage(room);
        }
        relationshipButtonManager.postFollow(memberId, "", PageRefConstants.MEMBER_INFO_CARD, "", new RelationshipButtonManager.DefaultRelationshipListener() {
            @Override
            public boolean onRequestResult(int type, Object object, int tips) {
                if (tips == RelationshipButtonManager.CONSTANTS.getDefaultResult() && type == RelationshipButtonManager.CONSTANTS.getFollowResult() && object instanceof ConversationId) {
                    String sensorsTitle = "";
                    if (room != null) {
                        sensorsTitle = ExtRoomKt.getSensorsTitle(room, room.mode);
                    }
                    ChatRouter.openConversationWithSource(getContext(), ((ConversationId) object).getId(), true, sensorsTitle, true);
                }
                return super.onRequestResult(type, object, tips);
            }
        }, dotPage);
        SensorsModel model = SensorsModel.Companion.build().mutual_click_type("like").mutual_object_type("member").mutual_click_refer_page(SensorsTracker.trackerInstance.getReferPage()).title(SensorsTracker.trackerInstance.getPageTitle()).element_content("关注").mutual_object_ID(memberId);
        // Online status falls back to an empty string when no member was set.
        SensorsTracker.trackerInstance.trackEvent("mutual_click_template", model.mutual_object_status(member != null ? member.getOnlineState() : ""));
    }

    /**
     * Sends a super-like request that targets a conversation. The conversation opens only when the
     * result has the super-like default tips, the follow result type and a FriendRequest that
     * carries the conversation id.
     */
    private void postSuperLike() {
        ActionTracker.PageTracker.track(ActionTracker.EventName.INFO_CARD_ADD_FRIEND.getAction() + ExtRoomKt.getSensorsRole(room, memberId));
        relationshipButtonManager.postSuperLikeToConversation(memberId, "click_request_friend%page_live_love_room", new RelationshipButtonManager.DefaultRelationshipListener() {
            @Override
            public boolean onRequestResult(int type, Object object, int tips) {
                if (tips == RelationshipButtonManager.CONSTANTS.getSuperLikeDefault() && type == RelationshipButtonManager.CONSTANTS.getFollowResult() && object instanceof FriendRequest) {
                    ChatRouter.openConversation(getContext(), ((FriendRequest) object).getConversation_id());
                }
                return super.onRequestResult(type, object, tips);
            }
        });
    }

    /**
     * Sizes the sheet to its content. It clears the container's background, then calls measure(0,
     * 0), where both specs are MeasureSpec UNSPECIFIED with size 0, so the root reports its full
     * natural height. That height becomes the sheet height, and the behavior is set non-hideable
     * and expanded. Any exception in this pass is caught, leaving the sheet at its default size
     * and state.
     */
    private void setBottomSheet() {
        // The container and the behavior exist only once the dialog is shown, so this returns
        // before onStart has shown it.
        if (!isDialogShowing()) {
            return;
        }
        try {
            FrameLayout bottomSheet =
                    ((BottomSheetDialog) getDialog()).getWindow()
                            .findViewById(com.obrovan.yueai.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.setBackgroundColor(Color.TRANSPARENT);
                getView().measure(0, 0);
                CoordinatorLayout.LayoutParams lp =
                        (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                lp.height = getView().getMeasuredHeight();
                bottomSheet.setLayoutParams(lp);
                mBehavior.setHideable(false);
                mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fills the static profile views from v2Member and binds the avatar, gift-wall and friend-wall
     * clicks. It does nothing when v2Member is null. Views left untouched by a branch keep
     * whatever the layout set.
     */
    private void setDetail(final V2Member v2Member, String pageFrom, String actionFrom) {
        if (v2Member == null) {
            return;
        }
        // With no avatar URL, the avatar keeps its layout default.
        if (!TextUtils2.isEmptyText(v2Member.getAvatar_url())) {
            //  先设置头像
            manageBinding.daltaviaDialogManageAvatar.setAvatar(v2Member.getAvatar_url());
        }

        MemberBrand brand = v2Member.brand;
        //  设置角标
        String role = null;
        if (brand != null && !TextUtils2.isEmptyText(brand.getDecorate())) {
            role = brand.getDecorate();
        }

        manageBinding.daltaviaDialogManageAvatar.setAvatarRole(role);
        if (TextUtils2.isEmptyText(role)) {
            if (brand != null && brand.source == MemberBrand.Source.SWEETHEART) {
                manageBinding.daltaviaDialogManageAvatar.setAvatarRole(R.drawable.daltavia_img_sweethearts_avatar_ring);
            } else if (brand != null && brand.source == MemberBrand.Source.GUARDIAN) {
                manageBinding.daltaviaDialogManageAvatar.setAvatarRole(R.drawable.daltavia_img_guard_avatar_ring);
            }
        }


        //设置svg头像
        if (brand != null && !TextUtils2.isEmptyText(brand.svga_name)) {
            // The SVGA animation starts only when the brand's svga_name resolves to a non-empty
            // asset path.
            String svga = AssetPaths.EffectPathResolver.resolve(v2Member.brand.svga_name);
            if (!TextUtils2.isEmptyText(svga)) {
                manageBinding.daltaviaDialogManageAvatar.setStartSvgIcon(svga, v2Member.brand.decorate);
            }
        }
        // Source page passed to the detail and gift-wall screens. VIDEO maps to
        // "page_audio_seven_live", SEVEN_BLIND_DATE to "page_audio_seven_blind_date",
        // AUDIO_BLIND_DATE to "page_audio_blind_date", and any other mode or a null room to
        // "page_live_love_room".
        String finalToDetailFrom = "page_live_love_room";
        if (room != null) {
            if (room.isCurrentMode(Room.Mode.VIDEO)) {
                finalToDetailFrom = "page_audio_seven_live";
            } else if (room.isCurrentMode(Room.Mode.SEVEN_BLIND_DATE)) {
                finalToDetailFrom = "page_audio_seven_blind_date";
            } else if (room.isCurrentMode(Room.Mode.AUDIO_BLIND_DATE)) {
                finalToDetailFrom = "page_audio_blind_date";
            } else {
                finalToDetailFrom = "page_live_love_room";
            }
        }
        // finalToDetailFrom is reassigned above, so it is not effectively final. The lambdas and
        // the anonymous listener below need this single-assignment copy.
        String finalToDetailFrom2 = finalToDetailFrom;
        manageBinding.daltaviaDialogManageAvatar.setOnClickListener(v -> onAvatarClick(v2Member, finalToDetailFrom2, actionFrom, v));
        manageBinding.daltaviaDialogManageGiftWall.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The gift wall opens as its own dialog at 78% of the screen height. Unlike the
                // avatar and friend-wall clicks, this click does not dismiss the card.
                VideoGiftWallDialog wallDialog = new VideoGiftWallDialog(memberId, finalToDetailFrom2);
                wallDialog.setHeightPercent(0.78f);
                wallDialog.show(getFragmentManager(), "showVideoGiftWallDialog");

                SensorsTracker.trackerInstance.trackEvent("mutual_click_template",
                        SensorsModel.Companion.build()
                                .element_content("礼物墙")
                                .mutual_object_ID(memberId));
            }
        });
        manageBinding.daltaviaDialogManageFriendWall.setOnClickListener(v -> onFriendWallClick(v2Member, finalToDetailFrom2, actionFrom, v));
        if (TextUtils2.isEmptyText(v2Member.nickname)) {
            manageBinding.daltaviaDialogManageName.setText("");
        } else {
            manageBinding.daltaviaDialogManageName.setText(v2Member.nickname);
        }

        if (v2Member.vip) {
            manageBinding.daltaviaDialogManageVip.setVisibility(View.VISIBLE);
        } else {
            manageBinding.daltaviaDialogManageVip.setVisibility(View.GONE);
        }
        // VIP members get red name text, all others black.
        manageBinding.daltaviaDialogManageName.setTextColor(v2Member.vip ?
                ContextCompat.getColor(requireContext(), R.color.mi_text_red_color) :
                ContextCompat.getColor(requireContext(), R.color.mi_text_black_color));

        // The auth icon is shown only for matchmakers. Teach and trump members get the same
        // drawable, and other matchmakers get a drawable by sex: 0 picks the male one, any other
        // value the female one.
        if (v2Member.is_matchmaker) {
            if (v2Member.is_teach) {
                manageBinding.authIcon.setImageResource(R.drawable.icon_dialog_live_member_cupid3);
            } else if (v2Member.is_trump) {
                manageBinding.authIcon.setImageResource(R.drawable.icon_dialog_live_member_cupid3);
            } else if (v2Member.is_matchmaker) {
                manageBinding.authIcon.setImageResource(v2Member.sex == 0 ? R.drawable.daltavia_img_male_cupid2 :
                        R.drawable.daltavia_img_female_cupid2);
            } else {
                manageBinding.authIcon.setImageResource(v2Member.sex == 0 ? R.drawable.daltavia_img_small_team_male_cupid :
                        R.drawable.daltavia_img_small_team_female_cupid);
            }
            manageBinding.authIcon.setVisibility(View.VISIBLE);
        }

        // Sex 0 gives a blue background and the male icon. Any other value gives pink and the
        // female icon.
        manageBinding.daltaviaDialogManageSexLayout.setNormalBackgroundColor(v2Member.sex == 0 ?
                ContextCompat.getColor(requireContext(), R.color.blue_color3) :
                ContextCompat.getColor(requireContext(), R.color.pink_color));
        manageBinding.daltaviaDialogManageSex.setImageResource(v2Member.sex == 0 ? R.drawable.daltavia_icon_sex_male :
                R.drawable.daltavia_icon_sex_female);
        // Age is shown as a plain number, so a missing age of 0 is displayed as "0".
        manageBinding.daltaviaDialogManageAge.setText("" + v2Member.age);

        // Height 0 hides the field. Otherwise it reads like "170cm".
        if (v2Member.height == 0) {
            manageBinding.daltaviaDialogManageHeight.setVisibility(View.GONE);
        } else {
            manageBinding.daltaviaDialogManageHeight.setText(v2Member.height + "cm");
        }

        String citi = v2Member.getLocationWithCity();
        if (TextUtils2.isEmptyText(citi)) {
            manageBinding.daltaviaDialogManageProvince.setVisibility(View.GONE);
        } else {
            // City text longer than 7 characters keeps its first 7 plus "...". For example,
            // "ABCDEFGHI" becomes "ABCDEFG...".
            if (citi.length() > 7) {
                citi = citi.substring(0, 7) + "...";
            }
            manageBinding.daltaviaDialogManageProvince.setText(citi);
        }

        // A member without detail is treated like an empty salary and hides the income field.
        String salary = v2Member.detail == null ? "" : v2Member.detail.getSalary();
        if (TextUtils2.isEmptyText(salary)) {
            manageBinding.daltaviaDialogManageIncome.setVisibility(View.GONE);
        } else {
            // Salary is shortened. "5000" becomes "5K" and "10000" becomes "1W". Each amount
            // is shortened on its own, so "5000-10000" becomes "5K-1W".
            salary = salary.replaceAll("(\\d+?)0000(?!\\d)", "$1W").replaceAll("(\\d+?)000(?!\\d)", "$1K");
        }
        // Runs in both branches, so a hidden income view still receives the empty string. For
        // example, "100000" gives "10W", because the lazy group has to grow to "10" before the
        // lookahead passes, while "12000" has only three trailing zeros and gives "12K".
        manageBinding.daltaviaDialogManageIncome.setText(salary);
        // The monologue is shown only when it is non-empty and its status is 0, with a fixed
        // prefix. Otherwise the view is hidden.
        if (!TextUtils2.isEmptyText(v2Member.monologue) && v2Member.monologue_status == 0) {
            manageBinding.daltaviaDialogManageXuanyan.setVisibility(View.VISIBLE);
            manageBinding.daltaviaDialogManageXuanyan.setText("交友心声： " + v2Member.monologue);
        } else {
            manageBinding.daltaviaDialogManageXuanyan.setVisibility(View.GONE);
        }

        // The privilege name selects a noble badge. Both images load only when the bean has a live
        // info URL, and otherwise they keep their layout visibility.
        if (v2Member != null && v2Member.getMember_privilege() != null) {
            NobleVipClientBean.NobleVipBean nobleVipBean =
                    NobleVipClientBean.obtainNobleVipIcon(v2Member.getMember_privilege().getName(),
                            getContext());
            if (nobleVipBean != null && !TextUtils2.isEmptyText(nobleVipBean.getLive_info_url())) {
                ImageLoader.load(manageBinding.nobleImage,
                        nobleVipBean.getLive_info_url());
                manageBinding.nobleIcon.setVisibility(View.VISIBLE);
                ImageLoader.load(manageBinding.nobleIcon,
                        nobleVipBean.getInfo_icon());
            }
        }

        // The medal needs both a medal URL on the member's extend brand and the medal switch in
        // the new-year challenge config that onCreate loaded from preferences.
        if (v2Member != null && v2Member.getExtend_brand() != null && !TextUtils2.isEmptyText(v2Member.getExtend_brand().getMedal()) && this.v3Config != null && this.v3Config.getNew_year_challenge() != null && this.v3Config.getNew_year_challenge().getMedal()) {
            manageBinding.ivLuckStar.setVisibility(View.VISIBLE);
            ImageLoader.load(manageBinding.ivLuckStar, v2Member.getExtend_brand().getMedal());
        }

        //引力等级
        if (v2Member != null && v2Member.getGravity() != null && v2Member.getGravity().getLevel() >= 0) {
            manageBinding.rlGravityLevel.setVisibility(View.VISIBLE);
            manageBinding.ivGravityLevel.setImageResource(GravityIconUtil.getLevelIcon(v2Member.getGravity().getLevel()));
            manageBinding.tvGravityLevel.setText("LV." + v2Member.getGravity().getLevel());
        } else {
            manageBinding.rlGravityLevel.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the member detail screen with the source page, actionFrom and the room id, which is
     * empty without a room. Tracking runs only inside a room, and its seat-based title follows the
     * same host-or-guest rule as the gift button. The card then closes.
     */
    @SensorsDataInstrumented
    private void onAvatarClick(V2Member v2Member, String toDetailFrom, String actionFrom, View v) {
        PageRouter.gotoMemberDetailWithTarget(getContext(), v2Member.id, toDetailFrom,
                actionFrom, v2Member,
                room != null ? room.room_id : "");
        if (room != null && v2Member != null) {
            String title = ExtRoomKt.getStageMemberSeat(room, memberId) == 0 ? "头像_主持人资料卡" : "头像_" + ExtRoomKt.getStageMemberSeat(room, memberId) + "号嘉宾资料卡";
            SensorsTracker.trackerInstance.trackEvent("mutual_click_template",
                    SensorsModel.Companion.build().mutual_click_type("点击")
                            .mutual_object_type("member").element_content(title).mutual_click_refer_page(SensorsTracker.trackerInstance.getReferPage())
                            .mutual_object_ID(v2Member.id).mutual_object_status(v2Member.getOnlineState()));
        }
        dismiss();
    }

    /**
     * Chooses the chat button's action by comparing its label with three string resources. The
     * send-message label notifies the callback and opens the conversation, the send-gift label
     * forwards GIVE_GIFT_CHAT, the follow label follows, and any other label sends a super-like.
     * The card closes in every case, and the requests carry on without it.
     */
    @SensorsDataInstrumented
    private void onChatButtonClick(String buttonText, String conversationId, View v) {
        if (requireContext().getString(R.string.daltavia_detail_send_msg).equals(buttonText)) {
            callBack.onButtonClick(ButtonAction.SENDMSG, null, member, 0);
            ChatRouter.openConversation(this.getContext(), conversationId);
        } else if (requireContext().getString(R.string.daltavia_detail_send_gift_add_friend).equals(buttonText)) {
            callBack.onButtonClick(ButtonAction.GIVE_GIFT_CHAT, null, member, 0);
        } else if (requireContext().getString(R.string.follow_text).equals(buttonText)) {
            postFollow();
        } else {
            postSuperLike();
        }
        dismiss();
    }

    /**
     * Opens the member detail screen with its relationship flag set, using the same source and
     * room id as the avatar click, then closes the card.
     */
    @SensorsDataInstrumented
    private void onFriendWallClick(V2Member v2Member, String toDetailFrom, String actionFrom, View v) {
        PageRouter.gotoMemberDetailWithRelationship(getContext(), v2Member.id, toDetailFrom,
                actionFrom, v2Member,
                room != null ? room.room_id : "", true);
        dismiss();
    }

    /**
     * Bound to the card's root layout, so a click on the area around the card content closes it.
     */
    @SensorsDataInstrumented
    private void onOutsideClick(View v) {
        //单击外部关闭dialog
        dismiss();
    }

    /**
     * Shows and labels the chat button once the relationship result arrives. isFriend is decided
     * only by comparing ids: it is true when the viewed member is not the current user, so the
     * button appears on every card but the user's own.
     */
    private void setFollowButton(String buttonText, RelationshipStatus relationshipStatus) {
        boolean isFriend = false;
        if (!TextUtils.equals(currentMember.id, memberId)) {
            isFriend = true;
        }
        String conversationId = relationshipStatus.getConversation_id();
        if (isFriend) {
            manageBinding.daltaviaDialogManageChat.setVisibility(View.VISIBLE);
        }
        if (requireContext().getString(R.string.daltavia_detail_send_gift_add_friend).equals(buttonText)) {
            // In VIDEO rooms the send-gift-add-friend button is hidden when all of these hold: the
            // viewer is not a trump cupid, the member is not a matchmaker, the member forbids
            // friend requests, and the member is male. A visible live button then widens to 220dp
            // with 15dp top and 10dp bottom margins to fill the space.
            if (room != null && room.isCurrentMode(Room.Mode.VIDEO) && !currentMember.isTrumpCupid && !member.is_matchmaker && member.getForbidden_request_friend() && member.isMale()) {
                manageBinding.daltaviaDialogManageChat.setVisibility(View.GONE);
                if (manageBinding.daltaviaDialogManageLive.getVisibility() == View.VISIBLE) {
                    manageBinding.daltaviaDialogManageLive.getLayoutParams().width = DensityUtils.dp2px(220f);
                    ((LinearLayout.LayoutParams) manageBinding.daltaviaDialogManageLive.getLayoutParams()).setMargins(0, DensityUtils.dp2px(15f), 0, DensityUtils.dp2px(10f));
                }
            }
        }
        manageBinding.daltaviaDialogManageChat.setText(buttonText);
        // Button visibility and size may have just changed, so the sheet is measured again to
        // match the new content height.
        setBottomSheet();
        String finalConversationId = conversationId;
        // The listener captures this exact label, and onChatButtonClick uses it to decide what the
        // click does.
        manageBinding.daltaviaDialogManageChat.setOnClickListener(v -> onChatButtonClick(buttonText, finalConversationId, v));
    }

    /**
     * Fills the gift-wall grid when the member's flag is set. The received gifts are copied, and
     * empty GiftWallBean placeholders are added until there are 10. For example, 3 gifts get 7
     * placeholders, and a null list gives 10 placeholders. More than 10 gifts are kept as they
     * are. The 10-column layout puts the first 10 in one row.
     */
    private void setGiftWallView() {
        if (!member.getFlag()) {
            return;
        }
        hasShowTips = PrefUtils.getBooleanDefault(getContext(), "show_gift_wall_tips", false);
        manageBinding.giftWallSv.setVisibility(View.VISIBLE);
        manager = new GridLayoutManager(requireContext(), 10);
        manageBinding.giftWallRv.setLayoutManager(manager);

        if (member.getReceive_gift_list() != null) {
            giftWallList.clear();
            giftWallList.addAll(member.getReceive_gift_list());
        }
        //礼物少于十个时填充到十个
        if (giftWallList.size() < 10) {
            // The loop allows up to 11 additions but breaks as soon as the size reaches 10, so it
            // never overshoots.
            for (int i = 0; i < 11; i++) {
                giftWallList.add(new GiftWallBean());
                if (giftWallList.size() >= 10) {
                    break;
                }
            }
        }
        final ItemGiftWallAdapter adapter = new ItemGiftWallAdapter(requireContext(), giftWallList);
        int space = DensityUtils.dp2px(8f);
        manageBinding.giftWallRv.addItemDecoration(new GridDividerItemDecoration(space, 0, 0, 0));
        manageBinding.giftWallRv.setAdapter(adapter);
        // The tip bubble appears at most once per stored preference and never on the user's own
        // card. The flag is committed at the moment the bubble is first shown.
        if (!currentMember.id.equals(memberId) && !hasShowTips) {
            manageBinding.imageBubble.setVisibility(View.VISIBLE);
            PrefUtils.saveBoolean("show_gift_wall_tips", true);
            PrefUtils.commit();
        }
        // The bubble is hidden after 5 seconds whether or not it was shown. Pending runs are
        // removed in onDestroy.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                manageBinding.imageBubble.setVisibility(View.GONE);
            }
        }, 5000);
        // Padding guarantees index 0 exists. An empty first slot means the wall has no gifts, so
        // the text explains how to get onto it; otherwise it explains how to replace a gift.
        if (giftWallList.get(0).getGift() == null) {
            manageBinding.imageBubble.setContentText("点击送出不低于52玫瑰的礼物即可上墙");
        } else {
            manageBinding.imageBubble.setContentText("点击送出高于该礼物单价的礼物,可将对方位置替换");
        }
        // Any slot, filled or empty, forwards the same GIVE_GIFT action as the gift button, tracks
        // with a seat-based title, and closes the card.
        adapter.setOnItemClickListener(new ItemGiftWallAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                manageBinding.imageBubble.setVisibility(View.GONE);
                callBack.onButtonClick(ButtonAction.GIVE_GIFT, null, member, 0);
                ActionTracker.PageTracker.track(ActionTracker.EventName.INFO_CARD_GIFT_WALL.getAction() + ExtRoomKt.getSensorsRole(room, memberId));
                ActionEventTracker.track(ActionType.INFO_CARD_GIFT_WALL.getValue());
                SensorsTracker.trackerInstance.trackEvent("mutual_click_template", SensorsModel.Companion.build().mutual_click_type("点击")
                        .mutual_object_type("member").mutual_click_refer_page(SensorsTracker.trackerInstance.getReferPage()).element_content(ExtRoomKt.getStageMemberSeat(room, memberId) == 0 ? "礼物墙_主持人资料卡" : "礼物墙_" + ExtRoomKt.getStageMemberSeat(room, memberId) + "号嘉宾资料卡").mutual_object_ID(memberId)
                        .mutual_object_status(member.getOnlineState()));
                dismiss();
            }
        });
        // Scrolling the wall hides the bubble. Returning false leaves the touch to the scroll
        // view, so scrolling itself still works.
        manageBinding.giftWallSv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    manageBinding.imageBubble.setVisibility(View.GONE);
                }
                return false;
            }
        });
    }

    private void showProgressBar() {
        if (manageBinding.progressBar != null)
            manageBinding.progressBar.show();
    }

    /**
     * Shows the team row from the request result, or hides it when the result is null. With total
     * 12, team role A and family role B, the text reads "12人 | A | B". An empty count shows "0人",
     * and empty roles are left out together with their separator.
     */
    private void showSmallTeamInfo(SmallTeamInfo smallTeamInfo) {
        if (manageBinding == null) {
            return;
        }
        if (smallTeamInfo != null) {
            String teamId = smallTeamInfo.getId();
            if (manageBinding.ivTeamAvatar != null) {
                ImageLoader.loadWithOptions(manageBinding.ivTeamAvatar, smallTeamInfo.getTeam_cover(), -1, true);
            }
            if (manageBinding.tvTeamName != null && smallTeamInfo.getTeam_name() != null) {
                // Newlines are removed from the team name so it stays on one line.
                manageBinding.tvTeamName.setText(smallTeamInfo.getTeam_name().replace("\n", ""));
            }
            if (manageBinding.tvTeamContent != null) {
                StringBuilder info = new StringBuilder();
                if (TextUtils2.isEmptyObject(smallTeamInfo.getTotal_count())) {
                    info.append("0人");
                } else {
                    info.append(smallTeamInfo.getTotal_count()).append("人");
                }
                if (TextUtils2.isEmptyText(smallTeamInfo.getTeam_role())) {
                    info.append("");
                } else {
                    info.append(" | ").append(smallTeamInfo.getTeam_role());
                }
                if (TextUtils2.isEmptyText(smallTeamInfo.getFamily_role())) {
                    info.append("");
                } else {
                    info.append(" | ").append(smallTeamInfo.getFamily_role());
                }
                manageBinding.tvTeamContent.setText(info.toString());
            }
            // On the user's own card the row is relabelled as their own team.
            if (manageBinding.tvMyTeam != null && getContext() != null && member != null && member.id != null && member.id.equals(ExtCurrentMember.mine(getContext()).id)) {
                manageBinding.tvMyTeam.setText("我的小队");
            }
            if (manageBinding.rlManageTeamInfo != null) {
                manageBinding.rlManageTeamInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // The team id is captured at bind time. The click does nothing when that
                        // id is empty or the fragment is detached.
                        if (getContext() != null && !TextUtils2.isEmptyText(teamId)) {
                            LiveRoomLauncher.enterSmallTeam(getContext(), teamId, "");
                        }
                    }
                });
                manageBinding.rlManageTeamInfo.setVisibility(View.VISIBLE);
            }
        } else {
            if (manageBinding.rlManageTeamInfo != null) {
                manageBinding.rlManageTeamInfo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dismisses any earlier showing of this instance first. The fragment is added only when it is
     * neither attached nor holding a dialog. commitAllowingStateLoss lets show run even after the
     * host has saved its state.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        dismiss();
        if (!isAdded() && getDialog() == null) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Clearing the dismiss listener stops the dialog from calling back into the fragment when it
     * closes; the fragment is removed here with its own transaction instead. When neither the
     * dialog is showing nor the fragment is added, nothing happens.
     */
    @Override
    public void dismiss() {
        if (getDialog() != null && getDialog().isShowing()) {
            getDialog().setOnDismissListener(null);
            getDialog().dismiss();
        }
        if (isAdded()) {
            FragmentTransaction ft = requireFragmentManager().beginTransaction();
            ft.remove(this);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Stores only fields, none of them in the arguments bundle. It has to run before
     * onViewCreated, because initView reads these values then.
     */
    public void setMember(String memberId, String pageFrom, String actionFrom, V2Member member) {
        this.memberId = memberId;
        this.member = member;
        this.pageFrom = pageFrom;
        this.actionFrom = actionFrom;
    }

    public void setButtonCallBack(ButtonCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * A dialog that exists counts as showing whenever the fragment is still added, even if the
     * dialog itself is not currently visible.
     */
    public boolean isDialogShowing() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing() || isAdded();
    }

    /**
     * Binds the gravitation rank tag using the rank bean and the card's own member. It works only
     * in the two seven-room scene types and only once the binding exists, so an earlier call is
     * ignored.
     */
    public void initGravitationTag(Context context, GravitationRankBean member) {
        if (sceneType == SceneType.AUDIO_SEVEN || sceneType == SceneType.AUDIO_SEVEN_BLIND_DATE) {
            if (this.member != null && member != null && context != null && manageBinding != null && manageBinding.ivGravitationRank != null) {
                GravitationTagBinder.bind(manageBinding.ivGravitationRank, context, member, this.member);
            }
        }
    }

    /**
     * Applies the own-card versus other-member layout, then fills the profile, starts the
     * relationship lookup, builds the gift wall and requests team info, in that order. On the
     * user's own card, the chat, live, divider, bottom bar and more button are hidden, and the
     * wreath section is shown and its exposure tracked.
     */
    public void initView() {
        if (TextUtils2.isEmptyText(memberId)) {
            return;
        }
        if (memberId.equals(currentMember.id)) {
            manageBinding.daltaviaDialogManageChat.setVisibility(View.GONE);
            manageBinding.daltaviaDialogManageLive.setVisibility(View.GONE);
            manageBinding.daltaviaDialogManageDivider.setVisibility(View.GONE);
            manageBinding.daltaviaDialogManageBottomLayout.setVisibility(View.GONE);
            manageBinding.moreManage.setVisibility(View.GONE);
            manageBinding.layoutWreath.setVisibility(View.VISIBLE);
            SensorsTracker.trackerInstance.trackExpose("购买花环");
        } else {
            manageBinding.moreManage.setVisibility(View.VISIBLE);
            manageBinding.moreManage.setOnClickListener(this);
        }
        // The root closes the card on click. The inner layout's listener is cleared here, so it
        // has no click handler of its own.
        manageBinding.daltaviaLivingBottomDialogLayout.setOnClickListener(this::onOutsideClick);
        manageBinding.daltaviaDialogManageLayout.setOnClickListener(null);
        manageBinding.daltaviaDialogManageAvatar.setAvatarBackground(R.drawable.video_room_avatar_circle_ring);
        setDetail(member, pageFrom, actionFrom);
        getRelationship();
        setGiftWallView();
        getSmallTeamInfo();
    }

    /**
     * The session hooks come as a begin/end pair around the superclass call, so the tracked
     * interval covers exactly the resume step.
     */
    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.daltavia.ui.live.audio.view.LiveDetailDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.daltavia.ui.live.audio.view.LiveDetailDialog");
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this);
        super.onPause();
    }

    /**
     * Loads the V3 configuration used by the medal check, and pulls the Room and SceneType out of
     * the arguments, ignoring values of any other type.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        v3Config = PrefUtils.getV3Configuration(getContext());
        Bundle bundle = getArguments();
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable(BUNDLE_KEY_ROOM);
            if (serializable instanceof Room) {
                room = (Room) serializable;
            }
            Serializable sceneSerializable = bundle.getSerializable(BUNDLE_KEY_SCENE_TYPE);
            if (sceneSerializable instanceof SceneType) {
                sceneType = (SceneType) sceneSerializable;
            }
        }
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    /**
     * Builds the sheet with its own theme, closes it on an outside touch, and keeps its behavior
     * for setBottomSheet.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext(), R.style.BottomLivingDialog);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        mBehavior = bottomSheetDialog.getBehavior();
        return bottomSheetDialog;
    }

    /**
     * Inflates through data binding without attaching to the container, because the dialog window
     * hosts the returned root.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.daltavia.ui.live.audio.view.LiveDetailDialog", container);
        manageBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.daltavia_live_dialog_manage_view_gravitation, container, false);
        View boundView = manageBinding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.daltavia.ui.live.audio.view.LiveDetailDialog");
        return boundView;
    }

    /**
     * currentMember has to be set before initView, which reads its id. Chat starts hidden until
     * the relationship result arrives. When the viewer is not a matchmaker, the live button is
     * hidden and chat becomes a wide 220dp bold button.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        currentMember = ExtCurrentMember.mine(getContext());
        relationshipButtonManager = new RelationshipButtonManager(requireContext());
        manageBinding.daltaviaDialogManageLive.setOnClickListener(this);
        manageBinding.daltaviaDialogManageGift.setOnClickListener(this);
        manageBinding.daltaviaDialogManageAt.setOnClickListener(this);
        manageBinding.daltaviaDialogManageGuard.setOnClickListener(this);
        manageBinding.daltaviaDialogManageVip.setOnClickListener(this);
        manageBinding.sendWreathTv.setOnClickListener(this);
        manageBinding.sendWreathTvUpdate.setOnClickListener(this);
        manageBinding.daltaviaDialogManageChat.setVisibility(View.GONE);
        if (currentMember != null && !currentMember.isMatchmaker) {
            manageBinding.daltaviaDialogManageLive.setVisibility(View.GONE);
            manageBinding.daltaviaDialogManageChat.setBackgroundResource(R.drawable.daltavia_selector_large_btn);
            manageBinding.daltaviaDialogManageChat.getLayoutParams().width = DensityUtils.dp2px(220f);
            manageBinding.daltaviaDialogManageChat.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_black_text_color));
            manageBinding.daltaviaDialogManageChat.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        initView();
    }

    /**
     * setBottomSheet runs after super.onStart because the DialogFragment shows its dialog there,
     * and the sheet container only exists once the dialog is shown.
     */
    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.daltavia.ui.live.audio.view.LiveDetailDialog", this);
        super.onStart();
        setBottomSheet();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.daltavia.ui.live.audio.view.LiveDetailDialog");
    }

    /**
     * Drops the pending bubble-hide runnable so it cannot run after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Reports the visibility change to the session tracker before passing it to the superclass.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
