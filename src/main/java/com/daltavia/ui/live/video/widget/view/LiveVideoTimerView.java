/*
 * Shows the running call time and the cost or free-trial notices inside a live video room.
 * refreshView picks which layouts are visible depending on whether the caller passes isMale,
 * whether the current member is an invited guest, or neither, and starts the timer while the time
 * text still reads "00:00". startTimer records a start timestamp and posts timeRunnable, which
 * rewrites the time every second and reposts itself until stopTimer removes it and resets the text
 * to "00:00". The privatePayDesc text acts as shared state: setConsumeDesc, showExperienceCardTips
 * and setBottomConsumeDesc write it, hideCardTips and resetView clear it, and refreshView and
 * isShowingNewUserReception read it to choose visibility and whether to toast.
 */
package com.daltavia.ui.live.video.widget.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.model.config.ConfigurationModel;
import com.daltavia.model.config.V3Configuration;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.model.ext.ExtVideoRoomKt;
import com.daltavia.model.live.custom.CustomMsg;
import com.daltavia.model.live.custom.CustomMsgType;
import com.daltavia.ui.live.video.bean.VideoRoom;
import com.daltavia.ui.me.bean.CurrentMember;

import app.core.base.track.ActionTracker;
import app.core.base.toast.ToastUtils;
import app.media.file.DensityUtils;
import app.util.PageRouter;
import app.util.PrefUtils;

import java.util.Locale;

import me.daltavia.databinding.DaltaviaViewVideoTimerBinding;

@NBSInstrumented
public class LiveVideoTimerView extends RelativeLayout {

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the view, and timeRunnable runs on that thread.
     */
    private Handler handler = new Handler();
    private CurrentMember currentMember;
    private ConfigurationModel configuration;
    private V3Configuration v3Configuration;
    /**
     * Set only in startTimer; each tick derives the shown time from this timestamp rather than
     * counting ticks, so late posts do not make the display drift.
     */
    private long startCallTimeMills;
    public DaltaviaViewVideoTimerBinding binding;
    /***
     * 免费体验不消耗玫瑰卡Toast上报间隔时间
     */
    private long REPORT_DELAY_TIME = 5000;
    /***
     * 上一次上报时间戳
     */
    private long lastReportTime = 0;


    /**
     * Each tick turns the milliseconds since startCallTimeMills into whole seconds and shows them
     * as minutes and seconds, e.g. 125,400 ms gives 125 s, min 2, second 5, "02:05"; minutes are
     * not wrapped into hours, so 3,700 s shows "61:40".
     */
    private Runnable timeRunnable = new Runnable() {
        public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();

        @Override
        public void run() {
            if (runnableInspect != null) {
                runnableInspect.preRunMethod();
            }
            AppMethodBeat.i(286971);
            int val = (int) ((System.currentTimeMillis() - startCallTimeMills) / 1000);
            int second = val % 60;
            int min = val / 60;
            // A fixed locale keeps the zero-padded digit format the same whatever the device
            // locale is.
            binding.timeText.setText(String.format(Locale.CHINA, "%02d:%02d", min, second));
            // Reposting itself keeps the loop going; it ends only when startTimer or stopTimer
            // removes the pending callback.
            handler.postDelayed(this, 1000);
            AppMethodBeat.o(286971);
            if (runnableInspect != null) {
                runnableInspect.sufRunMethod();
            }
        }
    };

    public LiveVideoTimerView(Context context) {
        super(context);
        AppMethodBeat.i(286972);
        init(context);
        AppMethodBeat.o(286972);
    }

