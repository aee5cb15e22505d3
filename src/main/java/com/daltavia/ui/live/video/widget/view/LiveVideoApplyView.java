/*
 * Custom LinearLayout that acts as the apply-for-mic button of a live video room. It moves between
 * three states kept in CURRENT_STATE: ready to apply, applied with a 60-second countdown, and
 * connected with a hang-up action. setUp must run first, because it stores the room, installs the
 * click listener and picks the starting state from the room data. A click requests two permission
 * items and then checks invite eligibility. A successful check sends the apply request, and an
 * unsuccessful one opens real-name authentication. The price line under the button is rebuilt from
 * the member's sex, the experience-card count, the room's unvisible flag and the team's paid
 * configuration.
 */
package com.daltavia.ui.live.video.widget.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.obrovan.yueai.R;
import com.daltavia.model.config.ConfigurationModel;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.model.ext.ExtVideoRoomKt;
import com.daltavia.model.net.ApiResult;
import com.daltavia.ui.live.video.bean.VideoRoom;
import com.daltavia.ui.live.video.mvp.DialogPresenter;
import com.daltavia.ui.me.bean.CurrentMember;
import com.daltavia.ui.me.bean.SingleTeamInfo;

import app.analytics.Analytics;
import app.core.realname.RealNameAuthHelper;
import app.base.callback.RequestCallback2;
import app.common.base.permission.PermissionUtils;
import app.core.base.track.ActionTracker;
import app.core.base.sensors.SensorsTracker;
import app.module.framework.auth.type.AuthType;
import app.live.scene.ApplyMicScene;
import app.main.core.permission.PermissionItem;
import app.core.module.permission.PermissionManager;
import app.main.core.permission.items.media.secondary.SecondaryPermission;
import app.main.core.permission.items.media.primary.PrimaryPermission;
import app.live.privateblind.LiveVideoManager;
import app.util.PrefUtils;
import app.network.api.ApiClient;

import java.util.HashMap;
import java.util.List;

