/*
 * LinearLayoutManager whose smooth scrolls use one reusable LinearSmoothScroller with a slower,
 * adjustable speed. smoothScrollToPosition retargets that scroller and starts it. The scroller
 * reads millisecondsPerInch from this manager and asks the manager for the scroll direction.
 */
package com.daltavia.ui.login.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScrollLinerLayoutManger extends LinearLayoutManager {

    public Context context;
    /**
     * Milliseconds per inch before dividing by screen density. Larger values make smooth scrolls
     * slower.
     */
    public float millisecondsPerInch = 27f;
    public LinearSmoothScroller smoothScroller;

    public ScrollLinerLayoutManger(Context context) {
        super(context);
        AppMethodBeat.i(289133);
        this.context = context;
        this.smoothScroller = new LinearSmoothScroller(context) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                AppMethodBeat.i(289131);
                // This divides by density, a scale factor such as 3.0, rather than by dpi. With 27
                // and density 3.0 each pixel takes 9 ms, so a 300 px move takes roughly 2.7 s.
                float speed = ScrollLinerLayoutManger.this.millisecondsPerInch / displayMetrics.density;
                AppMethodBeat.o(289131);
                return speed;
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                AppMethodBeat.i(289132);
                // Delegates to LinearLayoutManager so the direction follows the list's orientation
                // and layout order.
                PointF vector = ScrollLinerLayoutManger.this.computeScrollVectorForPosition(targetPosition);
                AppMethodBeat.o(289132);
                return vector;
            }
        };
        AppMethodBeat.o(289133);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        AppMethodBeat.i(289135);
        // The single scroller instance is reused, so each call replaces its previous target.
        this.smoothScroller.setTargetPosition(position);
        startSmoothScroll(this.smoothScroller);
        AppMethodBeat.o(289135);
    }
}
