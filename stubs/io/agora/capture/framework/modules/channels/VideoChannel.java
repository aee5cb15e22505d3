// Stand-in for Agora's camera capture framework (io.agora.capture, shipped in Agora's samples, not on Maven Central): a capture channel.
package io.agora.capture.framework.modules.channels;

public class VideoChannel {
    public static class ChannelContext {
        public Object eglContext;
    }
}
