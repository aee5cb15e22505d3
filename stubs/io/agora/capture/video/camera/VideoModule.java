// Stand-in for Agora's camera capture framework (io.agora.capture, shipped in Agora's samples, not on Maven Central): the channels that consumers connect to.
package io.agora.capture.video.camera;

import io.agora.capture.framework.modules.consumers.IVideoConsumer;

import java.util.HashMap;
import java.util.Map;

public class VideoModule {
    private static final VideoModule INSTANCE = new VideoModule();
    private final Map<IVideoConsumer, Integer> consumers = new HashMap<>();
    private final Map<Integer, Object> preprocessors = new HashMap<>();

    public static VideoModule instance() { return INSTANCE; }

    public synchronized void connectConsumer(IVideoConsumer consumer, int channelId, int type) {
        consumers.put(consumer, channelId);
    }

    public synchronized void disconnectConsumer(IVideoConsumer consumer, int channelId) {
        consumers.remove(consumer);
    }

    public synchronized void setPreprocessor(int channelId, Object preprocessor) {
        preprocessors.put(channelId, preprocessor);
    }

    public synchronized boolean isConnected(IVideoConsumer consumer) { return consumers.containsKey(consumer); }
}
