package lib.shared.app.message.detail.intimacy

import com.daltavia.event.EventBusManager

/** An intimacy action for the chat screen ("action_update_intimacy" with the hint text, "action_recover_intimacy"). */
class IntimacyEvent private constructor(val action: String) {

    var data: String? = null
        private set

    fun putData(data: String?): IntimacyEvent {
        this.data = data
        return this
    }

    fun post() {
        EventBusManager.post(this)
    }

    companion object {
        @JvmStatic
        fun create(action: String): IntimacyEvent = IntimacyEvent(action)
    }
}
