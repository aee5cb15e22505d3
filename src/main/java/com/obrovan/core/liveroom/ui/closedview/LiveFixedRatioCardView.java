/*
 * CardView whose height is derived from its measured width using a width-to-height ratio read from
 * the ratio XML attribute, with 16/17 as the fallback. Each constructor sets that default before
 * reading attributes, and onMeasure forces both dimensions to exact sizes.
 */
package com.obrovan.core.liveroom.ui.closedview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.obrovan.core.live.base.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LiveFixedRatioCardView extends CardView {
    /**
     * Width divided by height; 16/17 makes the card slightly taller than it is wide.
     */
    private float ratio;

    public LiveFixedRatioCardView(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(60833);
        this.ratio = 16.0f / 17.0f;
        initFromAttributes(context, null, 0, 0);
        AppMethodBeat.o(60833);
    }

    private void initFromAttributes(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        AppMethodBeat.i(60836);
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.LiveFixedRatioCardView, defStyleAttr, defStyleRes);
            // Keeps the current default when the layout omits the attribute; recycle then releases
            // the TypedArray.
            this.ratio = typedArray.getFloat(R.styleable.LiveFixedRatioCardView_ratio, this.ratio);
            typedArray.recycle();
        }
        AppMethodBeat.o(60836);
    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(60837);
        // Example: width 320 with ratio 16/17 gives height (int)(320 / 0.941...) = 340, and the
        // cast drops any fraction. Only the width size is read, so the parent's height spec is
        // ignored.
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((int) (size / this.ratio), View.MeasureSpec.EXACTLY));
        AppMethodBeat.o(60837);
    }

    public LiveFixedRatioCardView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        AppMethodBeat.i(60834);
        this.ratio = 16.0f / 17.0f;
        initFromAttributes(context, attributeSet, 0, 0);
        AppMethodBeat.o(60834);
    }

    public LiveFixedRatioCardView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        AppMethodBeat.i(60835);
        this.ratio = 16.0f / 17.0f;
        initFromAttributes(context, attributeSet, defStyleAttr, 0);
        AppMethodBeat.o(60835);
    }
}
