package app.util

import com.daltavia.model.live.custom.CustomMsg

/** A room message as text for the logs (its JSON, or an empty string). */
object MsgFormatter {
    @JvmStatic
    fun format(msg: CustomMsg?): String = runCatching { msg?.toJson() }.getOrNull() ?: ""
}
