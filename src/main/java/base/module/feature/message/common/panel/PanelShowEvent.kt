package base.module.feature.message.common.panel

import com.daltavia.event.EventBusManager
import com.daltavia.ui.gift.widget.SendGiftsView

/**
 * Asks the message page to open its gift panel: [from] names the request
 * ("show_panel_by_mode", "show_panel_by_call_gift"), [giftMode] the panel's mode.
 */
class PanelShowEvent private constructor(val from: String?) {

    var giftMode: SendGiftsView.GiftMode? = null
        private set

    fun setMode(mode: SendGiftsView.GiftMode?): PanelShowEvent = apply { giftMode = mode }

    fun setGiftMode(mode: SendGiftsView.GiftMode?): PanelShowEvent = setMode(mode)

    fun post() = EventBusManager.post(this)

    override fun toString(): String = "PanelShowEvent(from=$from, giftMode=$giftMode)"

    companion object {
        @JvmStatic
        fun create(from: String?): PanelShowEvent = PanelShowEvent(from)

        @JvmStatic
        fun of(from: String?): PanelShowEvent = create(from)

        val instance: Companion get() = this

        val factory: Companion get() = this
    }
}
