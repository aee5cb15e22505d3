/*
 * Binds the row that leads to the list of people who liked the user. A click builds a bundle with
 * FriendsConversationFragment.createBundle and opens SayHiListFragment, either inside a
 * live-message dialog or through DialogLauncher. It then reports the click with whether the row
 * had unread items.
 */
package com.daltavia.ui.message.adapter.conversation

import app.modules.feature.message.util.getTrackName
import app.modules.feature.message.util.trackClick
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.feature.log.LogManager
import app.modules.feature.message.util.ChatRouter
import base.core.common.navigation.DialogLauncher
import com.daltavia.ui.live.base.dialog.LiveMessageDialogFragment
import com.daltavia.ui.message.SayHiListFragment
import com.daltavia.ui.message.bean.ConversationUIBean
import com.daltavia.ui.message.fragment.FriendsConversationFragment
import me.daltavia.databinding.UiLayoutItemConversationBeLikedListBinding

class BeLikedListViewHolder(private var mBinding: UiLayoutItemConversationBeLikedListBinding, var useDialog: Boolean, val source: String?) : RecyclerView.ViewHolder(mBinding.root) {

    private val TAG = BeLikedListViewHolder::class.java.simpleName
    /**
     * Captured once from the root view at construction; only the non-dialog branch uses it.
     */
    private var context: Context = mBinding.root.context


    fun bind(data: ConversationUIBean) {
        LogManager.getInstance().i(TAG, "bind :: unread = ${data.mUnreadCount}")
        mBinding.root.setOnClickListener {
            val bundle = FriendsConversationFragment.createBundle(source, useDialog)
            if (useDialog) {
                // The cast requires the clicked view to be hosted by a FragmentActivity, otherwise
                // it throws ClassCastException.
                LiveMessageDialogFragment.showLiveMessageDialog(
                        (it.context as FragmentActivity).supportFragmentManager, SayHiListFragment::class.java, "SayHiListFragment", bundle)
            } else {
                DialogLauncher.open(context, SayHiListFragment::class.java, bundle)
            }
            // The unread flag is read from the bean at click time, and this holder never clears
            // it.
            ChatRouter.trackClick(ChatRouter.getTrackName(data.mConversation), data.mUnreadCount > 0)
        }
    }
}
