// Stands in for com.lorentzos.flingswipe.SwipeFlingAdapterView (Swipecards library, not served by Maven Central), with the shrunk member names the app calls: a stack of adapter cards whose top card is thrown out left or right.
package com.lorentzos.flingswipe

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Adapter
import android.widget.FrameLayout
import kotlin.math.abs

class SwipeFlingAdapterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** The fling callbacks: a(scroll progress), b(right exit), c(left exit), d(cards left), e(remove first). */
    interface d {
        fun a(scrollProgress: Float)
        fun b(dataObject: Any?)
        fun c(dataObject: Any?)
        fun d(itemsInAdapter: Int)
        fun e()
    }

    /** Throws the top card out of the stack. */
    inner class TopCardListener {
        private var rotation = 15f

        fun setRotationDegrees(degrees: Float) {
            rotation = degrees
        }

        fun selectLeft() = exit(true, rotation)

        fun selectRight() = exit(false, rotation)
    }

    private var flingListener: d? = null
    private var downX = 0f
    private val observer = object : DataSetObserver() {
        override fun onChanged() = layoutCards()
        override fun onInvalidated() = layoutCards()
    }

    val topCardListener = TopCardListener()

    var adapter: Adapter? = null
        set(value) {
            field?.unregisterDataSetObserver(observer)
            field = value
            value?.registerDataSetObserver(observer)
            layoutCards()
        }

    fun setFlingListener(listener: d?) {
        flingListener = listener
    }

    /** The first adapter item lies on top; a second one shows under it. */
    private fun layoutCards() {
        removeAllViews()
        val a = adapter ?: return
        val count = minOf(a.count, 2)
        for (i in count - 1 downTo 0) {
            addView(a.getView(i, null, this))
        }
        if (a.count <= 2) flingListener?.d(a.count)
    }

    private fun topCard(): View? = if (childCount > 0) getChildAt(childCount - 1) else null

    private fun exit(left: Boolean, degrees: Float) {
        val a = adapter ?: return
        if (a.count == 0) return
        val item = a.getItem(0)
        topCard()?.rotation = if (left) -degrees else degrees
        flingListener?.e()
        if (left) flingListener?.c(item) else flingListener?.b(item)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val card = topCard() ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - downX
                card.translationX = dx
                if (width > 0) flingListener?.a((dx / width).coerceIn(-1f, 1f))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val dx = event.x - downX
                card.translationX = 0f
                // A card dragged past a third of the width leaves on that side.
                if (width > 0 && abs(dx) > width / 3f) exit(dx < 0, 15f)
            }
        }
        return true
    }
}
