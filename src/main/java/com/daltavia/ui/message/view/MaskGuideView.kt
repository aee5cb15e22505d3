/*
 * Covers the whole view with a translucent mask, cuts a transparent hole shaped by mEraserGraph,
 * places guide child views around that hole and reports taps inside or outside it. onDraw fills an
 * offscreen bitmap with maskColor, clears the shape with a CLEAR-mode paint, stores the shape's
 * bounding box and draws the bitmap over the view. addGuideView positions children from that
 * bounding box, and dispatchTouchEvent hit-tests against it.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

class MaskGuideView : RelativeLayout {
    private lateinit var TAG: String

    // 镂空视图
    private var mEraserBitmap: Bitmap?= null
    // 画笔
    private var mEraserPaint: Paint? = null
    private var mEraserCanvas: Canvas?= null
    var mEraserGraph: EraserGraph?= null
    var maskColor = Color.parseColor("#80000000")
    var listener: EraserListener?= null

    // 镂空图形的内容区域的宽高
    private var eraserContentWidth = 0
    private var eraserContentHeight = 0

    /**
     * Bounding box of the hole. It stays -1 until onDraw runs with a circle or square set.
     */
    private var eraserLeft: Float = -1F
    private var eraserRight: Float = -1F
    private var eraserTop: Float = -1F
    private var eraserBottom: Float = -1F


    constructor(context: Context): super(context) {
        TAG = MaskGuideView::class.java.simpleName
        setWillNotDraw(false)
        mEraserPaint = Paint()
        mEraserPaint?.color = Color.WHITE
        // CLEAR turns every pixel this paint touches fully transparent, so the white colour never
        // shows and the drawn shape becomes the hole.
        mEraserPaint?.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))
        mEraserPaint?.flags = Paint.ANTI_ALIAS_FLAG
    }

    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet) {
        TAG = MaskGuideView::class.java.simpleName
        setWillNotDraw(false)
        mEraserPaint = Paint()
        mEraserPaint?.color = Color.WHITE
        mEraserPaint?.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))
        mEraserPaint?.flags = Paint.ANTI_ALIAS_FLAG
    }

    //==================================================================================//

    // 按 gravity 把引导视图放在镂空区域的某一侧，位置在布局完成后计算
    fun addGuideView(view: View, width: Int, height: Int, gravity: Int, offsetX: Float = 0F, offsetY: Float = 0F) {
        // The posted runnable runs on a later main-thread message, so the box it reads is whatever
        // the latest onDraw stored, or -1 if none has run.
        post {
            var x: Float = 0F
            var y: Float = 0F
            if(gravity == Gravity.LEFT) {
                // Example: eraserLeft 200 and width 150 give x = 50, so the guide's right edge
                // meets the hole's left edge. y centres it vertically, and height / 2 is integer
                // division. Only an exact match of one of the four Gravity constants moves the
                // view; any other value, including combined flags, leaves x and y at 0.
                x = eraserLeft - width + offsetX
                y = (eraserTop + ((eraserBottom - eraserTop) / 2) - (height / 2) + offsetY)
            }else if(gravity == Gravity.RIGHT) {
                x = eraserRight + offsetX
                y = (eraserTop + ((eraserBottom - eraserTop) / 2) - (height / 2) + offsetY)
            } else if(gravity == Gravity.TOP) {
                x = eraserLeft + ((eraserRight - eraserLeft) / 2) - (width / 2) + offsetX
                // eraserTop is truncated to Int here, so its fractional part is dropped.
                y = eraserTop.toInt() - height + offsetY
            } else if(gravity == Gravity.BOTTOM) {
                x = (eraserLeft + ((eraserRight - eraserLeft) / 2) - (width / 2) + offsetX)
                y = eraserBottom + offsetY
            }

            Log.i(TAG, "addGuideView,eraserLeft:$eraserLeft,eraserRight:$eraserRight" +
                        ",eraserTop:$eraserTop,eraserBottom:$eraserBottom,x:$x,y:$y")
            addGuideViewInner(view, x, y, width, height)
        }
    }


    /**
     * Sets x and y as translation from the default top-left position the layout gives the child.
     */
    fun addGuideViewInner(view: View, x: Float, y: Float, width: Int, height: Int) {
        val layoutParams = LayoutParams(width, height)
        addView(view, layoutParams)
        view.x = x
        view.y = y
    }


    //==================================================================================//

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_UP is tested. Strict comparisons count a point on the border as outside. For
        // a circle, the box test also treats the box's corners as inside.
        if(event?.action == MotionEvent.ACTION_UP) {
            if(event.x > eraserLeft && event.x < eraserRight && event.y > eraserTop && event.y < eraserBottom) {
                listener?.onEraserClick()
            } else {
                listener?.onOutsideClick()
            }
        }
        // Every event is consumed without calling super, so child guide views never receive
        // touches.
        return true
    }


    //==================================================================================//

    fun initEraserRange(contentWidth: Int, contentHeight: Int) {
        eraserContentWidth = contentWidth
        eraserContentHeight = contentHeight

        // Android's createBitmap throws if either size is 0 or less.
        mEraserBitmap = Bitmap.createBitmap(contentWidth, contentHeight, Bitmap.Config.ARGB_8888)
        mEraserCanvas = Canvas(mEraserBitmap!!)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // The bitmap is sized once from the view's current size and is not recreated if the view
        // later resizes.
        if(mEraserBitmap == null) {
            initEraserRange(width, height)
        }
        // Wiping first keeps frames from stacking. Without it, a second drawColor of alpha 0x80
        // over the first would give about 75% opacity and partly fill the old hole.
        mEraserBitmap?.eraseColor(Color.TRANSPARENT)

        mEraserCanvas?.drawColor(maskColor)
        if (mEraserGraph != null) {
            val graph = mEraserGraph
            if(graph is EraserCircle) {
                val circle = graph as EraserCircle
                if(mEraserCanvas != null)
                    mEraserCanvas?.drawCircle(circle.centerX, circle.centerY, circle.radius, mEraserPaint!!)
                eraserLeft = circle.centerX - circle.radius
                eraserRight = circle.centerX + circle.radius
                eraserTop = circle.centerY - circle.radius
                eraserBottom = circle.centerY + circle.radius
            }else if(graph is EraserSquare) {
                val square = graph as EraserSquare
                if(mEraserCanvas != null) {
                    val rect = RectF(square.left, square.top, square.right, square.bottom)
                    mEraserCanvas?.drawRoundRect(rect, square.radiusX, square.radiusY, mEraserPaint!!)
                }
                eraserLeft = square.left
                eraserRight = square.right
                eraserTop = square.top
                eraserBottom = square.bottom
            }
        }
        canvas?.drawBitmap(mEraserBitmap!!, 0f, 0f, null)
    }


    //==================================================================================//

    interface EraserListener{
        fun onEraserClick ()

        fun onOutsideClick()
    }

    /**
     * onDraw handles only EraserCircle and EraserSquare. Any other subclass gets a full mask and
     * leaves the stored box unchanged.
     */
    abstract class EraserGraph() {
    }

    class EraserCircle : EraserGraph() {
        var centerX: Float = 0F
        var centerY: Float = 0F
        var radius: Float = 0F

    }

    /**
     * radiusX and radiusY are corner radii for drawRoundRect; 0 draws sharp corners.
     */
    class EraserSquare(var left: Float, var top: Float, var right: Float, var bottom: Float, var radiusX: Float, var radiusY: Float) : EraserGraph() {

    }
}
