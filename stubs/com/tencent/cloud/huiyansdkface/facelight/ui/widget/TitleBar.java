// Stand-in for the Tencent face SDK's TitleBar (com.tencent.cloud.huiyansdkface.facelight.ui.widget),
// which no registry serves: the bar at the top of the SDK's pages (the app only shows or hides
// it).
package com.tencent.cloud.huiyansdkface.facelight.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TitleBar extends RelativeLayout {
    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
