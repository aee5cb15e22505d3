package base.common.module.message.helper

import app.analytics.Analytics
import app.common.feature.log.LogManager

/** The conversation list's monitoring events (unread sums that disagree, rows not found). */
object ConversationStat {

    private const val PATH = "conversation_monitor"

    @JvmStatic
    fun log(key: String, value: String) {
        LogManager.getLogger().i(PATH, "$key :: $value")
        Analytics.getInstance().track(PATH, key to value)
    }

    @JvmStatic
    fun report(params: Map<String, String>) {
        LogManager.getLogger().i(PATH, "report :: $params")
        Analytics.getInstance().track(PATH, params)
    }
}
