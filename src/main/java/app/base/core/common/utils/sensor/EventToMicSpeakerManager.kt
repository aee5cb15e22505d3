package app.base.core.common.utils.sensor

/**
 * How the member got onto a mic (the invite dialog that brought them, ...), kept until another way
 * is set, so the mic analytics can report it.
 */
class EventToMicSpeakerManager private constructor() {

    enum class OnMicType(val value: String) {
        SYSTEM_INVITE_DIALOG("system_invite_dialog"),
        CUPID_INVITE_DIALOG("cupid_invite_dialog")
    }

    @Volatile
    private var micType: OnMicType? = null

    fun setMicType(type: OnMicType?) {
        micType = type
    }

    fun getMicType(): OnMicType? = micType

    companion object {
        private val INSTANCE = EventToMicSpeakerManager()

        @JvmStatic
        fun getInstance(): EventToMicSpeakerManager = INSTANCE
    }
}
