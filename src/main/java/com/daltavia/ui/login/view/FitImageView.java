/*
 * ImageView that takes the width it is offered and sets its height from the drawable's aspect
 * ratio, so the view's box matches the image's proportions.
 */
package com.daltavia.ui.login.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class FitImageView extends ImageView {

    public FitImageView(Context context) {
        super(context);
    }

    public FitImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(289058);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            // Height is ceil(intrinsicHeight × width / intrinsicWidth). For example, a 200×100
            // drawable in a 1080 px width gives ceil(540.0) = 540. The width spec's mode is
            // ignored.
            int size = View.MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(size, (int) Math.ceil(
                    (double) ((((float) drawable.getIntrinsicHeight()) * ((float) size)) / ((float) drawable.getIntrinsicWidth()))));
        } else {
            // With no drawable there is no ratio to apply, so ImageView's own measuring is used.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        AppMethodBeat.o(289058);
    }
}
