/*
 * Binds an incoming invite message row and its invite-again button. bindData sets the title, wires
 * the button to post an event-bus event and record an analytics click, then decides the cost hint
 * from the current member's sex before setting the timestamp. showVideoCardCount picks the hint
 * text from the member's video blind-date card count.
 */
package com.daltavia.ui.message.adapter.message.text.invite

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.ExperienceCards
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.bean.MessageUIBean
import app.di.AppContext
import app.modules.business.moment.MomentAnalytics as VideoManagerRegistry
import platform.core.common.analysis.event.EventMessage
import app.common.feature.log.LogManager
import app.base.module.message.adapter.holder.BindableHolder
import app.common.feature.message.adapter.helper.DateTimeBinder
import lib.common.core.event.bus.EventBusHelper
import me.daltavia.databinding.UiLayoutItemInviteOtherBinding

class InviteOtherViewHolder(private val mBinding: UiLayoutItemInviteOtherBinding) : RecyclerView.ViewHolder(mBinding.root), BindableHolder {
    private val TAG: String = InviteOtherViewHolder::class.java.simpleName

    override fun bind(data: Any?) {
        bindData(data as MessageUIBean)
    }

    fun bindData(data: MessageUIBean) {
        LogManager.getLogger().info(TAG, "bind ::")
        val bean = data
        mBinding.tvTitleInviteAgain.text = bean.mText?.content ?: "我刚刚邀请了你连线"
        val conversation = bean.mConversation
        val currentMember = ExtCurrentMember.mine(AppContext.getContext())
        // Each bind replaces the previous listener, so a recycled holder keeps only the latest
        // one, and the listener does not use the bound message.
        mBinding.btnInviteAgain.setOnClickListener {
            EventBusHelper.event("action_three").post()
            // 回邀请连线按钮 点击
            VideoManagerRegistry.track(EventMessage("mutual_click_template")
                .put("mutual_object_type", "member")
                .put("element_content", "邀请连线_回邀"))
        }
        // The hint is shown only when sex is 0, and its text is set only when the conversation has
        // a self member; otherwise the visible view keeps whatever text it already had.
        if (currentMember.sex == 0) {
            mBinding.tvConsumeTipsInviteAgain.visibility = View.VISIBLE
            if (conversation?.selfMember() != null) {
                showVideoCardCount(mBinding.tvConsumeTipsInviteAgain, currentMember.convertToV2Member())
            }
        } else {
            mBinding.tvConsumeTipsInviteAgain.visibility = View.GONE
        }
        DateTimeBinder.bindDateTime(mBinding.includeDateTime, bean)
    }

    @SuppressLint("SetTextI18n")
    fun showVideoCardCount(view: TextView, member: V2Member) {
        val videoCard = member.getVideoCard(ExperienceCards.Category.VIDEO_BLIND_DATE)
        var hasTag = false
        // A missing card counts as 0. For example, a count of 3 shows "3张体验卡", while a count of 0
        // or no card falls through to the fixed rose price text.
        if ((videoCard?.count ?: 0) > 0) {
            view.text = "${videoCard?.count}张体验卡"
            hasTag = true
        }
        if (!hasTag) {
            view.text = "20玫瑰/次"
        }
    }
}
