/*
 * A text view that reports itself as focused at all times.
 */
package com.daltavia.view.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 跑马灯控件
 * 只需要将view获取到焦点就可以实现跑马灯功能
 */
public class MarqueeView extends AppCompatTextView {

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reporting focus at all times lets marquee ellipsizing keep scrolling the text even while
     * another view actually holds focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
