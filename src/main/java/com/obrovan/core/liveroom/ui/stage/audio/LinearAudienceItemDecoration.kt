/*
 * Draws a drawable over the right edge of each visible child except the last. Each drawable is
 * matched to a child by its index among the currently attached children, not by adapter position.
 * setDrawables replaces the whole list, and the next draw pass uses it.
 */
package com.obrovan.core.liveroom.ui.stage.audio

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lib.shared.common.utils.display.dp
import java.util.ArrayList

/**
 * @Description: 接麦的箭头drawable
 */
class LinearAudienceItemDecoration : RecyclerView.ItemDecoration() {
    private val bounds = Rect()
    private val drawables = ArrayList<Drawable?>()

    fun setDrawables(list: List<Drawable?>) {
        drawables.clear()
        drawables.addAll(list)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        // Fewer than two children means there is no pair of neighbours, so nothing is drawn. The
        // last child never gets a drawable.
        if (childCount > 1) {
            for (i in 0 until childCount - 1) {
                // A list shorter than the child count, or a null entry, just skips that child.
                val drawable = drawables.getOrNull(i)
                if (drawable != null) {
                    val child: View = parent.getChildAt(i)

                    parent.layoutManager?.getDecoratedBoundsWithMargins(child, bounds)
                    val iconW = 36.dp
                    val iconH = 30.dp
                    // Example with 1dp = 2px: bounds top 0, bottom 120 gives centerY 60 − 10 = 50,
                    // so the 72×60px icon spans y 20..80 and x right−36..right+36.
                    val centerY = (bounds.top + bounds.bottom) / 2 - 5.dp
                    val centerX = bounds.right
                    drawable.setBounds(centerX - iconW / 2, centerY - iconH / 2, centerX + iconW / 2, centerY + iconH / 2)
                    drawable.draw(c)
                }
            }
        }
        // Because this runs in onDraw rather than onDrawOver, the drawables sit beneath the child
        // views.
        super.onDraw(c, parent, state)
    }
}
