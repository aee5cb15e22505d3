/*
 * Runs as an Android service that watches the IM connection state and the stream of incoming IM
 * messages, and turns custom messages into app actions such as invite dialogs, room launches,
 * event bus posts, stored preferences and analytics events. The constructor only builds two
 * listeners. initialize(), called from both onBind and onStartCommand, registers them with
 * ImManager once a stored user token exists. onCreate must run first, because it sets the context,
 * the main-thread handler and the throttled dispatcher that the message listener uses for push
 * messages. onDestroy unregisters both listeners, clears the handler's pending work and stops the
 * dispatcher.
 */
package com.daltavia.base.service;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.business.moment.view.CustomTextHintDialog;
import com.daltavia.core.account.bean.BaseMemberBean;
import com.daltavia.core.common.utils.lifecycle.LifecycleEventBus;
import com.daltavia.event.EventBusManager;
import com.daltavia.event.EventShowMeRedDot;
import com.daltavia.market.dialog.MarketPraiseDialog;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.model.live.custom.CustomMsg;
import com.daltavia.model.live.custom.CustomMsgType;
import com.daltavia.model.live.custom.ImPayResult;
import com.daltavia.model.live.custom.bean.PayResultBean;
import com.daltavia.ui.emoji.EmojiManager;
import com.daltavia.ui.gift.bean.Gift;
import com.daltavia.ui.gift.bean.GiftResponse;
import com.daltavia.ui.live.base.BaseLiveRoomActivity;
import com.daltavia.ui.live.love_video.LoveVideoActivity;
import com.daltavia.ui.live.love_video.LoveVideoInviteDialogActivity;
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom;
import com.daltavia.ui.live.love_video.event.EventGravityGif;
import com.daltavia.ui.live.strict.StrictVideo1V1Activity;
import com.daltavia.ui.live.strict.invite.Strict1V1InviteDialogActivity;
import com.daltavia.ui.live.video.LiveInviteDialogActivity;
import com.daltavia.ui.live.video.LiveInviteForLikeActivity;
import com.daltavia.ui.live.video.LiveInviteForMaiActivity;
import com.daltavia.ui.live.video.LiveSevenInviteDialogActivity;
import com.daltavia.ui.live.video.bean.GravityInfoBean;
import com.daltavia.ui.live.video.bean.VideoBlindDateRequest;
import com.daltavia.ui.live.video.bean.VideoInviteMsg;
import com.daltavia.ui.live.video.bean.VideoRoom;
import com.daltavia.ui.live.video.bean.VideoRoomExt;
import com.daltavia.ui.live.video.bean.VideoRoomMsg;
import com.daltavia.ui.login.NimKickoutActivity;
import com.daltavia.ui.matchmaker.ChatVideoInviteActivity;
import com.daltavia.ui.matchmaker.LiveCommentDialogActivity;
import com.daltavia.ui.me.bean.Audit;
import com.daltavia.ui.me.bean.AuditAvatarResult;
import com.daltavia.ui.me.bean.CurrentMember;
import com.daltavia.ui.me.bean.LiveStatus;
import com.daltavia.ui.me.bean.V2Member;
import com.daltavia.ui.me.events.EventAudit;
import com.daltavia.ui.me.events.EventVideoAuthUpdate;
import com.daltavia.ui.message.bean.Intimacy;
import com.daltavia.ui.message.bean.MsgAbnormal;
import com.daltavia.ui.message.bean.v1.event.EventSystemRecommendMatch;
import com.daltavia.ui.message.bean.v1.event.MsgEvent;
import com.daltavia.ui.message.bean.v2.V2HttpMsgBean;
import com.daltavia.ui.message.bean.v2.event.EventIntimacyMsg;
import com.daltavia.ui.message.bussiness.MessageManager;
import com.daltavia.ui.message.event.EventAbnormalMsg;
import com.daltavia.ui.pay.CashierWebViewActivity;
import com.daltavia.ui.pay.PayResultActivity;
import com.daltavia.ui.webview.entity.WebContainerPopWin;

import app.di.AppUtils;
import lib.core.app.ContextHelper;
import lib.core.common.push.handler.PushHandlerRegistry;
import lib.core.common.sensors.EventReporter;
import app.core.base.sensors.SensorsTracker;
import app.core.base.toast.ToastUtils;
import lib.core.feature.base.json.JsonUtils;
import app.base.feature.live.group.floating.LiveGroupStatus;
import lib.core.feature.live.love.bean.LoveVideoMode;
import lib.core.feature.live.love.event.EventGravityProgress;
import lib.core.feature.live.love.event.EventLoveRoomExit;
import app.core.ui.live.room.action.LiveRoomUtils;
import lib.core.feature.live.strict.event.EventStrictRoom;
import app.core.main.message.model.ChatMessage;
import app.core.ui.message.helper.crypto.CipherHelper;
import app.common.feature.message.manager.ConversationHelper;
import lib.core.feature.message.helper.MsgReceiver;
import common.core.feature.message.registry.ShadowRegistry;
import app.common.live.chat.state.ChatForeground;
import lib.core.feature.vip.state.VipState;
import lib.core.service.im.ImListener;
import lib.core.service.im.ImManager;
import lib.core.service.im.ImMessageListener;
import app.core.message.model.chat.ChatBubbleMessage;
import lib.core.service.im.state.ImStatus;
import lib.shared.core.im.bean.ImEventExtra;
import modules.shared.base.common.model.LiveGroupModel;
import shared.base.module.report.chat.entry.source.ChatListTracking;
import lib.core.service.live.stat.scene.SceneReporter;
import app.analytics.Analytics;
import app.util.AsyncExecutor;
import lib.core.tools.EnvUtils;
import app.util.ImageLoader;
import app.util.LiveRoomLauncher;
import app.main.logging.LogUploader;
import app.core.util.Logger2;
import lib.core.tools.MsgReceiveRecorder;
import app.util.PrefUtils;
import lib.core.tools.ThrottleDispatcher;
import shared.modules.moment.module.utils.ClickUtils;
import app.media.file.ActivityUtils;
import app.media.file.DateUtils;
import app.media.file.TextUtils2;
import app.network.api.ApiClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Background service that listens to IM status and custom IM messages and dispatches them.
 */
