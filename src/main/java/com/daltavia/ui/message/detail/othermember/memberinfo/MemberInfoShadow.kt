/*
 * Adds other-member info handling to a message UI host. On create it gives the helper the view
 * model's member-info live data, then registers two observers. Conversation changes make the
 * helper request the other side's member info, and member-info updates are passed to the helper to
 * show. If the view model is null, none of this is wired.
 */
package com.daltavia.ui.message.detail.othermember.memberinfo

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import com.daltavia.ui.message.bean.ConversationUIBean
import app.common.feature.log.LogManager
import app.core.feature.message.utils.MessageUtils
import module.base.feature.message.helper.member.info.MemberInfoHelper

class MemberInfoShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host) {

    private val tag: String = MemberInfoShadow::class.java.simpleName

    val memberInfoHelper: MemberInfoHelper = MemberInfoHelper()

    /**
     * ConversationUIBean 回调业务处理
     */
    private fun handleConversation(conversationUIBean: ConversationUIBean) {
        LogManager.getLogger().i(tag, "onChangedConversation :: ")

        conversationUIBean.mConversation
            ?.otherSideMember()
            ?.id
            ?.let {
                // Nothing is requested when the conversation, the other-side member or its id is
                // null.
                memberInfoHelper.requestMemberInfo(it)
            }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Set before the observers below, which log themselves as sticky and may fire at once.
        memberInfoHelper.setOtherMemberLiveData(host.mViewModel?.memberInfoLiveData())

        host.mViewModel?.conversationLiveData()?.observeWithVersion(true, host, object : Observer<ConversationUIBean> {
            override fun onChanged(t: ConversationUIBean) {
                // System message UIs never request member info.
                if (MessageUtils.isSystemUI(host)) {
                    LogManager.getLogger().i(tag, "mConversationLiveData observerSticky :: isSystemUI stop...")
                    return
                }

                handleConversation(t)
            }
        })

        host.mViewModel?.memberInfoLiveData()?.observeWithVersion(true, host, object : Observer<V2Member> {
            override fun onChanged(t: V2Member) {
                LogManager.getLogger().i(tag, "mOtherMemberInfo observerSticky :: ")
                memberInfoHelper.showMemberInfo(t)
            }
        })
    }
}
