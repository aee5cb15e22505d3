/*
 * Plays the bundled laughter sound effect through the RTC service on a debounced click, and does
 * nothing when no service was given.
 */
package com.daltavia.ui.live.audio.seven.view

import android.view.View
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.interfaces.NoDoubleClickListener

class LaughterClickListener(private val agoraManager: IRtcService?) : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View) {
        agoraManager?.playEffect(10002, "/assets/laughter.mp3", 0, true)
    }
}
