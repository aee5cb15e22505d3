// Stands in for GSYVideoPlayer (CarGuo's com.shuyu:GSYVideoPlayer, served by no registry here): a media player manager that keeps the state of one played url (no decoding).
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import java.io.File;
import java.util.Map;

/**
 * Records the url, loop flag, tag, position and a playing flag instead of driving a decoder as the
 * library's manager does: prepare only stores the url, start counts as playing only when a url is
 * set, and the duration stays 0.
 */
public class GSYVideoBaseManager implements GSYVideoViewBridge {
    protected Context context;
    protected String url;
    protected boolean looping;
    protected boolean playing;
    protected long position;
    protected long duration;
    protected String playTag = "";
    protected int playPosition = -22;
    protected boolean needMute;
    protected final IPlayerManager playerManager = mute -> needMute = mute;

    public void setNeedMute(boolean needMute) { this.needMute = needMute; }
    public boolean isNeedMute() { return needMute; }
    public IPlayerManager getPlayer() { return playerManager; }

    public void setContext(Context context) { this.context = context == null ? null : context.getApplicationContext(); }
    public Context getContext() { return context; }
    public String getUrl() { return url; }

    @Override public void prepare(String url, Map<String, String> header, boolean loop, float speed, boolean cache, File cachePath, String overrideExtension) {
        this.url = url;
        this.looping = loop;
        this.position = 0;
        this.playing = false;
    }
    @Override public void start() { playing = url != null; }
    @Override public void pause() { playing = false; }
    @Override public void stop() { playing = false; position = 0; }
    @Override public void seekTo(long time) { position = Math.max(0, time); }
    /** The player state last reported to the manager (the library's CURRENT_STATE_* values). */
    protected int lastState;
    public int getLastState() { return lastState; }
    public void setLastState(int lastState) { this.lastState = lastState; }
    @Override public boolean isPlaying() { return playing; }
    @Override public long getCurrentPosition() { return position; }
    @Override public long getDuration() { return duration; }
    @Override public void releaseMediaPlayer() { url = null; playing = false; position = 0; }
    @Override public String getPlayTag() { return playTag; }
    @Override public void setPlayTag(String playTag) { this.playTag = playTag; }
    @Override public int getPlayPosition() { return playPosition; }
    @Override public void setPlayPosition(int playPosition) { this.playPosition = playPosition; }
}
