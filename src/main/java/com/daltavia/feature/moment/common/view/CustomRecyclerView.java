/*
 * RecyclerView that asks its parent not to intercept touches. On ACTION_DOWN and ACTION_UP it
 * calls requestDisallowInterceptTouchEvent(true) on its parent before the normal dispatch. Other
 * actions pass straight through to RecyclerView.
 */
package com.daltavia.feature.moment.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class CustomRecyclerView extends RecyclerView {
    public CustomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        AppMethodBeat.i(261706);
        float x = e.getX();
        float y = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Set on DOWN, the flag covers the rest of the gesture, because each ancestor
                // checks it before intercepting later events.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            }
            case MotionEvent.ACTION_UP: {
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            }
            default:
                break;
        }
        // RecyclerView's own dispatch result is returned unchanged.
        boolean dispatchTouchEvent = super.dispatchTouchEvent(e);
        AppMethodBeat.o(261706);
        return dispatchTouchEvent;
    }

}
