package com.daltavia.ui.live.video.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrovan.core.liveroom.ui.closedview.LiveFixedRatioCardView;

/**
 * The video rooms' card of fixed proportions (the invite preview, the side room list): the live
 * module's card, whose height follows its width.
 */
public class FixedRatioCardView extends LiveFixedRatioCardView {

    public FixedRatioCardView(@NonNull Context context) {
        super(context);
    }

    public FixedRatioCardView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FixedRatioCardView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
