/*
 * Binds the like-me footer row in the conversation list. It picks a default avatar, shows the
 * stored like-me count and a teaser line chosen from the preview text. On tap it opens
 * SayHiCardListActivity and records page, source and click tracking.
 */
package com.daltavia.ui.message.adapter.conversation

import app.modules.feature.message.util.conversationKey
import app.modules.feature.message.util.trackLikeMeClick
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.base.track.ActionTracker
import app.core.base.track.SourceTracker
import app.di.AppContext
import app.core.feature.member.like.data.LikeMeRepository
import app.modules.feature.message.util.ChatRouter
import com.obrovan.yueai.R
import com.daltavia.ui.message.SayHiCardListActivity
import com.daltavia.ui.message.bean.ConversationUIBean
import me.daltavia.databinding.UiLayoutItemConversationLikeMeFriendFootBinding

class LikeMeFriendFooterViewHolder(private val mBinding: UiLayoutItemConversationLikeMeFriendFootBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    /**
     * Also writes the fetched like-me count into data.mLikeMeCount, so the bean holds the value
     * the row shows.
     */
    @SuppressLint("SetTextI18n")
    fun bind(data: ConversationUIBean) {
        // Shuffle the default avatars and show the first one
        avatarIcons.shuffle()
        // avatarIcons lives in the companion, so each shuffle reorders the one array shared by
        // every holder; each bind shows whichever drawable lands first.
        val randomImage =
            avatarIcons.firstOrNull() ?: R.drawable.daltavia_img_avatar_bg
        mBinding.ivHead.setImageResource(randomImage)
        val likeMeCount = LikeMeRepository.getLikeMeCount(AppContext.getContext())
        data.mLikeMeCount = likeMeCount
        // A count of 0 or less hides the badge altogether.
        mBinding.tvBelikedNum.visibility = if (likeMeCount > 0) View.VISIBLE else View.GONE
        // Counts above 99 are capped: 150 shows "99+", while 42 shows "42".
        val digital = if (likeMeCount > 99) "99+" else likeMeCount.toString()
        mBinding.tvBelikedNum.text = digital
        // The default teaser is replaced when the preview contains either keyword, and both
        // keywords give the same replacement text; a null preview keeps the default.
        mBinding.tvPreview.text = "她们的消息你还未读！"
        if (data.mPreview != null && data.mPreview.toString().contains("看了你")) {
            mBinding.tvPreview.text = "有人反复看你资料！"
        } else if (data.mPreview != null && data.mPreview.toString().contains("擦肩而过")) {
            mBinding.tvPreview.text = "有人反复看你资料！"
        }

        mBinding.root.setOnClickListener {
            ActionTracker.recordPage(ActionTracker.PageName.LIKE_ME)
            SourceTracker.setSource(SourceTracker.SourceType.LIKE_ME.value)
            SourceTracker.setOtherSource(SourceTracker.SourceType.OTHER.value)
            // The conversation id travels as the conversation_id extra, and the tracking call then
            // reports whether the row had unread messages.
            val intent = Intent(mBinding.root.context, SayHiCardListActivity::class.java)
            intent.putExtra("conversation_id", data.mConversationId)
            mBinding.root.context.startActivity(intent)
            ChatRouter.trackLikeMeClick(
                ChatRouter.conversationKey(data.mConversation),
                data.mUnreadCount > 0
            )
        }
    }

    fun getBinding(): UiLayoutItemConversationLikeMeFriendFootBinding {
        return mBinding
    }

    companion object {
        private val avatarIcons =
            arrayOf(
                R.drawable.icon_like_me_default_1,
                R.drawable.icon_like_me_default_2,
                R.drawable.icon_like_me_default_2,
            )
    }
}
