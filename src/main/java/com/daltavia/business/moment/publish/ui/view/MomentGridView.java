/*
 * GridView that measures to the full height of its rows and never scrolls, because every move
 * event is swallowed before the grid sees it. Taps still reach the normal handling, where an
 * optional listener is told when a release lands outside every item.
 */
package com.daltavia.business.moment.publish.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class MomentGridView extends GridView {

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        AppMethodBeat.i(253214);
        // Returning true marks the move as consumed, so onTouchEvent and the children never get
        // ACTION_MOVE. Down and up events still pass through.
        if(ev.getAction() == MotionEvent.ACTION_MOVE) {
            AppMethodBeat.o(253214);
            return true;  // 消费滑动事件，禁止滚动
        } else {
            boolean dispatchTouchEvent = super.dispatchTouchEvent(ev);
            AppMethodBeat.o(253214);
            return dispatchTouchEvent;
        }
    }

    public MomentGridView(Context context) {
        super(context);
    }

    public MomentGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MomentGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(253215);
        // 重写onMeasure方法，重新设置MeasureSpec
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
        AppMethodBeat.o(253215);
    }

    private TouchBlankListener OnTouchBlankListener;

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        AppMethodBeat.i(253216);
        // 拦截空白区域的触摸
        if (OnTouchBlankListener != null)
        {
            final int action = ev.getAction();
            // pointToPosition gives -1 when no item lies under the point. Only an ACTION_UP on
            // empty space fires the listener and is consumed; a down on empty space still goes to
            // the GridView.
            if (pointToPosition((int)ev.getX(), (int)ev.getY()) == -1
                    && action == MotionEvent.ACTION_UP)
            {
                OnTouchBlankListener.onTouchBlank();
                AppMethodBeat.o(253216);
                return true;
            }
        }
        boolean onTouchEvent = super.onTouchEvent(ev);
        AppMethodBeat.o(253216);
        return onTouchEvent;
    }

    public void setOnTouchBlankListener(TouchBlankListener listener)
    {
        this.OnTouchBlankListener = listener;
    }

    public interface TouchBlankListener
    {
        void onTouchBlank();
    }
}
