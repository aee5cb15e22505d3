// Stand-in for the BytePlus live player (com.ss.videoarch.liveplayer.VideoLiveManager), which no registry
// serves: the Builder keeps the pull configuration; the player built from it keeps its numbered options and
// its state. There is no native engine here, so nothing is decoded or rendered.
package com.ss.videoarch.liveplayer;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class VideoLiveManager {
    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        final Context context;
        ILiveListener listener;
        INetworkClient networkClient;
        ILiveSettingBundle settingsBundle;
        String projectKey;
        String resolution;
        String videoFormat;
        int playerType;
        int retryTimeout;
        long stallRetryInterval;
        long seiCheckTimeOut;
        boolean forceHttpDns;
        boolean forceTTNetHttpDns;
        boolean resolutionAutoDegrade;
        boolean switchMainAndBackUpUrl;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(ILiveListener listener) { this.listener = listener; return this; }
        public Builder setNetworkClient(INetworkClient client) { this.networkClient = client; return this; }
        public Builder setSettingsBundle(ILiveSettingBundle bundle) { this.settingsBundle = bundle; return this; }
        public Builder setProjectKey(String key) { this.projectKey = key; return this; }
        public Builder setResolution(String resolution) { this.resolution = resolution; return this; }
        public Builder setVideoFormat(String format) { this.videoFormat = format; return this; }
        public Builder setPlayerType(int type) { this.playerType = type; return this; }
        public Builder setRetryTimeout(int timeout) { this.retryTimeout = timeout; return this; }
        public Builder setStallRetryInterval(long interval) { this.stallRetryInterval = interval; return this; }
        public Builder setSeiCheckTimeOut(long timeout) { this.seiCheckTimeOut = timeout; return this; }
        public Builder setForceHttpDns(boolean force) { this.forceHttpDns = force; return this; }
        public Builder setForceTTNetHttpDns(boolean force) { this.forceTTNetHttpDns = force; return this; }
        public Builder setEnableResolutionAutoDegrade(boolean enable) { this.resolutionAutoDegrade = enable; return this; }
        public Builder setEnableSwitchMainAndBackUpURL(boolean enable) { this.switchMainAndBackUpUrl = enable; return this; }

        public VideoLiveManager build() {
            return new VideoLiveManager(this);
        }
    }

    private final Builder config;
    private final Map<Integer, Long> intOptions = new HashMap<>();
    private final Map<Integer, String> stringOptions = new HashMap<>();
    private int asyncInit;
    private boolean stopped;

    private VideoLiveManager(Builder config) {
        this.config = config;
    }

    public ILiveListener getListener() {
        return config.listener;
    }

    public void setIntOption(int key, int value) {
        intOptions.put(key, (long) value);
    }

    public long getIntOption(int key, long defaultValue) {
        Long value = intOptions.get(key);
        return value == null ? defaultValue : value;
    }

    public void setStringOption(int key, String value) {
        stringOptions.put(key, value);
    }

    public void setAsyncInit(int enable) {
        asyncInit = enable;
    }

    /**
     * Only sets a flag in this stub; the real player stops pulling and playing the stream.
     */
    public void stop() {
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }
}
