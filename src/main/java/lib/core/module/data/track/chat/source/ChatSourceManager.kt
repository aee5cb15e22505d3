package lib.core.module.data.track.chat.source

/** Where the chats opened from now on come from (the analytics' chat source). */
enum class ChatSource(val value: String) {
    RECEPTION("reception")
}

/** Remembers the chat source until another one is set. */
class ChatSourceManager private constructor() {

    @Volatile
    private var source: ChatSource? = null

    fun setSource(source: ChatSource?) {
        this.source = source
    }

    fun getSource(): ChatSource? = source

    companion object {
        private val instance = ChatSourceManager()

        @JvmStatic
        fun getInstance(): ChatSourceManager = instance
    }
}
