package app.main.ui.live.video.privateblind

import app.live.privateblind.PrivateBlindDateManager

/** The private blind date dialog's manager under the name the room launcher uses: [PrivateBlindDateManager]. */
class PrivateBlindManager private constructor() {
    companion object {
        @JvmField
        val instance: PrivateBlindDateManager = PrivateBlindDateManager.getInstance()

        @JvmStatic
        fun getInstance(): PrivateBlindDateManager = PrivateBlindDateManager.getInstance()
    }
}
