package com.daltavia.view.common;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CustomRelativeLayout extends RelativeLayout {

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRelativeLayout(Context context) {
        super(context);
    }

    /**
     * Returning false ignores every request to scroll this layout's own rectangle into view. A
     * child's request walks up to the ancestors by itself and does not pass through here.
     */
    @Override
    public boolean requestRectangleOnScreen(Rect rect, boolean immediate) {
        // 忽略滚动到指定区域的请求
        return false;
    }
}
