// Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk, native only, served by no registry): a video or picture clip.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsVideoClip extends NvsClip {
    private final List<NvsFx> fxs = new ArrayList<>();
    private int imageMotionMode;
    private int sourceBackgroundMode;
    private boolean imageMotionAnimationEnabled = true;

    NvsVideoClip(String filePath, long inPoint) {
        super(filePath, inPoint);
    }

    /**
     * The name is ignored here, so the returned effect is a plain parameter store tied to no
     * built-in effect. In the SDK, the name selects which effect is applied.
     */
    public NvsFx appendBuiltinFx(String name) {
        NvsFx fx = new NvsFx();
        fxs.add(fx);
        return fx;
    }

    public int getFxCount() { return fxs.size(); }
    public int getImageMotionMode() { return imageMotionMode; }
    public void setImageMotionMode(int mode) { imageMotionMode = mode; }
    public int getSourceBackgroundMode() { return sourceBackgroundMode; }
    public void setSourceBackgroundMode(int mode) { sourceBackgroundMode = mode; }
    public boolean getImageMotionAnimationEnabled() { return imageMotionAnimationEnabled; }
    public void setImageMotionAnimationEnabled(boolean enabled) { imageMotionAnimationEnabled = enabled; }
}
