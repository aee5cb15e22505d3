// Stand-in for the Agora RTC SDK 3.x (io.agora.rtc, native only, not on Maven Central): where one user's video is drawn.
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {
    public View view;
    public int renderMode;
    public String channelId;
    public int uid;
    public int mirrorMode;

    public VideoCanvas(View view) {
        this(view, 1, 0);
    }

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }

    public VideoCanvas(View view, int renderMode, String channelId, int uid) {
        this(view, renderMode, uid);
        this.channelId = channelId;
    }
}
