/*
 * A countdown strip for a video live room, inflated from a data-binding layout and hidden when
 * created. timerRunnable lowers the remaining seconds once per second on the Handler, writes them
 * as "Ns" to timerText, reports them to the TimerCallback and hides the view at zero. startTimer
 * stores the starting seconds and the callback and shows the first value. Once
 * setAddTimeUsingRoses has stored a room id, the rose button consumes roses for that room and
 * hides the view on success. stopTimer removes pending ticks and releases the handler.
 */
package com.daltavia.ui.live.video.widget.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.obrovan.yueai.R;
import com.daltavia.interfaces.NoDoubleClickListener;
import com.daltavia.ui.live.video.bean.VideoInvite;
import com.daltavia.ui.live.video.bean.VideoRoom;

import app.media.file.TextUtils2;
import app.base.callback.RequestCallback2;
import app.base.live.video.room.listener.TimerCallback;
import app.live.privateblind.VideoLiveRequestModule;

import me.daltavia.databinding.DaltaviaViewVideoLiveCountDownBinding;

/**
 * 视频直播的倒计时控件
 */


public class VideoLiveCountDownView extends LinearLayout {
    private Handler handler;
    /**
     * Seconds left; 60 until startTimer replaces it.
     */
    private int time = 60;
    private DaltaviaViewVideoLiveCountDownBinding binding;
    /**
     * Receives the remaining seconds on every tick and may be null.
     */
    private TimerCallback callBack;
    private String room_id;

    /**
     * Built in each constructor before init; it reposts itself, so a single post keeps the
     * countdown running.
     */
    private Runnable timerRunnable;

    public VideoLiveCountDownView(Context context) {
        super(context);

        handler = new Handler();
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                // Example: starting from 3, the ticks show 2s, 1s and 0s; at 0 it stops and hides
                // instead of reposting, so there are three ticks in all.
                time--;
                binding.timerText.setText(time + "s");
                if (callBack != null) callBack.onTimeChanged(time);
                if (time <= 0) {
                    stopTimerWithVisibility(View.GONE);
                } else {
                    // Queues the next tick one second later; stopTimer removes this pending post.
                    handler.postDelayed(this, 1000);
                }
            }
        };

        init();
    }

    public VideoLiveCountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        handler = new Handler();
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                time--;
                binding.timerText.setText(time + "s");
                if (callBack != null) callBack.onTimeChanged(time);
                if (time <= 0) {
                    stopTimerWithVisibility(View.GONE);
                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        };
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.daltavia_view_video_live_count_down, this, true);
        setVisibility(GONE);
        // With 1000 ms, a second tap inside that window is ignored, so roses are not consumed
        // twice by a double tap.
        binding.useRoses.setOnClickListener(new NoDoubleClickListener(1000L) {
            @Override
            public void onNoDoubleClick(View v) {
                // Without a room id from setAddTimeUsingRoses, the tap does nothing.
                if (TextUtils2.isEmptyText(room_id)) return;
                VideoLiveRequestModule videoLiveRequestModule = new VideoLiveRequestModule(getContext());
                // Passes the room id with the default pay fee; only onSuccess acts, and it hides
                // the strip.
                videoLiveRequestModule.consumeRoseVideo(false,
                        room_id,1,false, VideoInvite.PayFee.DEFAULT,
                        new RequestCallback2<VideoRoom>() {
                            @Override
                            public void onSuccess(VideoRoom videoRoom) {
                                stopTimerWithVisibility(GONE);
                            }

                            @Override
                            public void onError(String msg) {

                            }

                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onFinish() {

                            }
                        });
            }
        });
    }

    /**
     * Stores the room id that the rose button's handler needs, and hides that button.
     */
    public void setAddTimeUsingRoses(String room_id, int cost) {
        this.room_id = room_id;

        binding.useRoses.setVisibility(GONE);
    }

    public void startTimer(int time, TimerCallback back) {
        this.time = time;
        this.callBack = back;
        // Shows the starting value right away; for example, 60 becomes "60s".
        binding.timerText.setText(time + "s");

        // 只更新文本，不启动计时，控件保持隐藏
        setVisibility(GONE);
    }

    /**
     * Setting handler to null after removing the callbacks makes any later call a no-op.
     */
    public void stopTimer() {
        if (handler != null) {
            handler.removeCallbacks(timerRunnable);
            handler = null;
        }
    }

    /**
     * Called with GONE both by the tick at zero and by a successful rose payment.
     */
    public void stopTimerWithVisibility(int visibility) {
        stopTimer();
        setVisibility(visibility);
    }

}
