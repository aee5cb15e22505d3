package lib.shared.feature.message.adapter.helper

import android.graphics.drawable.Drawable
import android.widget.TextView

/**
 * Puts a chat bubble's dressed-up style (the bubble the member wears) on a message's text view:
 * its background and its text colour.
 */
object BubbleStyleHelper {

    /**
     * The bubble is shared by every row of the same side, so each view gets its own copy: a
     * drawable keeps the bounds and state of the one view it is drawn in.
     */
    @JvmStatic
    fun setBubbleBackground(view: TextView, bubble: Drawable) {
        val own = bubble.constantState?.newDrawable(view.resources)?.mutate() ?: bubble
        // setBackground replaces the padding with the drawable's (a nine-patch's content area).
        val left = view.paddingLeft
        val top = view.paddingTop
        val right = view.paddingRight
        val bottom = view.paddingBottom
        view.background = own
        view.setPadding(left, top, right, bottom)
    }

    @JvmStatic
    fun setBubbleTextColor(view: TextView, color: Int) {
        view.setTextColor(color)
    }
}
