// Stand-in for the Agora RTC SDK 3.x (io.agora.rtc, native only, not on Maven Central): a frame pushed from an external source.
package io.agora.rtc.video;

public class AgoraVideoFrame {
    public static final int FORMAT_NONE = -1;
    public static final int FORMAT_TEXTURE_2D = 10;
    public static final int FORMAT_TEXTURE_OES = 11;
    public static final int FORMAT_I420 = 1;
    public static final int FORMAT_BGRA = 2;
    public static final int FORMAT_NV21 = 3;
    public static final int FORMAT_RGBA = 4;

    public int format = FORMAT_NONE;
    public long timeStamp;
    public int stride, height, rotation;
    public byte[] buf;
    public int textureID;
    public float[] transform;
}
