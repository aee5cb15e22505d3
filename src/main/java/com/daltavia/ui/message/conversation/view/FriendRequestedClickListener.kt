/*
 * Reports action code 2 to the delegate's ActionListener, which is read at click time. A listener
 * missing then makes the click a no-op.
 */
package com.daltavia.ui.message.conversation.view

import android.view.View
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener

class FriendRequestedClickListener(private val delegate: FollowStatusDelegate) : NoDoubleClickListener() {

    public override fun onNoDoubleClick(v: View) {
        val listener: FollowStatusDelegate.ActionListener? = delegate.listener
        listener?.onAction(2)
    }
}
