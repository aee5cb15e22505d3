/*
 * GridView that does not scroll by itself and reports taps on empty space. It swallows move events
 * and measures tall enough to lay out every row. When a listener is set, a finger-up that lands
 * outside every cell becomes an OnTouchBlankListener callback.
 */
package com.daltavia.ui.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class MyGridView extends GridView {

    private OnTouchBlankListener onTouchBlankListener;

    public MyGridView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public MyGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MyGridView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        AppMethodBeat.i(289068);
        // Move events are consumed here and never reach the children or onTouchEvent, so neither
        // the grid nor its cells see drags. Down and up events still pass through.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            AppMethodBeat.o(289068);
            return true;
        }
        boolean dispatchTouchEvent = super.dispatchTouchEvent(motionEvent);
        AppMethodBeat.o(289068);
        return dispatchTouchEvent;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(289069);
        // Integer.MIN_VALUE is the MeasureSpec.AT_MOST mode, and 536870911 is Integer.MAX_VALUE >>
        // 2, a bound large enough for any content. The grid therefore measures its full content
        // height and leaves scrolling to a parent.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
        AppMethodBeat.o(289069);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        AppMethodBeat.i(289070);
        // The blank-tap path needs all three conditions: a listener, a point where pointToPosition
        // returns -1 (no cell), and action 1, which is ACTION_UP. Anything else gets GridView's
        // normal handling.
        if (this.onTouchBlankListener == null || pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY()) != -1
                || motionEvent.getAction() != 1) {
            boolean onTouchEvent = super.onTouchEvent(motionEvent);
            AppMethodBeat.o(289070);
            return onTouchEvent;
        }
        this.onTouchBlankListener.onTouchBlank();
        AppMethodBeat.o(289070);
        return true;
    }

    /**
     * Passing null removes the listener and restores the default touch handling for blank areas.
     */
    public void setOnTouchBlankListener(OnTouchBlankListener onTouchBlankListener) {
        this.onTouchBlankListener = onTouchBlankListener;
    }

    public interface OnTouchBlankListener {

        void onTouchBlank();
    }
}
