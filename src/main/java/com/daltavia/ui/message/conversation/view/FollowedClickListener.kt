/*
 * Reports action code 1 to the delegate's ActionListener on click. With no listener, nothing
 * happens.
 */
package com.daltavia.ui.message.conversation.view

import android.view.View
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener

class FollowedClickListener(private val delegate: FollowStatusDelegate) : NoDoubleClickListener() {

    override fun onNoDoubleClick(v: View) {
        delegate.listener?.onAction(1)
    }
}
