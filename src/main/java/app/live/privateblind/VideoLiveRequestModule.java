/*
 * Runs the network calls of a live video room: entering, leaving and answering invites, reporting
 * members, switching a guest's mic, buying products, sending gifts and charging roses. Each
 * request is queued through Retrofit, and results reach a RequestCallback2 as onStart, onSuccess
 * or onError, then onEnd, while errors are also shown through the ApiClient helpers on the stored
 * context. The instance shares the context, the current member (for presenter checks), the cached
 * configuration (for delays and rose counts), two flags that block overlapping requests, one delay
 * timer and one hint dialog. A rose charge is armed by scheduleConsumeRose, fires on the UI
 * thread, calls collectFees and cancels its own timer; release() drops any pending charge and any
 * open dialog. Gifts go from sendSingleGift to sendGiftWithConfirm, then sendGiftRequest, and end
 * in trackGiftClick.
 */
package app.live.privateblind;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.obrovan.yueai.R;
import com.daltavia.base.sensors.model.SensorsModel;
import com.daltavia.model.config.ConfigurationModel;
import com.daltavia.model.config.V3Configuration;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.model.ext.ExtVideoRoomKt;
import com.daltavia.model.live.LiveMember;
import com.daltavia.model.net.ApiResult;
import com.daltavia.ui.base.view.CustomTextHintDialog;
import com.daltavia.ui.gift.bean.Gift;
import com.daltavia.ui.gift.bean.GiftConsumeRecord;
import com.daltavia.ui.live.love_video.LoveVideoActivity;
import com.daltavia.ui.live.video.bean.VideoInvite;
import com.daltavia.ui.live.video.bean.VideoRoom;
import com.daltavia.ui.live.video.widget.view.SingleGiftButton;
import com.daltavia.ui.me.bean.CurrentMember;
import com.daltavia.ui.me.bean.SingleTeamInfo;
import com.daltavia.ui.me.bean.V2Member;
import com.daltavia.view.common.CustomHintDialog;

import app.base.callback.RequestCallback2;
import app.di.AppUtils;
import app.di.PopupGuard;
import lib.gift.effect.GiftEffectManager;
import common.modules.app.message.bean.ConversationType;
import app.common.feature.gift.model.SceneType;
import app.live.lovevideo.LoveVideoRoomUtils;
import modules.shared.core.common.util.ContextUtils;
import app.media.file.DebounceHandler;
import app.media.file.TextUtils2;
import app.core.feature.member.api.MemberApi;
import app.network.api.ApiClient;
import app.network.error.ResponseErrorHandler;
import app.core.base.sensors.SensorsTracker;
import lib.core.common.utils.text.TextFormatter;
import app.core.base.toast.ToastUtils;
import app.tracker.TrackerHolder;
import app.core.util.Logger2;
import app.util.PageRouter;
import app.util.PrefUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Description 直播中网络请求相关的类
 */
public class VideoLiveRequestModule {
    public final String TAG = VideoLiveRequestModule.class.getSimpleName();
    /**
     * Used for every toast, dialog and error display. The scheduled rose charge only runs when
     * this is an Activity, because it needs runOnUiThread.
     */
    public Context context;
    /**
     * Read once in the constructor. Its id decides whether the caller is the room's presenter
     * (videoRoom.member.member_id), and its sex field gates fetchMemberIfMale.
     */
    public CurrentMember currentMember;
    /**
     * Read once from preferences in the constructor and may be null. Every use checks for null and
     * falls back: a 10-second charge delay, or the plain buy-roses text.
     */
    public ConfigurationModel configuration;
    /**
     * Holds the pending rose charge. It is set by scheduleConsumeRose and cleared to null by
     * cancelDelayTimer, which both collectFees callbacks and release() call.
     */
    public Timer delayTimer;

    // 是否可以发送礼物(防抖)
    public boolean canSendGift = true;
    // 是否正在请求
    public boolean isRequesting = false;
    /**
     * The spend-confirmation dialog. A new one is built only when none exists or the old one is
     * closed, so a dialog that is already showing is reused.
     */
    public CustomHintDialog hintDialog;
    /**
     * The values 0 to 2 are passed as the type argument of scheduleConsumeRose and
     * consumeRoseVideo. They choose which message, if any, follows a charge.
     */
    public static int TYPE_NONE = 0;
    /**
     * A failed charge of this type opens the no-roses dialog, and a network failure shows an
     * error.
     */
    public static int TYPE_ROSE_INVITE = 1;
    /**
     * A charge of this type only logs its status, both on success and on failure.
     */
    public static int TYPE_TRIAL_CARD = 2;

