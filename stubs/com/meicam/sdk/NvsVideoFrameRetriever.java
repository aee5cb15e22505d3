// Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk, native only, served by no registry): reads frames of a video file; no decoder here, so no frame is returned.
package com.meicam.sdk;

import android.graphics.Bitmap;

public class NvsVideoFrameRetriever {
    public Bitmap getFrameAtTimeWithCustomVideoFrameHeight(long time, int videoFrameHeight) {
        return null;
    }

    public void release() {}
}
