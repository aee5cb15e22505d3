package app.module.live.ui.lovevideo.listener

import com.daltavia.model.live.custom.CustomMsg

/** The love video room page's gift effects. */
interface LoveVideoGiftListener {

    /** Plays the gift of [msg] ([needAnimation] with its animation). */
    fun showGiftEffect(msg: CustomMsg?, needAnimation: Boolean)
}