    /**
     * Used by fetchMemberInfo. It is called only with a successfully loaded, non-null member, and
     * never on failure.
     */
    public interface MemberCallback {
        void onMemberLoaded(V2Member member);
    }

    public VideoLiveRequestModule(Context context) {
        new DebounceHandler(Looper.getMainLooper());
        this.context = context;
        // Captured once, so a member change after construction is not seen by the presenter
        // checks.
        this.currentMember = ExtCurrentMember.mine(context);
        this.configuration = PrefUtils.getConfiguration(context);
    }

    public void cancelDelayTimer() {
        // Safe to call repeatedly. Nulling the field lets a later scheduleConsumeRose create a new
        // timer.
        if (delayTimer != null) {
            delayTimer.cancel();
            delayTimer = null;
        }
    }

    /**
     * Answers invite {@code inviteId} to room {@code roomId}: {@code accept} 1 accepts (and enters),
     * 0 refuses; the answer goes through the room entry request.
     */
    public void replyInvite(String inviteId, int accept, String roomId, RequestCallback2<VideoRoom> callback, boolean isRecommend, String recomId) {
        // The arguments shift one place: inviteId is sent as the room id, accept as the room type
        // and recomId as the customer id. roomId goes into the conversation_id slot, which
        // requestEnterRoom does not send.
        requestEnterRoom(inviteId, accept, roomId, callback, isRecommend, recomId);
    }

    /** An accepted invite found no roses to pay for the room: offers to buy roses. */
    public void handleNoRoseAccept(VideoRoom videoRoom, String customerId, boolean isFreeInvite) {
        // Loads the member's current rose count first, so the dialog can show how many roses they
        // hold.
        consumeRosesWithMember(videoRoom, customerId, isFreeInvite);
    }

    /** The room is left: no rose charge stays scheduled and no hint dialog stays open. */
    public void release() {
        cancelDelayTimer();
        // Only a dialog that is showing is dismissed. The reference is kept, so the next
        // sendGiftWithConfirm can rebuild it.
        if (hintDialog != null && hintDialog.isShowing()) {
            hintDialog.dismiss();
        }
    }

