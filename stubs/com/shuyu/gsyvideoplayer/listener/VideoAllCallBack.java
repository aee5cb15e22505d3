// Stands in for GSYVideoPlayer (CarGuo's com.shuyu:GSYVideoPlayer, served by no registry here): the player's state callbacks.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);
    void onPrepared(String url, Object... objects);
    void onClickStartIcon(String url, Object... objects);
    void onAutoComplete(String url, Object... objects);
    void onComplete(String url, Object... objects);
    void onPlayError(String url, Object... objects);
    void onEnterFullscreen(String url, Object... objects);
    void onQuitFullscreen(String url, Object... objects);
}
