package common.app.chat.route

import android.os.Handler
import android.os.Looper
import app.modules.feature.message.util.ChatRouter

/** Opens the conversation with member [memberId] after [delay] ms (at once without one). */
fun openChat(memberId: String?, delay: Long = 0L) {
    if (delay <= 0L) ChatRouter.openChat(memberId)
    else Handler(Looper.getMainLooper()).postDelayed({ ChatRouter.openChat(memberId) }, delay)
}