    /**
     * Buys room product {@code productId} through {@code channel}: the callback hears the start,
     * the answer (or the error, which is also shown) and the end.
     */
    public void postAction(String productId, String channel, String desc, int isFreeGiftChance, RequestCallback2<ApiResult> callback) {
        if (callback != null) {
            callback.onStart();
        }
        ApiClient.getApi().postAction(productId, channel, desc, isFreeGiftChance).enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                // A successful status passes the body through even when it is null.
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccess(response.body());
                    }
                } else {
                    // Only non-2xx responses are shown here; the callback then gets the fixed text
                    // "fail".
                    ApiClient.showErrorResponse(context, response);
                    if (callback != null) {
                        callback.onError("fail");
                    }
                }
                // onEnd follows success and error alike, so a caller can hide its loading state
                // here.
                if (callback != null) {
                    callback.onEnd();
                }
            }

            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                // On a network failure the error is shown to the user even when no callback was
                // given.
                ApiClient.showFailure(context, "请求失败", t);
                if (callback != null) {
                    callback.onError(t.getMessage());
                    callback.onEnd();
                }
            }
        });
    }

    // 请求进入房间
    public void requestEnterRoom(String roomId, int room_type, String conversation_id, RequestCallback2<VideoRoom> callback, boolean isRecommend, String extCustomerId) {
        if (callback != null) {
            callback.onStart();
        }
        // A recommended entry sends the channel "8"; any other entry sends an empty channel.
        String channel = isRecommend ? "8" : "";
        ApiClient.getInstance().enterVideoRoom(roomId, room_type, channel, extCustomerId).enqueue(new Callback<VideoRoom>() {
            @Override
            public void onResponse(Call<VideoRoom> call, Response<VideoRoom> response) {
                // A successful response with an empty body calls neither onSuccess nor onError;
                // only onEnd follows.
                if (response.isSuccessful()) {
                    // 请求成功
                    if (response.body() != null) {
                        if (callback != null) {
                            callback.onSuccess(response.body());
                        }
                    }
                } else {
                    // 请求失败
                    ResponseErrorHandler.showError(context, response);
                    // The error text is always empty; the details have already been shown by
                    // ResponseErrorHandler.
                    if (callback != null) {
                        callback.onError("");
                    }
                }
                if (callback != null) {
                    callback.onEnd();
                }
            }

            @Override
            public void onFailure(Call<VideoRoom> call, Throwable t) {
                ApiClient.showFailure(context, "请求失败:", t);
                // Here onEnd comes before onError, while a non-2xx response gives onError before
                // onEnd.
                if (callback != null) {
                    callback.onEnd();
                    callback.onError("");
                }
            }
        });
    }

    /**
     * Tells the server that the current member is leaving. This path has no onStart or onEnd, and
     * nothing is shown to the user on error.
     */
    public void requestExitRoom(String roomId, boolean isSelfPresenter, RequestCallback2 callback) {
        Logger2.info(TAG, "apiExitVideoRoom -  VideoLiveRequestModule");
        // An empty room id returns at once and the callback is never called.
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        ApiClient.getInstance().exitVideoRoom(roomId, currentMember.id, isSelfPresenter).enqueue(new Callback<VideoRoom>() {
            @Override
            public void onResponse(Call<VideoRoom> call, final Response<VideoRoom> response) {
                // A success with a null body is reported as an error ("fail").
                if (response.isSuccessful() && response.body() != null) {
                    Logger2.info(TAG, "apiExitVideoRoom-退出房间，房间id : " + roomId);
                    if (callback != null) {
                        callback.onSuccess(response.body());
                    }
                } else {
                    if (callback != null) {
                        callback.onError("fail");
                    }
                }
            }

            @Override
            public void onFailure(Call<VideoRoom> call, Throwable t) {
                // On failure the callback gets the throwable's message, which may be null.
                Logger2.debug(TAG, "apiExitVideoRoom :: onFailure :: t = " + t.getMessage());
                if (callback != null) {
                    callback.onError(t.getMessage());
                }
            }
        });
    }

    /**
     * Reports only a successful, non-null member. A non-2xx response or a network failure ends
     * silently, so callers must not wait for this callback.
     */
    public void fetchMemberInfo(final MemberCallback callback) {
        MemberApi.fetchMember(context, new MemberApi.MemberFetchCallback() {
            @Override
            public void onResponse(Call<V2Member> call, Response<V2Member> response) {
                V2Member v2Member = response.body();
                if (response.isSuccessful() && v2Member != null) {
                    if (callback != null) {
                        callback.onMemberLoaded(v2Member);
                    }
                }
            }

            @Override
            public void onFailure(Call<V2Member> call, Throwable t) {

            }
        });
    }

    /**
     * Type 1 is an action by the presenter: it is allowed only when the current member is the
     * room's member and it shows errors. Any other type sends without that check and fails
     * silently.
     */
    public void reportRoomMember(final VideoRoom videoRoom, String targetId, int type, final RequestCallback2 callback) {
        // Without a room, a room member or a target id, the call returns without any callback.
        if (videoRoom == null || videoRoom.member == null || TextUtils2.isEmptyText(targetId)) {
            return;
        }
        if (type == 1) {
            // For type 1, if the current member id differs from the room member's id, the call
            // stops before onStart.
            if (videoRoom.member == null || !currentMember.id.equals(videoRoom.member.member_id)) {
                // 不是当前主持人
                return;
            }
        }

        // onStart is only reached once all checks have passed.
        if (callback != null) {
            callback.onStart();
        }
        // The room member's id goes as the second argument, next to the target being reported.
        ApiClient.getInstance().reportRoomMember(videoRoom.room_id, videoRoom.member.member_id, targetId).enqueue(new Callback<VideoRoom>() {
            @Override
            public void onFailure(Call<VideoRoom> call, Throwable t) {
                if (callback != null) {
                    callback.onEnd();
                }
                if (type == 1) {
                    ApiClient.showFailure(context, "请求失败", t);
                }
            }

            @Override
            public void onResponse(Call<VideoRoom> call, Response<VideoRoom> response) {
                // This path calls onEnd before onSuccess, and it calls onError on no path.
                if (callback != null) {
                    callback.onEnd();
                }
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (callback != null) {
                            callback.onSuccess(response.body());
                        }
                    }
                } else {
                    if (type == 1) {
                        ApiClient.showErrorResponse(context, response);
                    }
                }
            }
        });
    }

    /**
     * Only one video request can run at a time. A call made while one is still running returns at
     * once, without any callback.
     */
    public void submitVideoRequest(String targetId, String scene, String name, int amount, RequestCallback2<ApiResult> callback) {
        if (isRequesting) {
            return;
        }
        if (callback != null) {
            callback.onStart();
        }
        // 防止重复请求
        isRequesting = true;

        ApiClient.getInstance().submitVideoRequest(targetId, scene, name, amount).enqueue(new Callback<ApiResult>() {
            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                if (callback != null) {
                    callback.onEnd();
                }
                // Failures are always shown here, whatever the scene.
                ApiClient.showFailure(context, "请求失败", t);
                isRequesting = false;
            }

            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                if (callback != null) {
                    callback.onEnd();
                }
                // A non-2xx response only shows the error; onError is not called.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (callback != null) {
                            callback.onSuccess(response.body());
                        }
                    }
                } else {
                    ApiClient.showErrorResponse(context, response);
                }
                isRequesting = false;
            }
        });
    }

    /**
     * Only the room's presenter may switch a member's mic. Other callers, a missing room or
     * member, and an empty target id return before onStart.
     */
    public void switchMicSpeak(VideoRoom videoRoom, String memberId, final RequestCallback2 callback) {
        if (videoRoom == null || videoRoom.member == null || !currentMember.id.equals(videoRoom.member.member_id)) {
            // 不是当前主持人
            return;
        }
        if (TextUtils2.isEmptyText(memberId)) {
            return;
        }
        if (callback != null) {
            callback.onStart();
        }

        // 1: 开麦, 0: 关麦
        int micStatus = ExtVideoRoomKt.memberCanSpeak(videoRoom, memberId) ? 0 : 1;
        Logger2.info(TAG, "上下麦videoRoom id: " + videoRoom.room_id + "    开关麦type: " + micStatus);

        HashMap<String, String> params = new HashMap<>();
        params.put("tag", "VideoLiveRequestModule");
        params.put("target_id", memberId);
        // The tracking flag follows the new state: micStatus 1 sends "true".
        params.put("can_speak", micStatus == 1 ? "true" : "false");
        // The event is tracked before the request is sent, so it is logged even when the switch
        // fails.
        TrackerHolder.getInstance().track("/action/switch_video_mic", params);

        // Both the presenter's id and the target's id are sent, together with the new state.
        ApiClient.getInstance().switchMicSpeak(videoRoom.room_id, currentMember.id, memberId, micStatus).enqueue(new Callback<VideoRoom>() {
            @Override
            public void onFailure(Call<VideoRoom> call, Throwable t) {
                if (callback != null) {
                    callback.onEnd();
                }
                ApiClient.showFailure(context, "请求失败", t);
            }

            @Override
            public void onResponse(Call<VideoRoom> call, Response<VideoRoom> response) {
                // onEnd comes before onSuccess here, and errors never reach onError; they are only
                // shown.
                if (callback != null) {
                    callback.onEnd();
                }

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (callback != null) {
                            callback.onSuccess(response.body());
                        }
                    }
                } else {
                    ApiClient.showErrorResponse(context, response);
                }
            }
        });
    }

    /**
     * Arms a one-shot timer that charges for the room after a delay. The delay is in seconds from
     * the configuration, and the presenter waits 2 seconds longer, so the guest's charge is
     * handled first. Example: a toast time of 10 gives 12 s for the presenter and 10 s for a
     * guest, and a chat-recommend invite gives 62 s or 60 s.
     */
    public void scheduleConsumeRose(boolean isSelfPresenter, VideoRoom videoRoom, int consumeType, boolean isFreeInvite, VideoInvite.PayFee payFee, RequestCallback2 callback) {
        long defaultDelayTime = 10;

        // With no configuration the default stays 10 seconds.
        if (configuration != null) {
            defaultDelayTime = configuration.getVideoToastTime();
        }

        long delayTime = defaultDelayTime;
        // Rooms with unvisible set take their delay from the added configuration's private pay
        // rose time; if that is missing, the toast time is used.
        if (videoRoom.unvisible) {
            if (configuration != null && configuration.getConfigurationAdded() != null) {
                delayTime = configuration.getConfigurationAdded().getPrivate_pay_rose_time();
            }
        }

        Logger2.debug(TAG, "consumeRoseNotice :: defaultDelayTime = " + defaultDelayTime + ", delayTime = "
                + delayTime + "  type = " + consumeType + " isFreeInvite = " + isFreeInvite);

        // A new Timer replaces the field. Only this latest timer can be reached through
        // cancelDelayTimer.
        delayTimer = new Timer();
        delayTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer thread checks the context first, so a context that is no longer valid
                // skips the charge.
                if (!ContextUtils.isContextValid(context)) {
                    return;
                }

                // The charge is moved to the UI thread, because its callbacks show toasts and
                // dialogs.
                if (context instanceof Activity) {
                    ((Activity) context).runOnUiThread(() -> dispatchConsumeRose(videoRoom, isSelfPresenter, consumeType, isFreeInvite, payFee, callback));
                }
            }

            // Chooses the charge by room kind: normal rooms go through consumeRoseVideo with its
            // messages, and unvisible rooms through consumePrivateGift.
            private void dispatchConsumeRose(VideoRoom videoRoom, boolean isSelfPresenter, int type, boolean isFreeInvite, VideoInvite.PayFee payFee, RequestCallback2 callback) {
                if (!videoRoom.unvisible) {
                    consumeRoseVideo(isSelfPresenter, videoRoom.room_id, type, isFreeInvite, payFee,callback);
                } else {
                    consumePrivateGift(isSelfPresenter, videoRoom.room_id);
                }
            }
        }, payFee == VideoInvite.PayFee.CHAT_RECOMMEND_INVITE? (isSelfPresenter ? 60+2 : 60) * 1000L : (isSelfPresenter ? delayTime + 2 : delayTime) * 1000L);
    }

    /**
     * Collects the room fee and shows the guest the result. The presenter's side only cancels the
     * timer, with no callback and no toast.
     */
    public void consumeRoseVideo(boolean isSelfPresenter, String roomId, int type, boolean isFreeInvite, VideoInvite.PayFee payFee, RequestCallback2 callback) {
        Logger2.debug(TAG, "consumeRoseVideo :: isMePresenter = " + isSelfPresenter + ", roomId = " + roomId + ", type = " + type + ", isFreeInvite = " + isFreeInvite);
        ApiClient.getInstance().collectFees(roomId).enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                // The timer is cancelled on every answer, so a later call to scheduleConsumeRose
                // starts from a clean field.
                cancelDelayTimer();
                if (isSelfPresenter) {
                    // 如果是主持人，不走这段代码
                    return;
                }

                // onSuccess gets null, because callers only need to know that the charge
                // succeeded.
                if (response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccess(null);
                    }

                    // The try block keeps an error while building a message (for example a null
                    // body when reading status) from skipping onEnd below.
                    try {
                        if (type == TYPE_TRIAL_CARD) {
                            Logger2.info(TAG, "消耗体验卡成功-collectFees :: status = " + response.body().status);
                        } else if (isFreeInvite) {
                            ToastUtils.show(R.string.live_video_consume_free_roses_text);
                            Logger2.info(TAG, "消耗玫瑰请求成功 :::: 免费邀请");
                        } else {
                            // Chat-recommend invites are charged but get no rose-count toast.
                            if (configuration != null && payFee != VideoInvite.PayFee.CHAT_RECOMMEND_INVITE) {
                                SingleTeamInfo singleTeamInfo = AppUtils.getSingleTeamInfo(context);
                                // The value -1 means no count is known; it is replaced by a
                                // single-team count of 0 or more, or otherwise by the configured
                                // count.
                                int mic_rose_count = -1;
                                // 享受单身团优惠
                                if (singleTeamInfo != null && singleTeamInfo.hasPaidSingleGroupPrivilege() &&
                                        singleTeamInfo.payfee_single_cfg != null && singleTeamInfo.payfee_single_cfg.mic_rose_count >= 0) {
                                    mic_rose_count = singleTeamInfo.payfee_single_cfg.mic_rose_count;
                                } else {
                                    mic_rose_count = configuration.getVideoNeedRose();
                                }
                                // The toast shows only for a count of 0 or more. Example: a
                                // single-team count of 3 shows 3, and a configured count of -1
                                // shows nothing.
                                if (mic_rose_count >= 0) {
                                    ToastUtils.showText(context.getString(R.string.live_video_consume_roses_text, mic_rose_count + ""));
                                }
                            }
                            Logger2.info(TAG, "消耗玫瑰请求成功 :::: 付费邀请");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // 消耗失败
                    if (type == TYPE_ROSE_INVITE) {
                        // Passes the failed response and a from-page tag to the no-roses dialog.
                        ApiClient.showNoRosesDialog(context, "click_add_time_using_roses%page_live_video_room", context.getString(R.string.video_call_send_invite_no_roses), response);
                    } else if (type == TYPE_TRIAL_CARD) {
                        // 体验卡消耗失败
                        Logger2.info(TAG, "消耗体验卡失败-collectFees :: error = " + ApiClient.getErrorMessage(context, response));
                    }
                }
                // On failure onError is never called, and on a network failure onEnd is skipped as
                // well.
                if (callback != null) {
                    callback.onEnd();
                }
            }

            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                cancelDelayTimer();
                if (isSelfPresenter) {
                    // 如果是主持人，不走这段代码
                    return;
                }
                // A network failure is shown only for type 1; free and trial charges fail
                // silently.
                if (type == TYPE_ROSE_INVITE) {
                    ApiClient.showFailure(context, "请求失败", t);
                }
            }
        });
    }

    /**
     * 展示一个对话框，跳转到购买玫瑰
     */
    public final void showBuyRosesDialog(int roseCount, String customerId, VideoRoom videoRoom, boolean isFreeInvite) {
        // Builds a dialog that offers to buy roses and names the price of the room. The positive
        // button opens the rose purchase page, the discounted one when the current room qualifies.
        if (!ContextUtils.isContextValid(context)) {
            return;
        }

        // This generic text is used only when no configuration is loaded.
        String content = context.getString(R.string.buy_roses_dialog_content);
        if (configuration != null) {
            String rose = "";

            // Unvisible rooms name the private room's rose text, and other rooms name the
            // configured video rose count. Both are filled in with the member's own roseCount.
            if (videoRoom != null && videoRoom.unvisible) {
                rose = configuration.getPrivate_video_room_rose_desc() + "";
            } else {
                rose = configuration.getVideoNeedRose() + "";
            }

            content = TextFormatter.format(context.getString(R.string.video_buy_roses_dialog_content_with_amount, rose, roseCount +
                    "")).toString();
        }

        new CustomTextHintDialog(context).setTitleText(content).setNegativeText(context.getString(R.string.buy_roses_dialog_negative))
                .setPositiveText(context.getString(R.string.buy_roses_dialog_positive))
                .setOnClickListener(new CustomTextHintDialog.DialogClickListener() {
                    @Override
                    public void onPositiveClick(CustomTextHintDialog dialog) {
                        // The room is read again at click time, not taken from the argument, so
                        // the discount check sees the current room.
                        VideoRoom videoRoom = AppUtils.getVideoRoom(context);
                        if (V3Configuration.UnvisibleBanner.Companion.isDiscountCard4Male(context, videoRoom)) {
                            // The from tag is "click_accept_invite_no_roses%" plus customerId, or
                            // plus "page_live_video_call" when customerId is empty.
                            PageRouter.buyRoseWithDiscount(context, "click_accept_invite_no_roses" + "%" +
                                            (!TextUtils2.isEmptyText(customerId) ? customerId : "page_live_video_call"),
                                    videoRoom.room_id, true);
                        } else {
                            PageRouter.buyRoseFromAction(context, "click_accept_invite_no_roses" + "%" +
                                    (!TextUtils2.isEmptyText(customerId) ? customerId : "page_live_video_call"));
                        }
                    }

                    // Clicking the negative button does nothing more; the dialog component decides
                    // whether it closes.
                    @Override
                    public void onNegativeClick(CustomTextHintDialog dialog) {

                    }
                }).show();
    }

    /**
     * Fetches the member only when the current member's sex is 0, the caller is not the presenter
     * and a context exists; otherwise the callback never fires.
     */
    public void fetchMemberIfMale(boolean isMePresenter, final MemberCallback callbacks) {
        // 主持人或者女嘉宾不请求
        if (currentMember != null && currentMember.sex == 0 && context != null && !isMePresenter) {
            fetchMemberInfo(callbacks);
        }
    }

    /**
     * 实现打赏接口
     */
    public final void sendGiftRequest(VideoRoom videoRoom, Gift selectedGift, int amount, String customerId, SingleGiftButton.GiftType giftType, final RequestCallback2 callback) {
        // Blocks a second gift while one is still in flight. Both callbacks re-enable sending, but
        // a call made in between returns without any callback.
        if (!canSendGift) {
            return;
        }

        canSendGift = false;
        if (callback != null) {
            callback.onStart();
        }
        // An empty recom_id is sent when the room has none.
        String recom_id = "";
        if (!TextUtils2.isEmptyText(videoRoom.recom_id)) {
            recom_id = videoRoom.recom_id;
        }

        String conversationType = ConversationType.VideoRoom.getValue();
        String interact = SceneType.INTERACT_SCENE.value;

        // When a LoveVideoActivity is running, the conversation type comes from its love-video
        // room, and a missing activity passes null to that helper.
        if (PopupGuard.inActivity(context, LoveVideoActivity.class)) {
            LoveVideoActivity activity = PopupGuard.findRunningActivity(LoveVideoActivity.class);

            conversationType = LoveVideoRoomUtils.getConversationType(activity != null? activity.getLoveVideoRoom(): null);
        }

        // Party rooms replace the default interact scene.
        if (ExtVideoRoomKt.isPartyRoom(videoRoom)) {
            interact = SceneType.PARTY_ROOM.value;
        }

        // The trailing 0 and 0L are fixed values for every gift sent from here.
        ApiClient.getInstance().sendGift(selectedGift.gift_id, customerId, conversationType, videoRoom.room_id,
                amount, interact, 0, 0L, recom_id).enqueue(new Callback<GiftConsumeRecord>() {
            @Override
            public void onResponse(Call<GiftConsumeRecord> call, Response<GiftConsumeRecord> response) {
                // The flag is reset before the context check, so a gift whose screen has gone
                // still frees the next one.
                canSendGift = true;
                // With no valid context, the callback and the tracking event are both skipped.
                if (!ContextUtils.isContextValid(context)) {
                    return;
                }

                if (response.isSuccessful()) {
                    // Any successful gift sets this preference flag, whatever gift was sent.
                    PrefUtils.putBoolean(context, "single_rose_effect_stop", true);
                    GiftEffectManager.getInstance().onGiftSent(context, selectedGift);
                    GiftConsumeRecord record = response.body();
                    if (record != null) {
                        if (callback != null) {
                            callback.onSuccess(record);
                        }
                    }
                } else {
                    // Any non-2xx answer opens the no-roses dialog. Gifts with the against flag
                    // set use the smash-eggs tag, and other gifts use the single-rose tag.
                    String fromPage = "click_send_single_rose";
                    if (selectedGift.against) {
                        fromPage = "click_smash_eggs_no_roses";
                    }
                    ApiClient.showNoRosesDialogInRoom(context, fromPage + "%" + "page_live_video_room", context.getString(R.string.buy_roses_hint), response, videoRoom.room_id);
                    if (callback != null) {
                        callback.onError("fail");
                    }
                }

                // The click is tracked after success or error, with the real result, before onEnd.
                trackGiftClick(giftType, videoRoom, response.isSuccessful(), customerId);
                if (callback != null) {
                    callback.onEnd();
                }
            }

            @Override
            public void onFailure(Call<GiftConsumeRecord> call, Throwable t) {
                canSendGift = true;
                if (!ContextUtils.isContextValid(context)) {
                    return;
                }
                // Unlike the response path, this path calls onError before onEnd.
                if (callback != null) {
                    callback.onError(t != null ? t.getMessage() : "failure");
                    callback.onEnd();
                }

                // The against flag picks between two failure titles.
                String title = "";
                if (selectedGift.against) {
                    title = "请求失败";
                } else {
                    title = "赠送失败";
                }
                ApiClient.showFailure(context, title, t);
                // 打赏事件
                trackGiftClick(giftType, videoRoom, false, customerId);
            }
        });
    }

    /**
     * Charges an unvisible room. Its only user-visible effect is a failure message for the guest,
     * and it takes no callback.
     */
    public final void consumePrivateGift(boolean isSelfPresenter, String roomId) {
        Logger2.debug(TAG, "privateVideoComsumeGift :: isMePresenter = " + isSelfPresenter + ", roomId = " + roomId);
        ApiClient.getInstance().collectFees(roomId).enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                // As in consumeRoseVideo, every answer clears the timer, even for the presenter.
                cancelDelayTimer();
                if (isSelfPresenter) {
                    // 如果是主持人，不走这段代码
                    return;
                }
                if (!ContextUtils.isContextValid(context)) {
                    return;
                }

                // A non-2xx response is neither shown nor logged here.
                if (response.isSuccessful()) {
                    Logger2.info(TAG, "消耗玫瑰请求成功 :::: 付费邀请");
                }
            }

            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                cancelDelayTimer();
                if (isSelfPresenter) {
                    // 如果是主持人，不走这段代码
                    return;
                }
                if (!ContextUtils.isContextValid(context)) {
                    return;
                }
                // Only network failures reach the user here.
                ApiClient.showFailure(context, "请求失败", t);
            }
        });
    }

    /**
     * Sends one Sensors click event for a gift: what was clicked, whether it succeeded, the target
     * and its online state.
     */
    public final void trackGiftClick(SingleGiftButton.GiftType giftType, VideoRoom roomData, boolean success, String customerId) {
        // The target's mic entry gives the online state; a target that is not on a mic sends an
        // empty state.
        LiveMember mic = ExtVideoRoomKt.inVideoRoom(roomData, customerId);

        String mutual_click_content = "";
        // A null gift type counts as the bottom-bar rose.
        if (giftType == null) {
            mutual_click_content = "玫瑰_直播室底部";
        } else if (giftType == SingleGiftButton.GiftType.ROSE) {
            // A rose sent to the presenter gets one label, and a rose sent to anyone else gets the
            // other.
            mutual_click_content = "玫瑰_" + (TextUtils.equals(roomData.getPresenterId(), customerId) ? "红娘" : "女嘉宾");
        } else if (giftType == SingleGiftButton.GiftType.AGAINST_GIFT) {
            mutual_click_content = "鼓掌_男嘉宾";
        }
        // An AGAINST_GIFT, or any other type, that matches no branch sends an empty element
        // content.
        SensorsTracker.trackerInstance.track("mutual_click_template", SensorsModel.Companion
                .build()
                .mutual_click_type("点击")
                .mutual_object_type("member")
                .element_content(mutual_click_content)
                .mutual_click_is_success(success)
                .mutual_object_ID(customerId)
                .mutual_click_refer_page(SensorsTracker.trackerInstance.getCurrentPage())
                .mutual_object_status(mic != null ? mic.getOnlineState() : ""));
    }

    /**
     * Shows the buy-roses dialog only after the member loads. A failed load shows nothing, and so
     * does a context that is no longer valid at the start.
     */
    public void consumeRosesWithMember(VideoRoom room, String from, boolean isFreeInvite) {
        if (!ContextUtils.isContextValid(context)) {
            return;
        }
        fetchMemberInfo(new MemberCallback() {
            @Override
            public void onMemberLoaded(V2Member member) {
                if (member != null) {
                    showBuyRosesDialog(member.rose_count, from, room, isFreeInvite);
                }
            }
        });
    }

    /**
     * 打开确认礼物弹窗
     */
    public void sendGiftWithConfirm(VideoRoom videoRoom, Gift selectedGift, int count, String customerId, SingleGiftButton.GiftType giftType, final RequestCallback2 callback) {
        // A missing room, room id, gift or target ends the call without any callback.
        if (videoRoom == null || TextUtils2.isEmptyText(videoRoom.room_id) || selectedGift == null || TextUtils2.isEmptyText(customerId)) {
            return;
        }

        // A dialog that is already showing is reused, so its buttons keep the listener from the
        // first call; that listener captured that call's gift and target.
        if (hintDialog == null || !hintDialog.isShowing()) {
            hintDialog = new CustomHintDialog(context, new CustomHintDialog.CustomHintDialogCallback() {
                @Override
                public void onNegativeBtnClick(CustomHintDialog dialog) {
                    trackGiftClick(giftType, videoRoom, false, customerId);
                }

                @Override
                public void onPositiveBtnClick(CustomHintDialog dialog) {
                    // 勾选再也不显示
                    PrefUtils.putBoolean(context, "no_show_spend_gift_dialog",
                            hintDialog.getCheckBox().isChecked());
                    // The checkbox state is saved before sending, so when the user checks it later
                    // spends skip the dialog.
                    sendGiftRequest(videoRoom, selectedGift, count, customerId, giftType, callback);
                }
            });
        }
        // The amount is price times count. Example: a price of 5 with count 3 shows 15.
        String content = context.getString(R.string.spend_roses_hint_dialog_content, selectedGift.price * count);
        // The "no_show_spend_gift_dialog" key is passed in with the dialog. A false result means
        // no dialog was shown, so the gift is sent at once below.
        boolean shouldShowDialog = hintDialog.showSpendRosesDialog(content, true, "no_show_spend_gift_dialog");
        if (!shouldShowDialog) {
            sendGiftRequest(videoRoom, selectedGift, count, customerId, giftType, callback);
        }
    }

    public void sendSingleGift(VideoRoom videoRoom, Gift singleRose, String customerId, SingleGiftButton.GiftType giftType, final RequestCallback2 callback) {
        // A single gift is the confirmed path with a count of 1.
        sendGiftWithConfirm(videoRoom, singleRose, 1, customerId, giftType, callback);
    }
}
