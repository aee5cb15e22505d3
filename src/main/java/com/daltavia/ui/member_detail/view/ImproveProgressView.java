/*
 * Draws a horizontal progress line with a rounded outline box that shows the percentage and slides
 * along it. onMeasure caches the text bounds of "000%", the vertical centre and the box's travel
 * length for onDraw to use. setProgress stores the value and triggers a redraw. The filled line
 * runs from 0 to the progress share of the travel, the box sits right after it, and the unfilled
 * line runs from the box's right edge to the view's right edge. Paints are configured once in the
 * constructor with dp and sp conversions.
 */
package com.daltavia.ui.member_detail.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ImproveProgressView extends View {
    private int progress; // 百分比，取值0-100
    private int textWidth;
    private float textBottomY;
    private int viewWidth;
    private int viewCenterY;
    /**
     * View width minus box width. Example: a 300-pixel view with a 72-pixel box travels 228.
     */
    private int totalMovedLength;

    // 进度条宽度4dp
    private int paintProgressWidth = 4;
    // 文字字号12sp
    private int paintTextSize = 12;
    // 百分比已完成部分颜色
    private int paintLeftColor = 0xFFF7B500;
    // 百分比未完成部分颜色
    private int paintRightColor = 0xFFF0F0F3;
    // 文字颜色
    private int paintTextColor = 0xFFF7B500;

    private Paint paintleft = new Paint();
    private Paint paintRight = new Paint();
    private Paint paintText = new Paint();
    private Paint paintTextBackground = new Paint();
    private Rect rect = new Rect();
    private final RectF rectF = new RectF();
    // 背景框宽度
    private int textBgWidth = 0;
    // 背景框高度
    private int textBgHeight = 0;
    private Context context;

    public ImproveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(292445);
        this.context = context;
        initData();
        AppMethodBeat.o(292445);
    }

    /**
     * Adding 0.5 before truncating rounds non-negative values. For example, 18dp at density 2.75
     * is 49.5, which becomes 50.
     */
    private int dip2px(Context context, float dpValue) {
        AppMethodBeat.i(292446);
        float scale = context.getResources().getDisplayMetrics().density;
        int intValue = (int) (dpValue * scale + 0.5f);
        AppMethodBeat.o(292446);
        return intValue;
    }

    private void getWidthAndHeight() {
        AppMethodBeat.i(292447);
        // Measuring the widest three-digit text keeps textWidth and the vertical placement the
        // same for every value.
        paintText.getTextBounds("000%", 0, 4, rect);
        textWidth = rect.width();
        int viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        viewCenterY = viewHeight / 2;
        // Places the text baseline half the text height below the centre, so the text sits roughly
        // centred on the line.
        textBottomY = viewCenterY + rect.height() / 2;
        // textBgWidth is set by initData in the constructor, so it is ready before any measure.
        totalMovedLength = viewWidth - textBgWidth;
        AppMethodBeat.o(292447);
    }

    private void initData() {
        AppMethodBeat.i(292448);
        textBgWidth = dip2px(context, 36f);
        textBgHeight = dip2px(context, 18f);

        // 4dp in pixels, used as the stroke width of both line paints.
        int progressPadding = dip2px(context, paintProgressWidth);
        int textSize = sp2px(context, paintTextSize);

        paintleft.setColor(paintLeftColor);
        paintleft.setStrokeWidth(progressPadding);// 画笔宽度
        paintleft.setAntiAlias(true);// 锯齿不显示
        paintleft.setStyle(Paint.Style.FILL);// 设置实心
        paintRight.setColor(paintRightColor);
        paintRight.setStrokeWidth(progressPadding);
        paintRight.setAntiAlias(true);
        paintRight.setStyle(Paint.Style.FILL);

        paintText.setColor(paintTextColor);
        paintText.setTextSize(textSize);
        paintText.setAntiAlias(true);// 锯齿不显示
        paintText.setTypeface(Typeface.DEFAULT_BOLD);
        // 1dp outline for the box around the percentage.
        paintTextBackground.setColor(0xFFF7B500);
        paintTextBackground.setStrokeWidth(dip2px(context, 1f));
        paintTextBackground.setStyle(Paint.Style.STROKE);
        AppMethodBeat.o(292448);
    }

    private int sp2px(Context context, float spValue) {
        AppMethodBeat.i(292452);
        // scaledDensity makes the text follow the user's font size setting.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        int intValue = (int) (spValue * fontScale + 0.5f);
        AppMethodBeat.o(292452);
        return intValue;
    }

    @Override
    public void onDraw(Canvas canvas) {
        AppMethodBeat.i(292449);
        super.onDraw(canvas);
        ///// 根据进度画进度条 /////
        float rate = (float) progress / 100;
        float movedLength = rate * totalMovedLength;
        float flCur = textWidth;
        // 画已完成部分
        canvas.drawLine(0, viewCenterY, movedLength, viewCenterY, paintleft);
        // 画未完成部分
        if (progress < 10) {
            flCur = 0.5f * textWidth;
            canvas.drawLine(movedLength + textBgWidth, viewCenterY, viewWidth, viewCenterY, paintRight);
        } else if (progress < 100) {
            flCur = 0.75f * textWidth;
            canvas.drawLine(movedLength + textBgWidth, viewCenterY, viewWidth, viewCenterY, paintRight);
        } else {
            canvas.drawLine(movedLength + textBgWidth, viewCenterY, viewWidth, viewCenterY, paintRight);
        }
        float halfW = (float) (textBgWidth / 2);
        float halfH = (float) (textBgHeight / 2);
        // Converted on every draw, since only the box size is cached.
        float cornerRadius = dip2px(context, 10f);
        float centerX = movedLength + halfW;
        // Both halves use integer division of the same height, so topY lands on viewCenterY and
        // the box is centred on the line.
        float topY = textBottomY - rect.height() / 2;
        rectF.set(centerX - halfW, topY - halfH, centerX + halfW, topY + halfH);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paintTextBackground);
        // 画百分比文字
        canvas.drawText(progress + "%", movedLength + (textBgWidth - flCur) / 2f, textBottomY, paintText);
        AppMethodBeat.o(292449);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(292450);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        getWidthAndHeight();
        AppMethodBeat.o(292450);
    }

    public void setProgress(int progress) {
        AppMethodBeat.i(292451);
        // The value is not clamped. Sizes come only from onMeasure, so a draw before the first
        // measure uses zeros.
        this.progress = progress;
        invalidate();
        AppMethodBeat.o(292451);
    }
}
