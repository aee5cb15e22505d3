// Stand-in for the Agora RTC SDK 3.x (io.agora.rtc, native only, not on Maven Central): where a custom video source hands its frames.
package io.agora.rtc.mediaio;

public interface IVideoFrameConsumer {
    void consumeByteBufferFrame(java.nio.ByteBuffer buffer, int format, int width, int height, int rotation, long timestamp);
    void consumeByteArrayFrame(byte[] data, int format, int width, int height, int rotation, long timestamp);
    void consumeTextureFrame(int textureId, int format, int width, int height, int rotation, long timestamp, float[] matrix);
}
