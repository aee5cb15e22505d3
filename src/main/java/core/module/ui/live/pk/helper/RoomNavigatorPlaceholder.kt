package core.module.ui.live.pk.helper

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/** Shows a room's announcement to its audience: a popup under the announcement button. */
class RoomNavigatorPlaceholder {

    /** A popup below [anchor] with [title] and [text]; closes on a tap outside. Nothing without a context or anchor. */
    fun showAnnouncement(context: Context?, anchor: View?, title: String?, text: String?): PopupWindow? {
        if (context == null || anchor == null || anchor.windowToken == null) return null
        val density = context.resources.displayMetrics.density
        val pad = (12 * density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(Color.parseColor("#CC000000"))
            addView(TextView(context).apply {
                this.text = title ?: ""
                setTextColor(Color.WHITE)
                textSize = 15f
            })
            addView(TextView(context).apply {
                this.text = text ?: ""
                setTextColor(Color.parseColor("#DDFFFFFF"))
                textSize = 13f
            })
        }
        val popup = PopupWindow(content, (260 * density).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isOutsideTouchable = true
        popup.showAsDropDown(anchor, 0, 0, Gravity.START)
        return popup
    }
}