public class DaltaviaService extends Service {
    /**
     * Set to the service itself in onCreate; the listeners and helper methods use it as the
     * default target for starting dialogs and activities, so it is null until onCreate runs.
     */
    public Context context;
    /**
     * Main-looper handler created in onCreate, used for delayed UI work and handed to the
     * dispatcher; onDestroy clears its queue and sets it to null.
     */
    public Handler handler;
    public final String TAG;
    /**
     * Throttled queue for Push_Msg messages, drained every 200 ms by the callback set in onCreate,
     * which turns each message into chat messages; it stays null until onCreate.
     */
    public ThrottleDispatcher<CustomMsg> msgDispatcher;
    /**
     * Empty CustomMsg handed to the dispatcher's constructor in onCreate; it is created once and
     * reused if onCreate runs again.
     */
    public CustomMsg emptyMsg;
    /**
     * Minimum gap in milliseconds between two mic invites that doMaiInviteMsg will show; a later
     * invite must come strictly more than this long after the last shown one.
     */
    public Long maiInviteInterval;
    /**
     * Wall-clock time of the last mic invite that was shown; it starts at zero, so the first
     * invite always passes the gap check.
     */
    public Long lastMaiInviteTime;
    /**
     * Reacts to IM connection state changes by tracking them, updating the stored need-login and
     * kick-out flags, and logging out on a kick.
     */
    public ImListener<ImStatus> imStatusListener;
    /**
     * Receives batches of IM messages and routes each custom message by its type.
     */
    public ImMessageListener<CustomMsg> imMessageListener;

