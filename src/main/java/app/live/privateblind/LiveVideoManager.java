/*
 * Runs one video live room on the client. It sends the room's network calls (join or create, audio
 * and video mic seats, invites, song mode, contributions, banners, missions, product actions),
 * writes most replies into the shared roomState holder and then tells the view callback what to
 * redraw. Entry is fetchRoomInfo: it either joins a known room through joinVideoRoom, whose reply
 * goes to doVideoRoomResponse, or creates one through createLiveRoom. Both store the room, mark
 * room info as loaded and fetch extended member data, then either join the channel with
 * joinLiveChannel or just refresh the stage. Most callbacks first check that the context is still
 * valid, because a reply can arrive after the page is gone. Mutable fields such as canSendInvite,
 * canShowMaleInvite, pendingRequests and countDownTimer are shared across calls and gate repeated
 * requests and timers.
 */
package app.live.privateblind;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrovan.yueai.R;
import com.daltavia.core.common.api.ResponseBaseBean;
import com.daltavia.model.config.ConfigurationModel;
import com.daltavia.model.config.V3ModuleConfig;
import com.daltavia.model.ext.ExtVideoRoomKt;
import com.daltavia.model.live.LiveMember;
import com.daltavia.model.net.ApiResult;
import com.daltavia.ui.gift.bean.NamePlate;
import com.daltavia.ui.live.base.view.adapter.LiveMessageAdapter;
import com.daltavia.ui.live.video.LiveBlindDateAwardDialog;
import com.daltavia.ui.live.video.LiveBlindDateAwardDialog_AB_2;
import com.daltavia.ui.live.video.bean.LiveCommentMessage;
import com.daltavia.ui.live.video.bean.LiveContribution;
import com.daltavia.ui.live.video.bean.LiveblindDataMission;
import com.daltavia.ui.live.video.bean.NewYearChallengeBean;
import com.daltavia.ui.live.video.bean.VideoBannerModel;
import com.daltavia.ui.live.video.bean.VideoInviteMsg;
import com.daltavia.ui.live.video.bean.VideoRoom;
import com.daltavia.ui.live.video.bean.VideoRoomBaseExtendBean;
import com.daltavia.ui.live.video.bean.VideoRoomExt;
import com.daltavia.ui.live.video.bean.VideoRoomMsg;
import com.daltavia.ui.live.video.ktv.bean.VideoKtvProgram;
import com.daltavia.ui.live.video.widget.view.CustomAcceptVideoDialog;
import com.daltavia.ui.me.bean.CurrentMember;
import com.daltavia.ui.me.bean.ExperienceCards;
import com.daltavia.ui.me.bean.LiveStatus;
import com.daltavia.ui.me.bean.MemberBrand;
import com.daltavia.ui.me.bean.SingleTeamInfo;
import com.daltavia.ui.me.bean.V2Member;

import app.abtest.AbTestManager;
import app.analytics.Analytics;
import app.core.base.callback.ApiCallback;
import app.core.common.code.ApiCode;
import app.core.base.network.factory.ApiFactory;
import app.core.base.track.ActionTracker;
import app.core.base.sensors.SensorsTracker;
import app.core.base.toast.ToastUtils;
import app.modules.base.utils.activity.ActivityUtil;
import app.core.common.base.analytics.point.tracker.BuriedPointEventName;
import app.core.common.base.analytics.point.tracker.BuriedPointTracker;
import app.core.common.base.api.ResultCallback;
import app.core.common.live.state.LiveState;
import app.di.PopupGuard;
import app.media.file.ActivityUtils;
import app.media.file.TextUtils2;
import app.base.callback.RequestCallback2;
import app.core.ui.live.video.callback.ActionCallback;
import app.core.ui.live.video.callback.InviteSendCallback;
import app.core.ui.live.video.callback.JoinRoomCallback;
import base.common.feature.live.video.ktv.model.SongMode;
import base.common.feature.live.video.ktv.repository.ApiRepository;
import app.core.ui.live.video.view.LiveRoomCallbacks;
import app.util.ConfigManager;
import app.util.LiveRoomLauncher;
import app.core.util.Logger2;
import app.util.PageRouter;
import app.util.PrefUtils;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Description : 直播间视频内容的管理类
 * <p>
 * 1. 房间状态的维护
 * 2. 直播间接口请求
 * <p>
 */

public class LiveVideoManager {

    /**
     * Log tag for this class. In hangUpVideoMic an int parameter named `tag` hides this field, so
     * that method's callback reaches it as LiveVideoManager.this.tag.
     */
    public final String tag = LiveVideoManager.class.getSimpleName();


    /**
     * Repository for the song-mode calls: program fetch, song choice and mode switch. The callers
     * read the room id from roomState, so a room must already be loaded before they run.
     */
    public ApiRepository roomRequest;
    /**
     * Current member
     */
    public CurrentMember currentMember;
    public Boolean falseFlag = false;
    /**
     * 单身团信息
     */
    public SingleTeamInfo singleTeamInfo;
    /**
     * 接受邀请弹框
     */
    public CustomAcceptVideoDialog acceptDialog;
    /**
     * 倒计时
     */
    public CountDownTimer countDownTimer;
    /**
     * 是否是私密房间的直播
     */
    public boolean inPrivateRoom;

    /**
     * Room mode sent to createVideoRoom. createLiveRoom keeps a value of 2 set by the caller and
     * otherwise overwrites it with 1 for private mode or 0.
     */
    public int mode;
    /**
     * Entry context of the room. joinVideoRoom reads the from-type, from-who and source from it,
     * and uses empty strings and source 0 when it is null.
     */
    public VideoRoomExt roomExt;
    /**
     * Makes sure the join session report in doVideoRoomResponse is sent at most once for this
     * manager, even though that method runs on every room refresh.
     */
    public boolean hasReportedJoin = false;
    /**
     * Seat role values written to micSeatType. acceptInvite sets micRoleTwo when the member comes
     * up from an audio or audience mic, and 0 otherwise.
     */
    public int micRoleOne = 1;
    public int micRoleTwo = 2;
    /**
     * Shared reply handler for operateInvite, used for both accept (type 1) and reject (type 2).
     * It branches on invited_info.status: "no_rose_accept" opens the rose purchase page, "success"
     * installs the returned room, "refuse" stays silent, and any other status, or a missing
     * invited_info, shows the missed-chance toast.
     */
    public Callback<VideoRoom> inviteCallback = new Callback<VideoRoom>() {
        @Override
        public void onResponse(Call<VideoRoom> call, Response<VideoRoom> response) {
            if (!ActivityUtils.isValid(context)) {
                // Context is invalid, just return.
                return;
            }
            if (response.isSuccessful()) {
                VideoRoom room = response.body();
                if (room != null) {
                    if (room.invited_info != null && "no_rose_accept".equals(room.invited_info.status)) {
                        PageRouter.buyRoseFromAction(context, "click_accept_video_invite_no_rose%page_live_video_room");
                    } else if (room.invited_info != null && "success".equals(room.invited_info.status)) {
                        // Same room id: the returned room replaces the stored one and the channel
                        // is kept as it is.
                        if (roomState.getVideoRoom() != null && room.room_id.equals(roomState.getVideoRoom().room_id)) {
                            roomState.replaceVideoRoom(room);
                            Logger2.info(tag, "acceptCallback 接受邀请->room id相等，房间 id: " + room.room_id);
                        } else {
                            // Different room id: the new room is stored first because
                            // joinLiveChannel reads the room from roomState. The old channel and
                            // chat room are left before the new ones are joined.
                            Logger2.info(tag, "acceptCallback 接受邀请->room id不相等，原来房间id: " + roomState.getVideoRoom().room_id + "  更新后的房间id: " + room.room_id);
                            roomState.replaceVideoRoom(room);
                            Logger2.info(tag, "acceptOrRejectInvite :: stopLive :: " + context);
                            stopLiveAndLeave();
                            joinLiveChannel();

                        }
                    } else if (room.invited_info != null && "refuse".equals(room.invited_info.status)) {
                        // 被拒绝时不提示
                    } else {
                        // Sex 0 and any other value pick different wordings of the same
                        // missed-chance toast.
                        String text = currentMember.sex == 0 ? "手慢了，机会被别人抢走了" : "手慢了，别人先你一步";
                        ToastUtils.show(text);
                    }
                } else {
                    Logger2.debug(tag, "acceptOrRejectInvite :: return video room is null");
                }
            } else {
                ApiClient.handleErrorResponse(context, response);
            }
        }

        @Override
        public void onFailure(Call<VideoRoom> call, Throwable t) {
            Logger2.debug(tag, "apiPostInviteResult :: onFailure :: t = " + t.getMessage());
            ApiClient.showFailure(context, "请求失败", t);
        }
    };
    /**
     * One-shot gate for startAudioInviteCountdown. It is cleared when that timer starts, and
     * nothing in this class sets it back to true, so the countdown starts at most once unless the
     * field is reset from outside.
     */
    public boolean canShowMaleInvite = true;
    /**
     * Page callback that the replies report to. Most methods dereference it directly, so it must
     * be set before any request is issued.
     */
    public LiveRoomCallbacks view;
    /**
     * Set when a room info request in joinVideoRoom fails or throws. The success path leaves it
     * unchanged.
     */
    public boolean responded;
    /**
     * Source string that fetchRoomInfo passes to joinVideoRoom. It is separate from the integer
     * source that joinVideoRoom reads from roomExt.
     */
    public String fromSource;

    /**
     * Page context used for resources, dialogs and routing. Most callbacks check it with
     * ActivityUtils.isValid before touching the view.
     */
    public Context context;

    /**
     * Shared holder of the current room and its seat maps. Replies write into it through
     * refreshVideoRoom, replaceVideoRoom and the set…Members methods, and the view reads from it.
     */
    public LiveVideoGiftSource roomState;
    /**
     * Request module used for hang-up reports, mic speak switching, member info, actions, room
     * exit and release.
     */
    public VideoLiveRequestModule roomService;

    /**
     * Single-flight guard for sendInviteVideo. It is cleared before the request and set again in
     * both the response and the failure callback, so a second send while a request is out is
     * dropped.
     */
    public boolean canSendInvite = true;

    public boolean isBusy = false;
    /**
     * Set only when fetchNormalMicMembers gets an HTTP success with a body whose code is at most
     * 200.
     */
    public boolean hasRefreshedAudience = false;
    /**
     * Runs the delayed follow-up in scheduleAudienceRequest, so it must be set before audience
     * polling starts.
     */
    public Handler handler;


