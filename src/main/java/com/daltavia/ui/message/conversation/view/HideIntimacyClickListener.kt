package com.daltavia.ui.message.conversation.view

import android.view.View

/**
 * A no-op listener, so attaching it stops the view from doing anything on click.
 */
object HideIntimacyClickListener : View.OnClickListener {

    // Consumes the click without any further action
    override fun onClick(v: View) {}
}
