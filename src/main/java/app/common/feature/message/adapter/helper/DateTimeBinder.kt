package app.common.feature.message.adapter.helper

import android.view.View
import app.media.file.DateUtils
import com.daltavia.ui.message.bean.MessageUIBean
import me.daltavia.databinding.UiPartLayoutDateTimeBinding

/**
 * Binds the time row above a chat message: shown only when the list marked the message
 * (mShowTime), with its time as today's "HH:mm", "昨天 HH:mm" or a dated time.
 */
object DateTimeBinder {

    @JvmStatic
    val instance: DateTimeBinder
        get() = this

    fun bindDateTime(binding: UiPartLayoutDateTimeBinding?, data: MessageUIBean?) {
        val timeView = binding?.msgItemTime ?: return
        if (data == null || !data.mShowTime) {
            timeView.visibility = View.GONE
            timeView.text = ""
            return
        }
        timeView.text = DateUtils.formatTime(data.mDateTime, 0, 1)
        timeView.visibility = View.VISIBLE
    }

    fun bind(binding: UiPartLayoutDateTimeBinding?, data: MessageUIBean?) = bindDateTime(binding, data)

    fun bindMsgDateTime(binding: UiPartLayoutDateTimeBinding?, data: MessageUIBean?) = bindDateTime(binding, data)

    fun showMessageTime(binding: UiPartLayoutDateTimeBinding?, data: MessageUIBean?) = bindDateTime(binding, data)
}
