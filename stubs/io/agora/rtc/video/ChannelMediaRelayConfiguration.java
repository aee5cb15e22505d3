// Stand-in for the Agora RTC SDK 3.x (io.agora.rtc, native only, not on Maven Central): the source and destinations of a media relay.
package io.agora.rtc.video;

import java.util.HashMap;
import java.util.Map;

public class ChannelMediaRelayConfiguration {
    private ChannelMediaInfo srcInfo;
    private final Map<String, ChannelMediaInfo> destInfos = new HashMap<>();

    public void setSrcChannelInfo(ChannelMediaInfo srcInfo) { this.srcInfo = srcInfo; }
    public ChannelMediaInfo getSrcChannelMediaInfo() { return srcInfo; }
    public void setDestChannelInfo(String channelName, ChannelMediaInfo destInfo) { destInfos.put(channelName, destInfo); }
    public void removeDestChannelInfo(String channelName) { destInfos.remove(channelName); }
    public Map<String, ChannelMediaInfo> getDestChannelMediaInfos() { return destInfos; }
}
