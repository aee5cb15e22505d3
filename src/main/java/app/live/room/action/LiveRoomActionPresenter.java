/*
 * Handles user actions in a live room: applying for a seat, switching another member's mic, taking
 * members off seat, apprentice test requests, sending paid roses, and building the extension maps
 * attached to chat-room messages. Each network action enqueues an asynchronous ApiClient call.
 * When the call returns, the code usually checks that the context is still valid and then reports
 * through a caller callback, a toast or a dialog. The failure dialogs for opening the mic and
 * leaving a seat call openMic and leaveMic again, so a user can retry as often as they confirm.
 * Rose sending goes through sendRoseWithConfirm, which may show a confirm dialog stored on the
 * shared instance and then calls sendSingleRose. clearDialogs drops the three dialog references
 * that all calls on one instance share.
 */
package app.live.room.action;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obrovan.yueai.R;
import com.daltavia.base.dot.model.DotApiModel;
import com.daltavia.base.sensors.model.SensorsModel;
import com.daltavia.model.config.ConfigurationModel;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.model.ext.ExtRoomKt;
import com.daltavia.model.live.custom.CustomMsg;
import com.daltavia.model.net.ApiResult;
import com.daltavia.ui.base.view.CustomTextDialog;
import com.daltavia.ui.base.view.CustomTextHintDialog;
import com.daltavia.ui.gift.bean.Gift;
import com.daltavia.ui.gift.bean.GiftConsumeRecord;
import com.daltavia.ui.live.audio.seven.bean.MicRequests;
import com.daltavia.ui.live.audio.seven.bean.Room;
import com.daltavia.ui.live.audio.seven.bean.RoomContribution;
import com.daltavia.ui.live.video.LiveApprenticeTestListDialog;
import com.daltavia.ui.live.video.bean.ApprenticeTestList;
import com.daltavia.ui.me.bean.CurrentMember;
import com.daltavia.ui.me.bean.ExtendInfo;
import com.daltavia.ui.me.bean.V2Member;
import com.daltavia.view.common.CustomHintDialog;

import app.analytics.Analytics;
import app.base.dot.DotManager;
import app.core.base.sensors.SensorsTracker;
import app.core.base.sensors.page.PageTracker;
import app.core.base.toast.ToastUtils;
import app.base.im.chat.callback.DataCallback;
import app.core.message.model.chat.ChatBubbleMessage;
import app.chat.sender.ChatMessageSender;
import app.di.AppUtils;
import lib.gift.effect.GiftEffectManager;
import app.lib.track.sdk.behavior.action.report.ActionEventTracker;
import app.common.live.data.mode.stat.ChatAvatarTracker;
import common.modules.app.message.bean.ConversationType;
import app.common.feature.gift.model.SceneType;
import app.live.room.button.ButtonAction;
import app.live.scene.ApplyMicScene;
import app.media.file.ActivityUtils;
import app.media.file.TextUtils2;
import app.network.api.ApiClient;
import app.base.callback.RequestCallback2;
import app.core.util.Logger2;
import app.util.PrefUtils;
import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Apart from the Gson mapper, the only mutable state is the three dialog fields, so every caller
 * that goes through INSTANCE sees and replaces the same dialogs.
 */
public class LiveRoomActionPresenter {
    /**
     * Rose-spending confirm dialog. sendRoseWithConfirm builds it only when none is showing. Its
     * checkbox state is written to the "no_show_spend_gift_dialog" preference when the user
     * confirms.
     */
    public CustomHintDialog spendRosesDialog;
    /**
     * Apprentice cover confirm dialog. Each showApprenticeCoverConfirm call replaces it.
     * confirmApprenticeCover reads the field when its response arrives, so it dismisses whichever
     * dialog is current at that moment.
     */
    public CustomTextDialog confirmDialog;
    /**
     * Plain text dialog. showTextDialog builds a new one only when this is null or not showing, so
     * a call made while one is on screen is dropped, not queued.
     */
    public CustomTextDialog textDialog;

    /**
     * Turns brand objects into JSON strings for the "brand" key in extension maps; the other
     * nested objects go into the maps as objects.
     */
    public Gson brandMapper = new Gson();

    /**
     * Shared instance returned by getInstance. The constructor is public, so an instance made with
     * new has its own, separate dialog fields.
     */
    public static final LiveRoomActionPresenter INSTANCE = new LiveRoomActionPresenter();

    /**
     * Callback for room requests. In this class the boolean returned by onError is never read;
     * every call site ignores it.
     */
    public interface RoomCallback<T> {
        void onSuccess(T data);

        /**
         * In this class onCancel is called only from openMic, when opening the mic for a member
         * the room reports as offline.
         */
        void onCancel();

        /**
         * openMic, leaveMic and fetchRoomContribution call this for non-2xx responses and
         * transport failures. openMic also calls it when a successful response has an empty body.
         */
        boolean onError();
    }

    /**
     * Listener for applyForMic. Every method defaults to a no-op, so an implementation overrides
     * only what it needs. applyForMic calls onGiftReady and onApplyMicState.
     */
    public interface MicApplyListener {
        /**
         * applyForMic calls this when the server reports "checking", the member's sex is 0 and the
         * configured rose count is above 0. receiverId is the presenter's id, or null when the
         * room has no presenter.
         */
        default void onGiftReady(Gift gift, String receiverId) {
        }

