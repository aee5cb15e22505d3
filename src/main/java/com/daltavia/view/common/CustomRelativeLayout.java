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
     * Returning false ignores every request to scroll a rectangle into view, so children such as
     * focused inputs cannot make ancestors scroll.
     */
    @Override
    public boolean requestRectangleOnScreen(Rect rect, boolean immediate) {
        // 忽略滚动到指定区域的请求
        return false;
    }
}
