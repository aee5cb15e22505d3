// Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk, native only, served by no registry): a video track; it keeps its clips in order.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsVideoTrack extends NvsTrack {
    private final List<NvsVideoClip> clips = new ArrayList<>();

    public NvsVideoClip appendClip(String filePath) {
        if (filePath == null) return null;
        NvsVideoClip clip = new NvsVideoClip(filePath, 0);
        clips.add(clip);
        return clip;
    }

    public int getClipCount() { return clips.size(); }

    public NvsVideoClip getClipByIndex(int index) {
        return index >= 0 && index < clips.size() ? clips.get(index) : null;
    }

    public Object setBuiltinTransition(int srcClipIndex, String transitionName) {
        return null;
    }
}