        /**
         * applyForMic calls this after every successful response, always with APPLY_MIC, whatever
         * status the server returned.
         */
        default void onApplyMicState(ButtonAction state) {
        }

        /** The seat application went through. */
        default void onApplySuccess(ButtonAction state) {
        }

        /** The seat costs [gift], to be sent to [receiverId] first. */
        default void onNeedGift(Gift gift, String receiverId) {
        }
    }

    public LiveRoomActionPresenter() {
    }

    public static LiveRoomActionPresenter getInstance() {
        return INSTANCE;
    }

    /**
     * Shows a two-button text dialog whose buttons do nothing beyond the dialog's default
     * handling. A context that ActivityUtils rejects means no dialog is shown.
     */
    public void showTextDialog(Context context, String text) {
        if (!ActivityUtils.isValidContext(context)) {
            return;
        }
        if (textDialog == null || !textDialog.isShowing()) {
            textDialog = new CustomTextDialog(context, new CustomTextDialog.DefaultButtonCallback() {
                @Override
                public void onPositiveClick(CustomTextDialog customTextDialog) {
                }

                @Override
                public void onNegativeClick(CustomTextDialog customTextDialog) {
                }
            });
            textDialog.show();
            // Appending "" turns a null text into the literal string "null" instead of passing
            // null to the dialog.
            textDialog.setContentText(text + "");
            textDialog.setNegativeMainText("取消");
            textDialog.setPositiveMainText("确定");
        }
    }

    /**
     * Always builds a new dialog and stores it in confirmDialog. Confirming calls
     * confirmApprenticeCover with sourceId as the id and apprenticeRoomRole as the level;
     * cancelling does nothing. memberId and pre only feed the message text.
     */
    public void showApprenticeCoverConfirm(final Context context, final String sourceId,
                                           String pre, final String memberId, String name,
                                           String text, final int apprenticeRoomRole) {
        confirmDialog = new CustomTextDialog(context, new CustomTextDialog.DefaultButtonCallback() {
            @Override
            public void onPositiveClick(CustomTextDialog customTextDialog) {
                confirmApprenticeCover(context, sourceId, apprenticeRoomRole);
            }

            @Override
            public void onNegativeClick(CustomTextDialog customTextDialog) {
            }
        });
        confirmDialog.show();
        // The first format argument joins memberId and pre with no separator; for example,
        // memberId "A" and pre "B" become "AB".
        confirmDialog.setContentText(context.getResources().getString(R.string.apprentice_test_cover_confirm, memberId + pre, name, text));
        confirmDialog.setNegativeMainText("取消");
        confirmDialog.setPositiveMainText("确定");
    }

    /**
     * Shows the mic-switch failure prompt. Its positive button calls openMic again with the same
     * room, message, isOpen and callback, so a retry that fails again brings this dialog back.
     */
    public final void showOpenMicFailedDialog(final Context context, final Room room, final CustomMsg customMsg,
                                              final int isOpen, final RoomCallback<Room> callback, String error, final boolean withRetry) {
        if (!ActivityUtils.isValidContext(context)) {
            return;
        }
        // Only isOpen 0 gives the "关麦" wording; any other value reads as opening. Example: isOpen
        // 1 and withRetry true give "开麦失败\n请检查网络正常后再重试！\n是否重试?".
        String title = ((isOpen == 0) ? "关麦" : "开麦") + "失败\n请检查网络正常后再重试！" + (withRetry ? "\n是否重试?" : "");
        new CustomTextHintDialog(context).setTitleText(title).setOnClickListener(new CustomTextHintDialog.DialogClickListener() {
            @Override
            public void onPositiveClick(CustomTextHintDialog dialog) {
                // With withRetry false the positive button only closes the prompt. openMic always
                // passes true, so its failures are always retryable.
                if (withRetry) {
                    openMic(context, room, customMsg, isOpen, callback);
                }
            }

            @Override
            public void onNegativeClick(CustomTextHintDialog dialog) {

            }
        }).show();
    }

    /**
     * Shows the leave-seat failure prompt, and confirming calls leaveMic again with the same
     * arguments. A null error is concatenated into the title as the text "null".
     */
    public final void showLeaveMicFailedDialog(final Context context, final Room room, final String memberId,
                                               final RoomCallback<Room> callback, String error) {
        if (!ActivityUtils.isValidContext(context)) {
            return;
        }
        String title = "下场失败\n" + error + "\n是否重试？";
        new CustomTextHintDialog(context).setTitleText(title).setOnClickListener(new CustomTextHintDialog.DialogClickListener() {
            @Override
            public void onPositiveClick(CustomTextHintDialog dialog) {
                leaveMic(context, room, memberId, callback);
            }

            @Override
            public void onNegativeClick(CustomTextHintDialog dialog) {

            }
        }).show();
    }

