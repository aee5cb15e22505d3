package com.daltavia.ui.live.video.widget.presenterView;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Turns ViewPager's horizontal slide into a vertical one; use it together with VerticalViewPager.
 */
public class VerticalPageTransformer implements ViewPager.PageTransformer{

    @Override
    public void transformPage(View view, float position) {
        AppMethodBeat.i(286094);
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
        } else if (position <= 1) { // [-1,1]
            // Cancel the default horizontal slide and move the page vertically instead
            view.setTranslationX(view.getWidth() * -position);
            view.setTranslationY(view.getHeight() * position);
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
        }
        AppMethodBeat.o(286094);
    }
}
