// Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk, native only, served by no registry): the view that shows the camera or a timeline.
package com.meicam.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class NvsLiveWindow extends SurfaceView {
    public static final int FILLMODE_PRESERVEASPECTCROP = 0;
    public static final int FILLMODE_STRETCH = 1;
    public static final int FILLMODE_PRESERVEASPECTFIT = 2;
    private int fillMode = FILLMODE_PRESERVEASPECTCROP;

    public NvsLiveWindow(Context context) {
        super(context);
    }

    public NvsLiveWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getFillMode() { return fillMode; }
    public void setFillMode(int fillMode) { this.fillMode = fillMode; }
}
