/*
 * Static entry points for entering each kind of live room, for closing the ones already open and
 * for wrapping IM client calls. dispatchLiveStatus chooses a path by scene type. The video paths
 * fetch room info in joinVideoRoom before startVideoRoom hands off to LiveRoomStarter. For a
 * recommended member, chatToMic either enters a room that already has a partner or goes through
 * the invite chain: permission request, invite id, then accept. The only shared mutable state is
 * the recentMembers cache. Any method that opens with AppMethodBeat.i(id) calls
 * AppMethodBeat.o(id) on every return path, so a new early return needs its own o call.
 */
package app.util;

import app.core.util.Logger2;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.base.dot.model.DotApiModel;
import com.daltavia.core.account.bean.BaseMemberBean;
import com.daltavia.core.im.bean.ImChatRoomInfo;
import com.daltavia.core.im.bean.ImChatRoomMember;
import com.daltavia.core.im.bean.ImLoginBean;
import com.daltavia.event.EventBusManager;
import com.daltavia.model.config.ConfigurationAdded;
import com.daltavia.model.config.ConfigurationModel;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.model.ext.ExtVideoRoomKt;
import com.daltavia.model.live.RoomRole;
import com.daltavia.model.live.custom.CustomMsg;
import com.daltavia.model.live.custom.CustomMsgType;
import com.daltavia.model.net.ApiResult;
import com.daltavia.ui.live.audio.seven.bean.Room;
import com.daltavia.ui.live.base.BaseLiveRoomActivity;
import com.daltavia.ui.live.base.utils.ProductGuidActivity;
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity;
import com.daltavia.ui.live.group.LiveGroupActivity;
import com.daltavia.ui.live.group.manager.LiveGroupManager;
import com.daltavia.ui.live.group.model.PrivateSmallTeam;
import com.daltavia.ui.live.group.model.SmallTeam;
import com.daltavia.ui.live.love_video.LoveVideoActivity;
import com.daltavia.ui.live.strict.StrictVideo1V1Activity;
import com.daltavia.ui.live.video.bean.RecommendInviteModel;
import com.daltavia.ui.live.video.bean.VideoRoom;
import com.daltavia.ui.live.video.bean.VideoRoomExt;
import com.daltavia.ui.live.video.events.EventCloseLiveVideo;
import com.daltavia.ui.login.bean.KickoutEvent;
import com.daltavia.ui.me.ProductVipsActivity;
import com.daltavia.ui.me.bean.CurrentMember;
import com.daltavia.ui.me.bean.Detail;
import com.daltavia.ui.me.bean.LiveStatus;
import com.daltavia.ui.me.bean.V2Member;
import com.daltavia.ui.pay.PayMethodsActivity;
import com.daltavia.ui.pay.PayRoseProductActivity;
import com.daltavia.ui.pay.ProductRosesActivity;

import app.main.common.AppInitializer;
import app.main.common.LiveStateUtils;
import app.main.core.im.ImClient;
import app.main.core.im.ImStatusListener;
import im.nim.adapter.ImAdapter;
import app.base.im.chat.callback.DataCallback;
import app.main.core.im.helper.ImMessageHelper;
import app.main.core.im.impl.ImDefaultCallback;
import app.core.message.model.chat.ChatBubbleMessage;
import app.main.core.im.message.ChatRoomStatus;
import app.module.im.result.EnterChatRoomResult;
import app.main.core.im.message.MessageFlags;
import app.main.core.im.model.ImPlatform;
import lib.core.service.im.state.ImStatus;
import app.main.core.im.model.ImStatusCallback;
import app.main.core.im.model.SessionType;
import app.core.common.model.bean.BaseBean;
import app.main.core.permission.PermissionItem;
import app.core.module.permission.PermissionManager;
import app.main.core.permission.items.media.primary.PrimaryPermission;
import app.main.core.permission.items.media.secondary.SecondaryPermission;
import app.main.core.stat.event.invite.track.InviteEvent;
import app.main.core.stat.event.invite.track.InviteTracker;
import app.main.media.errors.ErrorCodes;
import app.media.file.ActivityUtils;
import app.media.file.TextUtils2;
import app.core.base.track.ActionTracker;
import common.modules.base.utils.thread.MainThreadHelper;
import app.core.base.toast.ToastUtils;
import app.main.support.tracking.route.RouteTracker;
import lib.common.support.parse.json.GsonHelper;
import app.main.ui.live.LiveRoomStarter;
import app.base.feature.live.group.floating.LiveGroupStatus;
import app.main.ui.live.love.blind.text.BlindDateText;
import app.main.ui.live.love.room.LoveRoomHelper;
import app.extlib.download.RoomNavigator;
import app.live.pkrtc.ModuleStarter;
import app.core.feature.live.common.permission.PermissionScene;
import app.core.ui.live.room.action.LiveRoomUtils;
import app.main.ui.live.video.focus.AudioFocusHelper;
import app.main.ui.live.video.privateblind.PrivateBlindManager;
import app.live.privateblind.VideoLiveRequestModule;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 *  直播间统一入口
 */
public class LiveRoomLauncher {

    /**
     * Assigned in the static initializer; getTag exposes it to the anonymous callbacks below.
     */
    public static final String TAG;

    /**
     * Member cache filled by findRecentMember from network responses and trimmed from the front to
     * 100 entries. It is public and mutable, and getRecentMembers hands out this same list.
     */
    public static List<V2Member> recentMembers;

    static {
        AppMethodBeat.i(302484);
        TAG = LiveRoomLauncher.class.getSimpleName();
        recentMembers = new ArrayList<V2Member>();
        AppMethodBeat.o(302484);
    }

    /**
     * Re-applies the host-dependent app key to the IM config before every login, then logs in with
     * the current member's id and token. callback may be null, as loginImSilently passes.
     */
    public static void loginIm(boolean forceLogin, DataCallback<ImLoginBean> callback) {
        AppMethodBeat.i(302511);
        BaseMemberBean member = ExtCurrentMember.mine(AppInitializer.getAppContext());
        // preInit and isImLoggedIn make the same host check, so every IM call uses the same key
        // for a given host.
        String appKey = AppUtils.isPreTest1Host() ? "YOUR_NIM_APP_KEY_TEST" : "YOUR_NIM_APP_KEY_RELEASE";
        ImClient.getConfig().setAppKey(appKey);
        ImAdapter adapter = ImClient.getAdapter(ImAdapter.class);
        adapter.login(member.id, member.token, forceLogin, true, callback);
        AppMethodBeat.o(302511);
    }

    /**
     * Builds the IM client from the host-dependent app key and an ImDefaultCallback. loginIm and
     * isImLoggedIn later change only the app key on ImClient.getConfig().
     */
    public static void preInit(Context context) {
        AppMethodBeat.i(302513);
        Logger2.d(TAG, "preInit :: ");
        String appKey = AppUtils.isPreTest1Host() ? "YOUR_NIM_APP_KEY_TEST" : "YOUR_NIM_APP_KEY_RELEASE";
        ImClient.init(context, new ImClient.Config(appKey, null, new ImDefaultCallback()));
        AppMethodBeat.o(302513);
    }

    /**
     * Does nothing if context is not a live activity. Otherwise it asks for both media
     * permissions. The InvitePermissionCallback carries every argument so a grant can go on to
     * request the invite id. Note that the constructor takes sourceType before autoAccept, the
     * reverse of this method's order.
     */
    public static void requestPermissionAndInvite(Context context, VideoRoom room, V2Member member, Boolean autoAccept, int sourceType) {
        AppMethodBeat.i(302514);
        if (!ActivityUtils.isActivityAlive(context)) {
            AppMethodBeat.o(302514);
        } else {
            InvitePermissionCallback permissionCallback = new InvitePermissionCallback(context, room, member, sourceType, autoAccept);
            PermissionManager.getInstance().requestPermissions(context, new PermissionItem[]{PrimaryPermission.INSTANCE, SecondaryPermission.INSTANCE}, permissionCallback);
            AppMethodBeat.o(302514);
        }
    }

