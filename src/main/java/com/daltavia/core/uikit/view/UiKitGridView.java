/*
 * A GridView made to sit inside a scrolling parent. It measures itself to its full content height,
 * swallows move events instead of scrolling, and reports a finger lifted over empty space to an
 * optional listener.
 */
package com.daltavia.core.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * @描述：自定义gridView解决与scrollView的滑动冲突
 */
public class UiKitGridView extends GridView {


    public UiKitGridView(Context context) {
        super(context);
    }

    public UiKitGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UiKitGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /*
        * 重新计算GridView的高度，解决ScrollView和GridView两个View都有滚动的事件
        */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(260177);
        // Integer.MAX_VALUE >> 2 is 536870911, the largest size that fits the 30-bit size field of
        // a MeasureSpec, so AT_MOST with it lets every row be measured and the grid reports its
        // whole content height.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        AppMethodBeat.o(260177);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        AppMethodBeat.i(260176);
        // 滚动时不需要它的触摸事件，
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            AppMethodBeat.o(260176);
            return true;
        }
        boolean dispatchTouchEvent = super.dispatchTouchEvent(ev);
        AppMethodBeat.o(260176);
        return dispatchTouchEvent;
    }
    /**
     * While this is null, every touch goes to the normal GridView handling.
     */
    private TouchBlankListener OnTouchBlankListener;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AppMethodBeat.i(260178);
        // pointToPosition returns -1 when the point is over no item. Checking only ACTION_UP fires
        // the listener once per tap. That up event is then consumed and never reaches super.
        if (OnTouchBlankListener != null && pointToPosition((int) event.getX(), (int) event.getY()) == -1
                && event.getAction() == MotionEvent.ACTION_UP) {
            OnTouchBlankListener.onBlankTouch();
            AppMethodBeat.o(260178);
            return true;
        }
        boolean onTouchEvent = super.onTouchEvent(event);
        AppMethodBeat.o(260178);
        return onTouchEvent;
    }

    /**
     * 设置响应gridView的空白处点击接口
     */
    public void setOnTouchBlankListener(TouchBlankListener listener) {
        OnTouchBlankListener = listener;
    }

    public interface TouchBlankListener {
        void onBlankTouch();
    }
}
