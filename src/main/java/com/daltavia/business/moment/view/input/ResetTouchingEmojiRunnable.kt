/*
 * Clears the shared "input_touching_emoji" flag by storing false under that key each time it runs.
 */
package com.daltavia.business.moment.view.input

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.base.storage.prefs.AppContextProvider

class ResetTouchingEmojiRunnable : Runnable {
    companion object {
        /**
         * A single instance is created when the companion initializes, so callers reuse the same
         * object instead of building new ones.
         */
        val instance: ResetTouchingEmojiRunnable

        init {
            AppMethodBeat.i(255112)
            instance = ResetTouchingEmojiRunnable()
            AppMethodBeat.o(255112)
        }
    }

    override fun run() {
        AppMethodBeat.i(255113)
        AppContextProvider.getInstance().put("input_touching_emoji", false)
        AppMethodBeat.o(255113)
    }
}
