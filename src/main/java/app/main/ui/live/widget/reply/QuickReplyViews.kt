package app.main.ui.live.widget.reply

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.media.file.DensityUtils

/** The chips of a room's quick replies (tapping one sends its text). */
object QuickReplyViews {
    @JvmStatic
    fun createReplyView(context: Context, reply: String?): TextView {
        val padH = DensityUtils.dp2px(12)
        val padV = DensityUtils.dp2px(5)
        return TextView(context).apply {
            text = reply
            textSize = 13f
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            maxLines = 1
            setPadding(padH, padV, padH, padV)
            background = GradientDrawable().apply {
                cornerRadius = DensityUtils.dp2px(15).toFloat()
                setColor(0x4D000000)
            }
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { marginEnd = DensityUtils.dp2px(8) }
        }
    }
}
