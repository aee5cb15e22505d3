/*
 * Caps how far the app bar can be offset upward. On every layout pass, onLayoutChild calls
 * updateMaxOffset before the superclass lays the bar out. updateMaxOffset stores the app bar's
 * total scroll range minus the parent's measured height, raised to 0 if negative.
 * setTopAndBottomOffset then reads that stored value and replaces any offset whose size reaches
 * it. The other overrides pass straight to the superclass between paired AppMethodBeat.i and
 * AppMethodBeat.o calls that share one number.
 */
package com.daltavia.ui.member_detail.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AppBarBehavior extends AppBarLayout.Behavior {
    /**
     * Largest upward offset allowed, in pixels. 0 means no cap, and it stays 0 until the first
     * layout pass computes it.
     */
    public int maxOffset = 0;

    public AppBarBehavior() {
    }

    public AppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Example: a scroll range of 800 and a parent height of 600 give a cap of 200. A scroll range
     * of 500 with the same parent gives -100, which is raised to 0 and turns the cap off.
     */
    public final void updateMaxOffset(CoordinatorLayout parent, AppBarLayout child) {
        AppMethodBeat.i(292264);
        int parentHeight = parent.getMeasuredHeight();
        maxOffset = child.getTotalScrollRange() - parentHeight;
        if (maxOffset < 0) {
            maxOffset = 0;
        }
        AppMethodBeat.o(292264);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull MotionEvent ev) {
        AppMethodBeat.i(292265);
        boolean signal = super.onInterceptTouchEvent(parent, child, ev);
        AppMethodBeat.o(292265);
        return signal;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        AppMethodBeat.i(292267);
        // Recomputed on each layout so the cap follows the current heights of the parent and the
        // app bar.
        updateMaxOffset(parent, abl);
        boolean signal = super.onLayoutChild(parent, abl, layoutDirection);
        AppMethodBeat.o(292267);
        return signal;
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, AppBarLayout abl, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        AppMethodBeat.i(292269);
        boolean signal = super.onMeasureChild(parent, abl, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
        AppMethodBeat.o(292269);
        return signal;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        AppMethodBeat.i(292271);
        boolean signal = super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
        AppMethodBeat.o(292271);
        return signal;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        AppMethodBeat.i(292273);
        boolean signal = super.onTouchEvent(parent, child, ev);
        AppMethodBeat.o(292273);
        return signal;
    }

    @Override
    public boolean setTopAndBottomOffset(int offset) {
        AppMethodBeat.i(292274);
        int i = maxOffset;
        // Clamp the offset to the computed maximum
        if (i > 0 && i <= Math.abs(offset)) {
            // With a cap of 200, an offset of -250 becomes -200 and -150 passes unchanged. An
            // offset of +250 would also become -200, since only its size is compared.
            offset = -i;
        }
        boolean signal = super.setTopAndBottomOffset(offset);
        AppMethodBeat.o(292274);
        return signal;
    }
}
