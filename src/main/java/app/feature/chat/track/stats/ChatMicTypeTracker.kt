package app.feature.chat.track.stats

import app.base.core.common.utils.sensor.EventToMicSpeakerManager
import java.util.concurrent.atomic.AtomicReference

/** How the member got onto the mic they are on, for the mic analytics. */
class ChatMicTypeTracker private constructor() {

    enum class MicType(val value: String) {
        APPLY("apply"),
        SYSTEM_INVITE("system_invite_dialog"),
        CUPID_INVITE("cupid_invite_dialog")
    }

    /** The invite that brought the member on (see EventToMicSpeakerManager); without one they applied. */
    fun getMicType(): MicType = when (EventToMicSpeakerManager.getInstance().getMicType()) {
        EventToMicSpeakerManager.OnMicType.SYSTEM_INVITE_DIALOG -> MicType.SYSTEM_INVITE
        EventToMicSpeakerManager.OnMicType.CUPID_INVITE_DIALOG -> MicType.CUPID_INVITE
        null -> MicType.APPLY
    }

    companion object {
        @JvmField
        val instance = AtomicReference(ChatMicTypeTracker())
    }
}
