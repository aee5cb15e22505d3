/*
 * Binds the like-me row in the conversation list. bind plays a banner animation, shows the capped
 * like-me count and a teaser line, and on tap opens SayHiCardListActivity with tracking. For users
 * in one A/B group it may also show LikeMeTipDialog. The dialog is limited by a configured
 * interval in minutes, measured against a timestamp in preferences that showTipDialog updates just
 * before showing it.
 */
package com.daltavia.ui.message.adapter.conversation

import app.modules.feature.message.util.conversationKey
import app.modules.feature.message.util.trackLikeMeClick
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.abtest.AbTestManager
import app.core.base.track.ActionTracker
import app.core.base.track.SourceTracker
import app.di.AppContext
import app.core.feature.member.like.data.LikeMeRepository
import app.modules.feature.message.util.ChatRouter
import app.util.ConfigManager
import app.util.PrefUtils
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.message.SayHiCardListActivity
import com.daltavia.ui.message.bean.ConversationUIBean
import com.daltavia.ui.message.view.LikeMeTipDialog
import me.daltavia.databinding.UiLayoutItemConversationLikeMeBinding

class LikeMeViewHolder(mBinding: UiLayoutItemConversationLikeMeBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    private var mBinding: UiLayoutItemConversationLikeMeBinding = mBinding

    @SuppressLint("SetTextI18n")
    fun bind(data: ConversationUIBean) {
        // The animation file follows the isFemale() result stored in isMale: true picks the
        // message banner, false the default banner.
        val isMale = ExtCurrentMember.mine(AppContext.getContext()).isFemale()
        val loadUrl = if (isMale) "avatar_banner_message_male.svga" else "avatar_banner.svga"
        mBinding.svgHead.setmLoops(-1)
        mBinding.svgHead.showEffect(loadUrl, null)
        val likeMeCount = LikeMeRepository.getLikeMeCount(AppContext.getContext())
        // The fetched count is written back to the bean, so data.mLikeMeCount matches the badge.
        data.mLikeMeCount = likeMeCount
        mBinding.tvBelikedNum.visibility = if (likeMeCount > 0) View.VISIBLE else View.GONE
        // The same cap as the footer row applies: 120 displays "99+", and a count of 0 hides the
        // badge.
        val digital = if (likeMeCount > 99) "99+" else likeMeCount.toString()
        mBinding.tvBelikedNum.text = digital
        mBinding.tvPreview.text = "她们的消息你还未读！"
        // Both keywords swap in the same teaser; any other preview, or a null one, keeps the
        // default line.
        if (data.mPreview != null && data.mPreview.toString().contains("看了你")) {
            mBinding.tvPreview.text = "有人反复看你资料！"
        } else if (data.mPreview != null && data.mPreview.toString().contains("擦肩而过")) {
            mBinding.tvPreview.text = "有人反复看你资料！"
        }
        mBinding.root.setOnClickListener {
            ActionTracker.recordPage(ActionTracker.PageName.LIKE_ME)
            SourceTracker.setSource(SourceTracker.SourceType.LIKE_ME.value)
            SourceTracker.setOtherSource(SourceTracker.SourceType.OTHER.value)
            val intent = Intent(mBinding.root.context, SayHiCardListActivity::class.java)
            intent.putExtra("conversation_id", data.mConversationId)
            mBinding.root.context.startActivity(intent)
            ChatRouter.trackLikeMeClick(
                ChatRouter.conversationKey(data.mConversation),
                data.mUnreadCount > 0
            )
        }
        // The group check runs on every bind, so each rebind of a holder in group B tries the
        // dialog again, held back only by shouldShowTip and the unread count.
        if (AbTestManager.isInGroup("3138c70ad5", "B")) {
            showTipDialog(data)
        }
    }

    fun getBinding(): UiLayoutItemConversationLikeMeBinding {
        return mBinding
    }

    // 是否显示弹窗
    fun shouldShowTip(): Boolean {
        // A missing configuration, or a null, zero or negative show_like_me_setting, turns the tip
        // off entirely.
        val configuration = ConfigManager.getConfiguration()
        val showLikeMeSetting = configuration?.show_like_me_setting
        // The default of 0 stands for never shown, so the first check passes whenever the setting
        // is positive.
        val lastTime =
            PrefUtils.getLong(mBinding.root.context, "like_me_tip_dialog_time", 0)
        val currentTime = System.currentTimeMillis()
        return if (showLikeMeSetting != null && showLikeMeSetting > 0) {
            // The setting is in minutes: 30 gives 30 × 60 × 1000 = 1,800,000 ms, so the tip shows
            // at most once per half hour.
            currentTime - lastTime >= showLikeMeSetting * 60 * 1000
        } else false
    }

    fun showTipDialog(data: ConversationUIBean) {
        if (shouldShowTip()) {
            // The tip shows only when there are unread messages, and the time is saved before
            // show(), so a rebind while the dialog is up finds the interval not yet passed.
            if (data.mUnreadCount > 0) {
                PrefUtils.saveLong("like_me_tip_dialog_time", System.currentTimeMillis())
                LikeMeTipDialog(mBinding.root.context, data.mConversationId).show()
            }
        }
    }
}
