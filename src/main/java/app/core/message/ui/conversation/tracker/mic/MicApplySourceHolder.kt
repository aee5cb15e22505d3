package app.core.message.ui.conversation.tracker.mic

import app.live.scene.ApplyMicScene

/** Where the member's latest mic application started (the list or button that led to it), kept for its report. */
class MicApplySourceHolder private constructor() {

    private var source: ApplyMicScene? = null

    fun setSource(source: ApplyMicScene?) {
        this.source = source
    }

    fun getSource(): ApplyMicScene? = source

    companion object {
        private val instance = MicApplySourceHolder()

        @JvmStatic
        fun getInstance(): MicApplySourceHolder = instance
    }
}
