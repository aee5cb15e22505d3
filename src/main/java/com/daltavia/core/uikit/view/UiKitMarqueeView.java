package com.daltavia.core.uikit.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class UiKitMarqueeView extends androidx.appcompat.widget.AppCompatTextView {
    public UiKitMarqueeView(Context context) {
        super(context);
    }

    public UiKitMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UiKitMarqueeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Always reporting focus lets marquee text keep scrolling even when another view actually has
     * focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }

}