    /**
     * Registers with the IM adapter; pair each call with removeImLoginListener using the same
     * instance.
     */
    public static void addImLoginListener(ImStatusListener<ImStatusCallback> impl) {
        AppMethodBeat.i(302515);
        ImClient.getAdapter(ImAdapter.class).addStatusListener(impl);
        AppMethodBeat.o(302515);
    }

    /**
     * Clears the AudioFocusHelper held flag if set. Called before a small team starts and when the
     * three-seat video room opens.
     */
    public static void resetAudioState() {
        AppMethodBeat.i(302516);
        AudioFocusHelper audioFocusHelper = AudioFocusHelper.INSTANCE;
        if (audioFocusHelper.isFocusHeld()) {
            audioFocusHelper.setFocusHeld(false);
        }
        AppMethodBeat.o(302516);
    }

    /**
     * Clears the LiveGroupStatus active flag if set; openThreeVideoRoom calls it first.
     */
    public static void resetVideoState() {
        AppMethodBeat.i(302517);
        LiveGroupStatus liveGroupStatus = LiveGroupStatus.INSTANCE;
        if (liveGroupStatus.isActive()) {
            liveGroupStatus.setActive(false);
        }
        AppMethodBeat.o(302517);
    }

    /**
     * Empty chatRoomId or roomId uploads nothing. Otherwise it reads the IM room's online count
     * and uploads it. When type is 1 it first subtracts one, then clamps at zero. For example, an
     * online count of 3 with type 1 uploads 2, and a count of 0 with type 1 gives -1, which
     * uploads 0. Failures of the IM fetch or of the upload are dropped silently.
     */
    public static void reportRoomOnlineCount(int roomType, String chatRoomId, String roomId, int type) {
        AppMethodBeat.i(302518);
        if (TextUtils2.isEmptyText(chatRoomId) || TextUtils2.isEmptyText(roomId)) {
            AppMethodBeat.o(302518);
        } else {
            fetchChatRoomInfo(chatRoomId, new DataCallback<ImChatRoomInfo>() {

                public void handleRoomInfo(ImChatRoomInfo imChatRoomInfo) {
                    AppMethodBeat.i(302480);
                    // A null room info, or any IM failure or exception (their handlers are empty),
                    // means no upload.
                    if (imChatRoomInfo != null) {
                        int onlineUserCount = imChatRoomInfo.getOnlineUserCount();
                        if (type == 1) {
                            onlineUserCount--;
                        }
                        if (onlineUserCount < 0) {
                            onlineUserCount = 0;
                        }
                        ApiClient.getService().uploadRoomOnlineCount(roomType, roomId, type, onlineUserCount, -1).enqueue(new Callback<BaseBean>() {

                            @Override
                            public void onFailure(Call<BaseBean> call, Throwable throwable) {
                            }

                            @Override
                            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                                AppMethodBeat.i(302479);
                                // These logs recompute the count from imChatRoomInfo instead of
                                // reusing the uploaded value, so only the clamped case can differ.
                                Logger2.d(getTag(), "房间类型：" + roomType + " 聊天室id: " + chatRoomId + " 房间id: " + roomId + " type: " + type);
                                if (type == 1) {
                                    Logger2.d(getTag(), "直播间人数：" + (imChatRoomInfo.getOnlineUserCount() - 1));
                                } else {
                                    Logger2.d(getTag(), "直播间人数：" + imChatRoomInfo.getOnlineUserCount());
                                }
                                AppMethodBeat.o(302479);
                            }
                        });
                    }
                    AppMethodBeat.o(302480);
                }

                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onSuccess(ImChatRoomInfo imChatRoomInfo) {
                    AppMethodBeat.i(302481);
                    handleRoomInfo(imChatRoomInfo);
                    AppMethodBeat.o(302481);
                }

                @Override
                public void onException(@Nullable Throwable throwable) {
                }
            });
            AppMethodBeat.o(302518);
        }
    }

    /**
     * Serialises a map with event_type and target_member_uid to JSON and stores it as the content
     * of an operation_status CustomMsg. The send is posted to the main thread, so it runs after
     * this method returns. The message text sent is customMsg.toString().
     */
    public static void sendOperationStatus(String eventType, String targetMemberUid, String sessionId, final DataCallback<Void> dataCallback) {
        AppMethodBeat.i(302519);
        HashMap content = new HashMap();
        content.put("event_type", eventType);
        content.put("target_member_uid", targetMemberUid);
        final CustomMsg customMsg = new CustomMsg(CustomMsgType.operation_status);
        customMsg.content = GsonHelper.getInstance().toJson(content);
        ChatBubbleMessage chatBubbleMessage = new ChatBubbleMessage();
        chatBubbleMessage.setMessageType(ChatBubbleMessage.MessageType.CUSTOM);
        chatBubbleMessage.setContent(customMsg);
        chatBubbleMessage.setSessionId(sessionId);
        chatBubbleMessage.setSessionType(SessionType.P2P);
        MessageFlags messageFlags = new MessageFlags();
        messageFlags.setRead(false);
        messageFlags.setSilent(false);
        messageFlags.setPinned(false);
        messageFlags.setMuted(false);
        messageFlags.setVisible(false);
        messageFlags.setEnabled(false);
        messageFlags.setSticky(false);
        chatBubbleMessage.setFlags(messageFlags);
        // sessionId and targetMemberUid are captured by the lambda, so the values at call time are
        // what get sent.
        MainThreadHelper.post(() -> {
            AppMethodBeat.i(302506);
            ImMessageHelper.sendCustomMessage(targetMemberUid, 0, sessionId, 100, null, customMsg.toString(), null);
            AppMethodBeat.o(302506);
        });
        AppMethodBeat.o(302519);
    }

    /**
     * Same as enterRoomByStatusExt with no entry extras.
     */
    public static void enterRoomByStatus(Context context, LiveStatus liveStatus) {
        AppMethodBeat.i(302520);
        enterRoomByStatusExt(context, liveStatus, null);
        AppMethodBeat.o(302520);
    }

    public static void enterRoomByStatusExt(Context context, LiveStatus liveStatus, VideoRoomExt videoRoomExt) {
        AppMethodBeat.i(302521);
        dispatchLiveStatus(context, liveStatus, videoRoomExt, "");
        AppMethodBeat.o(302521);
    }

    /**
     * Routes a member's live status to the matching room entry by scene type; a scene type not
     * listed below does nothing.
     */
    public static void dispatchLiveStatus(Context context, LiveStatus liveStatus, VideoRoomExt videoRoomExt, String multiBack) {
        AppMethodBeat.i(302522);
        // A dead context, a null status or an empty scene id returns silently. Being in any room
        // already shows the mic-block toast and returns, so only one room is entered at a time.
        if (!ActivityUtils.isActivityAlive(context) || liveStatus == null || TextUtils2.isEmptyText(liveStatus.getScene_id())) {
            AppMethodBeat.o(302522);
        } else if (LiveStateUtils.isInAnyRoom(context)) {
            ToastUtils.showToastRes(R.string.live_mic_block);
            AppMethodBeat.o(302522);
        } else {
            if (liveStatus.isCurrentSceneType(LiveStatus.SceneType.ROOM)) {
                // Audio room scenes build a Room from just the scene id and recom id;
                // openSevenRoom receives no custom message.
                Room room = new Room();
                room.room_id = liveStatus.getScene_id();
                room.recom_id = liveStatus.getRecom_id();
                openSevenRoom(context, room, null);
            } else if (liveStatus.isCurrentSceneType(LiveStatus.SceneType.VIDEO_ROOM) || liveStatus.isCurrentSceneType(LiveStatus.SceneType.VIDEO_INVITE) || liveStatus.isCurrentSceneType(LiveStatus.SceneType.VIDEO_ROOM_ON_PARTY) || liveStatus.isCurrentSceneType(LiveStatus.SceneType.VIDEO_ROOM_ON_MIC)) {
                // All four video scene types share this path, which fetches the room from the
                // server before starting it.
                joinVideoRoom(context, liveStatus.getScene_id(), videoRoomExt);
            } else if (liveStatus.isCurrentSceneType(LiveStatus.SceneType.SMALL_TEAM)) {
                enterSmallTeam(context, liveStatus.getScene_id(), liveStatus.getRecom_id());
            } else if (liveStatus.isCurrentSceneType(LiveStatus.SceneType.PK_ROOM) || liveStatus.isCurrentSceneType(LiveStatus.SceneType.PK_ROOM_ON_MIC) || liveStatus.isCurrentSceneType(LiveStatus.SceneType.PK_VIDEO_HALL)) {
                // PK scenes pass the scene type value; the room type comes from videoRoomExt, or
                // is empty when there are no extras.
                RoomNavigator.openRoom(context, liveStatus.getScene_id(), liveStatus.getScene_type().value, videoRoomExt != null ? videoRoomExt.getRoomtType() : "", true, videoRoomExt, null);
            } else if (liveStatus.isCurrentSceneType(LiveStatus.SceneType.LOVE_PRIVATE_ROOM)) {
                // The title is the video title when the status's simple description contains 视频
                // (video), otherwise the audio title.
                LoveRoomHelper.instance.enterLoveRoom(context, liveStatus.getScene_id(), liveStatus.containsSimpleDesc("视频") ? BlindDateText.getVideoTitle() : BlindDateText.getAudioTitle());
            }
            AppMethodBeat.o(302522);
        }
    }

    /**
     * Wraps customMsg, which may be null, as the message in fresh entry extras.
     */
    public static void openSevenRoom(Context context, Room room, CustomMsg customMsg) {
        AppMethodBeat.i(302523);
        LiveRoomStarter.startRoom(context, room, VideoRoomExt.build().setMessage(customMsg));
        AppMethodBeat.o(302523);
    }

    /**
     * Non-leader entry with no scene type or scene member.
     */
    public static void enterSmallTeam(Context ctx, String roomId, String sceneRecomId) {
        AppMethodBeat.i(302524);
        enterSmallTeamWithScene(ctx, roomId, null, null, sceneRecomId);
        AppMethodBeat.o(302524);
    }

    public static void enterSmallTeamWithScene(Context context, String roomId, String sceneType, String sceneMemberId, String sceneRecomId) {
        AppMethodBeat.i(302525);
        startSmallTeamWithMember(context, roomId, false, sceneType, sceneMemberId, sceneRecomId);
        AppMethodBeat.o(302525);
    }

    /**
     * Opens LiveGroupActivity for destRoomId after a chain of guards. A blocked navigation or a
     * null source returns silently; being in a room or having an empty id shows a toast. If a live
     * group screen is already open, the method may exit it first and delay the start. The leader
     * extra starts as leave and can be raised to true by a server lookup. That lookup happens only
     * when the member is not leaving and the kick-out cache records them as kicked out of this
     * team.
     */
    public static void startSmallTeam(Context source, String destRoomId, boolean leave,
            String sceneType, String result, PrivateSmallTeam privateSmallTeam,
            String lastSmallTeamId, String sceneRecomId) {
        AppMethodBeat.i(302526);
        if (ModuleStarter.isNavigationBlocked(PermissionScene.GOTO_LIVE, null, null)) {
            AppMethodBeat.o(302526);
        } else if (source == null) {
            AppMethodBeat.o(302526);
        } else if (LiveStateUtils.isInAnyRoom(source)) {
            ToastUtils.showToastRes(R.string.live_mic_block);
            AppMethodBeat.o(302526);
        } else if (TextUtils2.isEmptyText(destRoomId)) {
            ToastUtils.showToastRes(R.string.live_group_toast_no_id);
            AppMethodBeat.o(302526);
        } else {
            boolean needExit;
            long delayMillis = 0;
            // With no group screen, or one already finishing, the start is immediate (delay 0).
            LiveGroupActivity liveGroupActivity = AppInitializer.findActivity(LiveGroupActivity.class);
            if (liveGroupActivity == null || liveGroupActivity.isFinishing()) {
                needExit = false;
                delayMillis = 0;
            } else {
                LiveGroupManager liveGroupManager = liveGroupActivity.getLiveGroupManager();
                if (liveGroupManager != null) {
                    SmallTeam currentSmallTeam = liveGroupManager.getLiveGroupData().getSmallTeam();
                    // Same team: a toast says the member is already in this team, but the method
                    // does not return. needExit stays false and the intent is still started with
                    // no delay.
                    if (currentSmallTeam != null && destRoomId.equals(currentSmallTeam.getSmall_team_id())) {
                        needExit = false;
                        ToastUtils.showToast("您当前正在该小队直播间");
                    } else if (currentSmallTeam != null && currentSmallTeam.getSTLiveMemberWithId(ExtCurrentMember.mine(source).id) != null) {
                        ToastUtils.showToastRes(R.string.live_group_toast_in_group_mic);
                        AppMethodBeat.o(302526);
                        return;
                    } else {
                        // A different team, or no manager, means the current group room is exited
                        // first.
                        needExit = true;
                    }
                } else {
                    needExit = true;
                }
                if (needExit) {
                    // The current room exits before the new screen is posted; the 600 ms delay
                    // keeps that order.
                    liveGroupActivity.exitChatRoom(true, true);
                    delayMillis = 600;
                }
            }
            resetAudioState();
            // Marks navigation as in progress before the activity is started; nothing in this
            // method clears it.
            ModuleStarter.setNavigating(true);
            final Intent intent = new Intent(source, LiveGroupActivity.class);
            intent.putExtra("small_team_id", destRoomId);
            intent.putExtra("small_team_leader", leave);
            // Starting an activity from a non-Activity context such as Application requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (source instanceof Application) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Each optional extra is added only when non-empty, so the receiver sees it as absent
            // rather than empty.
            if (!TextUtils2.isEmptyText(sceneType)) {
                intent.putExtra("scene_type", sceneType);
            }
            if (!TextUtils2.isEmptyText(result)) {
                intent.putExtra("scene_member_id", result);
            }
            if (privateSmallTeam != null) {
                intent.putExtra("private_small_team", privateSmallTeam);
            }
            if (!TextUtils2.isEmptyText(lastSmallTeamId)) {
                intent.putExtra("last_small_team_id", lastSmallTeamId);
            }
            if (!TextUtils2.isEmptyText(sceneRecomId)) {
                intent.putExtra("scene_recom_id", sceneRecomId);
            }
            // With no main handler the activity starts at once and any delay is skipped.
            final Handler handler = AppInitializer.createMainHandler();
            Logger2.d(TAG, "startSmallTeam :: handler = " + handler + ", handlerStartActivityMillis = " + delayMillis);
            // Leaving, or not being cached as kicked out, starts the screen directly. Only the
            // remaining case asks the server for the member's role first.
            if (leave || !KickoutEvent.isMeKickedOutWithCache(source, destRoomId, KickoutEvent.SMALL_TEAM_ROOM)) {
                final long postDelay = delayMillis;
                if (handler != null) {
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            AppMethodBeat.i(302507);
                            source.startActivity(intent);
                            AppMethodBeat.o(302507);
                        }
                    }, postDelay);
                } else {
                    source.startActivity(intent);
                }
                AppMethodBeat.o(302526);
                return;
            }
            DotApiModel dotApiModel = new DotApiModel();
            dotApiModel.setPage("small_team");
            RouteTracker.getInstance().track("/members/info", dotApiModel);
            final long responseDelay = delayMillis;
            // Both callbacks still start the activity, so a failed lookup only loses the leader
            // upgrade. The start uses the same delay as the direct path.
            ApiClient.getService().getMemberInfo(ExtCurrentMember.mine(source).id, "small_team", destRoomId, null).enqueue(new Callback<V2Member>() {

                @Override
                public void onFailure(Call<V2Member> call, Throwable throwable) {
                    AppMethodBeat.i(302475);
                    if (handler != null) {
                        handler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                AppMethodBeat.i(302473);
                                source.startActivity(intent);
                                AppMethodBeat.o(302473);
                            }
                        }, responseDelay);
                    } else {
                        source.startActivity(intent);
                    }
                    AppMethodBeat.o(302475);
                }

                @Override
                public void onResponse(Call<V2Member> call, Response<V2Member> response) {
                    AppMethodBeat.i(302476);
                    Logger2.d(getTag(), "startSmallTeam :: onResponse ::");
                    if (response.isSuccessful()) {
                        V2Member member = response.body();
                        // The leader extra is forced to true only for a successful body whose role
                        // checks as LEADER; otherwise it keeps the leave value.
                        if (member != null && member.checkRole(RoomRole.Role.LEADER)) {
                            intent.putExtra("small_team_leader", true);
                        }
                    }
                    if (handler != null) {
                        handler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                AppMethodBeat.i(302474);
                                source.startActivity(intent);
                                AppMethodBeat.o(302474);
                            }
                        }, responseDelay);
                    } else {
                        source.startActivity(intent);
                    }
                    AppMethodBeat.o(302476);
                }
            });
            AppMethodBeat.o(302526);
        }
    }

    /**
     * sceneMemberId lands in the scene_member_id extra, through startSmallTeam's parameter named
     * result.
     */
    public static void startSmallTeamWithMember(Context context, String roomId, boolean isLeader, String sceneType, String sceneMemberId, String sceneRecomId) {
        AppMethodBeat.i(302527);
        startSmallTeam(context, roomId, isLeader, sceneType, sceneMemberId, null, null, sceneRecomId);
        AppMethodBeat.o(302527);
    }

    /**
     * Entry from a recommendation: not leader, no scene extras, but carries the previous team id.
     */
    public static void startSmallTeamWithRecom(Context context, String roomId, String lastSmallTeamId, String sceneRecomId) {
        AppMethodBeat.i(302528);
        startSmallTeam(context, roomId, false, null, null, null, lastSmallTeamId, sceneRecomId);
        AppMethodBeat.o(302528);
    }

    /**
     * Tears down every other live surface in a fixed order, then shows the three-seat video room.
     * The order is: clear flags, finish an audio-room host, stop video live, exit small team chat,
     * stop love video, finish any live room activity, finish strict video. The boolean results are
     * ignored; a null context does nothing.
     */
    public static void openThreeVideoRoom(Context context, VideoRoom videoRoom) {
        AppMethodBeat.i(302529);
        if (context == null) {
            AppMethodBeat.o(302529);
            return;
        }
        resetVideoState();
        resetAudioState();
        finishBaseLiveRoom(context);
        stopVideoLive(context);
        exitSmallTeamChat(context);
        stopLoveVideo(context);
        finishLiveRoomActivity(context);
        finishStrictVideo(context);
        BaseLiveRoomActivity.showThreeVideo(context, videoRoom, null);
        AppMethodBeat.o(302529);
    }

    public static void openVideoRoom(Context context, VideoRoom videoRoom) {
        AppMethodBeat.i(302530);
        startVideoRoom(context, videoRoom, null);
        AppMethodBeat.o(302530);
    }

    /**
     * Every video room start in this class ends here, delegating to LiveRoomStarter with optional
     * extras.
     */
    public static void startVideoRoom(Context context, VideoRoom videoRoom, VideoRoomExt videoRoomExt) {
        AppMethodBeat.i(302531);
        LiveRoomStarter.startRoom(context, videoRoom, videoRoomExt);
        AppMethodBeat.o(302531);
    }

    /**
     * Asks the server for the video room of memberId, limited to room types 1 and 2, and starts it
     * with the given extras. Network failure or a non-2xx response shows an error; all callbacks
     * stop if context is no longer alive.
     */
    public static void fetchVideoRoomAndStart(final Context context, String memberId, final VideoRoomExt videoRoomExt) {
        AppMethodBeat.i(302532);
        ArrayList<Integer> roomTypes = new ArrayList<>();
        roomTypes.add(1);
        roomTypes.add(2);
        ApiClient.getService().getMemberVideoRoom(ExtCurrentMember.mine(context).id, memberId, roomTypes).enqueue(new Callback<VideoRoom>() {

            @Override
            public void onFailure(Call<VideoRoom> call, Throwable throwable) {
                AppMethodBeat.i(302477);
                if (!ActivityUtils.isActivityAlive(context)) {
                    AppMethodBeat.o(302477);
                    return;
                }
                ApiClient.showRequestFailure(context, "请求失败", throwable);
                AppMethodBeat.o(302477);
            }

            @Override
            public void onResponse(Call<VideoRoom> call, Response<VideoRoom> response) {
                AppMethodBeat.i(302478);
                if (!ActivityUtils.isActivityAlive(context)) {
                    AppMethodBeat.o(302478);
                    return;
                }
                if (response.isSuccessful()) {
                    LiveRoomLauncher.startVideoRoom(context, response.body(), videoRoomExt);
                } else {
                    ApiClient.showErrorResponse(context, response);
                }
                AppMethodBeat.o(302478);
            }
        });
        AppMethodBeat.o(302532);
    }

    /** Joins [videoRoom] (by its id, no entry extras); a room without an id is not joined. */
    public static void joinVideoRoom(Context context, VideoRoom videoRoom) {
        if (videoRoom != null) {
            joinVideoRoom(context, videoRoom.room_id, null);
        }
    }

    /**
     * Fetches room info for roomId as the current member and then enters it. If the extras carry a
     * CallBack, the room is handed to that callback instead. An empty id returns silently, and
     * being in a room already shows the mic-block toast.
     */
    public static void joinVideoRoom(final Context context, String roomId, final VideoRoomExt videoRoomExt) {
        AppMethodBeat.i(302533);
        final BaseMemberBean member = ExtCurrentMember.mine(context);
        if (TextUtils2.isEmptyText(roomId)) {
            AppMethodBeat.o(302533);
        } else if (LiveStateUtils.isInAnyRoom(context)) {
            ToastUtils.showToastRes(R.string.live_mic_block);
            AppMethodBeat.o(302533);
        } else {
            // With no extras fromSource is 0, so the fromSource == 4 branch only runs when
            // videoRoomExt is non-null; reading getFrom_who_id is then safe.
            int fromSource = videoRoomExt != null ? videoRoomExt.getFromSource() : 0;
            ApiClient.getService().getVideoRoomInfo(roomId, member.id, 1, "", videoRoomExt != null ? videoRoomExt.getFromType() : "", videoRoomExt != null ? videoRoomExt.getFromWho() : "", videoRoomExt != null ? videoRoomExt.getReception_member() : "", fromSource, fromSource == 4 ? videoRoomExt.getFrom_who_id() : "").enqueue(new Callback<VideoRoom>() {

                @Override
                public void onFailure(Call<VideoRoom> call, Throwable throwable) {
                    AppMethodBeat.i(302467);
                    if (!ActivityUtils.isActivityAlive(context)) {
                        AppMethodBeat.o(302467);
                        return;
                    }
                    ApiClient.showRequestFailure(context, "请求失败", throwable);
                    AppMethodBeat.o(302467);
                }

                @Override
                public void onResponse(Call<VideoRoom> call, Response<VideoRoom> response) {
                    AppMethodBeat.i(302468);
                    if (!ActivityUtils.isActivityAlive(context)) {
                        AppMethodBeat.o(302468);
                        return;
                    }
                    VideoRoom room = response.body();
                    if (response.isSuccessful()) {
                        if (room != null) {
                            // A CallBack takes over: navigation, expId and recomId handling are
                            // all skipped. chatToMic relies on this to decide for itself what to
                            // do.
                            if (videoRoomExt != null && videoRoomExt.getCallBack() != null) {
                                videoRoomExt.getCallBack().onSuccess(room, null);
                                AppMethodBeat.o(302468);
                                return;
                            } else if (videoRoomExt != null && !TextUtils2.isEmptyText(videoRoomExt.getExpId())) {
                                room.expId = videoRoomExt.getExpId();
                            }
                            if (videoRoomExt != null && !TextUtils2.isEmptyText(videoRoomExt.getRecomId())) {
                                room.recom_id = videoRoomExt.getRecomId();
                            }
                            // For an on-mic entry, a female member re-fetches the host's room by
                            // member id through fetchAndJoinVideoRoom. Any other member enters
                            // this room with applyOnline set.
                            if (videoRoomExt != null && videoRoomExt.isOnMic()) {
                                if (ExtCurrentMember.mine(context).isFemale()) {
                                    LiveRoomLauncher.fetchAndJoinVideoRoom(context, room.member.member_id, videoRoomExt);
                                } else {
                                    room.applyOnline = true;
                                    LiveRoomLauncher.startVideoRoom(context, room, videoRoomExt);
                                }
                            } else {
                                LiveRoomLauncher.startVideoRoom(context, room, videoRoomExt);
                            }
                            // Back-fills the extras' empty recomId from the room, after the start
                            // has already been requested.
                            if (videoRoomExt != null && TextUtils2.isEmptyText(videoRoomExt.getRecomId())) {
                                videoRoomExt.setRecomId(room.recom_id);
                            }
                        } else {
                            // A successful response with no body is shown as a failure, and the
                            // callback's onError receives null.
                            ToastUtils.showToast("操作失败，返回数据为空");
                            if (videoRoomExt != null && videoRoomExt.getCallBack() != null) {
                                videoRoomExt.getCallBack().onError(room);
                            }
                        }
                    } else {
                        // Without audio-free extras the error goes to the generic video room
                        // handler. Otherwise the error body's mode picks the private blind dialog
                        // kind: 2 for audio_private, 1 for video_private, 0 for anything else.
                        if (videoRoomExt == null || !videoRoomExt.isAudioFree()) {
                            String recomId = videoRoomExt == null ? "" : videoRoomExt.getRecomID();
                            ApiClient.handleVideoRoomError(context, roomId, recomId, response, true);
                        } else {
                            ApiResult result = ApiClient.getApiResult(response);
                            PrivateBlindManager.Companion.getInstance().showForRoomId(AppInitializer.getTopActivity(), roomId, "audio_private".equals(result.mode) ? 2 : "video_private".equals(result.mode) ? 1 : 0, true, videoRoomExt.getRecomID());
                        }
                        if (videoRoomExt != null && videoRoomExt.getCallBack() != null) {
                            videoRoomExt.getCallBack().onError(room);
                        }
                    }
                    AppMethodBeat.o(302468);
                }
            });
            AppMethodBeat.o(302533);
        }
    }

    /**
     * Finishes a live room activity only when it hosts an audio (seven-seat) room; returns false
     * in every case.
     */
    public static boolean finishBaseLiveRoom(Context context) {
        AppMethodBeat.i(302534);
        BaseLiveRoomActivity baseLiveRoomActivity = AppInitializer.findActivity(BaseLiveRoomActivity.class);
        if (baseLiveRoomActivity != null && baseLiveRoomActivity.getSevenRoom() != null) {
            baseLiveRoomActivity.finish();
        }
        AppMethodBeat.o(302534);
        return false;
    }

    /**
     * Returns true only when a live, non-finishing group screen was told to exit its chat room.
     */
    public static boolean exitSmallTeamChat(Context context) {
        AppMethodBeat.i(302535);
        LiveGroupActivity liveGroupActivity = AppInitializer.findActivity(LiveGroupActivity.class);
        if (liveGroupActivity == null || liveGroupActivity.isFinishing()) {
            AppMethodBeat.o(302535);
            return false;
        }
        liveGroupActivity.exitChatRoom(true, true);
        AppMethodBeat.o(302535);
        return true;
    }

    /**
     * Stops the stream before finishing; returns whether a screen was found.
     */
    public static boolean stopLoveVideo(Context context) {
        AppMethodBeat.i(302536);
        LoveVideoActivity loveVideoActivity = AppInitializer.findActivity(LoveVideoActivity.class);
        if (loveVideoActivity != null) {
            loveVideoActivity.stopLive();
            loveVideoActivity.finish();
            AppMethodBeat.o(302536);
            return true;
        }
        AppMethodBeat.o(302536);
        return false;
    }

    /**
     * Unlike finishBaseLiveRoom, this finishes any BaseLiveRoomActivity whatever room it hosts.
     */
    public static boolean finishLiveRoomActivity(Context context) {
        AppMethodBeat.i(302537);
        BaseLiveRoomActivity baseLiveRoomActivity = AppInitializer.findActivity(BaseLiveRoomActivity.class);
        if (baseLiveRoomActivity != null) {
            baseLiveRoomActivity.finish();
            AppMethodBeat.o(302537);
            return true;
        }
        AppMethodBeat.o(302537);
        return false;
    }

    /**
     * Accepts inviteId for v2Member and acts on the invited status the server returns. success
     * tracks an event and enters the room as a recommended fake user. has_rose_accept or wait
     * shows a taken-by-someone-else toast. no_rose_accept tracks the event and sends the member to
     * buy roses. Any other status does nothing. v2Member must be non-null and autoAccept is
     * unboxed, so neither may be null.
     */
    public static void acceptVideoInvite(final Context context, String inviteId, int status, String action, final V2Member v2Member, final Boolean autoAccept) {
        AppMethodBeat.i(302485);
        Logger2.info(TAG, "acceptVideoInvite :: inviteId = " + inviteId + ", status = " + status + ", action = " + action + ", recommendMemberId = " + v2Member.member_id);
        ApiClient.getService().acceptVideoInvite(inviteId, status, action, v2Member.id).enqueue(new Callback<VideoRoom>() {

            @Override
            public void onFailure(Call<VideoRoom> call, Throwable throwable) {
                AppMethodBeat.i(302482);
                if (!ActivityUtils.isActivityAlive(context)) {
                    AppMethodBeat.o(302482);
                    return;
                }
                Logger2.info(LiveRoomLauncher.getTag(), "acceptVideoInvite :: onFailure :: " + throwable.getMessage());
                ApiClient.showRequestFailure(context, "请求失败:", throwable);
                AppMethodBeat.o(302482);
            }

            @Override
            public void onResponse(Call<VideoRoom> call, Response<VideoRoom> response) {
                AppMethodBeat.i(302483);
                if (!ActivityUtils.isActivityAlive(context)) {
                    AppMethodBeat.o(302483);
                    return;
                }
                // A null or non-2xx response goes to the generic error handler; room.invited_info
                // is read only after this check.
                if (response == null || !response.isSuccessful()) {
                    ApiClient.handleErrorResponse(context, "", response, true);
                } else {
                    VideoRoom room = response.body();
                    Logger2.info(LiveRoomLauncher.getTag(), "acceptVideoInvite :: response :: room = " + room);
                    if ("success".equals(room.invited_info.status)) {
                        // The tracked event tells a manual acceptance (autoAccept false) from an
                        // automatic one.
                        if (!autoAccept) {
                            InviteTracker.getInstance().track(InviteEvent.CLICK_ON_THE_ATTACHMENT);
                        } else {
                            InviteTracker.getInstance().track(InviteEvent.ACCEPT_THE_INVITATION);
                        }
                        LiveRoomLauncher.startVideoRoom(context, room, VideoRoomExt.build().setIsRecommendFakeUser(true).setFromWho(v2Member.nickname).setFromWhoID(v2Member.id).setFromSource(10).setRecomId(v2Member.recomId));
                    } else if (!"has_rose_accept".equals(room.invited_info.status) && !"wait".equals(room.invited_info.status)) {
                        if ("no_rose_accept".equals(room.invited_info.status)) {
                            ActionTracker actionTracker = ActionTracker.instance;
                            actionTracker.setPageName(ActionTracker.PageName.CONVERSATION);
                            actionTracker.trackEvent(ActionTracker.EventName.CONVERSATION_TO_MIC.getValue());
                            PageRouter.buyRoseFromAction(context, "click_free_record_video_no_rose");
                            ToastUtils.showToast(context.getString(R.string.video_call_send_invite_no_roses));
                        }
                    } else {
                        ToastUtils.showToast("手慢了,已经被别人抢走了");
                    }
                }
                AppMethodBeat.o(302483);
            }
        });
        AppMethodBeat.o(302485);
    }

    /** Closes the three-seat video room if one is open. */
    public static void closeVideoRoom(Context context) {
        BaseLiveRoomActivity activity = app.di.PopupGuard.findRunningActivity(BaseLiveRoomActivity.class);
        if (activity != null && activity.getThreeVideoRoom() != null) {
            activity.finish();
        }
    }

    /** Closes the seven-seat audio room if one is open. */
    public static void closeAudioRoom(Context context) {
        BaseLiveRoomActivity activity = app.di.PopupGuard.findRunningActivity(BaseLiveRoomActivity.class);
        if (activity != null && activity.getSevenRoom() != null) {
            activity.finish();
        }
    }

    /** Closes the PK room if one is open. */
    public static void closePkRoom(Context context) {
        BaseLiveRoomActivity activity = app.di.PopupGuard.findRunningActivity(BaseLiveRoomActivity.class);
        if (activity != null && app.core.ui.live.room.action.LiveRoomUtils.isInPkRoom()) {
            activity.finish();
        }
    }

    /** Closes the live group (small team) room if one is open. */
    public static void closeLiveGroup(Context context) {
        LiveGroupActivity activity = app.di.PopupGuard.findRunningActivity(LiveGroupActivity.class);
        if (activity != null) {
            activity.finish();
        }
    }

    /** Closes the private (love) video room if one is open. */
    public static void closeLoveVideo(Context context) {
        LoveVideoActivity activity = app.di.PopupGuard.findRunningActivity(LoveVideoActivity.class);
        if (activity != null) {
            activity.finish();
        }
    }

    public static boolean finishStrictVideo(Context context) {
        AppMethodBeat.i(302538);
        StrictVideo1V1Activity strictVideo1V1Activity = AppInitializer.findActivity(StrictVideo1V1Activity.class);
        if (strictVideo1V1Activity != null) {
            strictVideo1V1Activity.finish();
            AppMethodBeat.o(302538);
            return true;
        }
        AppMethodBeat.o(302538);
        return false;
    }

    public static void fetchAndJoinVideoRoom(Context context, String memberId, VideoRoomExt videoRoomExt) {
        AppMethodBeat.i(302486);
        fetchVideoRoomAndStart(context, memberId, videoRoomExt);
        AppMethodBeat.o(302486);
    }

    /**
     * In a matching room with a live, non-finishing room activity, it stops the stream, asks the
     * server to exit the current three-seat room if one exists, finishes the activity and returns
     * true. Otherwise it only posts EventCloseLiveVideo(true) on the main handler, when one
     * exists, and returns false.
     */
    public static boolean stopVideoLive(Context context) {
        AppMethodBeat.i(302539);
        BaseLiveRoomActivity baseLiveRoomActivity = AppInitializer.findActivity(BaseLiveRoomActivity.class);
        if (!LiveRoomUtils.isInMatchingRoom() || baseLiveRoomActivity == null || baseLiveRoomActivity.isFinishing()) {
            Handler handler = AppInitializer.createMainHandler();
            if (handler != null) {
                Logger2.warn(TAG, "apiExitVideoRoom - stopVideoLive  nimliveutils ");
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        AppMethodBeat.i(302508);
                        EventBusManager.post(new EventCloseLiveVideo(true));
                        AppMethodBeat.o(302508);
                    }
                });
            }
            AppMethodBeat.o(302539);
            return false;
        }
        String tag = TAG;
        Logger2.warn(tag, "stopVideoLive:" + baseLiveRoomActivity);
        baseLiveRoomActivity.stopLive();
        VideoRoom threeVideoRoom = LiveRoomUtils.getThreeVideoRoom();
        if (threeVideoRoom != null) {
            Logger2.warn(tag, "apiExitVideoRoom - VideoLiveRequestModule stopVideoLive nimliveutils   ");
            new VideoLiveRequestModule(context).requestExitRoom(threeVideoRoom.room_id, false, null);
        }
        baseLiveRoomActivity.finish();
        AppMethodBeat.o(302539);
        return true;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Entry from a chat's mic button. It fetches the room through joinVideoRoom with a CallBack,
     * so the decision comes back here instead of navigating straight away. A blocked navigation or
     * a dead context returns silently; room-info errors and failures are ignored.
     */
    public static void chatToMic(final Context context, String roomId, final V2Member v2Member, final Boolean autoAccept, final int sourceType) {
        AppMethodBeat.i(302540);
        if (ModuleStarter.isNavigationBlocked(PermissionScene.GOTO_LIVE, null, null)) {
            AppMethodBeat.o(302540);
        } else if (!ActivityUtils.isActivityAlive(context)) {
            AppMethodBeat.o(302540);
        } else {
            Logger2.info(TAG, " chat_to_mic_view :: onClick ::  roomId = " + roomId);
            joinVideoRoom(context, roomId, VideoRoomExt.build().setFromWho(v2Member.nickname).setFromWhoID(v2Member.id).setFromSource(10).setRecomId(v2Member.recomId).setCallBack(new VideoRoomExt.CallBack() {

                @Override
                public void onError(VideoRoom videoRoom) {
                }

                @Override
                public void onFailure(Throwable throwable) {
                }

                @Override
                public void onSuccess(VideoRoom videoRoom, VideoRoomExt videoRoomExt) {
                    AppMethodBeat.i(302463);
                    if (!ActivityUtils.isActivityAlive(context)) {
                        AppMethodBeat.o(302463);
                        return;
                    }
                    // A room that is no longer live only shows a toast; the flow still continues.
                    if (!videoRoom.beLive()) {
                        ToastUtils.showInfoToast("你来晚了");
                    }
                    boolean hasPartner = false;
                    // The partner is the seat of the other sex: with sex 1 the female seat is
                    // checked, with any other value the male seat. For example, sex 1 with no
                    // female seated makes hasPartner false, so the invite path runs.
                    if (ExtCurrentMember.mine(context).sex == 1) {
                        if (videoRoom.getFemale() != null) {
                            hasPartner = true;
                        }
                    } else if (videoRoom.getMale() != null) {
                        hasPartner = true;
                    }
                    if (hasPartner) {
                        // An occupied partner seat enters the room directly, with fromSource 9
                        // instead of the 10 used in the callback's own extras.
                        LiveRoomLauncher.startVideoRoom(context, videoRoom, VideoRoomExt.build().setFromWho(v2Member.nickname).setFromWhoID(v2Member.id).setFromSource(9).setRecomId(v2Member.recomId));
                    } else {
                        // An empty partner seat starts the permission, invite id and accept chain.
                        LiveRoomLauncher.inviteWithPermission(context, videoRoom, v2Member, autoAccept, sourceType);
                    }
                    AppMethodBeat.o(302463);
                }
            }));
            AppMethodBeat.o(302540);
        }
    }

    /**
     * Returns the cache itself, so additions through it change what findRecentMember searches.
     */
    public static List getRecentMembers() {
        return recentMembers;
    }

    public static void removeImLoginListener(ImStatusListener<ImStatusCallback> impl) {
        AppMethodBeat.i(302541);
        ImClient.getAdapter(ImAdapter.class).removeStatusListener(impl);
        AppMethodBeat.o(302541);
    }

    public static void inviteWithPermission(Context context, VideoRoom videoRoom, V2Member v2Member, Boolean autoAccept, int sourceType) {
        AppMethodBeat.i(302487);
        requestPermissionAndInvite(context, videoRoom, v2Member, autoAccept, sourceType);
        AppMethodBeat.o(302487);
    }

    public static void acceptInvite(Context context, String inviteId, int status, String action, V2Member v2Member, Boolean autoAccept) {
        AppMethodBeat.i(302488);
        acceptVideoInvite(context, inviteId, status, action, v2Member, autoAccept);
        AppMethodBeat.o(302488);
    }

    /**
     * Sets the same host-dependent key as loginIm before checking the current member's id and
     * token.
     */
    public static boolean isImLoggedIn(Context context) {
        AppMethodBeat.i(302489);
        BaseMemberBean mine = ExtCurrentMember.mine(context);
        ImClient.getConfig().setAppKey(AppUtils.isPreTest1Host() ? "YOUR_NIM_APP_KEY_TEST" : "YOUR_NIM_APP_KEY_RELEASE");
        boolean checkLogin = ImClient.checkLogin(mine.id, mine.token);
        AppMethodBeat.o(302489);
        return checkLogin;
    }

    /**
     * Finishes whichever of these six pay screens are alive, then calls the two AppUtils H5 page
     * helpers with true.
     */
    public static void finishPayPages(Context context) {
        AppMethodBeat.i(302490);
        ArrayList arrayList = new ArrayList();
        arrayList.add(ProductRosesActivity.class);
        arrayList.add(ProductVipsActivity.class);
        arrayList.add(PayMethodsActivity.class);
        arrayList.add(PayRoseProductActivity.class);
        arrayList.add(ProductGuidActivity.class);
        arrayList.add(QuickPayWebViewActivity.class);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            finishActivityOfClass((Class) it.next());
        }
        AppUtils.hasBuyVipH5Page(context, true);
        AppUtils.hasCashierH5Page(context, true);
        AppMethodBeat.o(302490);
    }

    /** Enters chat room {@code roomId}; {@code dataCallback} hears how it went. */
    public static void joinChatRoom(String roomId, @Nullable DataCallback<? super EnterChatRoomResult> dataCallback) {
        ImClient.getAdapter(ImAdapter.class).joinRoom(roomId, dataCallback);
    }

    /** Leaves chat room {@code roomId}; {@code dataCallback} (may be null) is told when it is done. */
    public static void exitChatRoom(String roomId, @Nullable DataCallback<Object> dataCallback) {
        // onSuccess(null) is called as soon as exitRoom returns; it does not wait for any IM
        // confirmation.
        ImClient.getAdapter(ImAdapter.class).exitRoom(roomId);
        if (dataCallback != null) {
            dataCallback.onSuccess(null);
        }
    }

    /**
     * Thin pass-through; the adapter decides how a null callback is handled.
     */
    public static void queryImRoomStatus(String roomId, @Nullable DataCallback<ChatRoomStatus> dataCallback) {
        AppMethodBeat.i(302491);
        ImClient.getAdapter(ImAdapter.class).queryRoomStatus(roomId, dataCallback);
        AppMethodBeat.o(302491);
    }

    public static void setImAccountType(String accountType) {
        AppMethodBeat.i(302492);
        ImClient.setAccountType(accountType, ImPlatform.NIM);
        AppMethodBeat.o(302492);
    }

    /**
     * Looks up memberId in the cache and returns the hit, or null. On a miss it fetches the member
     * from the server, returning null at once. An empty memberId returns null with no request. A
     * cached hit reaches the callback only when notifyIfCached is true.
     */
    public static V2Member findRecentMember(String memberId, boolean notifyIfCached, final DataCallback<V2Member> dataCallback) {
        AppMethodBeat.i(302493);
        if (TextUtils2.isEmptyText(memberId)) {
            AppMethodBeat.o(302493);
            return null;
        }
        Iterator<V2Member> it = recentMembers.iterator();
        V2Member v2Member = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            V2Member next = it.next();
            if (memberId.equals(next.id)) {
                v2Member = next;
                break;
            }
        }
        // 缓存最多保留 100 个成员
        while (recentMembers.size() > 100) {
            recentMembers.remove(0);
        }
        if (v2Member == null) {
            ApiClient.getService().getMember(memberId, "default", null, 1).enqueue(new Callback<V2Member>() {

                @Override
                public void onFailure(Call<V2Member> call, Throwable throwable) {
                }

                @Override
                public void onResponse(Call<V2Member> call, Response<V2Member> response) {
                    AppMethodBeat.i(302471);
                    // The callback is called and the member cached only when both dataCallback and
                    // body are non-null; a failure or null body leaves the callback uncalled.
                    if (dataCallback != null && response.body() != null) {
                        dataCallback.onSuccess(response.body());
                        LiveRoomLauncher.getRecentMembers().add(response.body());
                    }
                    AppMethodBeat.o(302471);
                }
            });
        } else if (notifyIfCached && dataCallback != null) {
            dataCallback.onSuccess(v2Member);
        }
        AppMethodBeat.o(302493);
        return v2Member;
    }

    /**
     * A null class, or a found activity that is not alive, is ignored.
     */
    public static void finishActivityOfClass(Class<Activity> activityClass) {
        AppMethodBeat.i(302495);
        if (activityClass == null) {
            AppMethodBeat.o(302495);
            return;
        }
        Activity activity = AppInitializer.findActivity(activityClass);
        if (ActivityUtils.isActivityAlive(activity)) {
            activity.finish();
        }
        AppMethodBeat.o(302495);
    }

    public static void fetchChatRoomMembers(String chatRoomId, List<String> memberNames, @Nullable DataCallback<List<ImChatRoomMember>> dataCallback) {
        AppMethodBeat.i(302497);
        ImMessageHelper.fetchChatRoomMembers(chatRoomId, memberNames, dataCallback);
        AppMethodBeat.o(302497);
    }

    /**
     * Known codes read as code, a colon, then the mapped description; for example, code 5 with
     * description D gives 5:D. An unknown code gives 错误代码- followed by the code, for example
     * 错误代码-5.
     */
    public static String getErrorMessage(int code) {
        AppMethodBeat.i(302498);
        String description = ErrorCodes.messages.get(code);
        if (description != null) {
            String message = code + ":" + description;
            AppMethodBeat.o(302498);
            return message;
        }
        String message = "错误代码-" + code;
        AppMethodBeat.o(302498);
        return message;
    }

    /**
     * Network failure shows an error toast and never reaches the listener. A non-2xx or bodiless
     * response calls onInviteIdError with the HTTP code. Otherwise onInviteIdReceived gets the
     * body's invite id, which may be empty. Nothing is delivered once context is dead.
     */
    public static void requestInviteId(final Context context, String roomId, final InviteIdListener inviteIdListener) {
        AppMethodBeat.i(302499);
        ApiClient.getService().getRecommendInviteId(roomId).enqueue(new Callback<RecommendInviteModel>() {

            @Override
            public void onFailure(Call<RecommendInviteModel> call, Throwable throwable) {
                AppMethodBeat.i(302461);
                if (!ActivityUtils.isActivityAlive(context)) {
                    AppMethodBeat.o(302461);
                    return;
                }
                ApiClient.showRequestFailure(context, "请求失败：", throwable);
                AppMethodBeat.o(302461);
            }

            @Override
            public void onResponse(Call<RecommendInviteModel> call, Response<RecommendInviteModel> response) {
                AppMethodBeat.i(302462);
                if (!ActivityUtils.isActivityAlive(context)) {
                    AppMethodBeat.o(302462);
                    return;
                }
                if (response.body() == null || !response.isSuccessful()) {
                    InviteIdListener listener = inviteIdListener;
                    if (listener != null) {
                        listener.onInviteIdError(response.code());
                    }
                } else {
                    InviteIdListener listener = inviteIdListener;
                    if (listener != null) {
                        listener.onInviteIdReceived(response.body().getInvite_id());
                    }
                }
                AppMethodBeat.o(302462);
            }
        });
        AppMethodBeat.o(302499);
    }

    public static void fetchChatRoomInfo(String chatRoomId, @Nullable DataCallback<ImChatRoomInfo> dataCallback) {
        AppMethodBeat.i(302500);
        ImMessageHelper.fetchRoomInfo(chatRoomId, dataCallback);
        AppMethodBeat.o(302500);
    }

    public static ImStatus getImStatus() {
        AppMethodBeat.i(302501);
        ImStatus status = ImClient.getAdapter(ImAdapter.class).getStatus();
        AppMethodBeat.o(302501);
        return status;
    }

    /**
     * loggedInOnly true accepts only LOGINED; false also accepts LOGINING, so an in-progress login
     * counts as ready.
     */
    public static boolean isImReady(boolean loggedInOnly) {
        AppMethodBeat.i(302502);
        ImStatus status = ImClient.getAdapter(ImAdapter.class).getStatus();
        boolean ready = false;
        if (loggedInOnly) {
            if (status == ImStatus.LOGINED) {
                ready = true;
            }
        } else if (status == ImStatus.LOGINED || status == ImStatus.LOGINING) {
            ready = true;
        }
        AppMethodBeat.o(302502);
        return ready;
    }

    /**
     * True only when the current member exists, the marriage detail is 非单身 (not single), and the
     * stored configuration enables non_singleton_limit_dialog. Any null along the way gives false.
     */
    public static boolean isNoSingle(Context context) {
        ConfigurationAdded configurationAdded;
        AppMethodBeat.i(302503);
        Logger2.d(TAG, "isNoSingle ::");
        CurrentMember mine = ExtCurrentMember.mine(context);
        if (mine != null) {
            Detail detail = mine.detail;
            if (detail != null && "非单身".equals(detail.getMarriage())) {
                ConfigurationModel configurationModel = PrefUtils.getConfigurationModel(context);
                if (!(configurationModel == null || (configurationAdded = configurationModel.getConfigurationAdded()) == null || !configurationAdded.getNon_singleton_limit_dialog())) {
                    AppMethodBeat.o(302503);
                    return true;
                }
            }
        }
        AppMethodBeat.o(302503);
        return false;
    }

    /**
     * Raw room-info request whose outcome goes to callback. onRoomInfoLoaded receives a 2xx
     * response, onRoomInfoFailed any other response, and onRoomInfoException a network failure.
     * Nothing is called once context is dead, and callback must be non-null. fromWhoId is sent
     * only when fromSource is 4.
     */
    public static void fetchVideoRoomInfo(final Context context, String roomId, int inviteMode, String fromType,
            String fromWho, String reception_member, int fromSource,
            String fromWhoId, final RoomInfoCallback callback) {
        AppMethodBeat.i(302504);
        BaseMemberBean mine = ExtCurrentMember.mine(context);
        ApiClient.getService().getVideoRoomInfo(roomId, mine.id, inviteMode, fromType, fromWho, reception_member, "", fromSource, fromSource == 4 ? fromWhoId : "").enqueue(new Callback<VideoRoom>() {

            @Override
            public void onFailure(Call<VideoRoom> call, Throwable throwable) {
                AppMethodBeat.i(302469);
                if (!ActivityUtils.isActivityAlive(context)) {
                    AppMethodBeat.o(302469);
                    return;
                }
                callback.onRoomInfoException(throwable);
                Logger2.d(LiveRoomLauncher.getTag(), "getVideoRoomInfo :: onFailure :: error message = " + throwable.getMessage());
                AppMethodBeat.o(302469);
            }

            @Override
            public void onResponse(Call<VideoRoom> call, Response<VideoRoom> response) {
                AppMethodBeat.i(302470);
                if (!ActivityUtils.isActivityAlive(context)) {
                    AppMethodBeat.o(302470);
                    return;
                }
                if (response.isSuccessful()) {
                    callback.onRoomInfoLoaded(response);
                } else {
                    callback.onRoomInfoFailed(response);
                }
                AppMethodBeat.o(302470);
            }
        });
        AppMethodBeat.o(302504);
    }

    public static void sendImCustomMessage(String sessionId, String msgId, HashMap<String, Object> data, @Nullable DataCallback<kotlin.Unit> dataCallback) {
        AppMethodBeat.i(302505);
        ImMessageHelper.sendMessage(sessionId, msgId, data, dataCallback);
        AppMethodBeat.o(302505);
    }

    /**
     * Opens the three-seat room for videoRoom unless the member is already seated in a different
     * three-seat room of a matching session. That case shows a toast and stops; the same room id
     * proceeds. A null context or room does nothing.
     */
    public static void joinVideoRoomIfNotBusy(Context context, VideoRoom videoRoom) {
        AppMethodBeat.i(302509);
        if (context == null) {
            AppMethodBeat.o(302509);
            return;
        }
        if (videoRoom != null) {
            if (LiveRoomUtils.isInMatchingRoom()) {
                VideoRoom threeVideoRoom = LiveRoomUtils.getThreeVideoRoom();
                if (threeVideoRoom != null && ExtVideoRoomKt.inVideoRoom(threeVideoRoom, ExtCurrentMember.mine(context).id) != null && !threeVideoRoom.room_id.equals(videoRoom.room_id)) {
                    ToastUtils.showToastRes(R.string.chat_video_invite_live_on_video_live);
                    AppMethodBeat.o(302509);
                    return;
                }
            }
            // openThreeVideoRoom closes every other live screen before showing this room.
            openThreeVideoRoom(context, videoRoom);
        }
        AppMethodBeat.o(302509);
    }

    /**
     * Non-forced login with no callback, so the result is not reported.
     */
    public static void loginImSilently() {
        AppMethodBeat.i(302510);
        loginIm(false, null);
        AppMethodBeat.o(302510);
    }

    /**
     * For each request whose context is still alive, exactly one of these three methods is called.
     */
    public interface RoomInfoCallback {
        void onRoomInfoLoaded(Response<VideoRoom> response);
        void onRoomInfoFailed(Response<VideoRoom> response);
        void onRoomInfoException(Throwable throwable);
    }

    /**
     * requestInviteId's listener; InviteIdCallback is the implementation used in the invite chain.
     */
    public interface InviteIdListener {
        void onInviteIdReceived(String inviteId);
        void onInviteIdError(int error);
    }
}