    /**
     * Seat role chosen by acceptInvite just before operateInvite sends the accept; see micRoleOne
     * and micRoleTwo.
     */
    public int micSeatType;
    /**
     * Seat id that marks the audience mic. downAudioMic, applyAudioMic and switchAudioMic compare
     * the seat to it to decide whether the audience lists or the host-side audio mic map get
     * updated.
     */
    public String audienceSeatId = "50";

    public void onNewIntent(Intent intent) {

    }


    /**
     * 更新体验卡的数量
     *
     * @param user
     */
    private void refreshExperienceCardCount(V2Member user) {
        // The count stays 0 when the member holds no video blind date card, and that 0 is still
        // sent to the view.
        int count = 0;
        if (user.getVideoCard(ExperienceCards.Category.VIDEO_BLIND_DATE) != null) {
            count = user.getVideoCard(ExperienceCards.Category.VIDEO_BLIND_DATE).count;
        }
        view.refreshExperienceCards(count, true);
    }


    /**
     * Counter behind audience mic polling. fetchRoomAudienceMics sends a request only when it
     * raises the count from 0 to 1, so calls made while a request is in flight are only counted,
     * and onRequestDone later decides whether one follow-up poll is due.
     */
    public AtomicInteger pendingRequests = new AtomicInteger(0);

    /** The page of the room switched to private was opened (only once per switch). */
    public boolean toPrivateStarted = false;

    /** The room's mode switch under way: audioToVideo or videoToAudio (0 none), as the mic tracking names it. */
    public int changeMode = 0;
    public final int audioToVideo = 1;
    public final int videoToAudio = 2;

    /** Drops the audience-mic polls still counted, so none follows up (the room is fetched anew). */
    public void cancelRequests() {
        // With the count at 0, the pending onRequestDone takes it to -1, which is not above 0, so
        // no follow-up request is sent.
        pendingRequests.set(0);
    }

    /** The seat's fee could not be charged: a guest goes down from the video mic. */
    public void handlePayFailed() {
        // A presenter is never taken down here. A guest goes through hangUpVideo with no callback,
        // which reports hang-up type 2 because the member is not the presenter.
        if (currentMember != null && !roomState.isPresenter(currentMember.id)) {
            hangUpVideo(currentMember.id, null);
        }
    }

    /**
     * 请求完成后的处理
     */
    private void onRequestDone() {
        // Example: with one poll in flight and two more fetchRoomAudienceMics calls meanwhile, the
        // count is 3. The decrement gives 2, so the count is reset and one new poll starts at
        // count 1. With no calls meanwhile the decrement gives 0, and polling stops until
        // fetchRoomAudienceMics is called again.
        if (pendingRequests.addAndGet(-1) > 0) {
            // 至少有一个 pending 的请求
            pendingRequests.set(0);
            fetchRoomAudienceMics();
        }
    }


    /**
     * 获取麦位上的人
     *
     * @return
     */
    public HashMap<String, V2Member> getMicMembers() {
        return roomState.getMicMembers();
    }


    public LinkedHashMap<String, V2Member> getAudioLiveMembers() {
        return roomState.getAudioLiveMembers();
    }


    /**
     * 显示公告的对象
     *
     * @param videoRoom
     * @return
     */
    public LiveMessageAdapter.NoticeBean buildRoomNoticeMessage(VideoRoom videoRoom) {
        // Returns null unless the cached configuration holds at least one room notice. Only the
        // first notice is used, and an empty first entry becomes an empty live notice.
        LiveMessageAdapter.NoticeBean noticeBean = new LiveMessageAdapter.NoticeBean();
        ConfigurationModel configurationModel = PrefUtils.getConfigurationModel(context);
        if (configurationModel != null && configurationModel.getConfigurationAdded() != null
                && configurationModel.getConfigurationAdded().getRoom_notice() != null
                && configurationModel.getConfigurationAdded().getRoom_notice().size() > 0) {
            ArrayList<String> roomNotices = configurationModel.getConfigurationAdded().getRoom_notice();
            String content = "";
            if (!TextUtils.isEmpty(roomNotices.get(0))) {
                content = roomNotices.get(0);
            }
            noticeBean.setLiveNotice(content);
            // A presenter gets the fixed start notice only when they are also the room's own
            // member; a presenter who is not gets no audio notice. Everyone else gets the room's
            // notice when it is not empty.
            if (currentMember != null && roomState.isPresenter(currentMember.id)) {
                if (videoRoom.member != null) {
                    if (currentMember != null && currentMember.id.equals(videoRoom.member.member_id)) {
                        noticeBean.setAudioNotice(context.getResources().getString(R.string.live_video_single_start_notice));
                    }
                }
            } else {
                if (!TextUtils2.isEmptyText(videoRoom.notice)) {
                    noticeBean.setAudioNotice(videoRoom.notice);
                }
            }
            return noticeBean;
        }
        return null;
    }


    /**
     * 获取歌曲BeanJ
     *
     * @return
     */
    public VideoKtvProgram getKtvProgram() {
        return roomState.getKtvProgram();
    }

    /**
     * K歌请求接口
     */
    public void fetchKtvProgram() {
        // The request is sent only when the stored room is flagged unvisible; a loaded room
        // without that flag returns here.
        if (roomState.getVideoRoom() != null && !roomState.getVideoRoom().unvisible) {
            return;
        }
        roomRequest.getKtvProgram(roomState.getVideoRoom().room_id, new ApiCallback<VideoKtvProgram>(context) {

            @Override
            public boolean onIResult(@Nullable VideoKtvProgram body, @Nullable ApiResult error, int code) {
                // Only a success code stores the program; other codes change nothing and are not
                // reported here.
                if (code == ApiCode.SUCCESS_CODE.getValue()) {
                    updateKtvProgram(body);
                }
                return false;
            }
        });
    }


    public void joinVideoRoom(final VideoRoom roomNow, final boolean joinChannel, final String from, final JoinRoomCallback callback) {
        // A null room or an empty room id ends the call here, without any callback.
        if (roomNow == null || TextUtils2.isEmptyText(roomNow.room_id)) {
            return;
        }
        view.hideErrorMsgLayout();

        // joinStatus is 1 when the channel is not to be joined or the room is switching to
        // private, else 0. For example, joinChannel true with isToPrivate false gives 0. The same
        // value is passed to doVideoRoomResponse as status.
        int joinStatus = 0;
        if (!joinChannel || (roomNow.isToPrivate)) {
            joinStatus = 1;
        }
        final int finalJoinStatus = joinStatus;
        // This local fromSource hides the String field and comes from roomExt, or 0 without one.
        // Only source 4 also sends the originating member id; every other source sends an empty
        // id.
        int fromSource = roomExt != null ? roomExt.getFromSource() : 0;

        String memberId = "";
        if (4 == fromSource) {
            if (roomExt.getFrom_who_id() != null) {
                memberId = roomExt.getFrom_who_id();
            }
        }
        LiveRoomLauncher.fetchVideoRoomInfo(
                context,
                roomNow.room_id,
                joinStatus,
                from,
                roomExt != null ? roomExt.getFromType() : "",
                roomExt != null ? roomExt.getFromWho() : "",
                fromSource,
                memberId,
                new LiveRoomLauncher.RoomInfoCallback() {
                    @Override
                    public void onRoomInfoLoaded(Response<VideoRoom> response) {
                        // The caller's callback sees the body, which may be null, before
                        // doVideoRoomResponse stores it.
                        if (callback != null) {
                            callback.onRoomLoaded(response.body());
                        }
                        doVideoRoomResponse(response, joinChannel, finalJoinStatus);
                        SensorsTracker.trackerInstance.trackEnterRoom(ExtVideoRoomKt.getdotPage(roomNow), roomNow.room_id, "成功", fromSource + "");
                    }

                    @Override
                    public void onRoomInfoFailed(Response<VideoRoom> response) {
                        // An error reply with joinChannel goes to handleRoomError, which shows the
                        // error layout and may switch to the private flow. Without joinChannel the
                        // generic handler runs and a fixed network error layout is shown.
                        responded = true;
                        ApiResult result;

                        if (joinChannel) {
                            result = handleRoomError(response);
                        } else {
                            result = ApiClient.handleErrorResponse(context, response);
                            view.showErrorMsgLayout("相亲房间初始化异常"
                                    + "\n 网络异常");
                        }
                        // The tracked message is the code followed by the error text, or by the
                        // toast text when the error is empty. It stays empty when the error body
                        // could not be parsed.
                        String errorMsg = "";
                        if (null != result) {
                            errorMsg = result.code + "   " + (TextUtils2.isEmptyText(result.error) ? result.toast : result.error);
                        }
                        SensorsTracker.trackerInstance.trackEnterRoom(ExtVideoRoomKt.getdotPage(roomNow), roomNow.room_id, errorMsg, fromSource + "");
                        if (null != callback) {
                            // result may be null here if the error body could not be parsed; an
                            // empty code is passed then.
                            callback.onError(null != result ? result.code + "" : "");
                        }
                    }

                    @Override
                    public void onRoomInfoException(Throwable t) {
                        // On an exception only the error layout and tracking are updated; the
                        // caller's callback is not invoked. With joinChannel the failure text is
                        // shown, otherwise a fixed network message.
                        responded = true;
                        String errorMsg = ApiClient.getFailureText(context, "请求失败", t);
                        view.hideErrorMsgLayout();
                        if (joinChannel) {
                            view.showErrorMsgLayout("相亲房间初始化异常" + "\n" + errorMsg);
                        } else {
                            view.showErrorMsgLayout("相亲房间初始化异常" + "\n" + " 网络异常");
                        }
                        SensorsTracker.trackerInstance.trackEnterRoom(ExtVideoRoomKt.getdotPage(roomNow), roomNow.room_id, errorMsg, fromSource + "");
                    }
                }
        );
    }

    public LiveVideoGiftSource getRoomState() {
        return roomState;
    }

