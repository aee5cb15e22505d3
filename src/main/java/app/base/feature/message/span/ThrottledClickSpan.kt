package app.base.feature.message.span

import android.os.SystemClock
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A link span that ignores a click coming less than [interval] ms after the one it accepted.
 * Subclasses override either onNoDoubleClick/applyDrawState or onThrottledClick/onUpdateDrawState.
 */
abstract class ThrottledClickSpan(private val interval: Long) : ClickableSpan() {
    private var lastClick = 0L

    override fun onClick(widget: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < interval) return
        lastClick = now
        onThrottledClick(widget)
    }

    open fun onThrottledClick(v: View) = onNoDoubleClick(v)

    open fun onNoDoubleClick(view: View) {}

    override fun updateDrawState(ds: TextPaint) = onUpdateDrawState(ds)

    open fun onUpdateDrawState(paintText: TextPaint) = applyDrawState(paintText)

    /** The link's look; by default the system's (link colour, underlined). */
    open fun applyDrawState(ds: TextPaint) = super.updateDrawState(ds)
}
