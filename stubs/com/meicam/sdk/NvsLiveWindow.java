// Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk, native only, served by no registry): the view that shows the camera or a timeline.
package com.meicam.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NvsLiveWindow extends View {
    public NvsLiveWindow(Context context) {
        super(context);
    }

    public NvsLiveWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
