// Stand-in for the Agora RTC SDK 3.x (io.agora.rtc, native only, not on Maven Central): a custom video source.
package io.agora.rtc.mediaio;

public interface IVideoSource {
    boolean onInitialize(IVideoFrameConsumer consumer);
    boolean onStart();
    void onStop();
    void onDispose();
    int getBufferType();
    int getCaptureType();
    int getContentHint();
}