import me.daltavia.databinding.DaltaviaViewLiveVideoApplyBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveVideoApplyView extends LinearLayout {
    private Context context;
    private DaltaviaViewLiveVideoApplyBinding binding;
    /**
     * Set once an apply request succeeds, and cleared when the countdown expires or the view
     * enters the connected state; while it is set, setToApply and apiRequestApply return
     * immediately.
     */
    private boolean isRequest;
    /**
     * Guards the eligibility check so that repeated clicks send only one request at a time; it is
     * cleared in both the response and the failure callback.
     */
    private boolean isChecking;
    private CurrentMember currentMember;
    /**
     * Experience-card count, which stays -1 until setExperienceCount is called; only values above
     * zero switch the label and the price line to their free variants.
     */
    private int mCount = -1;
    /**
     * Seconds left on the applied countdown; reset to 60 when the countdown expires and on
     * hang-up.
     */
    private int time = 60;
    // 0: idle, 1: applied, 2: hung up
    private int CURRENT_STATE = 0;
    /**
     * Assigned only by setUp; the click handler and apiRequestApply dereference it, so setUp must
     * run before any click.
     */
    private VideoRoom videoRoom;
    private SingleTeamInfo singleTeamInfo;

    public LiveVideoApplyView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public LiveVideoApplyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Asks the server whether inviting is available. An unsuccessful HTTP response starts
     * real-name authentication. A successful one restores the apply look and then submits the mic
     * request with the same callback. A network failure only clears the guard.
     */
    final void apiGetInvitesAvaliable(final RequestCallback2 callBack) {
        if (isChecking) {
            return;
        }
        isChecking = true;
        ApiClient.getApi().getInvitesAvailable().enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                isChecking = false;
                if (!response.isSuccessful()) {
                    toRealNameAuth();
                } else {
                    setToApply();
                    apiRequestApply(callBack);
                }
            }

            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                isChecking = false;
            }
        });

    }

    /**
     * The audience audio mic permission takes precedence over the audio-video mic permission; with
     * no room, or with neither permission, the string resource is used.
     */
    private String getApplyText() {
        if (videoRoom != null && ExtVideoRoomKt.hasAudienceAudioMicPermission(videoRoom)) {
            return "视频连麦";
        } else if (videoRoom != null && ExtVideoRoomKt.hasAudioVideoMicPermission(videoRoom)) {
            return "视频相亲";
        }
        return getContext().getString(R.string.start_request_video_apply);
    }

    /**
     * Uses the same first test as getApplyText to choose the audio variant; every other case,
     * including a null room, gets the second text.
     */
    private String getFreeApplyText() {
        if (videoRoom != null && ExtVideoRoomKt.hasAudienceAudioMicPermission(videoRoom)) {
            return "免费连麦";
        }
        return "免费相亲";
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.daltavia_view_live_video_apply, this, true);
        // The signed-in member is read once at construction, and every later sex check in this
        // view uses this object.
        currentMember = ExtCurrentMember.mine(getContext());
    }

    /**
     * Countdown driver: each message 0 decrements time and reschedules itself one second later.
     * After setApplyed, the 61st tick takes time from 0 to -1, which resets the request flag and
     * the state to idle, restores the apply look and sets time back to 60.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    time--;

                    if (time < 0) {
                        isRequest = false;
                        CURRENT_STATE = 0;
                        binding.applyTime.setVisibility(GONE);
                        setToApply();
                        handler.removeMessages(0);
                        time = 60;
                    } else {
                        binding.applyTime.setText(time + "");
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }
                    break;
            }
        }
    };

    public void onDestroy() {
        // Drops pending countdown ticks so that the handler stops updating the binding once the
        // host is torn down.
        handler.removeCallbacksAndMessages(null);
    }

    public void refreshBottomDesc(SingleTeamInfo teamInfo) {
        this.singleTeamInfo = teamInfo;
        setBottomDesc();
    }

    /**
     * Applied look: disables the view, dims the label, timer, icon and price line to half alpha,
     * shows the remaining seconds and starts the countdown tick.
     */
    private void setApplyed() {
        setEnabled(false);
        binding.applyState.setText("已申请");
        if (currentMember.sex == 0) {
            binding.teamLivePriceText.setVisibility(VISIBLE);
        }
        binding.applyTime.setVisibility(VISIBLE);
        binding.applyTime.setText(time + "");
        binding.applyState.setAlpha(0.5F);
        binding.applyTime.setAlpha(0.5F);
        binding.imageIcon.setAlpha(0.5F);
        binding.teamLivePriceText.setAlpha(0.5F);
        binding.teamApplyLive.setBackgroundResource(R.drawable.live_video_apply_button_enable);
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * The price line is shown only for members whose sex is 0. On a room that is not unvisible and
     * with cards available, it shows the card count. Otherwise, if the configured video rose cost
     * is non-zero, it shows a rose cost, and in all other cases it is hidden. Visibility is left
     * unchanged in state 2 because setHungUp hides the line.
     */
    private void setBottomDesc() {
        if (singleTeamInfo == null) {
            return;
        }
        ConfigurationModel configurationModel = PrefUtils.getConfigurationModel(getContext());
        if (currentMember.sex == 0) {
            if (mCount > 0 && videoRoom != null && !videoRoom.unvisible) {
                if (CURRENT_STATE != 2) {
                    binding.teamLivePriceText.setVisibility(VISIBLE);
                }
                String experienceDesc = getContext().getString(R.string.live_video_spend_experience_card_desc, mCount);
                binding.teamLivePriceText.setText(experienceDesc);
            } else if (configurationModel != null && configurationModel.getVideoNeedRose() != 0) {
                if (CURRENT_STATE != 2) {
                    binding.teamLivePriceText.setVisibility(VISIBLE);
                }
                String cost;
                // Cost precedence: an unvisible room uses the private video price. Next, a team
                // with the paid privilege and a mic_rose_count of zero or more uses that count.
                // Otherwise the general video price applies, so a mic_rose_count of 0 yields a
                // cost of 0 whatever the general price is.
                if (videoRoom != null && videoRoom.unvisible) {
                    cost = configurationModel.getPrivateVideoRose() + "";
                } else if (singleTeamInfo != null && singleTeamInfo.hasPaidSingleGroupPrivilege() && singleTeamInfo.payfee_single_cfg != null && singleTeamInfo.payfee_single_cfg.mic_rose_count >= 0) {
                    cost = singleTeamInfo.payfee_single_cfg.mic_rose_count + "";
                } else {
                    cost = configurationModel.getVideoNeedRose() + "";
                }

                String costText = getContext().getString(R.string.live_video_spend_roses_desc_2, cost);
                binding.teamLivePriceText.setText(costText);
            } else {
                binding.teamLivePriceText.setVisibility(GONE);
            }
        } else {
            binding.teamLivePriceText.setVisibility(GONE);
        }
    }


    /**
     * Connected state: re-enables the view, clears the request flag, stops and resets the
     * countdown, and hides the price line.
     */
    private void setHungUp(final DialogPresenter mDialogPresenter) {
        setEnabled(true);
        isRequest = false;
        binding.applyState.setText("断开连线");
        binding.applyTime.setVisibility(GONE);
        binding.imageIcon.setAlpha(1F);
        binding.applyState.setAlpha(1F);
        binding.teamLivePriceText.setVisibility(GONE);
        binding.teamApplyLive.setBackgroundResource(R.drawable.live_video_apply_button_enable);
        handler.removeMessages(0);
        time = 60;
        // Replaces the apply listener that setUp installs just before calling this method, so a
        // tap now hangs up instead of applying.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                mDialogPresenter.hangUp(false, false);
            }
        });
    }

    /**
     * Restores the apply look unless a request is pending. The free label needs sex 0, a positive
     * card count and a room that is not unvisible.
     */
    private void setToApply() {
        if (isRequest) return;
        if (currentMember.sex == 0 && mCount > 0 && videoRoom != null && !videoRoom.unvisible) {
            binding.applyState.setText(getFreeApplyText());
        } else {
            binding.applyState.setText(getApplyText());
        }
        binding.applyState.setAlpha(1F);
        binding.applyTime.setAlpha(1F);
        binding.imageIcon.setAlpha(1F);
        binding.teamLivePriceText.setAlpha(1F);
        if (currentMember.sex == 0) {
            binding.teamLivePriceText.setVisibility(VISIBLE);
        }
        binding.teamApplyLive.setBackgroundResource(R.drawable.live_video_apply_button);
        setEnabled(true);
    }

    /**
     * Swaps the label to the free text only while it still shows the paid apply text, so the
     * applied and hang-up labels are kept. The view is disabled only while CURRENT_STATE is 1, the
     * applied state.
     */
    public void setExperienceCount(int mCount) {
        this.mCount = mCount;
        if (currentMember.sex == 0 && mCount > 0) {
            if (videoRoom != null && !videoRoom.unvisible && getApplyText().equals(binding.applyState.getText().toString())) {
                binding.applyState.setText(getFreeApplyText());
            }
        }
        if (CURRENT_STATE != 1) {
            setEnabled(true);
        } else {
            setEnabled(false);
        }

        setBottomDesc();
    }

    /**
     * Binds the view to a room and chooses the starting state in this order: an invite held by
     * this member means connected (2), otherwise being in the queue means applied (1), otherwise
     * idle (0).
     */
    public void setUp(boolean isSharePop, final DialogPresenter mDialogPresenter, final VideoRoom videoRoom, LiveVideoManager mLiveVideoManager, final RequestCallback2 callBack) {
        this.videoRoom = videoRoom;
        setBottomDesc();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // 申请连线逻辑：
                // 埋点点击申请连线按钮
                ActionTracker.PageTracker.track(ActionTracker.EventName.CLICK_APPLY_MIC.getValue());
                PermissionItem[] permissionItems = new PermissionItem[]{
                        PrimaryPermission.INSTANCE,
                        SecondaryPermission.INSTANCE
                };
                // Eligibility is checked only once both permission items are granted. The tracking
                // call after this statement runs on every click, whatever the outcome of the
                // permission request.
                PermissionManager.getInstance().requestPermissions(LiveVideoApplyView.this.getContext(), permissionItems, new PermissionUtils.DialogConfig() {
                    @Override
                    public boolean onGranted(List<String> permissions) {
                        // 1. 检测申请资质
                        apiGetInvitesAvaliable(callBack);
                        return super.onGranted(permissions);
                    }
                });
                SensorsTracker.trackerInstance.trackClick(ExtVideoRoomKt.getPageTitle(videoRoom), ExtVideoRoomKt.getdotPage(videoRoom),
                        videoRoom.room_id, videoRoom.expId, videoRoom.recom_id);
            }
        });
        if (isSharePop) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        if (ExtVideoRoomKt.inVideoInvide(videoRoom, currentMember.id) != null) {
            CURRENT_STATE = 2;
            setHungUp(mDialogPresenter);
        } else if (ExtVideoRoomKt.isInQueue(videoRoom, getContext())) {
            CURRENT_STATE = 1;
            setApplyed();
        } else {
            CURRENT_STATE = 0;
            setToApply();
        }
    }

    private void toRealNameAuth() {
        RealNameAuthHelper.start(context, AuthType.RP_BIO_ONLY);
    }

    /**
     * Submits the mic request for the signed-in member and disables the view while the call is in
     * flight. The callback receives onStart first and onComplete on either outcome, followed by
     * onSuccess with the returned room only on success. Success sets isRequest and starts the
     * applied countdown; an error response is reported through showApplyFailure.
     */
    public void apiRequestApply(RequestCallback2 callBack) {
        if (isRequest) {
            return;
        }
        setEnabled(false);
        if (callBack != null) {
            callBack.onStart();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("tag", LiveVideoApplyView.class.getSimpleName());
        map.put("room_id", videoRoom.room_id);
        Analytics.getTracker().trackEvent("/feature/live/action/apply_video_mic", map);
        //申请上麦按钮操作记录一个状态
        PrefUtils.saveMapEntry(context, "pref_key_save_apply_mic_scene", videoRoom.room_id, ApplyMicScene.APPLY_MIC_BUTTON_CLICK);
        ApiClient.getApi().applyVideoMic(videoRoom.room_id, ExtCurrentMember.mine(getContext()).id).enqueue(new Callback<VideoRoom>() {
            @Override
            public void onResponse(Call<VideoRoom> call, Response<VideoRoom> response) {
                // The view is re-enabled here first; on success, setApplyed disables it again.
                setEnabled(true);
                if (callBack != null) {
                    callBack.onComplete();
                }
                if (response.isSuccessful()) {

                    isRequest = true;
                    setApplyed();

                    if (callBack != null) {
                        callBack.onSuccess(response.body());
                    }
                } else {
                    ApiClient.showApplyFailure(getContext(), "click_apply_video%page_live_video_room", getContext().getString(R.string.video_call_send_invite_no_roses), response, videoRoom.room_id);
                }
            }

            @Override
            public void onFailure(Call<VideoRoom> call, Throwable t) {
                setEnabled(true);
                if (callBack != null) {
                    callBack.onComplete();
                }
                ApiClient.showErrorToast(getContext(), "请求失败", t);
            }
        });
    }
}
