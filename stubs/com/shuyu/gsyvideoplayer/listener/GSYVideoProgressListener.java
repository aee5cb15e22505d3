// Stands in for GSYVideoPlayer (CarGuo's com.shuyu:GSYVideoPlayer, served by no registry here): playback progress reports.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
