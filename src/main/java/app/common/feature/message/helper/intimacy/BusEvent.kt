package app.common.feature.message.helper.intimacy

/**
 * What the chat page's intimacy part is told: [mType] ("action_update_intimacy": show [getContent] as the
 * intimacy text until the friendship data arrives; "action_recover_intimacy") with its text.
 */
class BusEvent(var mType: String? = null, private val content: String? = null) {
    fun getContent(): String? = content
}
