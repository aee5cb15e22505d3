// Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk, native only, served by no registry): a sound track; it keeps its clips in order.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsAudioTrack extends NvsTrack {
    private final List<NvsAudioClip> clips = new ArrayList<>();

    public NvsAudioClip appendClip(String filePath) {
        if (filePath == null) return null;
        NvsAudioClip clip = new NvsAudioClip(filePath, 0);
        clips.add(clip);
        return clip;
    }

    public NvsAudioClip addClip(String filePath, long inPoint, long trimIn, long trimOut) {
        if (filePath == null) return null;
        NvsAudioClip clip = new NvsAudioClip(filePath, inPoint);
        clips.add(clip);
        return clip;
    }

    public int getClipCount() { return clips.size(); }
}