    /**
     * 通过上报/执行 sessionId
     */
    public void reportSessionId(final String sessionId, final String action) {
        // Needs both a loaded room and its member. If either is missing, the report is skipped
        // with an error log and nothing is sent.
        VideoRoom videoRoom = roomState.getVideoRoom();
        if (videoRoom == null) {
            Logger2.error(tag, "getOrReportSessionId :: videoRoom is null, skipped, sessionId = " + sessionId);
            return;
        }
        LiveMember liveMember = videoRoom.member;
        if (liveMember == null) {
            Logger2.error(tag, "getOrReportSessionId :: liveMember is null, skipped, sessionId = " + sessionId);
            return;
        }
        // The request carries the room id, recommendation id, room mode, host member id and the
        // opposite-gender id computed with the app context.
        ApiClient.getApi()
                .reportSessionId(videoRoom.room_id, sessionId, action, videoRoom.recom_id, videoRoom.mode, liveMember.member_id,
                        ExtVideoRoomKt.getOppositeGenderId(videoRoom, PopupGuard.getAppContext()))
                .enqueue(new Callback<ApiResult>() {
                    @Override
                    public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                        // The room is read again because it may have been replaced while the call
                        // was out. The returned session id is stored on it only for action "join",
                        // a valid context, a successful reply and a non-empty id.
                        VideoRoom videoRoom = roomState.getVideoRoom();
                        ApiResult apiResult = response.body();
                        if (!ActivityUtils.isValid(context) || videoRoom == null || !response.isSuccessful() || apiResult == null || TextUtils2.isEmptyText(apiResult.session_id) || !action.equals("join")) {
                            Logger2.error(tag, "getOrReportSessionId :: onResponse : skipped result, sessionId = " + sessionId);
                            return;
                        }
                        Logger2.error(tag, "getOrReportSessionId :: onResponse : handle result, sessionId = " + sessionId);
                        videoRoom.session_id = apiResult.session_id;
                    }

                    @Override
                    public void onFailure(Call<ApiResult> call, Throwable t) {
                    }
                });
    }

    /**
     * 初始化时刷新的视频房间成员数量
     *
     * @param joinChannel 是否加入房间
     */
    public void fetchRoomBaseExtend(VideoRoom videoRoom, final boolean joinChannel) {
        // Requests extended data for every stage member of the given room. The reply updates
        // member badges through updateMemberInfos, then the online count, traffic card countdown
        // and flow visibility.
        List<String> memberIds = ExtVideoRoomKt.getStageAllMemberIds(videoRoom);
        ApiClient.getApi().getRoomBaseExtend(videoRoom.room_id, memberIds).enqueue(new Callback<VideoRoomBaseExtendBean>() {
            @Override
            public void onResponse(Call<VideoRoomBaseExtendBean> call, Response<VideoRoomBaseExtendBean> response) {
                if (response.isSuccessful()) {
                    VideoRoomBaseExtendBean body = response.body();
                    updateMemberInfos(body, roomState.getVideoRoom());
                    if (body != null) {
                        view.setOnlineMember(body.getOnline_num(), roomState.getVideoRoom());
                        // set background resource
                        if (joinChannel && body.getBg_resource() != null && !body.getBg_resource().isEmpty()) {
                            // Only the first background plate is considered, only when its expiry
                            // is positive, and only when joining the channel.
                            NamePlate namePlate = body.getBg_resource().get(0);
                            if (namePlate.getExpire_at() > 0) {
                                Logger2.debug(tag, "BackgroundEffect -> getRoomBaseExtend :: expire_at = " + namePlate.getExpire_at());
                                roomState.setBackgroundPlate(namePlate);
                                view.setGuestBackground(videoRoom, videoRoom.unvisible,true);
                            }
                        }
                        view.setTrafficCardCountdown(body.getFlow_expire());
                        view.isShowFlow(body.getShow_flow());

                    }
                }
            }

            @Override
            public void onFailure(Call<VideoRoomBaseExtendBean> call, Throwable t) {
            }
        });
    }


    /**
     * 结束直播提醒
     */
    public void fetchStopLiveRemind() {
        // Fetches live statuses and passes up to two other live rooms to the view's stop-live
        // reminder. Error responses and failures are ignored.
        ApiClient.getApi().getLiveStatus(1, false, "").enqueue(new Callback<List<LiveStatus>>() {
            @Override
            public void onResponse(Call<List<LiveStatus>> call, Response<List<LiveStatus>> response) {
                if (!ActivityUtils.isValid(context)) {
                    return;
                }
                if (response == null || !response.isSuccessful()) {
                    return;
                }

                List<LiveStatus> body = response.body();
                if (body == null) {
                    return;
                }
                boolean hasFirst = false;
                VideoRoom curRoom = roomState != null ? roomState.getVideoRoom() : null;
                for (LiveStatus status : body) {
                    // A status qualifies when it is live, has room info with visible equal to 0,
                    // has a member, and its scene id is empty or differs from the current room;
                    // any scene id passes when no room is loaded. The first match goes to slot 1,
                    // the second to slot 2, and the loop stops there.
                    if (status != null && status.getVideo_room_info() != null && status.is_live() &&
                            (status.getVideo_room_info() == null || status.getVideo_room_info().getVisible() == 0)
                            && (TextUtils2.isEmptyText(status.getScene_id())
                            || (curRoom == null || !status.getScene_id().equals(curRoom.room_id)))
                            ) {
                        V2Member member = status.getMember();
                        if (null == member) {
                            continue;
                        }
                        if (!hasFirst) {
                            hasFirst = true;
                            view.showStopLiveRemindVideoRoom(1, member, status);
                        } else {
                            view.showStopLiveRemindVideoRoom(2, member, status);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<LiveStatus>> call, Throwable t) {
            }
        });
    }

    public void fetchCloseRoomMission() {
        // Requests the "close_room" blind date mission and hands a non-null body to the view.
        // Error responses and failures are silent.
        ApiClient.getApi().getBlindDateMission("close_room").enqueue(new Callback<LiveblindDataMission>() {
            @Override
            public void onResponse(Call<LiveblindDataMission> call, Response<LiveblindDataMission> response) {
                if (!ActivityUtils.isValid(context)) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    view.getStopLiveRoomMatchMaker(response.body());
                }
            }

            @Override
            public void onFailure(Call<LiveblindDataMission> call, Throwable t) {
            }
        });
    }

    public void fetchVideoBanner(String extras, String api_version) {
        ApiClient.getApi().getVideoBanner(extras, api_version).enqueue(new Callback<VideoBannerModel>() {

            @Override
            public void onResponse(Call<VideoBannerModel> call, Response<VideoBannerModel> response) {
                if (!ActivityUtils.isValid(context)) return;
                // On an error response the error handler runs, and the view is still given
                // response.body(), which Retrofit leaves null for an unsuccessful call.
                if (!response.isSuccessful()) {
                    ApiClient.handleErrorResponse(context, response);
                }
                view.refreshVideoBannerList(response.body());
            }

            @Override
            public void onFailure(Call<VideoBannerModel> call, Throwable t) {
                ApiClient.showFailure(context, "请求失败", t);
            }
        });
    }

    public VideoRoomExt getRoomExt() {
        return roomExt;
    }

    public void setRoomExt(VideoRoomExt ext) {
        this.roomExt = ext;
    }

    /**
     * 挂断视频麦位上的人
     *
     * @param targetId
     */
    public void hangUpVideoMic(final VideoRoom videoRoom, String targetId, final int tag) {
        // The view's no-auth dialog is reset even when the method then returns early.
        view.resetNoAuthDialog();
        if (videoRoom == null || videoRoom.member == null || TextUtils2.isEmptyText(targetId)) {
            return;
        }

        // tag 1 is a host-driven hang-up. Only the room's own member may perform it, and only with
        // tag 1 are error responses and failures shown; other tag values stay silent on errors.
        if (tag == 1) {
            if (videoRoom.member == null || !currentMember.id.equals(videoRoom.member.member_id)) {
                return;
            }
        }


        HashMap<String, String> params = new HashMap<>();
        params.put("tag", "LiveVideoManager");
        params.put("target_id", targetId);
        Analytics.getInstance().reportEvent("/action/down_video_mic", params);
        // The request names the room, the room's host member and the target.
        ApiClient.getApi().hangUpVideoMic(videoRoom.room_id, videoRoom.member.member_id, targetId).enqueue(new Callback<VideoRoom>() {

            @Override
            public void onResponse(Call<VideoRoom> call, Response<VideoRoom> response) {
                if (!ActivityUtils.isValid(context)) return;
                if (response.isSuccessful()) {
                    VideoRoom responseVideoRoom = response.body();
                    if (responseVideoRoom != null) {
                        Logger2.info(LiveVideoManager.this.tag, "refreshVideoRoom----------- hangUpLiveVideo ");
                        roomState.refreshVideoRoom(responseVideoRoom);
                        view.refreshStageVideoView(roomState.getVideoRoom());
                        view.refreshData(roomState.getVideoRoom());
                    }

                } else {
                    if (tag == 1) {
                        ApiClient.handleErrorResponse(context, response);
                    }
                }
                // For a room flagged unvisible, the page is finished once the call completes,
                // whether it succeeded or failed.
                if (context instanceof Activity && videoRoom.unvisible) {
                    ((Activity) context).finish();
                }

            }

            @Override
            public void onFailure(Call<VideoRoom> call, Throwable t) {
                if (!ActivityUtils.isValid(context)) return;

                if (context instanceof Activity && videoRoom.unvisible) {
                    ((Activity) context).finish();
                }

                if (tag == 1) {
                    ApiClient.showFailure(context, "请求失败", t);
                }
            }
        });
    }

    /**
     * 挂断视频麦位上的人
     * 回调 RequestCallback2
     *
     * @param targetId
     */
    public void hangUpVideo(String targetId, RequestCallback2<String> callback) {

        // hangUpType is 1 when the current member is the presenter and 2 otherwise; a guest
        // leaving on their own sends 2. On success the returned room refreshes state, stage and
        // data before the caller's callback gets an empty string. Errors are not passed to the
        // callback.
        boolean is_user_hang = roomState.isPresenter(currentMember.id);

        HashMap<String, String> params = new HashMap<>();
        params.put("tag", "LiveVideoManager");
        params.put("target_id", targetId);
        Analytics.getInstance().reportEvent("/action/down_video_mic", params);

        int hangUpType = is_user_hang ? 1 : 2;
        roomService.reportRoomMember(roomState.getVideoRoom(), targetId, hangUpType, new RequestCallback2<VideoRoom>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onSuccess(VideoRoom responseVideoRoom) {
                Logger2.info(tag, "refreshVideoRoom----------- hangUpVideo videoLiveRequestModule ");
                roomState.refreshVideoRoom(responseVideoRoom);
                view.refreshStageVideoView(responseVideoRoom);
                view.refreshData(responseVideoRoom);
                if (callback != null) {
                    callback.onSuccess("");
                }
            }

            @Override
            public void onError(String error) {

            }
        });

    }

    public void acceptInviteMsg(VideoRoomMsg msg, int formType) {
        if (msg != null) {
            // Only invites for the current room are handled. The requested flag marks a mic
            // application, which selects the apply-mic tracking events instead of the
            // invite-accept ones.
            if (msg.videoInviteMsg != null && msg.isSameRoom(roomState.getVideoRoom())) {
                ActionTracker.EventName eventName = msg.requested ? ActionTracker.EventName.CLICK_APPLY_MIC : ActionTracker.EventName.ACCEPT_CUPID_ROOM_INVITE;
                ActionTracker.PageTracker.track(eventName.getValue());
                //打点
                BuriedPointEventName eventPoint = msg.requested ? BuriedPointEventName.APPLY_MIC_BUTTON_CLICK :
                        BuriedPointEventName.ACCEPT_CUPID_INROOM_INVITE_DIALOG;
                BuriedPointTracker.getInstance().track(eventPoint);

                VideoInviteMsg videoInviteMsg = msg.videoInviteMsg;
                final String inviteId = videoInviteMsg.invite_id;
                //formType=1 直接走接口接受邀请，否则弹窗
                if (formType == 1) {
                    acceptInvite(inviteId);
                } else {
                    // showInviteDialog still drops the dialog unless the inviting member is the
                    // room's matchmaker.
                    showInviteDialog(inviteId, msg.videoRoom.member, videoInviteMsg.is_free_invite);
                }
            }
        }
    }

    public final void handleAlreadyOnMic(ApiResult result, int sex) {
        // Acts only on an error whose text contains the already-on-mic message. If the local room
        // shows the seat for that sex as empty (sex 0 checks the male seat, 1 the female), the
        // room is fetched again without joining the channel, so the stale seat data is replaced.
        if (result == null || TextUtils2.isEmptyText(result.error)) return;
        String errorMsg = result.error;
        if (errorMsg.contains("已经有用户连麦")) {
            if (roomState.getVideoRoom() != null) {
                if ((sex == 0 && roomState.getVideoRoom().getMale() == null)
                        || (sex == 1 && roomState.getVideoRoom().getFemale() == null)) {
                    fetchRoomInfo(roomState.getVideoRoom(), false, "", "");
                }
            }
        }
    }

    /**
     * 任务达成弹窗拉取
     *
     * @param isVisible
     */
    public void showAwardDialog(boolean isVisible) {
        // With isVisible, only the task view is updated. Otherwise a successful, non-null body
        // opens the new-schema dialog when getNew_schema() is true and the older dialog if not.
        // Either dialog is added to the view's dialog set and the task view is refreshed. Error
        // responses are silent; failures show a toast.
        ApiClient.getApi().getAwardMission().enqueue(new Callback<LiveblindDataMission>() {
            @Override
            public void onResponse(Call<LiveblindDataMission> call, Response<LiveblindDataMission> response) {
                if (!ActivityUtils.isValid(context)) return;

                LiveblindDataMission mBack = response.body();
                if (response.isSuccessful()) {
                    if (isVisible) {
                        view.showTaskView(mBack);
                        return;
                    }
                    // A success with an empty body shows no award dialog.
                    if (mBack != null && mBack.getNew_schema()) {
                        if (context != null && mBack != null) {
                            LiveBlindDateAwardDialog_AB_2 awardDialog = new LiveBlindDateAwardDialog_AB_2(context, mBack);
                            awardDialog.show();
                            view.addToDialogSet(awardDialog);
                            view.showTaskView(mBack);
                        }
                    } else {
                        if (context != null && mBack != null) {
                            LiveBlindDateAwardDialog awardDialog = new LiveBlindDateAwardDialog(context, mBack);
                            awardDialog.show();
                            view.addToDialogSet(awardDialog);
                            view.showTaskView(mBack);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LiveblindDataMission> call, Throwable t) {
                if (!ActivityUtils.isValid(context)) return;

                ApiClient.showFailure(context, "请求失败", t);
            }
        });
    }


    /**
     * 元旦挑战数据
     */
    public void fetchNewYearChallenge() {
        // Hands a non-null challenge body to the view. Failures and error responses are dropped,
        // and this callback does not check the context.
        ApiClient.getApi().getNewYearChallenge().enqueue(new Callback<NewYearChallengeBean>() {
            @Override
            public void onFailure(Call<NewYearChallengeBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<NewYearChallengeBean> call, Response<NewYearChallengeBean> response) {
                if (response.isSuccessful()) {
                    NewYearChallengeBean challengeBean = response.body();
                    if (challengeBean != null) {
                        view.yearChallengeBean(challengeBean);
                    }
                }
            }
        });
    }

    /**
     * 挂断音频麦位上的人
     *
     * @param targetId
     */
    public void downAudioMic(String targetId, RequestCallback2<String> callback) {

        // The seat is looked up first among the host-side audio mics, then among the audience
        // audio mics. It stays null when the target is on neither, and null is sent as is.
        String roomId = roomState.getVideoRoom() != null ? roomState.getVideoRoom().room_id : "";
        String seat = ExtVideoRoomKt.getAudioMicSeat(roomState.getVideoRoom(), targetId);
        if (seat == null) {
            seat = ExtVideoRoomKt.getAudienceAudioMicSeat(roomState.getVideoRoom(), targetId);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("tag", "LiveVideoManager");
        params.put("target_id", targetId);
        params.put("seat", seat);
        Analytics.getInstance().reportEvent("/action/down_audio_mic", params);

        final String finalSeat = seat;
        ApiClient.getApi().downAudioMic(roomId, targetId, seat).enqueue(new Callback<VideoRoom>() {

            @Override
            public void onResponse(Call<VideoRoom> call, Response<VideoRoom> response) {
                if (!ActivityUtils.isValid(context)) return;

                if (response.isSuccessful()) {
                    VideoRoom body = response.body();
                    // A missing body, or a code above 200, counts as failure even on HTTP success;
                    // the body's error text is shown when present.
                    if (body == null || body.code > 200) {
                        if (body != null && !TextUtils2.isEmptyText(body.error)) {
                            ToastUtils.show(body.error);
                        }
                        return;
                    }
                    // On the audience seat, both audience lists are replaced and the audience mic
                    // view is redrawn; any other seat replaces the host-side audio mic map. The
                    // caller's callback runs only on this success path.
                    if (audienceSeatId.equals(finalSeat)) {
                        updateAudioLiveMembers(body.audience_audio_live_members);
                        updateAudienceNormalMembers(body.audience_normal_members);
                        view.refreshAudienceAuidioMic();
                    } else {
                        updateMicMembers(body.audio_live_members);
                    }

                    if (callback != null) {
                        callback.onSuccess("");
                    }
                } else {
                    ApiClient.showErrorResponse(context, response);

                }
            }

            @Override
            public void onFailure(Call<VideoRoom> call, Throwable t) {
                if (!ActivityUtils.isValid(context)) return;

                ApiClient.showFailure(context, "请求失败:", t);
            }
        });
    }


    /**
     * 接受邀请。
     *
     * @param inviteId 邀请id
     */
    public final void acceptInvite(String inviteId) {

        // A member already on an audio mic or an audience normal mic must leave it before taking
        // the video seat, unless the room grants audience audio mic permission. Without that
        // permission, the accept is chained after downAudioMic succeeds; if that call fails, the
        // invite is neither accepted nor rejected.
        VideoRoom videoRoom = roomState.getVideoRoom();
        if (ExtVideoRoomKt.inAudioMic(videoRoom, currentMember.id, true) != null || ExtVideoRoomKt.inAudienceNormalMic(videoRoom, currentMember.id) != null) {
            // 需要判断是否可以操作主播位置，还是观众位置
            if (ExtVideoRoomKt.hasAudienceAudioMicPermission(videoRoom)) {
                micSeatType = micRoleTwo;
                operateInvite(inviteId, 1);
            } else {
                downAudioMic(currentMember.id, new RequestCallback2<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void onSuccess(String result) {
                        micSeatType = micRoleTwo;
                        operateInvite(inviteId, 1);
                    }

                    @Override
                    public void onError(String error) {

                    }
                });

            }

        } else {
            // When the member is on no audio mic, the role is 0 and the accept goes out at once.
            micSeatType = 0;
            operateInvite(inviteId, 1);
        }
    }


    /**
     * 接受/拒绝邀请。
     *
     * @param inviteId 邀请id
     * @param type     操作类型
     */
    public final void operateInvite(String inviteId, int type) {
        // type 1 accepts and type 2 rejects, as acceptInvite and AcceptListener call it. The seats
        // list is always 1 and 2, and the recommendation id falls back to an empty string.
        ArrayList<Integer> seats = new ArrayList<>();
        seats.add(1);
        seats.add(2);
        HashMap<String, String> params = new HashMap<>();
        params.put("tag", "LiveVideoManager");
        params.put("action", "" + type);
        Analytics.getInstance().reportEvent("/feature/live/action/operate_invite_mic", params);

        ApiClient.getApi().operateInviteMic(currentMember.id, inviteId, type, seats, roomState.getVideoRoom() != null && roomState.getVideoRoom().recom_id != null ? roomState.getVideoRoom().recom_id : "")
                .enqueue(inviteCallback);
    }


    /**
     * 开关麦
     *
     * @param targetMember
     */
    public void openOrOffMic(final LiveMember targetMember) {
        // A null target does nothing and sends no request.
        if (targetMember == null) {
            return;
        }
        roomService.switchMicSpeak(roomState.getVideoRoom(), targetMember.member_id, new RequestCallback2<VideoRoom>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onSuccess(VideoRoom videoRoom) {
                Logger2.info(tag, "refreshVideoRoom----------- openOrOffMic ");
                roomState.refreshVideoRoom(videoRoom);
                view.refreshStageVideoView(videoRoom);

                // micType tells the view which slot changed: 2 for the room's own member,
                // otherwise 0 for sex 0 and 1 for any other value. For example, a guest with sex 1
                // gives 1.
                int micType;
                LiveMember roomMember = videoRoom.member;
                if (roomMember != null && roomMember.member_id.equals(targetMember.member_id)) {
                    micType = 2;
                } else {
                    micType = targetMember.sex == 0 ? 0 : 1;
                }
                view.refreshMic(videoRoom, targetMember.member_id, micType);
            }

            @Override
            public void onError(String error) {

            }
        });
    }


    /**
     * 更新贡献榜
     */
    public final void refreshContribution(VideoRoom videoRoom) {
        // A null room sends nothing. On success the body is passed to the view as is, possibly
        // null; errors are only logged.
        if (videoRoom == null) {
            return;
        }
        ApiClient.getApi().getContribution(videoRoom.room_id).enqueue(new Callback<List<LiveContribution>>() {
            @Override
            public void onResponse(Call<List<LiveContribution>> call, Response<List<LiveContribution>> response) {
                if (!ActivityUtils.isValid(context)) return;

                if (response.isSuccessful()) {
                    List<LiveContribution> body = response.body();
                    view.refreshContribution(body);
                } else {
                    Logger2.debug(tag, "refreshContribution :: onResponse :: failure, error = " + ApiClient.getErrorText(context, response));
                }
            }

            @Override
            public void onFailure(Call<List<LiveContribution>> call, Throwable t) {
                if (!ActivityUtils.isValid(context)) return;

                Logger2.debug(tag, "refreshContribution :: onFailure :: message = " + t.getMessage());
            }
        });
    }


    /**
     * 更新体验卡的数量
     */
    public void fetchExperienceCards() {

        // Nothing is fetched in audio mode. Otherwise the member info is loaded and its video
        // blind date card count goes to the view through refreshExperienceCardCount.
        if (roomState.isAudioMode()) {
            return;
        }

        boolean openSvip = roomState.isPresenter(currentMember.id);
        roomService.fetchMemberInfo(user -> refreshExperienceCardCount(user));
    }


    /**
     * 延时后继续轮询观众麦位
     */
    public final void scheduleAudienceRequest() {

        // The delay defaults to 1000 ms. The configured interval replaces it only when the config
        // is open and the interval is above 1000. For example, 3000 with the config open gives
        // 3000 ms, 800 stays at 1000 ms, and 3000 with the config closed stays at 1000 ms.
        V3ModuleConfig.VideoRoomSeatConfig seatConfig = ConfigManager.getV3ModuleConfig().getVideo_room_seat_config();
        long delayTime = 1 * 1000;
        if (seatConfig != null && seatConfig.getAudience_auido_request_interval() > 1000 && seatConfig.is_open()) {
            delayTime = seatConfig.getAudience_auido_request_interval();
        }

        // After the delay, onRequestDone decides whether another poll is due.
        handler.postDelayed(() -> onRequestDone(), delayTime);
    }


    /**
     * 男嘉宾的空位邀请，如果满足规则则显示弹窗，否则不显示
     *
     * @param time 倒计时间
     */
    public void startAudioInviteCountdown(long time) {
        // Runs only with audio mic permission, inside the listed A/B group and while the one-shot
        // flag is set. shouldInviteMale covers exactly the opposite case of the first two
        // conditions.
        if (ExtVideoRoomKt.hasAudioMicPermission(roomState.getVideoRoom()) && AbTestManager.isInGroup("63a989d981", "B") && canShowMaleInvite) {
            // The member must not already be in the room's seats. Any earlier timer is cancelled
            // so that only one countdown runs; for example, time 10 gives a 10000 ms timer that
            // ticks each second.
            if (currentMember == null || ExtVideoRoomKt.inVideoRoom(roomState.getVideoRoom(), currentMember.id) == null) {
                canShowMaleInvite = false;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                countDownTimer = new CountDownTimer(time * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Logger2.debug(tag, "maleEmptyInvite countDown is " + millisUntilFinished / 1000 + "s");
                    }

                    @Override
                    public void onFinish() {
                        Logger2.debug(tag, "maleEmptyInvite countDown is finish !");
                        // The audio invitation dialog opens only if the accept dialog is not
                        // already showing.
                        if (acceptDialog == null || !acceptDialog.isShowing()) {
                            view.audioInvitationDialog();
                        }
                    }
                }.start();
            }

        }
    }


    /**
     * 拉取系统邀请并显示
     */
    public void fetchAndAcceptSystemInvite() {
        // Requests a system invite for the current room. A non-empty invite id goes to
        // acceptSystemInvite together with the room captured when this method was called, not the
        // room stored when the reply arrives.
        VideoRoom videoRoom = roomState.getVideoRoom();
        if (videoRoom != null && !TextUtils2.isEmptyText(videoRoom.room_id)) {
            ApiClient.getApi().getSystemInvite(videoRoom.room_id).enqueue(new Callback<LiveCommentMessage>() {
                @Override
                public void onFailure(Call<LiveCommentMessage> call, Throwable t) {
                    if (!ActivityUtils.isValid(context)) return;
                    ApiClient.showFailure(context, "请求失败:", t);
                }

                @Override
                public void onResponse(Call<LiveCommentMessage> call, Response<LiveCommentMessage> response) {
                    if (!ActivityUtils.isValid(context)) return;

                    if (response.isSuccessful()) {
                        LiveCommentMessage body = response.body();
                        Logger2.debug(tag, "maleEmptyInvite Body is " + body);
                        if (body != null) {
                            final String inviteId = body.getInvite_id();
                            if (!TextUtils2.isEmptyText(inviteId)) {
                                acceptSystemInvite(inviteId, videoRoom);
                            }
                        }
                    } else {
                        ApiClient.showErrorResponse(context, response);
                    }
                }
            });
        }
    }


    /**
     * 发送男邀请女，女邀请男
     *
     * @param list                邀请的列表
     * @param sendType            发送类型，男邀请或者女邀请
     * @param requestedCheckList  申请人列表
     * @param listener            成功后的回调
     */
    public void sendInviteVideo(final List<String> list,
                                final boolean onlyVideo,
                                final int sendType,
                                int targetPosition,
                                List<String> requestedCheckList, int requestedSeat,
                                final InviteSendCallback listener,
                                int is_free_gift_chance) {

        // An empty target list or a missing member id ends the call here without notifying the
        // listener. If the listener reports an invite already sent for this sendType, a toast is
        // shown instead: sendType 0 picks the male text, any other value the female text.
        if (list == null || list.size() == 0 || currentMember.id == null) {
            return;
        }

        if (null != listener && listener.hasInvited(sendType)) {
            if(sendType==0){
                ToastUtils.showRes(R.string.video_invite_dialog_has_invited_male);
            }else{
                ToastUtils.showRes(R.string.video_invite_dialog_has_invited_female);
            }
            return;
        }
        // This guard is checked after the already-invited test, so that path never takes the
        // guard.
        if (!canSendInvite) {
            return;
        }
        canSendInvite = false;

        if (null != listener) {
            listener.onStart();
        }


        Logger2.debug(tag, "sendInviteVideo :: requestedCheckList = " + requestedCheckList.toString() + "list = " + list.toString());


        HashMap<String, String> params = new HashMap<>();
        params.put("tag", "LiveVideoManager");
        params.put("target_id", list.toString());
        Analytics.getInstance().reportEvent("/action/invite_user", params);


        // The request carries the inviter, the targets, the video-only flag, the target position,
        // the free gift chance, and the requested list with its seat.
        ApiClient.getApi().sendInviteVideo(currentMember.id, list,
                onlyVideo,
                targetPosition,
                is_free_gift_chance,
                requestedCheckList,
                requestedSeat).enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                if (!ActivityUtils.isValid(context)) return;
                canSendInvite = true;
                if (response.isSuccessful()) {
                    view.showInviteText(sendType, roomState.getVideoRoom());
                } else {
                    // The error reply is parsed so handleAlreadyOnMic can fetch the room again
                    // when the seat is taken; sendType serves as the sex there.
                    ApiResult errorResponse = ApiClient.handleErrorResponse(context, response);
                    handleAlreadyOnMic(errorResponse, sendType);
                }
                // The listener gets the HTTP success flag after the view has been told or the
                // error has been handled.
                if (null != listener) {
                    listener.onResult(response.isSuccessful());
                }
            }

            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                if (!ActivityUtils.isValid(context)) return;
                ApiClient.showFailure(context, "请求失败", t);
                if (null != listener) {
                    listener.onResult(false);
                }
                canSendInvite = true;
            }
        });
    }


    /**
     * 在视频直播间中，操作人员可能产生变化，这里尝试更新一下
     */
    public void updateAudioLiveMembers(LinkedHashMap<String, V2Member> audioLiveMembers) {
        // Several callers redraw the audience mics again right after this call.
        roomState.setAudienceAudioLiveMembers(audioLiveMembers);
        view.refreshAudienceAuidioMic();
    }

    /**
     * 更新麦位的成员列表
     */
    public void updateAudienceNormalMembers(LinkedHashMap<String, V2Member> audienceNormalMembers) {
        roomState.setAudienceNormalMembers(audienceNormalMembers);
        view.refreshAudienceAuidioMic();
    }


    /**
     * 退出房间，并请求服务器
     *
     * @param room
     */
    public void exitVideoRoom(VideoRoom room) {
        Logger2.info(tag, " apiExitVideoRoom   livevideomanager");

        // Nothing is sent when the request module or the room is missing. The exit request itself
        // is sent without a callback.
        if (roomService != null && room != null) {
            roomService.requestExitRoom(room.room_id, false, null);
            // exitVideoRoom ：视频直播间业务的退出，同时退出K歌模式
            if (roomState.isPresenter(currentMember.id)) {
                // 解除房内玩法播放内容
                switchKtvMode(SongMode.Companion.getDefaultMode(), "video_room");
            }
        }
    }


    /**
     * 在视频直播间中，操作人员可能产生变化，这里尝试更新一下
     */
    public void updateMicMembers(LinkedHashMap<String, V2Member> micMembers) {
        // The same map object is stored and passed to the view.
        roomState.setAudioLiveMembers(micMembers);
        view.refreshAuidioMic(micMembers);
    }


    /**
     * 退出房间，并请求服务器
     *
     * @param room
     */
    public void exitVideoRoomWithCallback(VideoRoom room, RequestCallback2 callback) {
        Logger2.info(tag, " apiExitVideoRoom  livevideomanager callBack  ");
        if (roomService != null && room != null) {
            // Same steps as exitVideoRoom, except that the caller's callback receives the exit
            // result.
            roomService.requestExitRoom(room.room_id, false, callback);
            // exitVideoRoom ：视频直播间业务的退出，同时退出K歌模式
            if (roomState.isPresenter(currentMember.id)) {
                // 解除房内玩法播放内容
                switchKtvMode(SongMode.Companion.getDefaultMode(), "video_room");
            }
        }
    }


    public void updateKtvProgram(VideoKtvProgram ktvProgram) {
        // A null value clears the stored program, which is how switchKtvMode resets it.
        roomState.setKtvProgram(ktvProgram);
        view.refreshKtvView();
    }

    /**
     * 轮询观众麦位数据
     */
    public void fetchRoomAudienceMics() {
        // With no room loaded, the poll is sent with an empty room id.
        String roomId = (roomState.getVideoRoom() != null) ? roomState.getVideoRoom().room_id : "";
        // Only the call that raises the counter from 0 to 1 sends a request; later calls are only
        // counted for onRequestDone.
        if (pendingRequests.addAndGet(1) == 1) {
            //之前没有请求，发起请求
            ApiClient.getApi().getAudienceMics(roomId).enqueue(new Callback<ResponseBaseBean<VideoRoom>>() {
                @Override
                public void onResponse(Call<ResponseBaseBean<VideoRoom>> call, Response<ResponseBaseBean<VideoRoom>> response) {
                    if (response.isSuccessful()) {
                        // A body code above 200, or missing data, leaves both audience lists
                        // unchanged.
                        if (response.body() != null && response.body().getCode() <= 200) {
                            VideoRoom data = response.body().getData();
                            if (data != null) {
                                updateAudioLiveMembers(data.audience_audio_live_members);
                                updateAudienceNormalMembers(data.audience_normal_members);
                                view.refreshAudienceAuidioMic();
                            }
                        }
                    }
                    // The next poll is scheduled after every response or network failure.
                    scheduleAudienceRequest();
                }

                @Override
                public void onFailure(Call<ResponseBaseBean<VideoRoom>> call, Throwable t) {
                    scheduleAudienceRequest();
                }
            });
        }
    }

    /**
     * 拉取普通麦位成员
     */
    public void fetchNormalMicMembers() {
        String roomId = (roomState.getVideoRoom() != null) ? roomState.getVideoRoom().room_id : "";
        ApiClient.getApi().getNormalMicMembers(roomId).enqueue(new Callback<ResponseBaseBean<VideoRoom>>() {
            @Override
            public void onResponse(Call<ResponseBaseBean<VideoRoom>> call, Response<ResponseBaseBean<VideoRoom>> response) {
                if (!ActivityUtils.isValid(context)) return;
                // Success needs HTTP success, a body and a code of at most 200, and then only the
                // audience normal list is replaced. In other cases the body's error is shown as a
                // toast when there is one.
                if (response.isSuccessful() && response.body() != null && response.body().getCode() <= 200) {
                    hasRefreshedAudience = true;
                    VideoRoom data = response.body().getData();
                    if (data != null) {
                        BuriedPointTracker.getInstance().track(BuriedPointEventName.VIDEO_AUDIO_MIC);
                        updateAudienceNormalMembers(data.audience_normal_members);
                        view.refreshAudienceAuidioMic();
                    }
                } else {
                    if (response.body() != null && response.body().getError() != null) {
                        ToastUtils.show(response.body().getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBaseBean<VideoRoom>> call, Throwable t) {
                if (!ActivityUtils.isValid(context)) return;

                ApiClient.showFailure(context, "请求失败:", t);
            }
        });
    }

    public final void showInviteDialog(final String inviteId, LiveMember member, boolean isFreeInvite) {
        // The guards run in order: a valid context, a room with a matchmaker, the inviting member
        // being that matchmaker, no accept dialog already showing, and a non-empty invite id. Any
        // failed guard returns without a dialog.
        if (!ActivityUtils.isValid(context)) {
            return;
        }
        VideoRoom videoRoom = roomState.getVideoRoom();
        if (videoRoom == null || TextUtils2.isEmptyText(ExtVideoRoomKt.getMatchmakerId(videoRoom))) {
            return;
        }
        if (!ExtVideoRoomKt.getMatchmakerId(videoRoom).equals(member.member_id)) {
            // This member invite dialog is not matchmaker's
            return;
        }
        if (acceptDialog != null && acceptDialog.isShowing()) {
            return;
        }
        if (TextUtils2.isEmptyText(inviteId)) {
            return;
        }
        // The dialog is not cancelable, so it closes through its own buttons, which AcceptListener
        // maps to accept, reject or close.
        acceptDialog = new CustomAcceptVideoDialog(context, new AcceptListener(inviteId));
        acceptDialog.show();
        acceptDialog.setCancelable(false);
        // The hint names the host by sex, with sex 0 picking the first title. An attractive-guest
        // host gets no hint.
        String hint = member.sex == 0 ? "月老" : "红娘";
        Boolean attractiveGuest = member.attractive_guest;
        if (null != attractiveGuest && attractiveGuest) {
            hint = "";
        }
        // Rooms with audience audio mic permission use a fixed host invitation text instead of the
        // hinted one.
        if (ExtVideoRoomKt.hasAudienceAudioMicPermission(videoRoom)) {
            acceptDialog.setContentText("主持人邀请您视频连麦");
        } else {
            acceptDialog.setContentText(context.getString(R.string.live_video_invite_dialog_desc, hint));
        }
        acceptDialog.setSubContentText("");
        // Cost lines are shown only when the current member has sex 0, checked in this order: free
        // invite, experience cards held by the view, a paid single-group privilege, then the
        // configured rose price. Other members see an empty sub-text and no cost.
        if (currentMember.sex == 0) {
            ConfigurationModel model = PrefUtils.getConfigurationModel(context);
            if (isFreeInvite) {
                acceptDialog.setSubContentText("");
                acceptDialog.setConsumeText("免费");
                acceptDialog.setSensorsType("月老邀请上麦相亲(免费)");
            } else if (view != null && view.getExperienceCards() > 0) {
                acceptDialog.setConsumeText("免费");
                acceptDialog.setSubContentText(context.getString(R.string.live_video_dialog_consume_sub_card2));
                acceptDialog.setSensorsType("月老邀请上麦相亲(体验卡)");
            } else {
                // 付费单身团权益相关展示
                if (null != singleTeamInfo && singleTeamInfo.hasPaidSingleGroupPrivilege()) {
                    // Discount and rose count are formatted into the sub-text, and the consume
                    // text shows the discount with the "折" suffix; for example, a discount of 8
                    // gives "8折".
                    SingleTeamInfo.FeeSingleGroup feeSingleGroup = singleTeamInfo.payfee_single_cfg;
                    final int discount = feeSingleGroup.mic_discount;
                    final int rose = feeSingleGroup.mic_rose_count;
                    final String slot = context.getString(R.string.live_video_dialog_consume_paid_single_team, discount, rose);
                    acceptDialog.setSubContentText(slot, true);
                    acceptDialog.setConsumeText(discount + "折");
                } else if (model != null) {
                    acceptDialog.setSubContentText(context.getString(R.string.live_video_dialog_consume_sub_card));
                    acceptDialog.setConsumeText(model.getVideoNeedRose() + "玫瑰");
                    acceptDialog.setSensorsType("月老邀请上麦相亲(20玫瑰)");
                }
            }
        }
        if (view != null) {
            view.addToDialogSet(acceptDialog);
        }
    }


    /**
     * 男嘉宾是否需要空位邀请
     */
    public boolean shouldInviteMale() {
        // True only for a male, non-matchmaker member in a room whose female seat is taken and
        // male seat is empty, and only when the room lacks audio mic permission or the member is
        // outside the A/B group. startMaleEmptyTimer checks it both before and after its
        // countdown.
        boolean male = currentMember.isMale();
        if (male && !currentMember.isMatchmaker) {
            VideoRoom room = roomState.getVideoRoom();
            return room != null && room.getFemale() != null && room.getMale() == null
                    && (!ExtVideoRoomKt.hasAudioMicPermission(roomState.getVideoRoom()) || !AbTestManager.isInGroup("63a989d981", "B"));
        }
        return false;
    }


    /**
     * 在直播间初始化完成后调用，执行相关业务
     */
    public void joinLiveChannel() {
        // Stops if the page's fragment is released; with no room, an error layout is shown
        // instead.
        if (view.isReleaseFragment()) {
            return;
        }
        VideoRoom room = roomState.getVideoRoom();
        if (room == null) {
            view.showErrorMsgLayout(context.getString(R.string.live_video_join_failed) + "暂无数据");
            return;
        }
        // Only non-presenters take their live state from the room: LIVING when it is live, REST
        // otherwise.
        if (!roomState.isPresenter(currentMember.id)) {
            roomState.setLiveState(room.beLive() ? LiveState.LIVING : LiveState.REST);
        }
        view.joinAgoraChannel();
        view.registerImObserver(false);
        view.registerImObserver(true);
        view.joinNimChatRoom(true);

        // 缓存体验卡数量
        fetchExperienceCards();
    }

    /**
     * 切换K歌模式
     */
    public void switchKtvMode(String songMode, String scene) {
        // Reads the room id from roomState without a fallback, so a room must be loaded. On
        // success the stored program is cleared and the song view is redrawn.
        roomRequest.updateSongMode(roomState.getVideoRoom().room_id, songMode, scene, new ApiCallback<ApiResult>(context) {

            @Override
            public boolean onIResult(@Nullable ApiResult body, @Nullable ApiResult error, int code) {
                if (code == ApiCode.SUCCESS_CODE.getValue()) {
                    updateKtvProgram(null);
                }
                return false;
            }
        });
    }

    /**
     * 停止直播并离开频道
     */
    public void stopLiveAndLeave() {
        // Resets the view, releases the request module, leaves the channel, then leaves the chat
        // room. inviteCallback calls it before joinLiveChannel when an accepted invite moves the
        // member to another room, and handleRoomError calls it after starting the private flow.
        view.stopLiveAndResetView();
        roomService.release();
        view.leaveAgoraChannel();
        view.joinNimChatRoom(false);
    }

    public void acceptSystemInvite(String inviteId, VideoRoom videoRoomInvite) {
        // The dialog is opened without the free flag, and it still requires the room's member to
        // be its matchmaker.
        ActionTracker.PageTracker.track(ActionTracker.EventName.ACCEPT_SYSTEM_ROOM_INVITE.getValue());
        BuriedPointTracker.getInstance().track(BuriedPointEventName.ACCEPT_SYSTEM_INROOM_INVITE_DIALOG);
        showInviteDialog(inviteId, videoRoomInvite.member, false);
    }

    /**
     * Binds one invite id to the accept dialog's buttons. Accept goes through acceptInvite, which
     * may first leave an audio mic; reject sends operateInvite with type 2; close does nothing.
     */
    private class AcceptListener implements CustomAcceptVideoDialog.MarriageAcceptListener {
        private final String inviteId;

        AcceptListener(String inviteId) {
            this.inviteId = inviteId;
        }

        @Override
        public void onAccept() {
            acceptInvite(inviteId);
        }

        @Override
        public void onRejectId() {
            operateInvite(inviteId, 2);
        }

        @Override
        public void onClose() {

        }
    }


    public void applyAudioMic(String seat) {
        // With no room loaded, the request and the analytics event use an empty room id.
        String roomId = (roomState.getVideoRoom() != null) ? roomState.getVideoRoom().room_id : "";
        HashMap<String, String> params = new HashMap<>();
        params.put("tag", "LiveVideoManager");
        params.put("seat", seat);
        params.put("room_id", roomId);
        Analytics.getInstance().reportEvent("/feature/live/action/apply_audio_mic", params);


        final String tempSeat = seat;
        ApiClient.getApi().applyAudioMic(roomId, seat).enqueue(new Callback<VideoRoom>() {
            @Override
            public void onResponse(Call<VideoRoom> call, Response<VideoRoom> response) {
                if (!ActivityUtils.isValid(context)) return;
                if (response.isSuccessful()) {
                    VideoRoom body = response.body();
                    // A missing body, or a code above 200, is turned into an ApiResult (code 0 and
                    // empty error when the body is missing) and given to the no-rose handler with
                    // the fixed purchase source. On success, the audience seat replaces the
                    // audience normal list and any other seat replaces the host-side audio mic
                    // map.
                    if (body == null || body.code > 200) {
                        ApiResult result = new ApiResult(body != null ? body.code : 0, body != null ? body.error : "");
                        ActionTracker.PageTracker.track(ActionTracker.EventName.VIDEO_AUDIO_MIC.getValue());
                        // 需要特殊处理提示文字和跳转
                        ApiClient.handleNoRoseResult(context, "click_apply_video_audio_no_rose%page_live_video_room", context.getString(R.string.love_video_no_rose), null, result);
                        return;
                    }
                    BuriedPointTracker.getInstance().track(BuriedPointEventName.VIDEO_AUDIO_MIC);
                    if (audienceSeatId.equals(tempSeat)) {
                        updateAudienceNormalMembers(body.audience_normal_members);
                        view.refreshAudienceAuidioMic();
                    } else {
                        updateMicMembers(body.audio_live_members);
                    }

                } else {
                    ActionTracker.PageTracker.track(ActionTracker.EventName.VIDEO_AUDIO_MIC.getValue());
                    ApiClient.showErrorResponse(context, response);
                }
            }

            @Override
            public void onFailure(Call<VideoRoom> call, Throwable t) {
                if (!ActivityUtils.isValid(context)) return;

                ApiClient.showFailure(context, "请求失败:", t);
            }
        });
    }

    /**
     * 接受上麦
     *
     * @param userId
     */
    public void acceptNewUser(final String userId) {
        // The room id is empty when no room is loaded. None of the result callbacks acts on the
        // reply.
        final String id = roomState.getVideoRoom() != null ? roomState.getVideoRoom().room_id : "";
        Logger2.debug(tag, "acceptNewUser :: id=" + userId + ",roomId=" + id);

        ApiFactory.ApiBuilder.create(ApiService.class).acceptNewUser(userId, id).enqueue(new ResultCallback<Object>() {

            @Override
            public void onRequestError(@NonNull Call<ResponseBaseBean<Object>> call, @Nullable com.daltavia.core.common.api.ApiResult error) {

            }

            @Override
            public void onRequestFailure(@NonNull Call<ResponseBaseBean<Object>> call, @NonNull Throwable t) {

            }

            @Override
            public void onRequestSuccess(@NonNull Call<ResponseBaseBean<Object>> call, @Nullable Object body) {

            }

        });
    }

    public void requestAction(String productId_, String channel_, String desc_, int is_free_gift_chance, ActionCallback callback) {
        // Forwards the action to the request module. The caller's callback hears only of success;
        // errors are just logged.
        roomService.postAction(productId_, channel_, desc_, is_free_gift_chance, new RequestCallback2<ApiResult>() {
            @Override
            public void onStart() {
                Logger2.debug(tag, "onStart");
            }

            @Override
            public void onEnd() {
                Logger2.debug(tag, "onEnd");
            }

            @Override
            public void onSuccess(ApiResult body) {
                Logger2.debug(tag, body.toString());
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(String error) {
                Logger2.debug(tag, error);
            }
        });
    }

    /**
     * 更新房内会员成员信息
     *
     * @param videoRoomBaseExtendBean 房内用户信息
     */
    public void updateMemberInfos(VideoRoomBaseExtendBean videoRoomBaseExtendBean, VideoRoom videoRoom) {
        // For every member id in the map, the matching host member, invited male and invited
        // female get their badge fields copied. The room is written back to roomState once per id,
        // and the view redraws the wreath and birthday icons once after the loop. A null bean or
        // map does nothing.
        if (videoRoomBaseExtendBean != null && videoRoomBaseExtendBean.getMembers_map() != null) {
            Set<String> memberIds = videoRoomBaseExtendBean.getMembers_map().keySet();
            for (String memberId : memberIds) {
                if (videoRoom != null && videoRoom.member != null && memberId.equals(videoRoom.member.member_id)) {
                    LiveMember newMember = videoRoomBaseExtendBean.getMembers_map().get(memberId);
                    copyMemberBrand(videoRoom.member, newMember);
                }
                if (ExtVideoRoomKt.getInviteMale(videoRoom, memberId) != null) {
                    LiveMember newInviteMale = videoRoomBaseExtendBean.getMembers_map().get(memberId);
                    copyMemberBrand(videoRoom.invite_male.member, newInviteMale);
                }
                if (ExtVideoRoomKt.getInviteFemale(videoRoom, memberId) != null) {
                    LiveMember newInviteFemale = videoRoomBaseExtendBean.getMembers_map().get(memberId);
                    copyMemberBrand(videoRoom.invite_female.member, newInviteFemale);
                }
                Logger2.info(tag, "refreshVideoRoom----------- updateWreath ");
                roomState.refreshVideoRoom(videoRoom);
            }
            view.showWreathBirthdayIcon(roomState.getVideoRoom());
        }
    }

    public void copyMemberBrand(LiveMember oldMember, LiveMember newMember) {

        // Brand fields are copied only when the new member has a brand, and a brand is created on
        // the old member if it has none. An old brand is kept when the new one is null. Birthday,
        // authed and nobel flags are always overwritten.
        if (oldMember.brand == null && newMember.brand != null) {
            oldMember.brand = new MemberBrand();
            oldMember.brand.svga_name = newMember.brand.svga_name;
            oldMember.brand.decorate = newMember.brand.decorate;
        } else if (oldMember.brand != null && newMember.brand != null) {
            oldMember.brand.svga_name = newMember.brand.svga_name;
            oldMember.brand.decorate = newMember.brand.decorate;
        }

        oldMember.is_birthday = newMember.is_birthday;
        oldMember.is_authed = newMember.is_authed;
        oldMember.nobel = newMember.nobel;
    }

    public void exitRoom() {
        // Releases the request module only; unlike exitVideoRoom, no exit request is sent.
        if (roomService != null) {
            roomService.release();
        }
    }


    /**
     * 创建直播间
     */
    public final void createLiveRoom(boolean joinChannel, String from, String roomId) {
        view.hideErrorMsgLayout();
        // A mode of 2 set by the caller is kept. Otherwise private mode gives 1 and public gives
        // 0; for example, mode 0 in private mode becomes 1.
        if (mode != 2) {
            mode = roomState.isPrivateMode() ? 1 : 0;
        }

        Logger2.debug(tag, "mode  =  " + mode);

        // The request uses `from` and `roomId` as given, plus the fixed "1" argument.
        ApiClient.getApi()
                .createVideoRoom(currentMember.id, from, roomState.isPrivateMode(), "1", mode, roomId)
                .enqueue(new Callback<VideoRoom>() {
            @Override
            public void onResponse(Call<VideoRoom> call, Response<VideoRoom> response) {
                if (!ActivityUtils.isValid(context) || view.isReleaseFragment()) {
                    return;
                }
                if (response.isSuccessful()) {
                    VideoRoom body = response.body();
                    if (body != null) {
                        Logger2.debug(tag, "body  =  " + body);
                        // On success all three seat maps are filled before the room is stored.
                        // Then info is marked loaded, extended member data is fetched, the view
                        // initializes once with the returned RTC choice (default "1"), the channel
                        // is joined or the stage and data are refreshed, and finally the
                        // contribution list loads. Unlike doVideoRoomResponse, no session report
                        // is sent and no manager flag is set.
                        updateMicMembers(body.audio_live_members);
                        updateAudioLiveMembers(body.audience_audio_live_members);
                        updateAudienceNormalMembers(body.audience_normal_members);
                        view.refreshAudienceAuidioMic();
                        Logger2.info(tag, "refreshVideoRoom----------- creatLiveRoom ");
                        roomState.refreshVideoRoom(body);
                        // apiVideoRoom更新视频房完成
                        roomState.setRoomInfoLoaded(true);
                        fetchRoomBaseExtend(body, joinChannel);
                        view.initializeOnce(body.rtc_server != null && body.rtc_server.getWhich() != null ? body.rtc_server.getWhich() : "1");
                        if (joinChannel) {
                            joinLiveChannel();
                            fetchKtvProgram();
                        } else {
                            view.refreshStageVideoView(roomState.getVideoRoom());
                            view.refreshData(roomState.getVideoRoom());
                        }
                        refreshContribution(body);
                    }
                } else {
                    // Room info is marked loaded on error replies too. joinChannel errors go to
                    // handleRoomError, others to the generic handler.
                    if (joinChannel) {
                        roomState.setRoomInfoLoaded(true);// apiVideoRoom更新视频房完成
                        handleRoomError(response);
                    } else {
                        roomState.setRoomInfoLoaded(true);
                        ApiClient.handleErrorResponse(context, response);
                    }
                }
            }

            @Override
            public void onFailure(Call<VideoRoom> call, Throwable t) {
                if (!ActivityUtils.isValid(context)) {
                    return;
                }
                if (joinChannel) {
                    String errorMsg = "相亲房间初始化异常\n"
                            + ApiClient.getFailureText(context, "请求失败", t);
                    view.showErrorMsgLayout(errorMsg);
                } else {
                    ApiClient.showFailure(context, "请求失败", t);
                }
            }
        });
    }

    /**
     * 切换音频麦位的开关麦状态
     */
    public void switchAudioMic(String seat, String targetId, RequestCallback2<String> callback) {
        // The room's audio mic map is first synced from roomState, so memberCanSpeak sees the
        // current seats.
        String roomId = roomState.getVideoRoom() != null ? roomState.getVideoRoom().room_id : "";
        VideoRoom videoRoom = roomState.getVideoRoom();
        if (videoRoom != null) {
            videoRoom.audio_live_members = getAudioLiveMembers();
        }
        int canSpeak;
        // canSpeak is 2 when the target can speak now and 1 otherwise, the opposite of the current
        // state. For example, a muted audience target sends 1, with can_speak "true" and the
        // open-mic tracking label.
        if (ExtVideoRoomKt.memberCanSpeak(videoRoom, targetId)) {
            canSpeak = 2;
        } else {
            canSpeak = 1;
        }
        if (audienceSeatId.equals(seat)) {
            SensorsTracker.trackerInstance.trackButtonClick(canSpeak == 1 ? "开启观众麦" : "关闭观众麦");
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("tag", "LiveVideoManager");
        params.put("seat", seat);
        params.put("target_id", targetId);
        params.put("can_speak", canSpeak == 1 ? "true" : "false");
        Analytics.getInstance().reportEvent("/action/switch_audio_mic", params);

        ApiClient.getApi().switchAudioMic(roomId, targetId, seat, canSpeak).enqueue(new Callback<VideoRoom>() {
            @Override
            public void onResponse(Call<VideoRoom> call, Response<VideoRoom> response) {
                if (!ActivityUtils.isValid(context)) return;

                if (response.isSuccessful()) {
                    VideoRoom body = response.body();
                    // Success needs a code of at most 200. Only non-audience seats update the mic
                    // map, and the caller gets onSuccess. Otherwise the callback gets onError
                    // before the no-rose handler runs.
                    if (body != null && body.code <= 200) {
                        if (!audienceSeatId.equals(seat)) {
                            updateMicMembers(body.audio_live_members);
                        }
                        if (callback != null) {
                            callback.onSuccess("");
                        }
                    } else {
                        if (callback != null) {
                            callback.onError("");
                        }
                        ApiResult result = new ApiResult(body != null ? body.code : 0, body != null ? body.error : "");
                        ActionTracker.PageTracker.track(ActionTracker.EventName.VIDEO_AUDIO_MIC.getValue());
                        ApiClient.handleNoRoseResult(context, "click_apply_video_audio_no_rose%page_live_video_room", context.getString(R.string.love_video_no_rose), null, result);
                    }
                } else {
                    ApiClient.showErrorResponse(context, response);
                    if (callback != null) {
                        callback.onError("");
                    }
                }
            }

            @Override
            public void onFailure(Call<VideoRoom> call, Throwable t) {
                if (!ActivityUtils.isValid(context)) return;

                ApiClient.showFailure(context, "请求失败:", t);
                if (callback != null) {
                    callback.onError("");
                }
            }
        });
    }

    /**
     * 点歌
     */
    public void chooseKtvSong(String programId, String operation, String extra) {
        // Storing the program needs both the API success code and body.code 0; otherwise a
        // non-empty body error is shown as a toast.
        roomRequest.chooseSong(roomState.getVideoRoom().room_id, programId, operation, extra, new ApiCallback<VideoKtvProgram>(context) {

            @Override
            public boolean onIResult(@Nullable VideoKtvProgram body, @Nullable ApiResult error, int code) {
                if (code == ApiCode.SUCCESS_CODE.getValue() && body != null && body.code == 0) {
                    updateKtvProgram(body);
                } else if (body != null && !TextUtils2.isEmptyText(body.getError())) {
                    ToastUtils.show(body.getError());
                }
                return true;
            }
        });
    }

    public final void doVideoRoomResponse(Response<VideoRoom> response, boolean joinChannel, int status) {
        Logger2.verbose(tag, "doVideoRoomResponse:: joinChannel = " + joinChannel + ", status = " + status);
        // Dropped when the page or its fragment is gone.
        if (!ActivityUtils.isValid(context) || view.isReleaseFragment()) {
            return;
        }
        view.hideErrorMsgLayout();
        if (response.isSuccessful()) {
            VideoRoom body = response.body();
            if (body != null) {
                // Seat maps are replaced only when joining the channel; a plain refresh keeps them
                // but still redraws the audience mics.
                if (joinChannel) {
                    updateMicMembers(body.audio_live_members);
                    updateAudioLiveMembers(body.audience_audio_live_members);
                    updateAudienceNormalMembers(body.audience_normal_members);
                }
                view.refreshAudienceAuidioMic();
                Logger2.info(tag, "refreshVideoRoom----------- doVideoRoomResponse ");
                roomState.refreshVideoRoom(body);
                // apiVideoRoom更新视频房完成
                roomState.setRoomInfoLoaded(true);
                fetchRoomBaseExtend(body, joinChannel);
                // The session report goes out once per manager, with an empty session id and
                // action "join". reportSessionId stores the id the server returns.
                if (!hasReportedJoin) {
                    // Enter video room API success, so report session id.
                    reportSessionId("","join");
                    hasReportedJoin = true;
                }
                // The RTC selection defaults to "1" when the room has no server or no value.
                view.initializeOnce(body.rtc_server != null && body.rtc_server.getWhich() != null ? body.rtc_server.getWhich() : "1");

                roomState.setManager(body.is_manager);
                if (joinChannel) {
                    joinLiveChannel();
                    fetchKtvProgram();
                } else {
                    view.refreshStageVideoView(roomState.getVideoRoom());
                    view.refreshData(roomState.getVideoRoom());
                }
                refreshContribution(body);
            }
        } else if (joinChannel) {
            roomState.setRoomInfoLoaded(true);//apiVideoRoom更新视频房失败
            handleRoomError(response);
        }
    }

    /**
     * 处理相亲房间的错误
     */
    public final ApiResult handleRoomError(Response<VideoRoom> response) {
        // Message choice: an error of "timeout" gives the timeout text, no network gives the
        // network-broken text, and otherwise the server error is used. A missing result or error
        // leaves the message empty, and the layout is shown in every case.
        ApiResult result = ApiClient.parseErrorResult(response);
        String errorMsg = "";
        if (result != null) {
            if (result.getError() != null) {
                if ("timeout".equals(result.getError())) {
                    errorMsg = context.getString(R.string.daltavia_toast_network_timeout);
                } else if (!ActivityUtil.isNetworkConnected(context)) {
                    errorMsg = context.getString(R.string.daltavia_toast_network_break);
                } else {
                    errorMsg = result.getError();
                }
            }
        }
        view.showErrorMsgLayout("相亲房间初始化错误" + "\n" + errorMsg);
        // Code 50062 is passed on to the generic result handler while the page is valid.
        if (ActivityUtils.isValid(context) && result != null && result.code == 50062) {
            ApiClient.handleErrorResult(context, result);
        }
        VideoRoom room = roomState.getVideoRoom();
        if (room != null && result != null) {
            // For code 50047 with a loaded room: inside a private room the stop view is shown.
            // Otherwise the room is marked unvisible, with mode 2 for "audio_private", and the
            // private blind date flow starts. In both cases the live is stopped and the channel
            // left; the parsed result is returned to callers for tracking.
            if (result.code == 50047) {
                if (inPrivateRoom) {
                    view.showStopLiveView(room, true, context.getString(R.string.live_video_scroll_private_video_desc));
                } else {
                    if ("audio_private".equals(result.mode)) {
                        room.mode = 2;
                    }
                    room.unvisible = true;
                    PrivateBlindDateManager.Companion.getInstance().startPrivateBlindDate(context, room, false);
                }

                stopLiveAndLeave();
            }
        }
        return result;
    }


    /**
     * 取消倒计时
     */
    public void cancelCountdown() {
        // Stops whichever countdown is running, since both timers share countDownTimer; does
        // nothing when none is set.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    /**
     * 开启男嘉宾的邀请弹窗倒计时
     */
    public void startMaleEmptyTimer() {
        // Starts a fixed 15000 ms countdown that replaces any running timer. On finish,
        // shouldInviteMale is checked again, since the seats may have changed meanwhile, and only
        // then is a system invite fetched.
        if (shouldInviteMale()) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            countDownTimer = new CountDownTimer(15 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Logger2.debug(tag, "maleEmptyInvite countDown is " + millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    Logger2.debug(tag, "maleEmptyInvite countDown is finish !");
                    if (shouldInviteMale()) {
                        fetchAndAcceptSystemInvite();
                    }
                }
            }.start();
        }
    }


    /**
     * 获取房间信息，房间为空时创建直播间
     *
     * @param roomNow         直播间信息
     * @param joinChannel     加入频道
     * @param endLiveRoomId
     * @param endHigeLiveRoom
     */
    public void fetchRoomInfo(VideoRoom roomNow, boolean joinChannel, String endLiveRoomId, String endHigeLiveRoom) {
        Logger2.debug(tag, "fetchRoomInfo :: id = " +
                (roomNow == null ? "null" : roomNow.room_id) + ", from = " + fromSource);
        // A known room is joined with the fromSource field and no callback. With no room, a new
        // one is created, passing endLiveRoomId as `from` and endHigeLiveRoom as the room id.
        if (roomNow != null) {
            joinVideoRoom(roomNow, joinChannel, fromSource, null);
        } else {
            createLiveRoom(joinChannel, endLiveRoomId, endHigeLiveRoom);
        }
    }

    /**
     * 获取主播位成员
     */
    public HashMap<String, V2Member> getStageMembers() {
        return roomState.getStageMembers();
    }


}
