/*
 * Binds the other party's side of a message row: their avatar, a badge image, the avatar wreath,
 * and an avatar tap that opens a member detail page and tracks the click. Both bind and bindWreath
 * skip rows where mIsMeSend is true, so a null flag is treated as a message from the other party.
 * The badge call uses a configuration that is loaded lazily, once per presenter instance. Views
 * are looked up by id on each bind and missing ones are skipped, except the badge view, which is
 * passed along as found.
 */
package com.daltavia.ui.message.adapter.message.common

import app.modules.feature.message.util.showBadge
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.bean.BubbleControlData
import com.daltavia.ui.message.bean.MessageUIBean
import app.util.ConfigManager
import app.util.PageRouter
import app.core.base.sensors.SensorsTracker
import com.app.core.common.toast.MessageUtil
import app.main.ui.message.adapter.presenter.MessageDefaults
import app.main.ui.message.adapter.presenter.MessagePresenter
import app.main.ui.message.adapter.avatar.AvatarLoader
import app.modules.feature.message.util.ChatRouter

class OtherPresenter : MessagePresenter, MessageDefaults {

    override fun bind(holder: RecyclerView.ViewHolder, data: Any) {
        bindOtherMessage(holder, data as MessageUIBean)
    }

    override fun bindDefaults(holder: RecyclerView.ViewHolder, conversationUIBean: MessageUIBean) {
        super<MessageDefaults>.bindDefaults(holder, conversationUIBean)
    }

    override fun bindWreath(holder: RecyclerView.ViewHolder, data: MessageUIBean) {
        // 如果是自己发出的消息，不需要绑定头像框
        if (data.mIsMeSend != true) {
            bindOtherWreath(holder)
        }
    }

    fun bindOtherMessage(viewHolder: RecyclerView.ViewHolder, data: MessageUIBean) {
        if (data.mIsMeSend != true) {
            bindCommonOther(viewHolder, data)
        }
    }

    private fun bindCommonOther(holder: RecyclerView.ViewHolder, bean: MessageUIBean) {
        val otherHead = holder.itemView.findViewById<ImageView>(
            R.id.iv_head
        )
        // The other party's head URL comes from the bean and is loaded only if the layout has
        // iv_head.
        otherHead?.let { AvatarLoader.instance.loadHead(bean.mOtherHeadUrl, it) }
        val rankMega = holder.itemView.findViewById<ImageView>(
            R.id.message_rank_mega
        )
        // rankMega is passed as found, so it is null when the layout lacks message_rank_mega. The
        // member_id is null when the conversation or its other-side member is missing.
        ChatRouter.instance.showBadge(configuration, rankMega, bean.mConversation?.otherSideMember()?.member_id)
        //头像框
        bindOtherWreath(holder)
        // 点击头像，打开详情
        otherHead?.setOnClickListener(View.OnClickListener {
            // 系统消息不响应点击
            if (bean.mConversation?.isSystemMsgType == true) {
                // Taps on system-message conversations return before both routing and tracking, so
                // no event is recorded.
                return@OnClickListener
            }
            // The message, context and conversation are read at click time from the bean captured
            // when the row was bound.
            val message = bean.mMessage
            val cxt = holder.itemView.context
            val conversation = bean.mConversation

            // 跳转到Member Detail, 如果对方注销，提示对方已注销,不能跳转
            if (message?.selfMember?.logout == true) {
                // A logged-out selfMember gets a toast instead of a page, and the click is still
                // tracked afterwards.
                MessageUtil.showToastRes(R.string.its_account_logout)
            } else {
                // 假用户
                if (V2Member.isUnReal(conversation?.otherSideMember()?.id)) {
                    // V2Member.isUnReal checks the conversation's other-side id, while both routes
                    // receive message.selfMember's member_id, which may be null.
                    PageRouter.gotoUnrealMemberDetail(cxt, message?.selfMember?.member_id,
                        "conversation")
                } else {
                    PageRouter.gotoMemberDetail(cxt, message?.selfMember?.member_id, "conversation",
                        null, message?.selfMember?.convertToV2Member(), null)
                }
            }

            // Tracking runs after every tap that is not a system message, including the logged-out
            // case, with the refer page read at click time.
            val sensorsTracker = SensorsTracker.trackerInstance
            sensorsTracker.trackEvent(
                "mutual_click_template",
                SensorsModel.build().mutual_object_ID(
                    message?.selfMember?.member_id
                ).mutual_object_status(message?.selfMember?.onlineState)
                    .mutual_click_type("点击").mutual_click_refer_page(sensorsTracker.getReferPage())
                    .mutual_object_type("member").element_content("头像")
            )
        })
    }

    private fun bindOtherWreath(holder: RecyclerView.ViewHolder) {
        val otherWreath = holder.itemView.findViewById<CustomSVGAImageView>(
            R.id.svga_avatar_wreath
        )
        val otherWreathImage = holder.itemView.findViewById<ImageView>(
            R.id.iv_avatar_wreath
        )
        // Both wreath views must exist; otherwise the wreath is skipped.
        if (otherWreath != null && otherWreathImage != null) {
            AvatarLoader.instance.loadWreath(otherWreath, otherWreathImage,
                BubbleControlData.otherWreathUrl, BubbleControlData.otherWreathSvgaName)
        }
    }

    /**
     * Lazy, so the configuration is fetched on the first bindCommonOther call and reused for every
     * later row.
     */
    private val configuration by lazy {
        ConfigManager.getV3Configuration()
    }
}
