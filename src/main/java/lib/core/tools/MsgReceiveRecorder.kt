package lib.core.tools

/**
 * Remembers which channel (IM, a push vendor) delivered each message first, so a message that
 * comes in twice is known; the oldest ids are forgotten past [MAX_IDS].
 */
object MsgReceiveRecorder {
    private const val MAX_IDS = 200

    private val received = object : LinkedHashMap<String, String>() {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, String>?): Boolean = size > MAX_IDS
    }

    /** Notes message [msgId] arriving by [channel]; false when it had already arrived. */
    @Synchronized
    fun record(msgId: String?, channel: String): Boolean {
        if (msgId.isNullOrEmpty()) return false
        if (received.containsKey(msgId)) return false
        received[msgId] = channel
        return true
    }

}
