/*
 * Shows text as a tag, using one of four background and text-color sets chosen by index, either
 * from an XML attribute or through setColorIndex. init applies set 1 first. When the view is
 * inflated from XML, init then reads the index attribute and reapplies it through setColorIndex,
 * which is also the only place the stored padding and text size are applied. The padding and size
 * setters only store values, so their values take effect on the next setColorIndex call.
 */
package com.daltavia.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TagTextView extends AppCompatTextView {
    private int color;
    private int bgRes;
    /**
     * The text size is in sp and the padding in pixels, with defaults of 18 sp, 14 px horizontal
     * and 10 px vertical. None of these reach the view until setColorIndex runs.
     */
    private int textSize = 18;

    private int left = 14;
    private int top = 10;

    public TagTextView(Context context) {
        super(context);
        AppMethodBeat.i(303599);
        init(context, null);
        AppMethodBeat.o(303599);
    }


    public TagTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(303600);
        init(context, attrs);
        AppMethodBeat.o(303600);
    }

    /**
     * With null attrs, as from the one-argument constructor, only the set 1 colors are applied.
     * setColorIndex is never called in that case, so padding and text size keep the view's own
     * defaults.
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        AppMethodBeat.i(303601);
        color = ContextCompat.getColor(context, R.color.mi_stroke_tag1_color);
        bgRes = R.drawable.shape_border_tag1_bg;
        setBackgroundResource(bgRes);
        setTextColor(color);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, me.daltavia.R.styleable.TagTextView);
            // Reads the first attribute of the styleable and falls back to 1 when it is absent.
            // The int is copied out before recycle, so recycling first is harmless.
            int colorIndex = typedArray.getInteger(0, 1);
            typedArray.recycle();
            setColorIndex(colorIndex);
        }
        AppMethodBeat.o(303601);
    }

    public void setColorIndex(int index) { // 默认为第1套
        AppMethodBeat.i(303602);
        // Resets to set 1 before the checks, so any index other than 2, 3 or 4 falls back to it.
        // For example, index 3 gives the tag3 background and color, while 0 or 7 give tag1.
        color = ContextCompat.getColor(getContext(), R.color.mi_stroke_tag1_color);
        bgRes = R.drawable.shape_border_tag1_bg;
        setPadding(left, top, left, top);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        if (index == 2) {
            bgRes = R.drawable.shape_border_tag2_bg;
            color = ContextCompat.getColor(getContext(), R.color.mi_stroke_tag2_color);
        } else if (index == 3) {
            bgRes = R.drawable.shape_border_tag3_bg;
            color = ContextCompat.getColor(getContext(), R.color.mi_stroke_tag3_color);
        } else if (index == 4) {
            bgRes = R.drawable.shape_border_tag4_bg;
            color = ContextCompat.getColor(getContext(), R.color.mi_stroke_tag4_color);
        }
        setBackgroundResource(bgRes);
        setTextColor(color);
        AppMethodBeat.o(303602);
    }

    // 设置内边距
    public void setPaddingSize(int left, int top) {
        // Only stores the values. Call setColorIndex afterwards to apply them as left/right and
        // top/bottom padding.
        this.left = left;
        this.top = top;
    }

    public void setTExtSize(int textSize) {
        // Only stores the size in sp. It is applied on the next setColorIndex call.
        this.textSize = textSize;
    }
}
