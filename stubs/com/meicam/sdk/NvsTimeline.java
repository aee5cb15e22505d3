// Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk, native only, served by no registry): a timeline of tracks.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsTimeline {
    private final List<NvsVideoTrack> videoTracks = new ArrayList<>();
    private final List<NvsAudioTrack> audioTracks = new ArrayList<>();
    private final NvsVideoResolution videoRes;

    NvsTimeline(NvsVideoResolution videoRes) {
        this.videoRes = videoRes;
    }

    public NvsVideoResolution getVideoRes() { return videoRes; }
    /**
     * This stub always reports 0, however many clips the tracks hold. In the SDK, a timeline's
     * duration follows the clips on its tracks.
     */
    public long getDuration() { return 0; }

    public NvsVideoTrack appendVideoTrack() {
        NvsVideoTrack t = new NvsVideoTrack();
        videoTracks.add(t);
        return t;
    }

    public NvsAudioTrack appendAudioTrack() {
        NvsAudioTrack t = new NvsAudioTrack();
        audioTracks.add(t);
        return t;
    }

    public int videoTrackCount() { return videoTracks.size(); }
    public int audioTrackCount() { return audioTracks.size(); }

    public NvsVideoTrack getVideoTrackByIndex(int index) {
        return index >= 0 && index < videoTracks.size() ? videoTracks.get(index) : null;
    }

    public NvsAudioTrack getAudioTrackByIndex(int index) {
        return index >= 0 && index < audioTracks.size() ? audioTracks.get(index) : null;
    }
}