    /**
     * Loads the apprentice test list for a room and shows it in a list dialog. An empty roomId
     * only shows the "内部异常" toast, and no request is made.
     */
    public void showApprenticeTestList(final Context context, final String roomId) {
        if (TextUtils.isEmpty(roomId)) {
            ToastUtils.showText("内部异常");
            return;
        }
        ApiClient.getApi().getApprenticeTestList(roomId).enqueue(new Callback<ApprenticeTestList>() {
            @Override
            @TargetApi(23)
            public void onFailure(Call<ApprenticeTestList> call, Throwable t) {
                ApiClient.showFailure(context, "请求失败", t);
            }

            @Override
            @TargetApi(23)
            public void onResponse(Call<ApprenticeTestList> call, Response<ApprenticeTestList> response) {
                // The response can arrive after the screen has gone, so the context is checked
                // before any toast or dialog.
                if (!ActivityUtils.isValidContext(context)) {
                    return;
                }
                if (response.isSuccessful()) {
                    ApprenticeTestList rsp = response.body();
                    // A null body, a null item list and an empty list are all treated the same
                    // way: a "暂无考核" toast and no dialog.
                    if (rsp == null || rsp.getItems() == null || rsp.getItems().size() <= 0) {
                        ToastUtils.showText("暂无考核");
                        return;
                    }
                    new LiveApprenticeTestListDialog(context, rsp).show();
                } else {
                    ApiClient.handleErrorResponse(context, response);
                }
            }
        });
    }

