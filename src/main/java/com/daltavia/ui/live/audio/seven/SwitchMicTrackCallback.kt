package com.daltavia.ui.live.audio.seven

/** Fills the "/action/switch_mic" record: whose mic is switched, and on (1) or off (0). */
class SwitchMicTrackCallback(private val memberId: String?, private val micSwitchValue: Int) :
    (HashMap<String, String>) -> Unit {

    override fun invoke(params: HashMap<String, String>) {
        params["member_id"] = memberId ?: ""
        params["switch"] = micSwitchValue.toString()
    }
}
