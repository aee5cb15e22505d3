/*
 * Shows a voice message as a row of three icons with duration labels, and plays it through a
 * MediaPlayerWrapper when tapped. A tap must pass live-room and microphone permission checks, then
 * playAudio registers this view as the prepared, completion and error listener and starts
 * playback. onPrepared reports the rounded-up duration to the AudioPlayerListener and starts a
 * looping fade animation over two of the icons, which runs while the end flag is false.
 * Completion, stop or error set end back to true, and the next animation end then shows all icons
 * again. A persisted "audio_playing" flag is read so a running playback is stopped first.
 */
package com.daltavia.ui.message.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.matrix.trace.core.AppMethodBeat;

import app.core.util.Logger2;
import app.util.PrefUtils;
import app.core.base.toast.ToastUtils;
import app.base.feature.live.group.floating.LiveGroupStatus;
import app.core.feature.live.common.permission.PermissionScene;
import app.core.feature.live.common.permission.PermissionType;
import app.live.pkrtc.ModuleStarter;
import app.main.ui.live.video.focus.AudioFocusHelper;
import app.core.module.message.chat.item.audio.AudioMessageHelper;
import app.core.feature.message.player.MediaPlayerWrapper;

/**
 * 音频试图（语音播放动画试图）
 */
@NBSInstrumented
public class AudioView extends LinearLayout implements MediaPlayerWrapper.PlayerCallback, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    private final String TAG = AudioView.class.getSimpleName();

    /**
     * Callback for the host: onDurationReady gets the rounded-up value from onPrepared, and
     * onPlaybackReset is sent by setViewDefault after completion or stop.
     */
    public interface AudioPlayerListener {
        void onDurationReady(int duration);
        void onPlaybackReset();
    }

    private AudioPlayerListener mListener;

    /**
     * Whole seconds, rounded up in onPrepared.
     */
    private int totalDuration;
    private String url;

    // 音频播放动画的第二个图标
    private ImageView icon_2st;
    // 音频播放动画的第一个图标
    private ImageView icon_1st;
    // 音频播放动画的第三个图标
    private ImageView icon;
    // 左音频播放动画时间
    private TextView leftDuration;
    // 右音频播放动画时间
    private TextView rightDuration;

    /**
     * Container whose gravity setType switches between left and right alignment.
     */
    private LinearLayout root;
    //音频播放动画的图标
    private ImageView[] imageViews;

    /**
     * Supplied by setMediaPlayer and must be set before the first tap, since playAudio calls it
     * without a null check.
     */
    private MediaPlayerWrapper mMediaPlayer;

    public AudioView(Context context) {
        super(context);
        AppMethodBeat.i(298371);
        init();
        AppMethodBeat.o(298371);
    }

    public AudioView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(298372);
        init();
        AppMethodBeat.o(298372);
    }

    public AudioView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(298373);
        init();
        AppMethodBeat.o(298373);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AudioView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        AppMethodBeat.i(298374);
        init();
        AppMethodBeat.o(298374);
    }

    /**
     * Controls the animation loop: each animation end checks it and, when true, shows all icons
     * instead of chaining the next step. It starts true, so no loop runs before onPrepared.
     */
    private boolean end = true; //动画结束

    /**
     * init view
     */
    private void init() {
        AppMethodBeat.i(298376);
        // Inflates into this view itself, so the ids below are found among the inflated children.
        inflate(getContext(), com.obrovan.yueai.R.layout.daltavia_view_text_voice, this);
        root = (LinearLayout) findViewById(com.obrovan.yueai.R.id.root);
        icon = findViewById(com.obrovan.yueai.R.id.icon);
        icon_1st = findViewById(com.obrovan.yueai.R.id.icon_1st);
        icon_2st = findViewById(com.obrovan.yueai.R.id.icon_2st);
        // 当前语音 时间
        leftDuration = findViewById(com.obrovan.yueai.R.id.left_audio_duration);
        rightDuration = findViewById(com.obrovan.yueai.R.id.right_audio_duration);
        // The checks run in order and any failing one returns before playback: during a live group
        // a toast explains why, while a blocked microphone scene or type returns silently.
        setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            AppMethodBeat.i(298377);
            if (LiveGroupStatus.ActivityLifecycleHelper.isLiving()) {
                ToastUtils.show(getContext().getString(com.obrovan.yueai.R.string.live_group_living_cannot_use_audio));
                AppMethodBeat.o(298377);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (ModuleStarter.isSceneBlocked(PermissionScene.USE_MIC, null, null)) {
              AppMethodBeat.o(298377);
              NBSActionInstrumentation.onClickEventExit();
              SensorsDataAutoTrackHelper.trackViewOnClick(v);
              return;
            }
            if (ModuleStarter.isTypeBlocked(PermissionType.USE_MIC, null)) {
              AppMethodBeat.o(298377);
              NBSActionInstrumentation.onClickEventExit();
              SensorsDataAutoTrackHelper.trackViewOnClick(v);
              return;
            }
            // Suspends the tracked audio-focus owner while the voice plays; setViewDefault calls
            // restore afterwards.
            if (AudioFocusHelper.LifecycleTracker.isActive()) {
              AudioFocusHelper.LifecycleTracker.setSuspended(true);
            }

            playAudio();
            AppMethodBeat.o(298377);
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        AppMethodBeat.o(298376);
    }

    /**
     * 外部点击播放语音
     */
    private void playAudio() {
        AppMethodBeat.i(298383);
        Logger2.d(TAG, "playAudio :: has playing = " + PrefUtils.getBooleanDefault(getContext(), "audio_playing", false));

        // A true flag means some playback is marked as running, so it is stopped on the player
        // before this one starts.
        if (PrefUtils.getBooleanDefault(getContext(), "audio_playing", false)) {
            mMediaPlayer.stopCurrentPlayback();
        }

        // Registered on every tap so the callbacks for this playback reach this view.
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnErrorListener(this);

        mMediaPlayer.startPlayback(this);
        AppMethodBeat.o(298383);
    }

    /**
     * view初始状态设置
     */
    private void setViewDefault() {
        AppMethodBeat.i(298387);
        // Clears the shared playing flag before the listener is told about the reset.
        PrefUtils.saveBooleanCommit(getContext(), "audio_playing", false);

        if (mListener != null)
            mListener.onPlaybackReset();

        // The animation step already running still finishes; its end then sees this flag and shows
        // all icons.
        end = true;
        AudioFocusHelper.LifecycleTracker.restore();
        AppMethodBeat.o(298387);
    }

    /**
     * 开始播放动画
     */
    private void startAnimation(final int currentIndex) {
        AppMethodBeat.i(298389);
        // Wraps indices above 1 back to 0, because imageViews holds two icons, so the chain runs
        // 0, 1, 2→0, 1 and so on.
        final int index = currentIndex > 1 ? 0 : currentIndex;
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.daltavia_audio_alpha_anim);

        imageViews[index].startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                AppMethodBeat.i(298369);
                imageViews[index].clearAnimation();
                if (end) {
                    icon.setVisibility(View.VISIBLE);
                    icon_1st.setVisibility(View.VISIBLE);
                    icon_2st.setVisibility(View.VISIBLE);
                } else {
                    // After the second icon, both are hidden again so the next cycle fades them in
                    // from empty; icon_1st is never hidden and stays as the base.
                    if (index == 1) {
                        icon_2st.setVisibility(INVISIBLE);
                        icon.setVisibility(INVISIBLE);
                    }
                    startAnimation(index + 1);
                }
                AppMethodBeat.o(298369);
            }

            @Override
            public void onAnimationStart(Animation animation) {
                AppMethodBeat.i(298370);
                // Each icon becomes visible as its fade begins, so the icons appear one after
                // another.
                imageViews[index].setVisibility(View.VISIBLE);
                AppMethodBeat.o(298370);
            }
        });
        AppMethodBeat.o(298389);
    }

    //播放完成
    @Override
    public void onCompletion(MediaPlayer mp) {
        AppMethodBeat.i(298378);
        Logger2.d(TAG, "onCompletion :: ");
        setViewDefault();
        AppMethodBeat.o(298378);
    }

    @Override
    public void onDetachedFromWindow() {
        AppMethodBeat.i(298379);
        super.onDetachedFromWindow();
        AppMethodBeat.o(298379);
    }

    //播放错误
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        AppMethodBeat.i(298380);
        ToastUtils.show("播放失败");
        PrefUtils.saveBooleanCommit(getContext(), "audio_playing", false);
        end = true;
        AppMethodBeat.o(298380);
        // Returning false tells a MediaPlayer the error was not handled, which under its contract
        // then calls the completion listener, where setViewDefault resets the rest.
        return false;
    }

    /**
     * Called when the player stops this playback; resets the view as a normal completion does.
     */
    public void onMediaStop() {
        AppMethodBeat.i(298381);
        Logger2.d(TAG, "onMediaStop :: ");
        setViewDefault();
        AppMethodBeat.o(298381);
    }

    /**
     * 播放就绪
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        AppMethodBeat.i(298382);
        //音频就绪
        Logger2.d(TAG, "onPrepared :: ");
        // Divides by 1000 and rounds up, so a reported 3200 becomes 4 while 3000 stays 3.
        totalDuration = (int) Math.ceil(mMediaPlayer.getDuration() / 1000.00);
        mListener.onDurationReady(totalDuration);
        //隐藏图标
        icon_2st.setVisibility(INVISIBLE);
        icon.setVisibility(INVISIBLE);
        imageViews = new ImageView[]{icon_2st, icon};
        // Must be cleared before starting, or the first animation end would stop the loop at once.
        end = false;
        startAnimation(0);
        AppMethodBeat.o(298382);
    }

    /**
     * 根据语音播放的时长设置显示文本
     */
    public void setAudioDuration(int duration) {
        AppMethodBeat.i(298384);
        // For example 5 gives 5 followed by a space and a double quote, while zero or a negative
        // value clears the text; both labels get it, but setType keeps only one visible.
        String audioDuration = duration > 0 ? (duration + " \"") : "";
        leftDuration.setText(audioDuration);
        rightDuration.setText(audioDuration);
        AppMethodBeat.o(298384);
    }

    public void setAudioPlayerListener(AudioPlayerListener listener) {
        mListener = listener;
    }

    public void setMediaPlayer(MediaPlayerWrapper player) {
        AppMethodBeat.i(298385);
        Logger2.d(TAG, "setMediaPlayer: " + player);
        mMediaPlayer = player;
        AppMethodBeat.o(298385);
    }

    /**
     * 设置语音样式 左右
     */
    public void setType(AudioMessageHelper.Position type) {
        AppMethodBeat.i(298386);
        // Left puts the icons on the left and shows the right-hand label, and any other position
        // mirrors this; both labels are cleared so no earlier duration stays shown.
        if (type == AudioMessageHelper.Position.Left) {
            icon.setImageResource(R.drawable.daltavia_icon_audio_left);
            icon_1st.setImageResource(R.drawable.daltavia_icon_audio_left_1st);
            icon_2st.setImageResource(R.drawable.daltavia_icon_audio_left_2st);
            root.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            leftDuration.setText("");
            leftDuration.setVisibility(GONE);
            rightDuration.setText("");
            rightDuration.setVisibility(VISIBLE);
        } else {
            icon.setImageResource(R.drawable.daltavia_icon_audio_right);
            icon_1st.setImageResource(R.drawable.daltavia_icon_audio_right_1st);
            icon_2st.setImageResource(R.drawable.daltavia_icon_audio_right_2st);
            root.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            rightDuration.setText("");
            rightDuration.setVisibility(GONE);
            leftDuration.setText("");
            leftDuration.setVisibility(VISIBLE);
        }
        AppMethodBeat.o(298386);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void setVisibility(int visibility) {
        AppMethodBeat.i(298388);
        // Any non-visible state clears both duration labels, so setAudioDuration must be called
        // again after the view is shown.
        if (visibility != View.VISIBLE) {
            leftDuration.setText("");
            rightDuration.setText("");
        }
        super.setVisibility(visibility);
        AppMethodBeat.o(298388);
    }
}
