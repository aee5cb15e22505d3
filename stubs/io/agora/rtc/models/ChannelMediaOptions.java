// Stand-in for the Agora RTC SDK 3.x (io.agora.rtc, native only, not on Maven Central): what a channel subscribes and publishes.
package io.agora.rtc.models;

public class ChannelMediaOptions {
    public boolean autoSubscribeAudio = true;
    public boolean autoSubscribeVideo = true;
    public boolean publishLocalAudio = true;
    public boolean publishLocalVideo = true;
}
