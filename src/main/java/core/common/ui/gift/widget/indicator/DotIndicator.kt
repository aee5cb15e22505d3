package core.common.ui.gift.widget.indicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import com.daltavia.ui.gift.widget.recyclerPager.ViewPagerSnapHelper

/**
 * The page dots under the gift panel: one dot per page in [container], the selected one opaque;
 * light dots on a dark panel, dark dots on a light one.
 */
class DotIndicator(
    private val context: Context,
    private val container: LinearLayout?,
    private var isBlackBg: Boolean
) {
    private var pageCount = 0
    private var selectedIndex = 0

    fun attachSnapHelper(snapHelper: ViewPagerSnapHelper?) {
        snapHelper?.setPageListener(object : ViewPagerSnapHelper.PageListener {
            override fun onPageSelected(position: Int) {
                setSelectedIndex(position)
            }
        })
    }

    fun setPageCount(count: Int, selected: Int) {
        pageCount = maxOf(count, 0)
        selectedIndex = if (pageCount == 0) 0 else selected.coerceIn(0, pageCount - 1)
        val container = container ?: return
        container.removeAllViews()
        // A single page needs no dots.
        if (pageCount <= 1) {
            return
        }
        val size = (6 * context.resources.displayMetrics.density).toInt()
        for (i in 0 until pageCount) {
            val dot = View(context)
            val params = LinearLayout.LayoutParams(size, size)
            params.leftMargin = size / 2
            params.rightMargin = size / 2
            dot.layoutParams = params
            container.addView(dot)
        }
        paint()
    }

    fun setSelectedIndex(index: Int) {
        if (pageCount > 0) {
            selectedIndex = index.coerceIn(0, pageCount - 1)
        } else {
            selectedIndex = 0
        }
        paint()
    }

    fun refreshDotsColor(blackBg: Boolean) {
        isBlackBg = blackBg
        paint()
    }

    private fun paint() {
        val container = container ?: return
        val base = if (isBlackBg) Color.WHITE else Color.BLACK
        for (i in 0 until container.childCount) {
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.OVAL
            val alpha = if (i == selectedIndex) 0xCC else 0x40
            shape.setColor(Color.argb(alpha, Color.red(base), Color.green(base), Color.blue(base)))
            container.getChildAt(i).background = shape
        }
    }
}
