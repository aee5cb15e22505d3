// Stand-in for the Agora RTC SDK 3.x (io.agora.rtc, native only, not on Maven Central): an image placed in a mixed stream.
package io.agora.rtc.video;

public class AgoraImage {
    public String url;
    public int x, y, width, height;
}
