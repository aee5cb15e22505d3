package app.core.ui.live.seven.prop.pref

import app.core.account.login.LoginState

/** The keys the seven-seat room keeps on the device, per member. */
class SevenRoomPrefKeys private constructor() {

    /** The hot card rules were shown to the member once. */
    fun hotCardRulesShownKey(): String = "seven_room_hot_card_rules_shown_${LoginState.getMemberId() ?: ""}"

    companion object {
        @JvmStatic
        val instance = SevenRoomPrefKeys()
    }
}