    public LiveVideoTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(286973);
        init(context);
        AppMethodBeat.o(286973);
    }

    public void setStyle(Boolean isMale) {

    }

    /**
     * Only the text is cleared; visibility is left as it is until refreshView or setConsumeDesc
     * sees the empty text and hides the view.
     */
    public void hideCardTips() {
        AppMethodBeat.i(286974);
        binding.privatePayDesc.setText("");
        AppMethodBeat.o(286974);
    }

    /**
     * 是否正在展示新用户接待文案
     */
    public boolean isShowingNewUserReception() {
        AppMethodBeat.i(286976);
        // The state lives in the text itself: this fixed substring is the same suffix that
        // showExperienceCardTips writes on its new-reception path, so a match means that text is
        // still showing.
        boolean isShowing = binding.privatePayDesc.getText().toString().contains("\u7ed3\u675f\u540e20\u73ab\u7470/\u5206\u949f");
        AppMethodBeat.o(286976);
        return isShowing;
    }

    private void init(Context context) {
        AppMethodBeat.i(286975);
        // Inflating with attachToRoot true adds the layout's children to this RelativeLayout, and
        // binding is non-null as soon as either constructor returns.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.daltavia_view_video_timer, this, true);
        // Member and both configurations are read only here, so every later method uses the values
        // taken when the view was built.
        currentMember = ExtCurrentMember.mine(context);
        configuration = PrefUtils.getConfigurationModel(getContext());
        v3Configuration = PrefUtils.getV3Configuration(getContext());
        AppMethodBeat.o(286975);
    }

    /**
     * A null room leaves the view untouched. Otherwise three cases: isMale true, the current
     * member being an invited guest, or a plain viewer; layoutBuy and textNotice are hidden first
     * so only the guest case can show the buy entry again.
     */
    public void refreshView(VideoRoom room, boolean isMale) {
        AppMethodBeat.i(286978);
        if (room == null) {
            AppMethodBeat.o(286978);
            return;
        }
        binding.layoutBuy.setVisibility(GONE);
        binding.textNotice.setVisibility(GONE);
        if (isMale) {
            binding.applyLiveLayout.setVisibility(GONE);
            binding.hangUpLayout.setVisibility(VISIBLE);
            // The pay text is shown only if some earlier call filled it; an empty text stays
            // hidden.
            if (binding.privatePayDesc.getText().toString().isEmpty()) {
                binding.privatePayDesc.setVisibility(GONE);
            } else {
                binding.privatePayDesc.setVisibility(VISIBLE);
            }
            binding.myRoseCounts.setVisibility(GONE);
            binding.bottomLayout.setVisibility(GONE);
            // Starting only while the text reads "00:00" (never ticked, or reset by stopTimer)
            // keeps later refreshes from restarting a running count; this case also needs a
            // non-null male.
            if ("00:00".equals(binding.timeText.getText()) && room.getMale() != null) {
                startTimer();
            }
        } else if (ExtVideoRoomKt.inVideoInvide(room, currentMember.id) != null) {
            binding.applyLiveLayout.setVisibility(GONE);
            binding.hangUpLayout.setVisibility(VISIBLE);
            if ("00:00".equals(binding.timeText.getText())) {
                startTimer();
            }
            //房间限制时展示购买入口
            if (currentMember.sex == 0 && room.unvisible) {
                if (binding.privatePayDesc.getText().toString().isEmpty()) {
                    binding.privatePayDesc.setVisibility(GONE);
                } else {
                    binding.privatePayDesc.setVisibility(VISIBLE);
                }
                if (binding.myRoseCounts.getText().toString().isEmpty()) {
                    binding.myRoseCounts.setVisibility(GONE);
                } else {
                    binding.myRoseCounts.setVisibility(VISIBLE);
                }
                binding.layoutBuy.setVisibility(VISIBLE);
                // The listener is replaced on every refresh, so a click always uses the room from
                // the latest call.
                binding.buyBtn.setOnClickListener(v -> {
                    openRoomWithRenewal(room, v);
                });
            }
        } else {
            // Viewer case: hides the call and cost views, shows the apply layout only for a live
            // room, and sets the spend hint.
            binding.hangUpLayout.setVisibility(GONE);
            binding.applyLiveLayout.setVisibility(room.beLive() ? VISIBLE : GONE);
            binding.privatePayDesc.setVisibility(GONE);
            binding.myRoseCounts.setVisibility(GONE);
            setBottomDesc(room);
        }
        AppMethodBeat.o(286978);
    }

    private void setCountTextsMargin(float i) {
    }

    public void resetView() {
        AppMethodBeat.i(286979);
        binding.privatePayDesc.setText("");
        AppMethodBeat.o(286979);
    }

    /**
     * Only the text changes; refreshView decides visibility on its next call.
     */
    public void setBottomConsumeDesc(String consumeRemind) {
        AppMethodBeat.i(286980);
        binding.privatePayDesc.setText(consumeRemind);
        AppMethodBeat.o(286980);
    }

    /**
     * "card" delegates to showExperienceCardTips; "mic_rose" clears the text for a male caller or,
     * otherwise, writes the audio or video rate from configuration, empty when that configuration
     * is missing; any other type leaves the text as it was.
     */
    public void setConsumeDesc(boolean isMale, VideoRoom videoRoom, String consumeType, CustomMsg msg) {
        AppMethodBeat.i(286982);
        if (videoRoom == null || binding == null) {
            AppMethodBeat.o(286982);
            return;
        }
        if ("card".equals(consumeType)) {
            //体验卡消耗
            showExperienceCardTips(videoRoom, isMale, msg);
        } else if ("mic_rose".equals(consumeType)) {
            //上麦花费玫瑰消耗
            if (isMale) {
                binding.textNotice.setText("");
                binding.privatePayDesc.setText("");
            } else {
                if (videoRoom.isAudioBlindDate()) {
                    // Audio rooms append a fixed unit suffix to the configured value, while video
                    // rooms show the configured text on its own.
                    binding.privatePayDesc.setText(v3Configuration != null ? v3Configuration.getPrivate_audio_room_rose_desc() + "\u73ab\u7470/\u5206\u949f" : "");
                } else {
                    binding.privatePayDesc.setText(configuration != null ? configuration.getPrivate_video_room_mic_desc() + "" : "");
                }
            }
        }
        // This step can only hide the text, never show it; showing is left to
        // showExperienceCardTips or to refreshView.
        if (binding.privatePayDesc.getText().toString().isEmpty()) {
            binding.privatePayDesc.setVisibility(GONE);
        }
        AppMethodBeat.o(286982);
    }

    /**
     * The hint shows only for a member with sex 0 when configuration exists and getVideoNeedRose
     * is non-zero, e.g. a value of 10 is formatted into the string resource as "10".
     */
    private void setBottomDesc(VideoRoom room) {
        AppMethodBeat.i(286981);
        if (currentMember.sex != 0 || configuration == null || configuration.getVideoNeedRose() == 0) {
            binding.applySpendDesc.setVisibility(GONE);
        } else {
            binding.applySpendDesc.setVisibility(VISIBLE);
            String desc = getContext().getString(R.string.live_video_spend_roses_desc, (configuration.getVideoNeedRose() + ""));
            binding.applySpendDesc.setText(desc);
        }
        AppMethodBeat.o(286981);
    }

    /**
     * 显示体验卡提示信息
     */
    public void showExperienceCardTips(VideoRoom room, boolean isMale, CustomMsg msg) {
        AppMethodBeat.i(286984);
        // Falls back to "3" for video and "5" for audio when v3Configuration is null; audio rooms
        // replace the video value.
        String duration = v3Configuration != null ? v3Configuration.getVideo_private_card_duration() : "3";
        if (room.isAudioBlindDate()) {
            duration = v3Configuration != null ? v3Configuration.getAudio_private_card_duration() : "5";
        }
        if (isMale) {
            binding.privatePayDesc.setVisibility(VISIBLE);
            String desc = "\u7537\u5609\u5bbe\u514d\u8d39\u76f8\u4eb2" + duration + "\u5206\u949f";
            binding.privatePayDesc.setText(desc);
        } else if (currentMember.id != null && currentMember.id.equals(room.getMaleId())) {
            if (msg != null && msg.msgType == CustomMsgType.EXPERIENCE_CONSUME_REMIND) {
                long currentTime = System.currentTimeMillis();
                // Throttles the toast to once per REPORT_DELAY_TIME (5000 ms): reminders at 0 s
                // and 3 s give one toast, and another at 6 s gives a second. The timestamp moves
                // even when the reception check suppresses the toast.
                if (currentTime - lastReportTime > REPORT_DELAY_TIME) {
                    lastReportTime = currentTime;
                    if (!isShowingNewUserReception()) {
                        ToastUtils.show("\u4f53\u9a8c\u5361\u8fde\u9ea6\u671f\u95f4,\u4e0d\u6d88\u8017\u73ab\u7470");
                    }
                }
            }
            binding.privatePayDesc.setVisibility(VISIBLE);
            //如果是新用户接待（被接待）,按照新用户接待文案展示
            if (msg != null && msg.isNewReception) {
                String desc = "\u514d\u8d39\u4f53\u9a8c" + duration + "\u5206\u949f\uff0c\u7ed3\u675f\u540e20\u73ab\u7470/\u5206\u949f";
                binding.privatePayDesc.setText(desc);
            } else if (!isShowingNewUserReception()) {
                String desc = "\u4f53\u9a8c\u5361\u514d\u8d39\u76f8\u4eb2" + duration + "\u5206\u949f";
                binding.privatePayDesc.setText(desc);
            }
        }
        AppMethodBeat.o(286984);
    }

    /**
     * Resets the start time and removes any pending tick before posting, so only one loop runs;
     * the first update comes after one second, and the text keeps its old value until then.
     */
    public void startTimer() {
        AppMethodBeat.i(286985);
        binding.hangUpLayout.setVisibility(VISIBLE);
        startCallTimeMills = System.currentTimeMillis();
        handler.removeCallbacks(timeRunnable);
        handler.postDelayed(timeRunnable, 1000);
        AppMethodBeat.o(286985);
    }

    /**
     * Resetting the text to "00:00" is what lets refreshView start the timer again later.
     */
    public void stopTimer() {
        AppMethodBeat.i(286986);
        handler.removeCallbacks(timeRunnable);
        binding.hangUpLayout.setVisibility(GONE);
        binding.timeText.setText("00:00");
        AppMethodBeat.o(286986);
    }

    /**
     * Converts the dp value to pixels and applies it only when the view sits in a LinearLayout;
     * other params and a null params are left unchanged.
     */
    private void setLeftMargin(TextView textView, Float i) {
        AppMethodBeat.i(286983);
        ViewGroup.LayoutParams params = textView.getLayoutParams();
        if (params == null) {
            AppMethodBeat.o(286983);
            return;
        }
        if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) textView.getLayoutParams();
            if (params1 != null) {
                params1.leftMargin = DensityUtils.dpToPx(i);
                textView.setLayoutParams(params1);
            }
        }
        AppMethodBeat.o(286983);
    }

    @SensorsDataInstrumented
    private void openRoomWithRenewal(VideoRoom room, View v) {
        AppMethodBeat.i(286977);
        ActionTracker.Companion.track(ActionTracker.EventName.RENEWAL.getValue());
        boolean isDiscountCard = V3Configuration.UnvisibleBanner.Companion.isDiscountCard4Male(getContext(), room);
        PageRouter.buyRoseWithDiscount(getContext(), "page_live_video_room", room.room_id, isDiscountCard);
        AppMethodBeat.o(286977);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