    /**
     * Only builds the two listeners and sets the defaults; nothing is registered with ImManager
     * until initialize() runs.
     */
    public DaltaviaService() {
        AppMethodBeat.i(250034);
        TAG = DaltaviaService.class.getSimpleName();
        msgDispatcher = null;
        emptyMsg = null;
        maiInviteInterval = 1000L;
        lastMaiInviteTime = 0L;
        // Every status change is tracked first, and then one of the stored flags is updated.
        // Unlogged, broken-network, forbidden and any unlisted status mark that a login is needed.
        // LOGINED clears both the need-login and kick-out flags, while LOGINING and CONNECTING
        // leave them as they are. The two kick statuses log out only while a current member id
        // exists.
        imStatusListener = new ImListener<ImStatus>() {
            @Override
            public void onEvent(@Nullable ImStatus status, ImEventExtra scene) {
                AppMethodBeat.i(250027);
                Logger2.log(TAG, "Observer :: IM status = " + status);
                HashMap<String, String> params = new HashMap<>();
                params.put("im_status", status != null ? status.toString() : "");
                params.put("scene", scene != null ? scene.toString() : "");
                params.put("tag", "");
                Analytics.getInstance().track("/core/im/online_status_change", params);
                // These three statuses and the catch-all below all set the same need-login flag;
                // they do not commit explicitly, unlike the LOGINED and kick branches.
                if (status == ImStatus.UNLOGIN) {
                    PrefUtils.putBoolean(DaltaviaService.this, "netease_im_need_login", true);
                } else if (status == ImStatus.NET_BROKEN) {
                    PrefUtils.putBoolean(DaltaviaService.this, "netease_im_need_login", true);
                } else if (status == ImStatus.FORBIDDEN) {
                    PrefUtils.putBoolean(DaltaviaService.this, "netease_im_need_login", true);
                } else if (status != ImStatus.KICKOUT && status != ImStatus.KICK_BY_OTHER_CLIENT) {
                    // Any status that is not one of the three in-progress or online states counts
                    // as needing a fresh login.
                    if (status != ImStatus.LOGINING && status != ImStatus.LOGINED && status != ImStatus.CONNECTING) {
                        PrefUtils.putBoolean(DaltaviaService.this, "netease_im_need_login", true);
                    } else if (status == ImStatus.LOGINED) {
                        PrefUtils.putBoolean("netease_im_need_login", false);
                        PrefUtils.putBoolean("netease_im_kick_out", false);
                        PrefUtils.commit();
                    }
                } else if (!TextUtils2.isEmpty(ExtCurrentMember.mine(DaltaviaService.this).id)) {
                    // kicked out by another client while logged in
                    PrefUtils.putBoolean("netease_im_need_login", true);
                    // Stores the kick time as a formatted local timestamp alongside the flags
                    // before committing them.
                    PrefUtils.putString("netease_im_kick_out_time", DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
                    PrefUtils.putBoolean("netease_im_kick_out", true);
                    PrefUtils.commit();
                    // Logs out through the shared helper and then opens the kick-out screen from
                    // the service context.
                    ContextHelper.logout(context, false, true, false);
                    NimKickoutActivity.Companion.start(DaltaviaService.this);
                }
                AppMethodBeat.o(250027);
            }
        };
        // Each message in a batch is handled on its own. Only CUSTOM messages with a non-null
        // payload are routed; other types are logged and skipped. After routing, each payload is
        // dispatched to the push handler registry by type name, and a global receive event is
        // tracked with the params gathered along the way. Push_Msg payloads without a consume
        // record are not tracked.
        imMessageListener = new ImMessageListener<CustomMsg>() {
            @Override
            public void onEvent(@Nullable List<? extends ChatBubbleMessage<CustomMsg>> list) {
                AppMethodBeat.i(250030);
                // A null batch is ignored outright; an empty list simply runs no loop iterations.
                if (list == null) {
                    AppMethodBeat.o(250030);
                    return;
                }
                for (ChatBubbleMessage<CustomMsg> message : list) {
                    Logger2.debug(TAG, "ImObserver :: message inMainThread = " + ActivityUtils.isMainThread());
                    Logger2.log(TAG, "ImObserver :: message type = " + message.getMsgType());
                    if (message.getMsgType() == ChatBubbleMessage.MsgType.CUSTOM) {
                        CustomMsg customMsg = message.getCustomMsg();
                        // A custom message with no parsed payload is skipped entirely, including
                        // the registry dispatch and the tracking at the end.
                        if (customMsg == null) {
                            continue;
                        }
                        // Collects tracking params for this message: its type, its video channel
                        // id, and branch-specific keys such as invite id, gift id or popup URL,
                        // which are added as each branch runs.
                        HashMap<String, String> params = new HashMap<>();
                        CustomMsgType type = customMsg.msgType;
                        if (type != null) {
                            params.put("im_type", type.name());
                        }
                        params.put("tag", "");
                        VideoRoom videoRoom = customMsg.getVideoRoom();
                        if (videoRoom != null) {
                            params.put("channel_id", videoRoom.channel_id);
                        }
                        // Records the message id as received before any routing, so the record
                        // exists even for types that no branch handles.
                        MsgReceiveRecorder.INSTANCE.record(message.getMsgId(), "netease");
                        // Teen mode is read once per message. Most invite, popup and room types
                        // are skipped while it is on, but log upload, push, settings, audit,
                        // payment, love-room and strict-room messages are still handled. In teen
                        // mode the three invite types checked first fall through to the chain
                        // below, which has no branch for them.
                        boolean teenMode = ChatForeground.isTeenMode(context);
                        Logger2.log(TAG, "ImObserver :: isTeenMode = " + teenMode);
                        // Call invites are handled first; the invite id is added to the tracking
                        // params only when the whole videoRoomMsg, videoInviteMsg and invite_id
                        // chain is non-null.
                        if (!teenMode && customMsg.msgType == CustomMsgType.CM_VIDEO_INVITE) {
                            doVideoInviteMsg(customMsg);
                            VideoRoomMsg videoRoomMsg = customMsg.videoRoomMsg;
                            if (videoRoomMsg != null) {
                                VideoInviteMsg videoInviteMsg = videoRoomMsg.videoInviteMsg;
                                if (videoInviteMsg != null) {
                                    String inviteId = videoInviteMsg.invite_id;
                                    if (inviteId != null) {
                                        params.put("invite_id", inviteId);
                                    }
                                }
                            }
                        } else if (!teenMode && customMsg.msgType == CustomMsgType.ASYNC_VIDEO_INVITE) {
                            if (EnvUtils.isDebug()) {
                                ToastUtils.showDebug("");
                            }
                            // Asynchronous invites go to a separate handler that shows the
                            // like-style invite dialog and closes any invite dialog already open.
                            doAsyncVideoInviteMsg(customMsg);
                        } else if (!teenMode && customMsg.msgType == CustomMsgType.VIDEO_BLIND_DATE_REQUEST) {
                            doVideoBlindDateRequest(customMsg);
                        } else {
                            CustomMsgType msgType = customMsg.msgType;
                            // A log-upload command reports a success event at once and then starts
                            // the upload, so the event records receipt of the command, not the
                            // result of the upload.
                            if (msgType == CustomMsgType.CM_UPLOAD_LOG) {
                                EventReporter.Event event = EventReporter.build("android_local_log_upload");
                                event.putString("android_action_name", "receive_im");
                                event.putBoolean("is_success", true);
                                event.putString("android_err_msg", null);
                                event.report();
                                LogUploader.upload(DaltaviaService.this, null);
                            } else if (!teenMode && msgType == CustomMsgType.VIDEO_ROOM_PRIVATE) {
                                ChatListTracking.Companion.getInstance().setScene(ChatListTracking.Scene.VIDEO_CALL_TO_PRIVATE);
                                doPrivateVideoRoomMsg(customMsg);
                            } else if (!teenMode && msgType == CustomMsgType.NEW_VIDEO_INVITE_SCORE) {
                                // The score dialog is shown after a 3-second delay on the main
                                // handler; onDestroy's removeCallbacksAndMessages drops it if the
                                // service stops first.
                                handler.postDelayed(new Runnable() {
                                    public transient NBSRunnableInspect nbsRunnableInspect = new NBSRunnableInspect();

                                    @Override
                                    public void run() {
                                        NBSRunnableInspect preInspect = nbsRunnableInspect;
                                        if (preInspect != null) {
                                            preInspect.preRunMethod();
                                        }
                                        AppMethodBeat.i(250029);
                                        LiveCommentDialogActivity.Companion.showCommentDialog(context, customMsg.commentMsg);
                                        AppMethodBeat.o(250029);
                                        NBSRunnableInspect sufInspect = nbsRunnableInspect;
                                        if (sufInspect != null) {
                                            sufInspect.sufRunMethod();
                                        }
                                    }
                                }, 3000L);
                            } else if (msgType == CustomMsgType.Push_Msg) {
                                CustomMsg.ConversationMsg pushMsg = customMsg.push_msg;
                                if (pushMsg != null && pushMsg.renew_content != null) {
                                    msgDispatcher.offer(customMsg);
                                    // Builds a separate chat message here just for tracking; for
                                    // consume records that carry a gift, the member id and gift id
                                    // are added to the params.
                                    ChatMessage chatMessage = customMsg.push_msg.renew_content.newMsg();
                                    if (chatMessage.getMsgType().equals("ConsumeRecord") && chatMessage.getConsumeRecord() != null
                                            && chatMessage.getConsumeRecord().gift != null) {
                                        params.put("member_id", chatMessage.getSelfMemberId());
                                        params.put("gift_id", "" + chatMessage.getConsumeRecord().gift.gift_id);
                                    }
                                    // The receive tracker is told whether the message type is
                                    // exactly Hint.
                                    boolean isHint = "Hint".equals(chatMessage.getMsgType());
                                    SensorsTracker.INSTANCE.trackReceiveMsg("", isHint);
                                }
                            } else if (!teenMode && msgType == CustomMsgType.SYS_RECOMMEND_MATCH) {
                                EventBusManager.post(new EventSystemRecommendMatch(customMsg));
                            } else if (!teenMode && msgType == CustomMsgType.APP_REVIEW) {
                                // An app-review prompt appears only over a live top activity, when
                                // no other dialog is showing and a market package name is present.
                                Activity activity = AppUtils.getTopActivity();
                                if (activity != null && !AppUtils.isDialogShowing() && !TextUtils2.isEmpty(customMsg.marketPackage)) {
                                    new MarketPraiseDialog(activity, customMsg.marketPackage).show();
                                }
                            } else if (msgType == CustomMsgType.Setting_Msg) {
                                if (customMsg.push_msg != null) {
                                    EventBusManager.post(new EventShowMeRedDot(true, ""));
                                    PrefUtils.putBoolean(context, "vip_show_dot", customMsg.push_msg.vip_show_dot);
                                    PrefUtils.putString(context, "vip_activity_desc", customMsg.push_msg.vip_active_desc);
                                }
                            } else if (!teenMode && msgType == CustomMsgType.POPUP_WINDOW_V2) {
                                // Opens the popup URL in the transparent web container and tracks
                                // the URL; a missing popup or empty URL shows nothing.
                                WebContainerPopWin popup = customMsg.popup;
                                if (popup != null && !TextUtils.isEmpty(popup.getUrl())) {
                                    showWebPopup(customMsg.popup.getUrl());
                                    params.put("web_url", customMsg.popup.getUrl());
                                }
                            } else if (!teenMode && msgType == CustomMsgType.VIDEO_ROOM_PRIVATE_CARD) {
                                // These payloads are posted to the event bus as they are. The two
                                // sticky posts below stay available to subscribers that register
                                // after the message arrives.
                                EventBusManager.post(customMsg);
                            } else if (!teenMode && msgType == CustomMsgType.EXPERIENCE_CONSUME_REMIND) {
                                EventBusManager.postSticky(customMsg);
                            } else if (!teenMode && msgType == CustomMsgType.NEW_RECEPTION_START_VIDEO_ROOM) {
                                EventBusManager.postSticky(customMsg);
                            } else if (!teenMode && msgType == CustomMsgType.STANDARD_NOTICE) {
                                // Notices are throttled to at most one per 1000 ms through the
                                // shared fast-click check and need non-empty content; an open
                                // cashier page may be closed after the toast.
                                if (ClickUtils.isNotFastClick(1000L) && !TextUtils2.isEmpty(customMsg.content)) {
                                    ToastUtils.show(customMsg.content, 1);
                                    CashierWebViewActivity activity = AppUtils.findActivity(CashierWebViewActivity.class);
                                    if (customMsg.content.contains("") && customMsg.content.contains("")
                                            && activity != null) {
                                        activity.finish();
                                    }
                                }
                            } else if (msgType == CustomMsgType.MEMBER_AUDIT) {
                                // Audits without an avatar value are dropped. An avatar value of
                                // -1 combined with a true auto flag is also kept in the static
                                // AuditAvatarResult.audit before the event goes to both the event
                                // bus and the avatar_result lifecycle channel.
                                Audit audit = customMsg.audit;
                                if (audit != null && audit.getAvatar() != null) {
                                    if (audit.getAvatar().intValue() == -1 && audit.getAuto() != null && audit.getAuto()) {
                                        AuditAvatarResult.audit = audit;
                                    }
                                    EventAudit eventAudit = new EventAudit(audit);
                                    EventBusManager.post(eventAudit);
                                    LifecycleEventBus.INSTANCE.getOrCreateEvent("avatar_result").postValue(eventAudit);
                                }
                            } else if (msgType == CustomMsgType.VIDEO_AUTH_STATUS_UPDATE) {
                                EventBusManager.post(new EventVideoAuthUpdate());
                            } else if (!teenMode && msgType == CustomMsgType.SYS_ABNORMAL_DETECTION) {
                                // Replaces the stored content of the flagged message through
                                // MessageManager and posts the change; both content and msg_id
                                // must be non-empty.
                                if (!TextUtils2.isEmpty(customMsg.content) && !TextUtils2.isEmpty(customMsg.msg_id)) {
                                    MsgAbnormal abnormal = new MsgAbnormal();
                                    abnormal.setContent(customMsg.content);
                                    abnormal.setMsg_id(customMsg.msg_id);
                                    ArrayList<MsgAbnormal> abnormalList = new ArrayList<>();
                                    abnormalList.add(abnormal);
                                    MessageManager.updateMsgContent(abnormalList);
                                    EventBusManager.post(new EventAbnormalMsg(abnormal));
                                }
                            } else if (msgType == CustomMsgType.RECOMMEND_MEMBER_MISS) {
                                // Missed-recommendation notices are kept as sticky events only for
                                // a current member who is not a matchmaker.
                                CurrentMember member = ExtCurrentMember.mine(context);
                                if (member != null && !member.isMatchmaker) {
                                    EventBusManager.postSticky(customMsg);
                                }
                            } else if (!teenMode && msgType == CustomMsgType.CHATTOMIC) {
                                // Mic invites are handled without a teen-mode exemption only when
                                // teen mode is off, and are throttled by doMaiInviteMsg's
                                // interval.
                                doMaiInviteMsg(customMsg);
                            } else if (msgType == CustomMsgType.REFRESH_DEVICE_TOKEN) {
                                ApiClient.refreshDeviceToken();
                            } else if (msgType == CustomMsgType.LOVE_ROOM) {
                                LoveVideoActivity activity = AppUtils.findActivity(LoveVideoActivity.class);
                                if (activity != null && !activity.isFinishing() && activity.inLoveVideoMatch()) {
                                    // An AUDIO mode selects the audio-match scene for both chat
                                    // tracking and scene reporting; any other or missing room mode
                                    // counts as a video match.
                                    if (customMsg.love_room != null && LoveVideoMode.AUDIO.getValue().equals(customMsg.love_room.getMode())) {
                                        ChatListTracking.Companion.getInstance().setScene(ChatListTracking.Scene.LOVE_AUDIO_MATCH);
                                        SceneReporter.INSTANCE.report(SceneReporter.Scene.LOVE_AUDIO_MATCH.getValue());
                                    } else {
                                        ChatListTracking.Companion.getInstance().setScene(ChatListTracking.Scene.LOVE_VIDEO_MATCH);
                                        SceneReporter.INSTANCE.report(SceneReporter.Scene.LOVE_VIDEO_MATCH.getValue());
                                    }
                                    activity.switchToRoom(customMsg.love_room);
                                }
                            } else if (msgType == CustomMsgType.LOVE_VIDEO_INVITE) {
                                // The love_video_member field is preferred as the inviting member,
                                // with the general member field as the fallback; the invite
                                // branches below use the same choice.
                                V2Member loveVideoMember = customMsg.love_video_member;
                                if (loveVideoMember == null) {
                                    loveVideoMember = customMsg.member;
                                }
                                LoveVideoRoom room = new LoveVideoRoom();
                                room.setMode(customMsg.mode);
                                LoveVideoInviteDialogActivity.Companion.show(context,
                                        loveVideoMember, room, customMsg.chat_source, customMsg.is_free, customMsg.consume_type, customMsg.scene);
                            } else if (!teenMode && msgType == CustomMsgType.INTIMACY_V2) {
                                Intimacy intimacy = customMsg.intimacy;
                                if (intimacy != null) {
                                    EventBusManager.post(new EventIntimacyMsg(intimacy));
                                }
                            } else if (msgType == CustomMsgType.LOVE_ROOM_EXIT) {
                                EventBusManager.post(new EventLoveRoomExit(customMsg.content));
                            } else if (msgType == CustomMsgType.GRAVITY_UP_PROGRESS) {
                                GravityInfoBean bean = new GravityInfoBean();
                                bean.setGravity(customMsg.gravity);
                                bean.setLevel(customMsg.level);
                                bean.setPercent(customMsg.percent);
                                bean.setLeft(customMsg.left);
                                EventBusManager.post(new EventGravityProgress(bean));
                            } else if (msgType == CustomMsgType.LOVE_VIDEO_PRIVATE_INVITE) {
                                // Same as the public love video invite, but the room also carries
                                // its room id and live id and is marked private.
                                V2Member loveVideoMember = customMsg.love_video_member;
                                if (loveVideoMember == null) {
                                    loveVideoMember = customMsg.member;
                                }
                                LoveVideoRoom room = new LoveVideoRoom();
                                room.setMode(customMsg.mode);
                                room.setRoom_id(customMsg.room_id);
                                room.setLive_id(customMsg.live_id);
                                room.set_private(true);
                                LoveVideoInviteDialogActivity.Companion.show(context,
                                        loveVideoMember, room, customMsg.chat_source, customMsg.is_free, customMsg.consume_type, customMsg.scene);
                            } else if (msgType == CustomMsgType.STRICT_VIDEO_AUTH_INVITE) {
                                // Strict video-auth invites use the strict 1v1 dialog with the
                                // auth room group; the quick-selection branch below differs only
                                // in using the flash room group.
                                V2Member loveVideoMember = customMsg.love_video_member;
                                if (loveVideoMember == null) {
                                    loveVideoMember = customMsg.member;
                                }
                                LoveVideoRoom room = new LoveVideoRoom();
                                room.setMode(customMsg.mode);
                                room.setRoom_id(customMsg.room_id);
                                room.setLive_id(customMsg.live_id);
                                Strict1V1InviteDialogActivity.show(context, loveVideoMember,
                                        room, customMsg.chat_source, customMsg.is_free, customMsg.consume_type, customMsg.scene,
                                        LiveGroupModel.STRICT_VIDEO_AUTH_ROOM);
                            } else if (msgType == CustomMsgType.STRICT_SELECTION_QUICK_VIDEO_INVITE) {
                                V2Member loveVideoMember = customMsg.love_video_member;
                                if (loveVideoMember == null) {
                                    loveVideoMember = customMsg.member;
                                }
                                LoveVideoRoom room = new LoveVideoRoom();
                                room.setMode(customMsg.mode);
                                room.setRoom_id(customMsg.room_id);
                                room.setLive_id(customMsg.live_id);
                                Strict1V1InviteDialogActivity.show(context, loveVideoMember,
                                        room, customMsg.chat_source, customMsg.is_free, customMsg.consume_type, customMsg.scene,
                                        LiveGroupModel.STRICT_VIDEO_FLASH_ROOM);
                            } else if (msgType == CustomMsgType.STRICT_ROOM_INVITE) {
                                // A strict room invite is ignored while the user is already in a
                                // strict room; otherwise the room also carries the count value
                                // from the message.
                                if (!LiveRoomUtils.isInStrictRoom()) {
                                    V2Member loveVideoMember = customMsg.love_video_member;
                                    if (loveVideoMember == null) {
                                        loveVideoMember = customMsg.member;
                                    }
                                    LoveVideoRoom room = new LoveVideoRoom();
                                    room.setMode(customMsg.mode);
                                    room.setRoom_id(customMsg.room_id);
                                    room.setLive_id(customMsg.live_id);
                                    room.setCounts(customMsg.count);
                                    Strict1V1InviteDialogActivity.show(context,
                                            loveVideoMember, room, customMsg.chat_source, customMsg.is_free, customMsg.consume_type, customMsg.scene,
                                            LiveGroupModel.STRICT_VIDEO_MATCH_ROOM);
                                }
                            } else if (msgType == CustomMsgType.STRICT_SELECTION_ACTION_REFUSE) {
                                EventBusManager.post(new EventLoveRoomExit(customMsg.content));
                            } else if (msgType == CustomMsgType.STRICT_ROOM) {
                                // Inside a strict room the new room is handed over by event to the
                                // open page; otherwise a strict 1v1 page is started in the flash
                                // room group.
                                if (LiveRoomUtils.isInStrictRoom()) {
                                    EventBusManager.post(new EventStrictRoom(customMsg.love_room));
                                } else {
                                    StrictVideo1V1Activity.show(context, customMsg.love_room, null,
                                            LiveGroupModel.STRICT_VIDEO_FLASH_ROOM, null, null, true);
                                }
                            } else if (msgType == CustomMsgType.READ_MEMBER_INFO) {
                                ConversationHelper.onReadMemberInfo(customMsg.targetId);
                            } else if (msgType == CustomMsgType.ENTERING_TARGET) {
                                ConversationHelper.onEnteringTarget(customMsg.targetId);
                            } else if (msgType == CustomMsgType.RETURN_GIFT_ENTER_ROOM) {
                                doReturnGiftInviteMsg(customMsg);
                            } else if (msgType == CustomMsgType.GENERAL_MSG_POP_WINDOW) {
                                // Shows a simple title-and-content hint dialog over the top
                                // activity; with no top activity nothing is shown.
                                Activity activity = AppUtils.getTopActivity();
                                if (activity != null && customMsg != null) {
                                    new CustomTextHintDialog(activity).setTitleText(customMsg.title).setContentText(customMsg.content)
                                            .setSingleBtText("").show();
                                }
                            } else if (msgType == CustomMsgType.PAY_SUCCESS) {
                                // The content is encrypted: it is decrypted and parsed as an
                                // ImPayResult. Any exception, a null result, is_agreement other
                                // than 1, or an empty trade number falls through to the generic
                                // success handling below.
                                if (!TextUtils2.isEmpty(customMsg.content)) {
                                    try {
                                        String value = CipherHelper.decrypt(customMsg.content);
                                        Logger2.debug(TAG,
                                                "buy_vip -> ImMsgObserver :: PAY_SUCCESS, value = " + value);
                                        Logger2.debug(TAG,
                                                "buy_vip -> ImMsgObserver :: PAY_SUCCESS, isAppVisible = "
                                                + AppUtils.isAppVisible());
                                        ImPayResult result = JsonUtils.INSTANCE.fromJson(value, ImPayResult.class);
                                        if (result != null && result.is_agreement() == 1
                                                && !TextUtils2.isEmpty(result.getOut_trade_no())) {
                                            // When the app is visible, the detail page opens on
                                            // the top activity; otherwise the raw decrypted JSON
                                            // and the trade number are stored for later.
                                            if (AppUtils.isAppVisible()) {
                                                PayResultActivity.showDetail(AppUtils.getTopActivity(), result.getOut_trade_no(),
                                                        null, null, result.getPay_method());
                                            } else {
                                                // shown later when the app comes to the foreground
                                                PrefUtils.putString("new_vip_pay_result", value);
                                                PrefUtils.putString("out_trade_no", result.getOut_trade_no());
                                            }
                                            // This returns from the whole listener, so for this
                                            // delivery the registry dispatch, the tracking call
                                            // and any later messages in the same batch are not
                                            // processed.
                                            AppMethodBeat.o(250030);
                                            return;
                                        }
                                    } catch (Exception e) {
                                        // falls back to the generic pay success handling below
                                    }
                                }
                                // The generic success path marks VIP state for refresh, triggers
                                // the gravity animation event and posts 1 on the pay_result
                                // lifecycle channel.
                                VipState.setNeedRefresh(true);
                                EventBusManager.post(new EventGravityGif());
                                LifecycleEventBus.INSTANCE.getOrCreateEvent("pay_result").postValue(1);
                            } else if (msgType == CustomMsgType.PAY_FAIL) {
                                // A failed payment opens the result page in its failure form with
                                // the trade number, if a payFail payload is present.
                                PayResultBean payFail = customMsg.payFail;
                                if (payFail != null) {
                                    PayResultActivity.showDetail(AppUtils.getTopActivity(), payFail.getOut_trade_no(), null, null,
                                            null, true);
                                }
                            }
                        }
                        // Every routed message with a type, including types that no branch above
                        // handled, is also offered to the push handler registry under its type
                        // name.
                        if (customMsg.msgType != null) {
                            PushHandlerRegistry.INSTANCE.dispatch(customMsg.msgType.toString(), customMsg);
                        }
                        // push messages are only reported when they carry a consume record
                        if (customMsg.msgType == CustomMsgType.Push_Msg) {
                            // A push without push_msg skips the tracking below.
                            CustomMsg.ConversationMsg pushMsg = customMsg.push_msg;
                            if (pushMsg == null) {
                                continue;
                            }
                            V2HttpMsgBean renewContent = pushMsg.renew_content;
                            if (renewContent == null || renewContent.getMeta_type() == null
                                    || !customMsg.push_msg.renew_content.getMeta_type().equals("ConsumeRecord")) {
                                continue;
                            }
                        }
                        // Tracks the receive event with the params built for this message; types
                        // that reach here without extra keys carry only im_type, tag and any
                        // channel id.
                        Analytics.getInstance().track("/core/im/receiver/global", params);
                    }
                }
                AppMethodBeat.o(250030);
            }
        };
        AppMethodBeat.o(250034);
    }

    /**
     * Warms the image cache with each gift's icon URL, in list order; a null or empty list does
     * nothing.
     */
    private void preloadGiftIcons(List<Gift> list) {
        AppMethodBeat.i(250052);
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ImageLoader.getInstance().preloadUrl(context, list.get(i).icon_url);
            }
        }
        AppMethodBeat.o(250052);
    }

    /**
     * Needs videoRoomMsg with both its invite and room parts, and does nothing otherwise. The
     * invite is dropped when the last activity blocks invites. An open invite dialog of any of
     * three kinds is finished first, so only one invite shows at a time.
     */
    public final void doAsyncVideoInviteMsg(CustomMsg msg) {
        AppMethodBeat.i(250043);
        VideoRoomMsg videoRoomMsg = msg.videoRoomMsg;
        if (videoRoomMsg != null && videoRoomMsg.videoInviteMsg != null && videoRoomMsg.videoRoom != null) {
            if (AppUtils.shouldBlockInvite(AppUtils.getLastActivity())) {
                AppMethodBeat.o(250043);
                return;
            }
            // The activity is resolved from the service context, which is an Activity only if the
            // helper maps it to one.
            Activity activity = ContextHelper.getActivity(this.context);
            Context appContext = this.context;
            // close an invite dialog that is already showing
            if (activity instanceof LiveInviteDialogActivity || activity instanceof LiveInviteForLikeActivity
                    || activity instanceof LiveSevenInviteDialogActivity) {
                activity.finish();
            }
            // The activity is looked up again after the possible finish, and an invalid one falls
            // back to the service context.
            Activity topActivity = ContextHelper.getActivity(this.context);
            Context target = ActivityUtils.isValid(topActivity) ? topActivity : appContext;
            LiveInviteForLikeActivity.Companion.showLiveInviteDialog(target, msg.videoRoomMsg);
            AppMethodBeat.o(250043);
            return;
        }
        AppMethodBeat.o(250043);
    }

    /**
     * Shows the mic invite page for a non-null message, at most once per maiInviteInterval. Each
     * call tracks whether the message was null and whether the time check passed.
     */
    public final void doMaiInviteMsg(CustomMsg msg) {
        AppMethodBeat.i(250044);
        Analytics.getInstance().track("",
                Collections.singletonMap("doMaiInviteMsg",
                new StringBuilder().append("customMsg_is_null_").append(msg == null).toString()));
        if (msg == null) {
            AppMethodBeat.o(250044);
            return;
        }
        // Prefers a valid activity resolved from the service context as the launch target and
        // keeps the service context otherwise.
        Context target = this.context;
        Activity activity = ContextHelper.getActivity(target);
        if (ActivityUtils.isValid(activity)) {
            target = activity;
        }
        // Example: with lastMaiInviteTime at 4500 and now at 5300, the gap of 800 is not above
        // 1000, so the invite is ignored; at 5600 the gap is 1100, so it is shown and 5600 is
        // stored.
        Long now = System.currentTimeMillis();
        // ignore invites arriving faster than the interval
        if (now - lastMaiInviteTime > maiInviteInterval) {
            Analytics.getInstance().track("", Collections.singletonMap("doMaiInviteMsg", "timematch_yes"));
            lastMaiInviteTime = now;
            LiveInviteForMaiActivity.Companion.launch(target, msg);
        } else {
            Analytics.getInstance().track("", Collections.singletonMap("doMaiInviteMsg", "timematch_not"));
        }
        AppMethodBeat.o(250044);
    }

    /**
     * Acts only when the request names the current member, as checked by inVideoBlindData. WAITING
     * opens the invite page unless a call is in progress. ACCEPT joins the room and closes the
     * invite page. REFUSE, CANCEL and CUPID_REST close the page with a toast. ROSE_NO_ENOUGH does
     * nothing.
     */
    public final void doVideoBlindDateRequest(CustomMsg msg) {
        AppMethodBeat.i(250045);
        BaseMemberBean member = ExtCurrentMember.mine(context);
        VideoBlindDateRequest request = msg.videoBlindDateRequest;
        // Uses the current member's id for both this check and the initiator check below.
        if (request != null && request.inVideoBlindData(member.id) != null) {
            VideoBlindDateRequest.Status status = request.status;
            if (VideoBlindDateRequest.Status.WAITING == status) {
                // A new request is dropped silently while a video call is in progress.
                if (AppUtils.isInVideoCall(context)) {
                    AppMethodBeat.o(250045);
                    return;
                }
                ChatVideoInviteActivity.show(context, request);
            } else if (VideoBlindDateRequest.Status.ACCEPT == status) {
                ChatVideoInviteActivity activity = AppUtils.findActivity(ChatVideoInviteActivity.class);
                if (activity != null && !activity.isFinishing()) {
                    LiveRoomLauncher.joinVideoRoom(context, request.video_room);
                    activity.finish();
                }
            } else if (VideoBlindDateRequest.Status.REFUSE == status || VideoBlindDateRequest.Status.CANCEL == status) {
                ChatVideoInviteActivity activity = AppUtils.findActivity(ChatVideoInviteActivity.class);
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                    if (VideoBlindDateRequest.Status.CANCEL != request.status
                            || !request.isInitiator(member.id)) {
                        // The refuse text is used for REFUSE and the cancel text for CANCEL.
                        ToastUtils.show(getString(VideoBlindDateRequest.Status.REFUSE == request.status
                                ? R.string.video_call_refuse_invite : R.string.video_call_cancel_invite));
                    }
                }
            } else if (VideoBlindDateRequest.Status.CUPID_REST == status) {
                ChatVideoInviteActivity activity = AppUtils.findActivity(ChatVideoInviteActivity.class);
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                    ToastUtils.show(R.string.chat_video_invite_cupid_rest);
                }
            } else if (VideoBlindDateRequest.Status.ROSE_NO_ENOUGH == status) {
                // no action when roses are not enough
            }
            AppMethodBeat.o(250045);
            return;
        }
        AppMethodBeat.o(250045);
    }

    /**
     * Binding also runs initialize(), so a bound-only service still registers its listeners; it
     * returns null, so clients get no binder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        AppMethodBeat.i(250053);
        Logger2.debug(TAG, "onBind ::");
        initialize();
        AppMethodBeat.o(250053);
        return null;
    }

    /**
     * Sets up the shared state that the listeners and helpers depend on; each object is created
     * only if it is still null, so repeated calls keep the existing ones.
     */
    @Override
    public void onCreate() {
        AppMethodBeat.i(250054);
        super.onCreate();
        Logger2.log(TAG, "onCreate ::");
        // The service itself serves as the context used by every helper in this class.
        context = this;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (emptyMsg == null) {
            emptyMsg = new CustomMsg();
        }
        if (msgDispatcher == null) {
            // Push messages offered by the listener are released at a 200 ms interval through the
            // callback below.
            msgDispatcher = new ThrottleDispatcher<>(this, handler, emptyMsg);
            msgDispatcher.setInterval(200);
            msgDispatcher.setCallback(new ThrottleDispatcher.Callback() {
                @Override
                public void onDispatch(Object obj) {
                    AppMethodBeat.i(250031);
                    if (obj == null) {
                        AppMethodBeat.o(250031);
                        return;
                    }
                    CustomMsg msg = (CustomMsg) obj;
                    ChatMessage chatMessage = msg.push_msg.renew_content.newMsg();
                    chatMessage.setFrom("");
                    MsgReceiver.INSTANCE.receive(chatMessage, "");
                    EventBusManager.post(new MsgEvent(chatMessage));
                    ChatMessage shadowMessage = msg.push_msg.renew_content.newMsg();
                    shadowMessage.setFrom("");
                    ShadowRegistry.INSTANCE.post("message", shadowMessage);
                    AppMethodBeat.o(250031);
                }
            });
            // Starts the dispatcher right after configuration, inside the same null check, so it
            // is only started once per instance.
            msgDispatcher.start();
        }
        AppMethodBeat.o(250054);
    }

    /**
     * Teardown mirrors initialize() and onCreate: it removes both listeners, drops pending handler
     * callbacks such as the delayed score dialog, and stops the dispatcher.
     */
    @Override
    public void onDestroy() {
        AppMethodBeat.i(250055);
        Logger2.log(TAG, "onDestroy ::");
        ImManager imManager = ImManager.INSTANCE;
        imManager.removeStatusListener(imStatusListener);
        imManager.removeMessageListener(imMessageListener);
        Handler handler = this.handler;
        if (handler != null) {
            // Clearing the queue removes every pending callback and message on this handler; the
            // field is then set to null.
            handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        msgDispatcher.stop();
        super.onDestroy();
        AppMethodBeat.o(250055);
    }

    /**
     * Each start command runs initialize() again, which is safe to repeat because listener
     * registration removes before adding. The return value comes from the base Service
     * implementation.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppMethodBeat.i(250056);
        Logger2.log(TAG, "onStartCommand ::");
        initialize();
        int result = super.onStartCommand(intent, flags, startId);
        AppMethodBeat.o(250056);
        return result;
    }

    /**
     * Starts the private video room straight away with a source of 0 in its extras; a message with
     * no video room does nothing.
     */
    public final void doPrivateVideoRoomMsg(CustomMsg msg) {
        AppMethodBeat.i(250046);
        VideoRoom videoRoom = msg.getVideoRoom();
        if (videoRoom != null) {
            LiveRoomLauncher.startVideoRoom(context, videoRoom, VideoRoomExt.build().setFromSource(0).setFromType(""));
        }
        AppMethodBeat.o(250046);
    }

    /**
     * Needs videoRoomMsg with both its invite and room parts, otherwise it logs a warning. The
     * recommend id is copied onto the room first. Invites are dropped when the last activity
     * blocks them. An invite for the room the user is already in, with the same room id and the
     * same unvisible value, goes to the open room page instead of a dialog.
     */
    public final void doVideoInviteMsg(CustomMsg msg) {
        AppMethodBeat.i(250047);
        VideoRoomMsg videoRoomMsg = msg.videoRoomMsg;
        if (videoRoomMsg != null) {
            VideoInviteMsg videoInviteMsg = videoRoomMsg.videoInviteMsg;
            if (videoInviteMsg != null) {
                VideoRoom videoRoom = videoRoomMsg.videoRoom;
                if (videoRoom != null) {
                    // Copying the id before the block check means the room object is changed even
                    // when the invite is then dropped.
                    videoRoom.recom_id = videoInviteMsg.recommend_id;
                    if (AppUtils.shouldBlockInvite(AppUtils.getLastActivity())) {
                        AppMethodBeat.o(250047);
                        return;
                    }
                    // Example: in room 88 with unvisible false, an invite for room 88 with
                    // unvisible false reopens the room page, while an invite for room 88 with
                    // unvisible true shows the dialog.
                    if (LiveRoomUtils.isInVideoRoom()) {
                        VideoRoom currentRoom = LiveRoomUtils.getCurrentVideoRoom();
                        if (currentRoom != null && videoRoom.room_id.equals(currentRoom.room_id)
                                && videoRoom.unvisible == currentRoom.unvisible) {
                            Logger2.info(TAG, "doVideoInviteMsg :: is in current room");
                            LiveGroupStatus groupStatus = LiveGroupStatus.INSTANCE;
                            // A floating room window is closed before the room page is brought
                            // forward with the invite.
                            if (groupStatus.isFloating()) {
                                groupStatus.closeFloating(false);
                            }
                            // A new-task launch is needed because it is started from the service,
                            // not from an activity; the room page gets the invite through the
                            // video_invite action and the videoRoomMsg extra.
                            Intent intent = new Intent(this.context, BaseLiveRoomActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction("video_invite");
                            intent.putExtra("videoRoomMsg", msg.videoRoomMsg);
                            startActivity(intent);
                            AppMethodBeat.o(250047);
                            return;
                        }
                    }
                    // Shows the invite dialog on a valid activity, or on the service context
                    // otherwise, using the cupid invite model.
                    Context activity = ContextHelper.getActivity(this.context);
                    Context appContext = this.context;
                    Context target = !ActivityUtils.isValid(activity) ? appContext : activity;
                    LiveInviteDialogActivity.Companion companion = LiveInviteDialogActivity.Companion;
                    companion.showFromMessage(target, msg.videoRoomMsg, companion.getCupidInviteModel());
                    Logger2.info(TAG, "doVideoInviteMsg :: show invite dialog");
                    AppMethodBeat.o(250047);
                    return;
                }
            }
        }
        Logger2.warn(TAG, "doVideoInviteMsg :: msg is null");
        AppMethodBeat.o(250047);
    }

    /**
     * Requests the gift list only for a current member with a non-empty id and preloads the icons
     * in the background on success. Failures are only logged, and an unsuccessful response, a null
     * body or an empty list does nothing.
     */
    public final void apiGetGifts() {
        AppMethodBeat.i(250048);
        BaseMemberBean member = ExtCurrentMember.mine(context);
        if (member != null && !TextUtils2.isEmpty(member.id)) {
            ApiClient.getApi().getGifts("audio", "", 0, "", "").enqueue(new retrofit2.Callback<GiftResponse>() {
                @Override
                public void onFailure(Call<GiftResponse> call, Throwable t) {
                    AppMethodBeat.i(250032);
                    Logger2.debug(TAG,
                            "apiGetGifts :: onFailure :: fail message = " + t.getMessage());
                    AppMethodBeat.o(250032);
                }

                @Override
                public void onResponse(Call<GiftResponse> call, Response<GiftResponse> response) {
                    AppMethodBeat.i(250033);
                    if (response.isSuccessful()) {
                        GiftResponse body = response.body();
                        if (body != null) {
                            List<Gift> gift = body.gift;
                            if (gift != null && gift.size() > 0) {
                                preloadGiftIconsAsync(body.gift);
                            }
                        }
                    }
                    AppMethodBeat.o(250033);
                }
            });
            AppMethodBeat.o(250048);
            return;
        }
        AppMethodBeat.o(250048);
    }

    /**
     * Opens the URL in the cashier web container with its title hidden and a transparent
     * background and status bar; a new-task launch is needed because the context is the service.
     */
    public final void showWebPopup(String url) {
        AppMethodBeat.i(250050);
        Intent intent = new Intent(context, CashierWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("web_hide_h5_title", true);
        intent.putExtra("background_transparent", true);
        intent.putExtra("statusbar_transparent", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        AppMethodBeat.o(250050);
    }

    /**
     * Registers the IM listeners, sets up emoji support and preloads gift icons, but only while a
     * user token is stored; without one it logs and returns. It runs on every bind and start
     * command.
     */
    public final void initialize() {
        AppMethodBeat.i(250051);
        if (TextUtils2.isEmpty(PrefUtils.getString(this, "pre_local_user_token"))) {
            Logger2.log(TAG, "initialize :: user not login, skipped init");
            AppMethodBeat.o(250051);
            return;
        }
        Logger2.log(TAG, "initialize :: initializing");
        ImManager imManager = ImManager.INSTANCE;
        // remove before adding so listeners are never registered twice
        imManager.removeStatusListener(imStatusListener);
        imManager.addStatusListener(imStatusListener);
        imManager.removeMessageListener(imMessageListener);
        imManager.addMessageListener(CustomMsg.class, imMessageListener);
        // Emoji setup and the gift request run on every successful call, so each start command
        // issues a new gift request.
        EmojiManager.Companion.getInstance().init(context);
        apiGetGifts();
        // A kick-out flag left in storage from an earlier session reopens the kick-out screen; a
        // later LOGINED status clears it.
        if (PrefUtils.getBoolean(this, "netease_im_kick_out", false)) {
            NimKickoutActivity.Companion.start(this);
        }
        AppMethodBeat.o(250051);
    }

    /**
     * Runs the icon preload through the async executor so the network callback thread does not
     * loop over all gift URLs itself.
     */
    public final void preloadGiftIconsAsync(List<Gift> list) {
        AppMethodBeat.i(250057);
        AsyncExecutor.execute(() -> preloadGiftIcons(list), null);
        AppMethodBeat.o(250057);
    }

    /**
     * Needs non-empty scene_type and scene_id, otherwise it does nothing. Video-room and
     * video-room-on-party scenes show the standard invite dialog, built as a gift-return invite
     * from the message. A plain ROOM scene shows the seven-seat invite dialog. Any other scene
     * type shows nothing.
     */
    public final void doReturnGiftInviteMsg(CustomMsg msg) {
        AppMethodBeat.i(250058);
        if (!msg.scene_type.isEmpty() && !msg.scene_id.isEmpty()) {
            Context target = ContextHelper.getActivity(this.context);
            Context appContext = this.context;
            if (!ActivityUtils.isValid(target)) {
                target = appContext;
            }
            // Both video room scene types share the else branch below, and only ROOM is handled
            // here.
            if (!LiveStatus.SceneType.VIDEO_ROOM.value.equals(msg.scene_type)
                    && !LiveStatus.SceneType.VIDEO_ROOM_ON_PARTY.value.equals(msg.scene_type)) {
                if (LiveStatus.SceneType.ROOM.value.equals(msg.scene_type)) {
                    VideoRoom room = new VideoRoom();
                    room.room_id = msg.scene_id;
                    // The host is taken from the message's member, converted to a live member.
                    room.member = msg.member.toLiveMember();
                    LiveSevenInviteDialogActivity.Companion.show(target, room, false);
                }
            } else {
                // Builds a minimal invite: the room id and host from the message, the current
                // member's sex as the invite sex, and the message title as the invite text.
                VideoRoomMsg roomMsg = new VideoRoomMsg();
                VideoRoom room = new VideoRoom();
                roomMsg.videoRoom = room;
                room.room_id = msg.scene_id;
                room.member = msg.member.toLiveMember();
                VideoInviteMsg inviteMsg = new VideoInviteMsg();
                inviteMsg.inviteSex = ExtCurrentMember.mine(this.context).sex;
                inviteMsg.message = msg.title;
                roomMsg.videoInviteMsg = inviteMsg;
                // Marks the invite as a gift return so the dialog can tell it apart from a normal
                // call invite built by doVideoInviteMsg.
                roomMsg.isGiftReturnInvite = true;
                LiveInviteDialogActivity.Companion companion = LiveInviteDialogActivity.Companion;
                companion.showFromMessage(target, roomMsg, companion.getCupidInviteModel());
            }
            AppMethodBeat.o(250058);
            return;
        }
        AppMethodBeat.o(250058);
    }
}
