package app.live.room.core.ui.helper

import android.view.View
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView

/**
 * Brings a mic seat of the live room into view: scrolls the nearest scroll container holding the
 * seat so the seat's top sits [offset] pixels below the container's top.
 */
class MicScrollHelper private constructor() {

    /** The row (among the mic list's attached rows) of the seat to bring into view. */
    var index: Int = 0

    fun scroll(view: View, animate: Boolean = true, offset: Int = 0) {
        var parent = view.parent
        while (parent is View && parent !is ScrollView && parent !is NestedScrollView) {
            parent = parent.parent
        }
        val container = parent as? View ?: return
        val viewLocation = IntArray(2)
        val containerLocation = IntArray(2)
        view.getLocationInWindow(viewLocation)
        container.getLocationInWindow(containerLocation)
        val targetY = (container.scrollY + viewLocation[1] - containerLocation[1] - offset).coerceAtLeast(0)
        when (container) {
            is NestedScrollView -> if (animate) container.smoothScrollTo(0, targetY) else container.scrollTo(0, targetY)
            is ScrollView -> if (animate) container.smoothScrollTo(0, targetY) else container.scrollTo(0, targetY)
        }
    }

    companion object {
        @JvmStatic
        val instance = MicScrollHelper()
    }
}
