package app.core.ui.live.common.callback

import android.app.Dialog

/** What every live room screen does for its presenter: close, show errors, keep its dialogs. */
interface BaseLiveView {

    /** Closes the room screen; [force] even while a live is on. */
    fun finishActivity(force: Boolean)
    fun activityFinished()
    fun showErrorMsgLayout(message: String?)

    /** Shows [message] with the error kind [type]. */
    fun showErrorMsgLayout(message: String?, type: Int)
    fun hideErrorMsgLayout()

    /** Keeps [dialog] to close it with the room. */
    fun addToDialogSet(dialog: Dialog?)
    fun isReleaseFragment(): Boolean
    fun releaseFragment()
    fun setLayoutListener()

    /** The back key; [force] leaves without asking. */
    fun onBackPressed(force: Boolean)

    /** Shows the "not real-name verified" mark for [memberId]. */
    fun showLocalNoNameAuthIv(memberId: String?)
}
