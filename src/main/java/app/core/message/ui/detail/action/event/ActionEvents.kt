package app.core.message.ui.detail.action.event

import com.daltavia.event.EventBusManager

/** An action the message page is asked to perform ("action_1v1_video", ...). */
class ActionEvents private constructor(val action: String) {

    fun post() = EventBusManager.post(this)

    companion object {
        @JvmStatic
        fun action(action: String): ActionEvents = ActionEvents(action)
    }
}
