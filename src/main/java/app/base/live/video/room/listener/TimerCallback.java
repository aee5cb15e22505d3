package app.base.live.video.room.listener;

/** Told each second by a video room countdown (VideoLiveCountDownView) how many seconds are left. */
public interface TimerCallback {
    void onTimeChanged(int time);
}
