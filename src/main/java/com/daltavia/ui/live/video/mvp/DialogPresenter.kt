package com.daltavia.ui.live.video.mvp

/**
 * The video room's dialogs as its views reach them: the apply button, once the member is linked,
 * hangs the link up through it.
 */
interface DialogPresenter {
    /** Ends the member's video link; the apply button passes false for both flags (no confirm, no room exit). */
    fun hangUp(confirm: Boolean, exitRoom: Boolean)
}
