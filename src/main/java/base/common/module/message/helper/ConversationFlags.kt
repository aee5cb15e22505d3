package base.common.module.message.helper

/** Whether the conversation list also shows conversations in which nobody has written yet. */
object ConversationFlags {

    @Volatile
    private var enabled = true

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun setEnabled(value: Boolean) {
        enabled = value
    }
}
