/*
 * Draws a full-screen camera overlay for photographing a card. Everything outside a centred
 * card-shaped hole is dimmed, a rounded dark pill with centred tip text sits above the hole, and
 * short red strokes mark the hole's four corners. The init block computes all geometry once from
 * the screen size reported by DensityUtil. onDraw only reads that geometry and reuses the rect
 * field as scratch for each shape. setText swaps the tip text and invalidates the view so it is
 * redrawn.
 */
package com.daltavia.ui.wallet.view

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import shared.module.core.utils.density.DensityUtil

class CameraTopRectView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    val viewWidth: Int
    val viewHeight: Int
    private val panelWidth: Int
    private val panelHeght: Int
    var rectWidth: Int = 0        //矩形大小宽
    var rectHeght: Int = 0        //矩形大小高
    val rectTop: Int
    val rectLeft: Int
    val rectBottom: Int
    val rectRight: Int
    private var wordPaint: Paint
    private val linePaint: Paint
    private val lineLen: Int//四个角的线长度
    private var baseline: Int? = 0
    private var rect: Rect
    private var TIPS = "请拍摄身份证人像面"

    /**
     * Requires an Activity context, since the cast below throws for any other Context. Sizes come
     * from the screen rather than from layout measurement, so the hole only lines up when the view
     * spans the full screen.
     */
    init {
        //获取屏幕宽高作为控件大小
        val activity = context as Activity
        panelWidth = DensityUtil.getScreenWidth(activity)
        panelHeght = DensityUtil.getScreenHeight(activity)
        viewWidth = panelWidth
        viewHeight = panelHeght

        // The card width is the screen width minus 20dp of side padding. For example, a 1080px
        // screen where dpToPx(20) gives 60 leaves 1020px.
        rectWidth = viewWidth - DensityUtil.dpToPx(LEFT_PADDING + RIGHT_PADDING)
        //按85.6:54的卡片宽高比计算高度
        rectHeght = (rectWidth * 54 / 85.6).toInt()

        // With rectHeght = (1020 * 54 / 85.6).toInt() = 643 and a 2340px-high screen, rectTop =
        // 848, rectBottom = 1491 and rectLeft = (1080 - 1020) / 2 = 30.
        rectTop = (viewHeight - rectHeght) / 2
        rectLeft = (viewWidth - rectWidth) / 2
        rectBottom = (rectTop + rectHeght)
        rectRight = (rectLeft + rectWidth)
        // The corner stroke length is an eighth of the screen width, for example 135px on a 1080px
        // screen, whatever the card size.
        lineLen = viewWidth / 8

        //用来画四个角的画笔
        linePaint = Paint()
        linePaint.run {
            isAntiAlias = true
            color = Color.rgb(0xdd, 0x42, 0x2f)
            style = Paint.Style.STROKE
            strokeWidth = LINE_WIDTH.toFloat()
            alpha = 255
        }

        //画文字的画笔
        wordPaint = Paint().apply {
            isAntiAlias = true
        }
        wordPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        wordPaint.strokeWidth = 3f
        wordPaint.textSize = DensityUtil.floatDpToPx(14f).toFloat()

        // This band runs from 80px to 10px above the card top. It is only used to derive baseline,
        // because onDraw overwrites rect.
        rect = Rect(
                rectLeft,
                rectTop - 80,
                rectRight,
                rectTop - 10
        )

        val fontMetrics: Paint.FontMetricsInt = wordPaint.fontMetricsInt
        // Centres the text vertically in the band. Because fontMetrics.top is negative,
        // subtracting it moves down to the baseline. For a band of 768..838 with top -40 and
        // bottom 10, the result is 768 + (70 - 10 - 40) / 2 + 40 = 818.
        baseline = (rect.top +
                (rect.bottom - rect.top - fontMetrics.bottom + fontMetrics.top) / 2
                - fontMetrics.top)

        wordPaint.textAlign = Paint.Align.CENTER
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        wordPaint.color = Color.TRANSPARENT
        canvas.drawRect(rect, wordPaint)
        //画出来的界面的透明度的默认颜色
        wordPaint.color = -0x60000000
        //下半部分
        rect = Rect(0, (viewHeight / 2) + (rectHeght / 2), viewWidth, viewHeight)
        // The four dim rectangles cover the areas below, above, left and right of the card, in
        // black with alpha 0xA0. The card area itself is never filled, so whatever lies underneath
        // shows through it.
        canvas.drawRect(rect, wordPaint)
        //上半部分
        rect = Rect(0, 0, viewWidth, viewHeight / 2 - (rectHeght / 2))
        canvas.drawRect(rect, wordPaint)
        //左
        rect = Rect(0, viewHeight / 2 - (rectHeght / 2), (viewWidth - rectWidth) / 2, viewHeight / 2 + (rectHeght / 2))
        canvas.drawRect(rect, wordPaint)
        //右
        rect = Rect(viewWidth - ((viewWidth - rectWidth) / 2), viewHeight / 2 - (rectHeght / 2), viewWidth, viewHeight / 2 + (rectHeght / 2))
        canvas.drawRect(rect, wordPaint)

        //提示文字所在区域
        rect = Rect(
                rectLeft,
                rectTop - 80 - DensityUtil.floatDpToPx(26f),
                rectRight,
                rectTop - 10 - DensityUtil.floatDpToPx(26f)
        )
        // The pill is the tip band moved up 26dp, inset 84dp from each card edge, with 14dp corner
        // radii. rect keeps the full-width band, so its centerX matches the pill's centre.
        wordPaint?.color = Color.parseColor("#80000000")
        // 绘制带圆角的矩形
        canvas.drawRoundRect(
                rectLeft.toFloat() + DensityUtil.floatDpToPx(84f),
                (rectTop - 80 - DensityUtil.floatDpToPx(26f)).toFloat(),
                rectRight.toFloat() - DensityUtil.floatDpToPx(84f),
                (rectTop - 10 - DensityUtil.floatDpToPx(26f)).toFloat(),
                DensityUtil.floatDpToPx(14f).toFloat(),
                DensityUtil.floatDpToPx(14f).toFloat(),
                wordPaint)

        wordPaint.color = Color.WHITE
        // The baseline computed in init is shifted up by the same 26dp as the pill, so the
        // centre-aligned text stays inside the pill.
        canvas.drawText(TIPS, rect.centerX().toFloat(), ((baseline ?: 0) - DensityUtil.floatDpToPx(26f)).toFloat(),
                wordPaint)

        // Each corner gets two strokes of lineLen along the card edges, eight lines in total, each
        // meeting at a card corner.
        val left = rectLeft
        val top = rectTop
        val right = rectRight
        val bottom = rectBottom
        //左上角
        canvas.drawLine(
                left.toFloat(),
                top.toFloat(),
                left.toFloat() + lineLen,
                top.toFloat(),
                linePaint
        )
        //右上角
        canvas.drawLine(
                right.toFloat() - lineLen,
                top.toFloat(),
                right.toFloat(),
                top.toFloat(),
                linePaint
        )
        canvas.drawLine(
                left.toFloat(),
                top.toFloat(),
                left.toFloat(),
                top.toFloat() + lineLen,
                linePaint
        )
        canvas.drawLine(
                right.toFloat(),
                top.toFloat(),
                right.toFloat(),
                top.toFloat() + lineLen,
                linePaint
        )

        //左下角
        canvas.drawLine(
                left.toFloat(),
                bottom.toFloat(),
                left.toFloat() + lineLen,
                bottom.toFloat(),
                linePaint
        )
        canvas.drawLine(
                right.toFloat() - lineLen,
                bottom.toFloat(),
                right.toFloat(),
                bottom.toFloat(),
                linePaint
        )
        canvas.drawLine(
                left.toFloat(),
                bottom.toFloat() - lineLen,
                left.toFloat(),
                bottom.toFloat(),
                linePaint
        )
        canvas.drawLine(
                right.toFloat(),
                bottom.toFloat() - lineLen,
                right.toFloat(),
                bottom.toFloat(),
                linePaint
        )
    }

    /**
     * invalidate() schedules onDraw, which reads TIPS on every draw.
     */
    fun setText(text: String) {
        TIPS = text
        invalidate()
    }

    companion object {
        private const val LINE_WIDTH = 5
        private const val TOP_BAR_HEIGHT = 40 + LINE_WIDTH + LINE_WIDTH
        private const val LEFT_PADDING = 10
        private const val RIGHT_PADDING = 10
        private const val BOTTOM_BTN_HEIGHT = 56 + LINE_WIDTH + LINE_WIDTH
    }

}
