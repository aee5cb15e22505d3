/*
 * Draws a horizontal track with two heads whose float values lie in 0..range. Values map to x and
 * back through the padded track, and a touch moves the nearer head. Each move reports floats to
 * OnRangeChangeListener.onRangeChanged; on release both values are rounded and sent to
 * onIntRangeChanged and Callback.onRangeChanged. The setters only clamp and redraw, reporting to
 * no listener.
 */
package com.daltavia.ui.home.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A range bar with two dragged heads (the age pickers): its values run from 0 to {@link #getRange()}
 * (age offsets from 18 up to 75), the left head holds the min value and the right head the max; the
 * listeners hear each change. Values are drawn above the heads in {@link #getValuePaint()}.
 */
public class DoubleHeadedDragonBar extends View {

    /** Told the range as floats while it moves, and as whole values. */
    public interface OnRangeChangeListener {
        void onRangeChanged(float minValue, float maxValue);

        default void onIntRangeChanged(int min, int max) {
        }
    }

    /** Told the range as whole values. */
    public interface Callback {
        void onRangeChanged(int leftValue, int rightValue);

        /** Told each move of a head while it is dragged, with the x of both heads. */
        default void onTouchMove(float leftX, float rightX) {
        }
    }

    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int buttonWidth;
    private int buttonHeight;
    private Bitmap buttonImg;
    /**
     * With maxValue starting at range, a new bar spans the whole range of 57 steps.
     */
    private int range = 75 - 18;
    private float minValue = 0;
    private float maxValue = 75 - 18;
    /**
     * Which head a touch moves: -1 none, 0 the left, 1 the right.
     */
    private int dragging = -1;
    private OnRangeChangeListener rangeChangeListener;
    private Callback callback;

    public DoubleHeadedDragonBar(Context context) {
        this(context, null);
    }

    public DoubleHeadedDragonBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleHeadedDragonBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are given in dp and turned into pixels here: 20 for a head, 12 for the text, 2 for
        // the lines.
        float density = context.getResources().getDisplayMetrics().density;
        buttonWidth = (int) (20 * density);
        buttonHeight = (int) (20 * density);
        valuePaint.setColor(Color.BLACK);
        valuePaint.setTextSize(12 * density);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(2 * density);
        selectedPaint.setColor(Color.DKGRAY);
        selectedPaint.setStrokeWidth(2 * density);
    }

    public Paint getValuePaint() {
        return valuePaint;
    }

    public int getButtonWidth() {
        return buttonWidth;
    }

    public void setButtonWidth(int buttonWidth) {
        // The track is inset by the head width, so changing it also moves where every value is
        // drawn.
        this.buttonWidth = buttonWidth;
        invalidate();
    }

    public int getButtonHeight() {
        return buttonHeight;
    }

    public void setButtonHeight(int buttonHeight) {
        this.buttonHeight = buttonHeight;
        invalidate();
    }

    /** The image drawn for both heads. */
    public void setButtonImg(Bitmap bitmap) {
        this.buttonImg = bitmap;
        invalidate();
    }

    /** [bitmap] scaled to [width] x [height]. */
    public Bitmap setImgSize(Bitmap bitmap, int width, int height) {
        if (bitmap == null) return null;
        // Returns a new scaled copy and leaves the drawn image alone; pass the result to
        // setButtonImg to use it.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public int getRange() {
        return range;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    /** Puts the left head at [value] (kept within 0 and the right head). */
    public void setMinValue(int value) {
        minValue = Math.max(0, Math.min(value, maxValue));
        invalidate();
    }

    /** Puts the right head at [value] (kept within the left head and the range). */
    public void setMaxValue(int value) {
        // Clamping against the other head makes call order matter. From 30..40, setMaxValue(20)
        // gives 30..30, and a later setMinValue(10) gives 10..30; set the min first to reach
        // 10..20.
        maxValue = Math.min(range, Math.max(value, minValue));
        invalidate();
    }

    public void setCallBack(OnRangeChangeListener listener) {
        this.rangeChangeListener = listener;
    }

    public void setCallBack(Callback callback) {
        this.callback = callback;
    }

    private float trackLeft() {
        return getPaddingLeft() + buttonWidth / 2f;
    }

    private float trackWidth() {
        // Never below 1, so valueAt does not divide by zero before layout.
        return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - buttonWidth);
    }

    private float xOf(float value) {
        // For example, width 400, no padding and head 40 give a track from 20 spanning 360 pixels,
        // so with range 57 a value of 28.5 sits at x 200.
        return trackLeft() + trackWidth() * value / range;
    }

    private float valueAt(float x) {
        float value = (x - trackLeft()) / trackWidth() * range;
        // Touches beyond the track pin the value to its ends.
        return Math.max(0, Math.min(range, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() - getPaddingBottom() - buttonHeight / 2f;
        canvas.drawLine(trackLeft(), cy, trackLeft() + trackWidth(), cy, linePaint);
        float left = xOf(minValue);
        float right = xOf(maxValue);
        canvas.drawLine(left, cy, right, cy, selectedPaint);
        for (float x : new float[]{left, right}) {
            if (buttonImg != null) {
                canvas.drawBitmap(buttonImg, x - buttonWidth / 2f, cy - buttonHeight / 2f, null);
            } else {
                canvas.drawCircle(x, cy, Math.min(buttonWidth, buttonHeight) / 2f, selectedPaint);
            }
        }
        // Subtracting the descent lifts the text so its lowest strokes clear the heads.
        float textY = cy - buttonHeight / 2f - valuePaint.descent();
        canvas.drawText(String.valueOf(Math.round(minValue)), left, textY, valuePaint);
        canvas.drawText(String.valueOf(Math.round(maxValue)), right, textY, valuePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // the head nearer to the touch moves
                dragging = Math.abs(value - minValue) <= Math.abs(value - maxValue) ? 0 : 1;
                // Joined heads would always pick the left one under the tie rule, and at 0 it
                // could not move, so the side of the touch decides instead.
                if (minValue == maxValue) dragging = value < minValue ? 0 : 1;
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // A tap jumps the chosen head straight to the touch point.
                moveTo(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(value);
                if (callback != null) callback.onTouchMove(xOf(minValue), xOf(maxValue));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(value);
                dragging = -1;
                // Stored values stay float; listeners get rounded ones, 12.5 giving 13.
                int min = Math.round(minValue);
                int max = Math.round(maxValue);
                if (rangeChangeListener != null) rangeChangeListener.onIntRangeChanged(min, max);
                if (callback != null) callback.onRangeChanged(min, max);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float value) {
        if (dragging == 0) {
            // A head dragged past the other stops at it, so min never exceeds max.
            minValue = Math.min(value, maxValue);
        } else if (dragging == 1) {
            maxValue = Math.max(value, minValue);
        } else {
            return;
        }
        // On release this fires before the rounded callbacks, since ACTION_UP moves the head
        // first.
        if (rangeChangeListener != null) rangeChangeListener.onRangeChanged(minValue, maxValue);
        invalidate();
    }
}
