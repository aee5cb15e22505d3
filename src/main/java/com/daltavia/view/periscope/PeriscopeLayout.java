package com.daltavia.view.periscope;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layer of the super gift effects (view_super_gift*) that their floating hearts are added to.
 */
public class PeriscopeLayout extends RelativeLayout {

    public PeriscopeLayout(@NonNull Context context) {
        super(context);
    }

    public PeriscopeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PeriscopeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
