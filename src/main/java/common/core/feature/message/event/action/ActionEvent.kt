package common.core.feature.message.event.action

import com.daltavia.event.EventBusManager

/**
 * An action posted to the parts of the message page: [mType] names it ("action_show_margin",
 * "action_1v1_video", ...); the margin action also says whether the margin shows.
 */
class ActionEvent private constructor(val mType: String) {

    private var show = false

    fun setShow(show: Boolean): ActionEvent = apply { this.show = show }

    fun showMargin(): Boolean = show

    fun post() = EventBusManager.post(this)

    override fun toString(): String = "ActionEvent(mType=$mType, show=$show)"

    companion object {
        val instance: Companion get() = this

        @JvmStatic
        fun event(type: String): ActionEvent = ActionEvent(type)

        @JvmStatic
        fun action(type: String): ActionEvent = ActionEvent(type)
    }
}
