/*
 * Handles an upgrade-to-VIP signal from the app bus while the host is alive, receiving EventABPost
 * on the main thread. When payForVip is "vip", it marks the stored current member as VIP and saves
 * it. It then refreshes the chat partner's info and asks the message list to refresh with a
 * REFRESH_RECYCLER event.
 */
package com.daltavia.ui.message.detail.msglist

import androidx.lifecycle.LifecycleOwner
import com.daltavia.event.EventBusManager
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.video.bean.EventABPost
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import app.di.AppContext
import common.core.chat.member.refreshMemberInfo
import app.core.util.Logger2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 处理, 非会员  --> 会员之后
 */
class VipStatusShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host) {

    private val TAG = VipStatusShadow::class.java.simpleName

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        EventBusManager.register(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBusManager.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAppBusMessage(eventAbPost: EventABPost) {
        Logger2.d(TAG, "receiveAppBusMessage ::vip = ${eventAbPost.payForVip}")
        // Any other payForVip value, including null, is ignored.
        if (eventAbPost.payForVip == "vip") {
            val currentMember = ExtCurrentMember.mine(AppContext.getContext())
            currentMember.vip = true
            val member = currentMember.convertToV2Member()
            ExtCurrentMember.save(AppContext.getContext(), member)

            // The id passed here is null when the view model or the target member is missing.
            refreshMemberInfo(getHost().mViewModel?.getTargetMember()?.value?.id)

            // This second read is used only by the log, to compare the saved vip flag with the
            // edited copy.
            val mine = ExtCurrentMember.mine(AppContext.getContext())

            Logger2.d("receiveAppBusMessage", "refresh member vip ...  refreshRv, new isVip = ${mine.vip}, current = ${currentMember.vip}")
            MsgListShadowEvent.create(MsgListShadowEvent.REFRESH_RECYCLER).post()
        }
    }


}
