package app.common.feature.message.helper

import app.analytics.Analytics
import app.common.feature.log.LogManager
import com.daltavia.core.common.utils.lifecycle.LifecycleEventBus

/**
 * Brings the conversation list back in step with the server: a sync asks the conversation page
 * to reload its list; anomalies seen on the message page are logged and reported.
 */
object ConversationSync {

    private const val TAG = "ConversationSync"

    /** The event the conversation list reloads on (any value but 2, which only re-sorts). */
    private const val RELOAD_EVENT = "LifecycleEventConstant_CONVERSATION_SORT_CHANGE"

    @JvmField
    val instance = this

    /** Whether the message page of a protected new member keeps its relation views hidden. */
    object NewUserHelper {
        @Volatile
        @JvmStatic
        var hideView: Boolean = false
    }

    @JvmField
    val newUserHelper = NewUserHelper

    @JvmStatic
    @JvmOverloads
    fun sync(conversationId: String = "", tag: String = TAG) {
        LogManager.getLogger().log(tag, "sync :: conversationId = $conversationId", true)
        LifecycleEventBus.getOrCreateEvent<Long>(RELOAD_EVENT).postValue(0L)
    }

    /** Reports an anomaly [code] of the message page. */
    @JvmStatic
    fun report(code: String) {
        LogManager.getLogger().log(TAG, "report :: $code", true)
        Analytics.getInstance().track("conversation_monitor", code, "1", emptyMap<String, String>())
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        LogManager.getLogger().log(tag, message, true)
    }
}
