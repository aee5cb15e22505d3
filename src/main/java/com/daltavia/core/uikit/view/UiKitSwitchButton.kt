/*
 * Draws itself from the single opened flag: a rounded track, green when on and light grey when
 * off, with a white knob at the right or left end. Every state change calls invalidate so onDraw
 * repaints.
 */
package com.daltavia.core.uikit.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * An on/off switch: a tap flips it and tells the listener (onOpen/onSwitchOn, onClose/onSwitchOff);
 * setOpened and toggleSwitch set the state from code without telling it.
 */
class UiKitSwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Every method has an empty default, so a listener overrides only what it needs; a tap calls
     * two of them, onOpen then onSwitchOn, or onClose then onSwitchOff.
     */
    interface OnStateChangedListener {
        fun onOpen(button: UiKitSwitchButton?) {}
        fun onClose(button: UiKitSwitchButton?) {}
        fun onSwitchOn(button: UiKitSwitchButton?) {}
        fun onSwitchOff(button: UiKitSwitchButton?) {}
    }

    private var opened = false
    private var listener: OnStateChangedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        isClickable = true
        setOnClickListener {
            opened = !opened
            invalidate()
            if (opened) {
                listener?.onOpen(this)
                listener?.onSwitchOn(this)
            } else {
                listener?.onClose(this)
                listener?.onSwitchOff(this)
            }
        }
    }

    fun setOnStateChangedListener(listener: OnStateChangedListener?) {
        this.listener = listener
    }

    fun isOpened(): Boolean = opened

    fun setOpened(opened: Boolean) {
        this.opened = opened
        invalidate()
    }

    fun toggleSwitch(opened: Boolean) = setOpened(opened)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        val w = width.toFloat()
        paint.color = if (opened) 0xFF4CD964.toInt() else 0xFFE5E5E5.toInt()
        rect.set(0f, 0f, w, h)
        canvas.drawRoundRect(rect, h / 2, h / 2, paint)
        paint.color = 0xFFFFFFFF.toInt()
        // The knob is 2 px short of the track's half-height: in a 100×40 view it has radius 18,
        // centred at x=80 when on and x=20 when off, with a 2 px margin at the ends.
        val r = h / 2 - 2
        canvas.drawCircle(if (opened) w - h / 2 else h / 2, h / 2, r, paint)
    }
}
