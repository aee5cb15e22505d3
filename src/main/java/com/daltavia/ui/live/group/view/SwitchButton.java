package com.daltavia.ui.live.group.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * An on/off switch. A tap asks the {@link OnStateChangedListener} to turn it on or off (the listener
 * decides and calls {@link #toggleSwitch} or {@link #setOpened}); with no listener it just flips.
 */
public class SwitchButton extends View {
    public interface OnStateChangedListener {
        /** The switch was tapped while off; by default it turns on and reports {@link #onSwitchOn}. */
        default void toggleToOn(SwitchButton view) {
            view.toggleSwitch(true);
            onSwitchOn(view);
        }

        /** The switch was tapped while on; by default it turns off and reports {@link #onSwitchOff}. */
        default void toggleToOff(SwitchButton view) {
            view.toggleSwitch(false);
            onSwitchOff(view);
        }

        default void onSwitchOn(SwitchButton view) {
        }

        default void onSwitchOff(SwitchButton view) {
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean opened;
    private OnStateChangedListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    public void toggleSwitch(boolean open) {
        setOpened(open);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (listener == null) setOpened(!opened);
            else if (opened) listener.toggleToOff(this);
            else listener.toggleToOn(this);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), w = getWidth(), r = h / 2f;
        rect.set(0, 0, w, h);
        paint.setColor(opened ? 0xFFFFB300 : 0xFFDDDDDD);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(opened ? w - r : r, r, r * 0.85f, paint);
    }
}
