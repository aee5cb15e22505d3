package com.daltavia.ui.live.video.mvp

import com.daltavia.ui.base.view.CustomTextHintDialog

/**
 * The video room's dialogs as its views reach them: the apply button, once the member is linked,
 * hangs the link up through it; a chat line the room refuses offers the mic application through it.
 */
interface DialogPresenter {
    /** Ends the member's video link; the apply button passes false for both flags (no confirm, no room exit). */
    fun hangUp(confirm: Boolean, exitRoom: Boolean)

    /** Asks whether to apply for the mic; [listener] hears the answer. */
    fun showApplyDialog(listener: CustomTextHintDialog.DialogClickListener)
}
