// Stand-in for the BytePlus live player's listener (com.ss.videoarch.liveplayer), which no registry serves:
// what the player reports while it pulls a stream.
package com.ss.videoarch.liveplayer;

import android.view.Surface;

import com.ss.videoarch.liveplayer.log.LiveError;

import java.nio.ByteBuffer;

import org.json.JSONObject;

public interface ILiveListener {
    void onStallStart();

    void onStallEnd();

    void onAbrSwitch(String from, int to);

    void onAudioRenderStall(int duration);

    void onCacheFileCompletion();

    void onCompletion();

    void onError(LiveError error);

    void onFirstFrame(boolean afterPrepared);

    void onHeadPoseUpdate(float angleX, float angleY, float angleZ, float offsetX, float offsetY, float offsetZ, float length);

    void onMonitorLog(JSONObject monitorLog, String key);

    void onPrepared();

    void onReportALog(int priority, String msg);

    void onResolutionDegrade(String message);

    void onSeiUpdate(String seiContent);

    void onBinarySeiUpdate(ByteBuffer byteBuffer);

    void onTextureRenderDrawFrame(Surface surface);

    void onVideoRenderStall(int duration);

    void onVideoSizeChanged(int width, int height);

    void onResponseSmoothSwitch(boolean success, int source);
}