    /**
     * Posts an apprentice operation for id. An empty id sends nothing. A successful response gives
     * no feedback; only errors are shown.
     */
    public void requestApprenticeOp(final Context context, String id) {
        if (!TextUtils2.isEmptyText(id)) {
            ApiClient.getApi().postApprenticeOp(id).enqueue(new Callback<ApiResult>() {
                @Override
                public void onFailure(Call<ApiResult> call, Throwable t) {
                    if (!ActivityUtils.isValidContext(context)) {
                        return;
                    }
                    ApiClient.showFailure(context, "请求失败", t);
                }

                @Override
                public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                    if (!ActivityUtils.isValidContext(context)) {
                        return;
                    }
                    if (!response.isSuccessful()) {
                        ApiClient.showErrorResponse(context, response);
                    }
                }
            });
        }
    }

    /**
     * Same as requestApprenticeOp but with a target type. The API receives type first and id
     * second, the reverse of this method's parameters.
     */
    public void requestApprenticeOpWithTarget(final Context context, String id, String type) {
        if (!TextUtils2.isEmptyText(id)) {
            ApiClient.getApi().postApprenticeOpWithTarget(type, id).enqueue(new Callback<ApiResult>() {
                @Override
                public void onFailure(Call<ApiResult> call, Throwable t) {
                    if (!ActivityUtils.isValidContext(context)) {
                        return;
                    }
                    ApiClient.showFailure(context, "请求失败", t);
                }

                @Override
                public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                    if (!ActivityUtils.isValidContext(context)) {
                        return;
                    }
                    if (!response.isSuccessful()) {
                        ApiClient.showErrorResponse(context, response);
                    }
                }
            });
        }
    }

    /**
     * Applies for a seat for the current member, updates the stored "apply_mic" flag from the
     * server status, and tells the listener. A null room returns before any preference, analytics
     * or request work.
     */
    public void applyForMic(final Context context, final Room room, final MicApplyListener applyListener) {
        if (room == null) {
            return;
        }
        // The scene is saved per room id before the request is sent, so it stays recorded even if
        // the request fails.
        PrefUtils.saveMapEntry(context, "pref_key_save_apply_mic_scene", room.room_id, ApplyMicScene.APPLY_MIC_BUTTON_CLICK);
        // currentMember.id is sent as the applicant, and currentMember.sex later decides whether a
        // rose gift is offered.
        final CurrentMember currentMember = ExtCurrentMember.mine(context);
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("tag", "LiveManager");
        Analytics.getInstance().recordAction("/action/apply_mic", eventMap);
        ApiClient.getApi().applyMic(room.room_id, currentMember.id).enqueue(new Callback<MicRequests>() {
            @Override
            public void onResponse(Call<MicRequests> call, Response<MicRequests> response) {
                // On success the flag starts from the stored "apply_mic" value. Only "checking"
                // sets it true and only "cancel" sets it false; a null body or any other status
                // writes the stored value back unchanged.
                boolean isAppliedMic = false;
                if (response.isSuccessful()) {
                    isAppliedMic = PrefUtils.getBooleanDefault(context, "apply_mic", false);
                    MicRequests data = response.body();
                    if (data != null) {
                        if ("checking".equals(data.status)) {
                            isAppliedMic = true;
                            final ConfigurationModel configurationModel = PrefUtils.getConfigurationModel(context);
                            // The rose cost comes from configuration for this room's mode. A
                            // missing configuration gives 0, and 0 skips the gift step.
                            int count = (configurationModel != null) ? configurationModel.getApplyRoseCountWithRoomMode(room) : 0;
                            // Example: a member with sex 0, status "checking" and a configured
                            // count of 3 gets a rose gift with count 3 and price 1, addressed to
                            // the presenter.
                            if (currentMember.sex == 0 && count > 0 && applyListener != null) {
                                Gift rose = createRoseGift(count);
                                applyListener.onGiftReady(rose, (room.presenter != null) ? room.presenter.id : null);
                            }
                        } else if ("cancel".equals(data.status)) {
                            isAppliedMic = false;
                        }
                    }
                    // saveBooleanCommit is used here, so the flag is written before the listener
                    // is told about the new state.
                    PrefUtils.saveBooleanCommit(context, "apply_mic", isAppliedMic);
                    if (applyListener != null) {
                        applyListener.onApplyMicState(ButtonAction.APPLY_MIC);
                    }
                } else {
                    // A non-2xx response goes to handleNoRosesError with a tracking key and the
                    // room id; the listener is not called on this path.
                    ApiClient.handleNoRosesError(context, "click_apply_live_mic%page_live_love_room", context.getString(R.string.video_call_send_invite_no_roses), response, room.room_id);
                }
            }

            // A transport failure leaves the stored flag unchanged and does not call the listener.
            @Override
            public void onFailure(Call<MicRequests> call, Throwable throwable) {

            }
        });
    }

    /**
     * Sends a dialog-driven room request and closes hintDialog once the request settles. A null
     * dialog or a dialog without a context sends nothing.
     */
    public void submitDialogRequest(final CustomTextHintDialog hintDialog, String roomId, int requestType, Boolean isOn) {
        if (hintDialog == null || hintDialog.getContext() == null) {
            return;
        }
        ApiClient.getApi().postDialogRequest(roomId, requestType, isOn).enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                // The dialog's context is checked again because the response can arrive after its
                // screen has gone. An invalid context leaves the dialog as it is.
                if (hintDialog == null || !ActivityUtils.isValidContext(hintDialog.getContext())) {
                    return;
                }
                if (!response.isSuccessful()) {
                    ApiClient.handleErrorResponse(hintDialog.getContext(), response);
                }
                // The dialog is dismissed after both success and server error; an error is first
                // shown through handleErrorResponse.
                hintDialog.dismiss();
            }

            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                if (hintDialog != null) {
                    ApiClient.showFailure(hintDialog.getContext(), "请求失败", t);
                    hintDialog.dismiss();
                }
            }
        });
    }

    /**
     * Switches the mic of the member named by customMsg.account. The current member is sent as the
     * operator, and isOpen is passed through as the target state. Every outcome calls exactly one
     * of the callback's methods, and each failure also shows the retry prompt.
     */
    public void openMic(final Context context, final Room room, final CustomMsg customMsg,
                        final int isOpen, final RoomCallback<Room> callback) {
        // The offline check applies only when opening (isOpen 1). Closing the mic of an offline
        // member still goes to the server.
        if (isOpen == 1 && ExtRoomKt.isMemberOffLine(room, customMsg.account)) {
            callback.onCancel();
            ToastUtils.showTextRes(R.string.live_error_user_offline);
            return;
        }

        CurrentMember mCurrentMember = ExtCurrentMember.mine(context);
        String applicantId = customMsg.account;
        String roomId = room.room_id;

        ApiClient.getApi().switchMic(roomId, mCurrentMember.id, applicantId, isOpen).enqueue(new Callback<Room>() {
            @Override
            public void onResponse(Call<Room> call, Response<Room> response) {
                if (response.isSuccessful()) {
                    Room responseRoom = response.body();
                    if (responseRoom != null) {
                        // On success the updated room is written into customMsg and passed to
                        // callback.onSuccess.
                        customMsg.room = responseRoom;
                        callback.onSuccess(responseRoom);
                    } else {
                        // A 2xx response with an empty body calls onError without showing the
                        // retry prompt.
                        callback.onError();
                    }
                } else {
                    callback.onError();
                    ApiResult result = ApiClient.parseErrorResult(response);
                    // Prefers the server's error text and falls back to the message ApiClient
                    // gives for the HTTP status code.
                    String errorStr = !TextUtils2.isEmptyText(result.error) ? result.error : ApiClient.getErrorMessage(response.code());
                    showOpenMicFailedDialog(context, room, customMsg, isOpen, callback, errorStr, true);
                }
            }

            @Override
            public void onFailure(Call<Room> call, Throwable t) {
                callback.onError();
                showOpenMicFailedDialog(context, room, customMsg, isOpen, callback, t.getMessage(), true);
            }
        });
    }

    /**
     * Takes memberId off their seat. If the room has no living member with that id, nothing is
     * sent and the callback is not called.
     */
    public void leaveMic(final Context context, final Room room, final String memberId,
                         final RoomCallback<Room> callback) {
        if (ExtRoomKt.getLivingMemberById(room, memberId) == null) {
            return;
        }
        ApiClient.getApi().leaveMic(room.room_id, memberId).enqueue(new Callback<Room>() {
            @Override
            public void onResponse(Call<Room> call, Response<Room> response) {
                // A successful response passes the returned room to onSuccess. onError runs after
                // the dialog or toast for every failure path.
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    ApiResult result = ApiClient.parseErrorResult(response);
                    if (result != null) {
                        // this error code only shows the server message, without a retry dialog
                        if (result.code == 501000) {
                            ToastUtils.showText(result.error);
                        } else {
                            showLeaveMicFailedDialog(context, room, memberId, callback, result.error);
                        }
                    } else {
                        showLeaveMicFailedDialog(context, room, memberId, callback, ApiClient.getErrorMessage(response.code()));
                    }
                    callback.onError();
                }
            }

            @Override
            public void onFailure(Call<Room> call, Throwable t) {
                // On a transport failure onError runs before the prompt opens, the reverse of the
                // order used for error responses.
                callback.onError();
                showLeaveMicFailedDialog(context, room, memberId, callback, t.getMessage());
            }
        });
    }

    /**
     * Builds a local rose gift priced at 1 each, so the count is also the total rose cost. Only
     * name, price and count are set here.
     */
    public final Gift createRoseGift(int count) {
        Gift gift = new Gift();
        gift.name = "玫瑰花";
        gift.price = 1;
        gift.count = count;
        return gift;
    }

    /**
     * Only drops the references; any dialog already on screen is not dismissed and stays visible.
     */
    public void clearDialogs() {
        spendRosesDialog = null;
        confirmDialog = null;
        textDialog = null;
    }

    /**
     * Fetches the extended profile of account as seen from the current member in this room. An
     * empty account sends nothing. The callback runs only for a non-null 2xx body and is never
     * told about failures, which are shown to the user instead.
     */
    public void fetchExtendInfo(final Context context, final String account, String roomId, final ValueCallback2<ExtendInfo> callback, String roomMode) {
        Logger2.d("GravitaionPresenter", "getExtendInfo ,roomMode = " + roomMode);
        if (TextUtils2.isEmptyText(account)) {
            return;
        }

        CurrentMember mCurrentMember = ExtCurrentMember.mine(context);

        ApiClient.getApi().getExtendInfo(mCurrentMember.id, account, "Room", roomId, roomMode).enqueue(new Callback<ExtendInfo>() {
            @Override
            public void onResponse(Call<ExtendInfo> call, Response<ExtendInfo> response) {
                if (!ActivityUtils.isValidContext(context)) {
                    return;
                }
                if (response.isSuccessful()) {
                    ExtendInfo info = response.body();
                    if (info != null && callback != null) {
                        callback.onResult(info);
                    }
                } else {
                    ApiClient.showErrorResponse(context, response);
                }
            }

            @Override
            public void onFailure(Call<ExtendInfo> call, Throwable t) {
                if (!ActivityUtils.isValidContext(context)) {
                    return;
                }
                ApiClient.showFailure(context, "请求失败:", t);
            }
        });
    }

    /**
     * Builds the base extension map from the current member. account, nickname, sex and is_admin
     * are always present; avatar is added only when non-empty, and type is added as "vip" only for
     * VIP members.
     */
    public Map<String, Object> buildCurrentMemberMap(Context context) {
        CurrentMember mCurrentMember = ExtCurrentMember.mine(context);
        Map<String, Object> extMap = new HashMap<>();
        extMap.put("account", mCurrentMember.id);
        extMap.put("nickname", mCurrentMember.nickname);
        if (!TextUtils2.isEmptyText(mCurrentMember.getAvatar_url())) {
            extMap.put("avatar", mCurrentMember.getAvatar_url());
        }
        extMap.put("sex", mCurrentMember.sex);
        if (mCurrentMember.vip) {
            extMap.put("type", "vip");
        }
        extMap.put("is_admin", mCurrentMember.is_room_admin);
        return extMap;
    }

    /**
     * Uses the current member as the base map, with extendInfo layered on top; a null extendInfo
     * returns the base map alone.
     */
    public Map<String, Object> buildExtendMap(final Context context, ExtendInfo extendInfo) {
        return buildMessageExtension(context, null, extendInfo);
    }

    /**
     * Starts from the receiver's map, or from the current member's map when receiver is null, then
     * lets extendInfo override it. Most fields override only when they are non-empty, non-null or
     * positive, so extendInfo sex 0 keeps the base sex. is_admin is always overwritten.
     * consume_grade and is_fee_single_group are added at 0 as well.
     */
    public Map<String, Object> buildMessageExtension(Context context, V2Member receiver, ExtendInfo extendInfo) {
        Map<String, Object> extMap = (receiver == null) ? buildCurrentMemberMap(context) : buildMemberMap(receiver);
        if (extendInfo != null) {
            if (!TextUtils2.isEmptyText(extendInfo.account)) {
                extMap.put("account", extendInfo.account);
            }
            if (!TextUtils2.isEmptyText(extendInfo.nickname)) {
                extMap.put("nickname", extendInfo.nickname);
            }
            if (!TextUtils2.isEmptyText(extendInfo.avatar)) {
                extMap.put("avatar", extendInfo.avatar);
            }
            if (extendInfo.sex > 0) {
                extMap.put("sex", extendInfo.sex);
            }
            if (!TextUtils2.isEmptyText(extendInfo.type)) {
                extMap.put("type", extendInfo.type);
            }
            // is_admin is written on every call, replacing the base value even when extendInfo has
            // only its default.
            extMap.put("is_admin", extendInfo.is_admin);
            if (extendInfo.brand != null) {
                // brand is stored as a JSON string, unlike nameplate, noble and the other nested
                // fields, which go in as objects.
                extMap.put("brand", brandMapper.toJson(extendInfo.brand));
            }
            if (!TextUtils2.isEmptyText(extendInfo.role)) {
                extMap.put("role", extendInfo.role);
            }
            if (!TextUtils2.isEmptyText(extendInfo.family_small_team_sign)) {
                extMap.put("family_small_team_sign", extendInfo.family_small_team_sign);
            }
            if (!TextUtils2.isEmptyText(extendInfo.family_small_team_id)) {
                extMap.put("family_small_team_id", extendInfo.family_small_team_id);
            }
            if (extendInfo.peach != null) {
                extMap.put("peach", extendInfo.peach);
            }
            Logger2.d("GravitaionPresenter", "getMsgExtension ,attraction_rank_name = " + extendInfo.rank_name + "，rank = " + extendInfo.rank);
            if (extendInfo.rank > 0) {
                extMap.put("rank", extendInfo.rank);
            }
            if (extendInfo.consume_grade >= 0) {
                extMap.put("consume_grade", extendInfo.consume_grade);
            }
            // The birthday flag always comes from the current member, even when the map describes
            // a receiver, and it is added only when true.
            CurrentMember currentMember = ExtCurrentMember.mine(context);
            if (currentMember != null && currentMember.blind_date != null && currentMember.blind_date.is_happy_take()) {
                extMap.put("is_birthday", currentMember.blind_date.is_happy_take());
            }
            if (extendInfo.nameplate != null) {
                extMap.put("nameplate", extendInfo.nameplate);
            }
            if (extendInfo.noble != null) {
                extMap.put("noble", extendInfo.noble);
            }
            if (extendInfo.medal_list != null) {
                extMap.put("medal_list", extendInfo.medal_list);
            }
            if (extendInfo.nobel != null) {
                extMap.put("nobel", extendInfo.nobel);
            }
            if (extendInfo.extend_brand != null) {
                extMap.put("extend_brand", extendInfo.extend_brand);
            }
            if (extendInfo.extend_brand_v2 != null) {
                extMap.put("extend_brand_v2", extendInfo.extend_brand_v2);
            }
            if (extendInfo.gravity_level > 0) {
                extMap.put("gravity_level", extendInfo.gravity_level);
            }
            if (extendInfo.is_fee_single_group >= 0) {
                extMap.put("is_fee_single_group", extendInfo.is_fee_single_group);
            }
            if (extendInfo.strict_guest) {
                extMap.put("strict_guest", extendInfo.strict_guest);
            }
            if (extendInfo.gift_set_brand != null) {
                // The nested map has only the brand parts that are non-null, so a gift_set_brand
                // with all three parts null still adds an empty map.
                Map<String, Object> giftSetBrandMap = new HashMap<>();
                if (extendInfo.gift_set_brand.getBrand_heart() != null) {
                    giftSetBrandMap.put("brand_heart", extendInfo.gift_set_brand.getBrand_heart());
                }
                if (extendInfo.gift_set_brand.getBrand_love() != null) {
                    giftSetBrandMap.put("brand_love", extendInfo.gift_set_brand.getBrand_love());
                }
                if (extendInfo.gift_set_brand.getBrand_luxury() != null) {
                    giftSetBrandMap.put("brand_luxury", extendInfo.gift_set_brand.getBrand_luxury());
                }
                extMap.put("gift_set_brand", giftSetBrandMap);
            }
        }
        return extMap;
    }

    /**
     * Builds a map from another member. A null member gives an empty map. role comes only from the
     * first room_role entry, and only when that entry has a role.
     */
    public Map<String, Object> buildMemberMap(V2Member member) {
        Map<String, Object> extMap = new HashMap<>();
        if (member != null) {
            extMap.put("account", member.id);
            extMap.put("nickname", member.nickname);
            if (!TextUtils2.isEmptyText(member.getAvatar_url())) {
                extMap.put("avatar", member.getAvatar_url());
            }
            extMap.put("sex", member.sex);
            if (member.vip) {
                extMap.put("type", "vip");
            }
            if (member.brand != null) {
                extMap.put("brand", brandMapper.toJson(member.brand));
            }
            if (member.room_role != null && member.room_role.size() > 0
                    && member.room_role.get(0).role != null) {
                extMap.put("role", member.room_role.get(0).role.getValue());
            }
        }
        return extMap;
    }

    /**
     * Loads one page of a room's contribution ranking. rankingId 0 becomes 5 and page 0 becomes 1;
     * for example, (0, 0) requests ranking 5, page 1. The raw RoomCallback gets the list on
     * success.
     */
    public void fetchRoomContribution(final Context context, String roomId, int rankingId,
                                      int page, final RoomCallback callback) {
        ApiClient.getApi().getRoomContribution(roomId, rankingId == 0 ? 5 : rankingId, page == 0 ? 1 : page).enqueue(new Callback<List<RoomContribution>>() {
            @Override
            public void onResponse(Call<List<RoomContribution>> call, Response<List<RoomContribution>> response) {
                if (!ActivityUtils.isValidContext(context)) {
                    return;
                }
                List<RoomContribution> contributionList = response.body();
                // A non-2xx response, a null body and an empty list all call onError. A context
                // that is no longer valid calls neither onSuccess nor onError.
                if (!response.isSuccessful() || contributionList == null || contributionList.size() <= 0) {
                    if (callback != null) {
                        callback.onError();
                    }
                } else {
                    if (callback != null) {
                        callback.onSuccess(contributionList);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<RoomContribution>> call, Throwable t) {
                if (!ActivityUtils.isValidContext(context)) {
                    return;
                }
                if (callback != null) {
                    callback.onError();
                }
            }
        });
    }

    /**
     * Confirms the apprentice cover for id at level. When the request settles, the dialog
     * currently held in confirmDialog is dismissed.
     */
    public void confirmApprenticeCover(final Context context, String id, final int level) {
        ApiClient.getApi().confirmApprenticeCover(id, level).enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                // If clearDialogs has already run, the response is dropped silently, including any
                // server error, because confirmDialog is null.
                if (!ActivityUtils.isValidContext(context) || confirmDialog == null) {
                    return;
                }
                if (!response.isSuccessful()) {
                    ApiClient.handleErrorResponse(context, response);
                }
                confirmDialog.dismiss();
            }

            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                ApiClient.showFailure(context, "请求失败", t);
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
            }
        });
    }

    /**
     * Sends one rose (quantity 1) to member in the room. The callback gets onStart now, then
     * onFinish and, on success, onSuccess with the consume record. Gift effects are started before
     * the request and ended on every response that arrives with a valid context.
     */
    public final void sendSingleRose(final Context context, final Room room, final V2Member member,
                                     final Gift gift, final SceneType sceneType, final RequestCallback2 callback) {
        RequestCallback2 requestCallback = callback;
        if (requestCallback != null) {
            requestCallback.onStart();
        }
        // The effect start and the "/gift/" dot are both recorded before the request, whatever it
        // turns out to return.
        GiftEffectManager.getInstance().onSendStart(room, member);
        DotApiModel dotApiModel = new DotApiModel()
                .page(ExtRoomKt.getdotPage(room))
                .recom_id(room.recom_id);
        DotManager.getInstance().sendDot("/gift/", dotApiModel);
        ApiClient.getApi().sendGift(gift.gift_id, member.id,
                ConversationType.Audio.getValue(), room.room_id, 1, sceneType.value,
                0, 0L, room.recom_id)
                .enqueue(new Callback<GiftConsumeRecord>() {
                    @Override
                    public void onResponse(Call<GiftConsumeRecord> call, Response<GiftConsumeRecord> response) {
                        RequestCallback2 requestCallback = callback;
                        // When the context is no longer valid the response returns before
                        // onFinish, so the caller gets neither onFinish nor onSuccess.
                        if (!ActivityUtils.isValidContext(context)) {
                            return;
                        }
                        if (requestCallback != null) {
                            requestCallback.onFinish();
                        }
                        if (!response.isSuccessful()) {
                            // A non-2xx response is handled as a possible shortage of roses, with
                            // a tracking key and the room id.
                            ApiClient.handleBuyRosesError(context, "click_send_single_rose%page_live_love_room",
                                    context.getString(R.string.buy_roses_hint), response, room.room_id);
                        } else {
                            if (requestCallback != null) {
                                requestCallback.onSuccess(response.body());
                            }
                            // Every successful send writes "single_rose_effect_stop" as true.
                            PrefUtils.saveBooleanCommit(context, "single_rose_effect_stop", true);
                            SensorsTracker tracker = SensorsTracker.trackerInstance;
                            tracker.trackEvent("gift_sent_success",
                                    SensorsModel.Companion.build()
                                            .rose_consume_amount(gift.count * gift.price)
                                            .situation_type(PageTracker.getInstance().getSituationType())
                                            .room_ID(room.room_id)
                                            .target_ID(member.id)
                                            .gift_name(gift.name)
                                            .gift_price(gift.price)
                                            .gift_amount(gift.count)
                                            .gift_ID(gift.gift_id + "")
                                            .recom_id(room.recom_id)
                                            .target_user_state(AppUtils.getSeatState(context, member.id))
                                            .user_state(AppUtils.getSeatState(context, ExtCurrentMember.mine(context).id))
                                            .gift_sent_success_refer_event(ActionEventTracker.getReferEvent())
                                            .enter_type(ChatAvatarTracker.getEnterType())
                                            .gift_sent_is_onface(gift.face_res)
                            );
                        }
                        // The click is tracked on every response with the real success value, then
                        // the effect manager is told the send has ended.
                        trackRoseClick("玫瑰_直播室底部", response.isSuccessful(), member);
                        GiftEffectManager.getInstance().onSendEnd(context, gift);
                    }

                    @Override
                    public void onFailure(Call<GiftConsumeRecord> call, Throwable t) {
                        if (!ActivityUtils.isValidContext(context)) {
                            return;
                        }
                        // A transport failure ends the request for the caller, shows the "赠送失败"
                        // failure and tracks an unsuccessful click.
                        RequestCallback2 requestCallback = callback;
                        if (requestCallback != null) {
                            requestCallback.onFinish();
                        }
                        ApiClient.showFailure(context, "赠送失败", t);
                        trackRoseClick("玫瑰_直播室底部", false, member);
                    }

                    // Reports member.id, like the cancel path in sendRoseWithConfirm.
                    public final void trackRoseClick(String name, boolean isSuccess, V2Member member) {
                        SensorsTracker tracker = SensorsTracker.trackerInstance;
                        tracker.trackEvent("mutual_click_template",
                                SensorsModel.Companion.build()
                                        .mutual_click_type("点击")
                                        .mutual_object_type("member")
                                        .mutual_click_refer_page(tracker.getCurrentPage())
                                        .element_content(name)
                                        .mutual_click_is_success(isSuccess)
                                        .mutual_object_ID(member.id)
                                        .mutual_object_status(member.getOnlineState())
                        );
                    }
                });
    }

    /**
     * Builds a local custom bubble message, with the extension map from buildExtendMap, and
     * returns it. ChatMessageSender sends the message to room.chat_room_id, and the send result
     * goes to callback. A null extendInfo is sent as an empty string; a null customMsg becomes an
     * empty payload in the send call.
     */
    public ChatBubbleMessage<CustomMsg> sendCustomMessage(ExtendInfo extendInfo, final Context context, Room room, CustomMsg customMsg, boolean isRoomAdmin, DataCallback<Unit> callback) {
        CurrentMember currentMember = ExtCurrentMember.mine(context);
        ChatBubbleMessage<CustomMsg> mLocalChatRoomMessage = new ChatBubbleMessage<>();
        mLocalChatRoomMessage.setMessageType(ChatBubbleMessage.MessageType.CUSTOM);
        mLocalChatRoomMessage.setData(customMsg);
        mLocalChatRoomMessage.setContent(customMsg.toString());
        mLocalChatRoomMessage.setSenderId(currentMember.id);
        mLocalChatRoomMessage.setExtension(buildExtendMap(context, extendInfo));
        ChatMessageSender.sendChatRoomMessage(currentMember.id, 2, room.chat_room_id, 100,
                extendInfo != null ? extendInfo.toJson() : "",
                customMsg != null ? customMsg.toJson() : "", callback);
        return mLocalChatRoomMessage;
    }

    /**
     * Sends a rose, asking for confirmation first when the dialog decides to show. A null room,
     * member or gift, or an empty room_id or member id, returns with nothing sent and no callback.
     */
    public void sendRoseWithConfirm(final Context context, final Room room, final V2Member member,
                                    final Gift gift, final SceneType sceneType, final RequestCallback2 callback) {
        if (room == null || TextUtils2.isEmptyText(room.room_id) ||
                member == null || TextUtils2.isEmptyText(member.id) || gift == null) {
            return;
        }
        ExtCurrentMember.mine(context);
        // While a dialog is showing, no new one is built, so its buttons still act on the room,
        // member and gift captured by the call that created it.
        if ((spendRosesDialog == null || !spendRosesDialog.isShowing())) {
            spendRosesDialog = new CustomHintDialog(context, new CustomHintDialog.CustomHintDialogCallback() {
                @Override
                public void onNegativeBtnClick(CustomHintDialog customHintDialog) {
                    // Cancelling tracks an unsuccessful click for the member; no rose is sent.
                    if (member != null) {
                        SensorsTracker tracker = SensorsTracker.trackerInstance;
                        tracker.trackEvent("mutual_click_template",
                                SensorsModel.Companion.build()
                                        .mutual_click_type("点击")
                                        .mutual_object_type("member")
                                        .mutual_click_refer_page(tracker.getCurrentPage())
                                        .element_content("玫瑰_直播室底部")
                                        .mutual_click_is_success(false)
                                        .mutual_object_ID(member.id)
                                        .mutual_object_status(member.getOnlineState())
                        );
                    }
                }

                @Override
                public void onPositiveBtnClick(CustomHintDialog customHintDialog) {
                    // The "do not show again" checkbox is saved before the rose is sent, so the
                    // next call reads the new choice.
                    PrefUtils.saveBooleanCommit(context, "no_show_spend_gift_dialog",
                            spendRosesDialog.getCheckBox().isChecked());
                    sendSingleRose(context, room, member, gift, sceneType, callback);
                }
            });
        }
        // The prompt text is formatted with the gift's unit price, for example 1 for a rose built
        // by createRoseGift.
        String matcher = context.getString(R.string.spend_roses_hint_dialog_content, gift.price);
        // showSpendRosesDialog receives the same preference key that the confirm button writes.
        // When it returns false, the rose is sent at once without waiting for a click.
        if (!spendRosesDialog.showSpendRosesDialog(matcher, true, "no_show_spend_gift_dialog")) {
            sendSingleRose(context, room, member, gift, sceneType, callback);
        }
    }

    /**
     * Result callback used by fetchExtendInfo. It is called only with a non-null value and never
     * for errors.
     */
    public interface ValueCallback2<T> {
        void onResult(T result);
    }
}
