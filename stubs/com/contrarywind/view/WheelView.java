// Stands in for Android-PickerView's WheelView (com.contrarywind:wheelview), which no registry serves:
// a vertical wheel that shows its adapter's items, scrolls by dragging and reports the item it stops on.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Rows are 2.5 times the text size and onMeasure asks for rows times the visible count: text 16 at
 * density 2 gives 80 px rows. A drag shifts the item held at touch down by the rounded drag over
 * the row height, so 170 px down gives round(2.125) = 2 items back, wrapped when cyclic, else
 * clamped.
 */
public class WheelView extends View {
    public enum DividerType { FILL, WRAP, CIRCLE }

    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic;
    private int itemsVisibleCount = 7;
    private DividerType dividerType = DividerType.FILL;
    private int currentItem;
    private float downY;
    private int downItem;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(16 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.LTGRAY);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setItemsVisibleCount(int count) {
        // Like the library, an even count shows one item more so that the current item sits in the middle.
        itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        currentItem = clamp(item);
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int item) {
        int n = count();
        if (n == 0) return 0;
        if (cyclic) return ((item % n) + n) % n;
        return Math.max(0, Math.min(n - 1, item));
    }

    private String textOf(Object item) {
        if (item == null) return "";
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        return item.toString();
    }

    private float itemHeight() {
        return textPaint.getTextSize() * 2.5f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * itemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = count();
        if (n == 0) return;
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        int half = itemsVisibleCount / 2;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (!cyclic && (index < 0 || index >= n)) continue;
            index = ((index % n) + n) % n;
            textPaint.setColor(i == 0 ? Color.DKGRAY : Color.GRAY);
            float y = centerY + i * h - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(textOf(adapter.getItem(index)), getWidth() / 2f, y, textPaint);
        }
        float left = dividerType == DividerType.FILL ? 0 : getWidth() / 4f;
        float right = getWidth() - left;
        canvas.drawLine(left, centerY - h / 2, right, centerY - h / 2, dividerPaint);
        canvas.drawLine(left, centerY + h / 2, right, centerY + h / 2, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = currentItem;
                return true;
            case MotionEvent.ACTION_MOVE:
                currentItem = clamp(downItem - Math.round((event.getY() - downY) / itemHeight()));
                invalidate();
                return true;
            // The pick is reported as soon as the finger lifts, with no fling or snapping, while
            // the library scrolls on and reports once the wheel settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null && count() > 0) listener.onItemSelected(currentItem);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
