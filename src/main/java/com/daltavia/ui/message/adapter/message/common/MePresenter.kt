/*
 * Binds the sender-side parts of a message row: avatar, avatar wreath, and an avatar tap that
 * opens the current user's own member detail page. Both bind and bindWreath only act when
 * mIsMeSend is exactly true, so rows from others, or with a null flag, are left untouched. Views
 * are looked up by id on every call, and any that are missing are skipped, so layouts without some
 * of these views still bind. The wreath URL and SVGA name come from BubbleControlData's self
 * fields, not from the message.
 */
package com.daltavia.ui.message.adapter.message.common

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.message.bean.BubbleControlData
import com.daltavia.ui.message.bean.MessageUIBean
import app.di.AppContext
import app.util.PageRouter
import app.main.ui.message.adapter.presenter.MessageDefaults
import app.main.ui.message.adapter.presenter.MessagePresenter
import app.main.ui.message.adapter.avatar.AvatarLoader

class MePresenter : MessagePresenter, MessageDefaults {

    override fun bind(holder: RecyclerView.ViewHolder, data: Any) {
        bindSelfMessage(holder, data as MessageUIBean)
    }

    /**
     * Forwards unchanged to the MessageDefaults implementation.
     */
    override fun bindDefaults(holder: RecyclerView.ViewHolder, conversationUIBean: MessageUIBean) {
        super<MessageDefaults>.bindDefaults(holder, conversationUIBean)
    }

    override fun bindWreath(holder: RecyclerView.ViewHolder, data: MessageUIBean) {
        // 如果是自己发出的消息，就设置头像框
        if (data.mIsMeSend == true) {
            bindSelfWreath(holder)
        }
    }

    fun bindSelfMessage(viewHolder: RecyclerView.ViewHolder, data: MessageUIBean) {
        if (data.mIsMeSend == true) {
            bindCommonMe(viewHolder, data)
        }
    }

    /**
     * The head image URL comes from the bean, but the click target is the current member that
     * ExtCurrentMember returns, which is read once per bind.
     */
    private fun bindCommonMe(holder: RecyclerView.ViewHolder, bean: MessageUIBean) {
        val meHead = holder.itemView.findViewById<ImageView>(
            R.id.iv_head
        )
        // A layout without iv_head skips the avatar load and the click listener.
        meHead?.let { AvatarLoader.instance.loadHead(bean.mMeHeadUrl, it) }
        // 头像框
        bindSelfWreath(holder)
        // 点击头像，打开详情
        val member = ExtCurrentMember.mine(AppContext.getContext())
        // The listener keeps the member.id captured at bind time, even if the current member
        // changes later.
        meHead?.setOnClickListener(View.OnClickListener {
            PageRouter.openMemberDetailWithFrom(
                meHead.context,
                member.id,
                "conversation"
            )
        })
    }

    private fun bindSelfWreath(holder: RecyclerView.ViewHolder) {
        val selfWreath = holder.itemView.findViewById<CustomSVGAImageView>(
            R.id.svga_avatar_wreath
        )
        val selfWreathImage = holder.itemView.findViewById<ImageView>(
            R.id.iv_avatar_wreath
        )
        // Both wreath views must exist, so a layout that has only one of them gets no wreath.
        if (selfWreath != null && selfWreathImage != null) {
            AvatarLoader.instance.loadWreath(selfWreath, selfWreathImage,
                BubbleControlData.selfWreathUrl, BubbleControlData.selfWreathSvgaName)
        }
    }
}
