// Stands in for GSYVideoPlayer (CarGuo's com.shuyu:GSYVideoPlayer, served by no registry here): the media player behind the video views.
package com.shuyu.gsyvideoplayer.video.base;

import java.io.File;
import java.util.Map;

public interface GSYVideoViewBridge {
    void prepare(String url, Map<String, String> header, boolean loop, float speed, boolean cache, File cachePath, String overrideExtension);
    void start();
    void pause();
    void stop();
    void seekTo(long time);
    boolean isPlaying();
    long getCurrentPosition();
    long getDuration();
    void releaseMediaPlayer();
    String getPlayTag();
    void setPlayTag(String playTag);
    int getPlayPosition();
    void setPlayPosition(int playPosition);
}
