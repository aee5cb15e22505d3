// Stand-in for the Agora RTC SDK 3.x (io.agora.rtc, native only, not on Maven Central): the layout of a mixed CDN stream.
package io.agora.rtc.live;

import io.agora.rtc.video.AgoraImage;

import java.util.ArrayList;
import java.util.List;

/**
 * setAdvancedFeatures ignores its arguments here, where the Agora SDK records each feature for the
 * transcoding request.
 */
public class LiveTranscoding {
    public static class TranscodingUser {
        public int uid, x, y, width, height, zOrder, audioChannel;
        public float alpha = 1.0f;
    }

    public int width = 360, height = 640, videoBitrate = 400, videoFramerate = 15, videoGop = 30;
    public boolean lowLatency;
    public AgoraImage watermark;
    public AgoraImage backgroundImage;
    private int backgroundColor;
    private final List<TranscodingUser> users = new ArrayList<>();

    public void setBackgroundColor(int color) { backgroundColor = color; }
    public int getBackgroundColor() { return backgroundColor; }

    public int addUser(TranscodingUser user) {
        if (user == null) return -1;
        users.add(user);
        return 0;
    }

    public List<TranscodingUser> getUsers() { return users; }
    public int getUserCount() { return users.size(); }
    public void setAdvancedFeatures(String featureName, Boolean opened) {}
}
