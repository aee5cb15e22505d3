/*
 * Turns ViewPager's horizontal paging into vertical paging by handing each touch event to the base
 * class with its axes swapped. A vertical drag then drives ViewPager's horizontal drag logic, and
 * VerticalPageTransformer moves the pages to match.
 */
package com.daltavia.ui.live.video.widget.presenterView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.tencent.matrix.trace.core.AppMethodBeat;

/*
  ViewPager的竖向viewPager替代实现
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        super(context);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     *  We swap the coordinates for the event
     */
    private MotionEvent swapTouchEvent(MotionEvent event) {
        // Each coordinate is scaled into the other axis's range. On a 1080x1920 view, a touch at
        // (270, 1440) becomes (810, 480).
        AppMethodBeat.i(286097);
        float width = getWidth();
        float height = getHeight();
        float swappedX = (event.getY() / height) * width;
        float swappedY = (event.getX() / width) * height;
        event.setLocation(swappedX, swappedY);
        AppMethodBeat.o(286097);
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        AppMethodBeat.i(286095);
        // Works on a copy because swapTouchEvent changes the event in place and the caller's event
        // must keep its coordinates. The copy is recycled once the base class returns.
        MotionEvent copy = MotionEvent.obtain(event);
        boolean result = super.onInterceptTouchEvent(swapTouchEvent(copy));
        copy.recycle();
        AppMethodBeat.o(286095);
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AppMethodBeat.i(286096);
        // Uses the same copy, swap and recycle steps as interception, so drags the base class
        // handles here also see swapped axes.
        MotionEvent copy = MotionEvent.obtain(event);
        boolean result = super.onTouchEvent(swapTouchEvent(copy));
        copy.recycle();
        AppMethodBeat.o(286096);
        return result;
    }
}
