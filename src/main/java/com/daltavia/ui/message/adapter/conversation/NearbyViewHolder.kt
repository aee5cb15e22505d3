/*
 * Binds the nearby entry in the conversation list, which opens the NearbyCardUI screen when
 * tapped. isAudio and conversationTag are fixed per holder at construction. Both go into the
 * bundle for that screen, and isAudio also picks how the screen is shown. After opening it, the
 * tap clears the unread count, posts an EventUnreadCount for this row's conversation id on the
 * event bus, and records the click.
 */
package com.daltavia.ui.message.adapter.conversation

import app.modules.feature.message.util.getConversationTitle
import app.modules.feature.message.util.trackConversationClick
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.live.base.dialog.LiveMessageDialogFragment
import com.daltavia.ui.message.bean.ConversationUIBean
import com.daltavia.ui.message.bean.v2.event.EventUnreadCount
import com.daltavia.ui.message.fragment.FriendsConversationFragment
import com.daltavia.ui.message.fragment.NearbyCardUI
import lib.common.core.event.bus.EventBusHelper
import base.core.common.navigation.ConversationDialogConfig
import base.core.common.navigation.DialogLauncher
import app.modules.feature.message.util.ChatRouter
import common.modules.app.message.manager.UnreadCountManager
import me.daltavia.databinding.UiLayoutItemConversationNearbyBinding

class NearbyViewHolder(
    var mBinding: UiLayoutItemConversationNearbyBinding,
    val isAudio: Boolean,
    val conversationTag: String?
) : RecyclerView.ViewHolder(mBinding.root) {

    fun bind(data: ConversationUIBean) {
        mBinding.root.setOnClickListener {
            val bundle = FriendsConversationFragment.createBundle(conversationTag, isAudio)
            if (isAudio) {
                // In audio mode the screen is shown as a live message dialog through the
                // activity's fragment manager; the cast throws ClassCastException if the clicked
                // view's context is not a FragmentActivity.
                LiveMessageDialogFragment.show((it.context as FragmentActivity).supportFragmentManager,
                    NearbyCardUI::class.java, "NearbyCardUI", bundle)
            } else {
                val context = mBinding.root.context
                // In non-audio mode DialogLauncher shows the screen with a full-screen config
                // instead.
                DialogLauncher.launch(context, NearbyCardUI::class.java, bundle, ConversationDialogConfig(fullScreen = true))
            }
            //未读数置为0
            UnreadCountManager.resetUnreadCount()
            // Posted only after the reset, carrying just this row's conversation id.
            val eventUnreadCount = EventUnreadCount()
            eventUnreadCount.conversationId = data.mConversationId
            EventBusHelper.post(eventUnreadCount)

            //埋点
            ChatRouter.trackConversationClick(  ChatRouter.getConversationTitle(data.mConversation), data.mUnreadCount > 0)
        }
    }
}
