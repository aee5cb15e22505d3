/*
 * Reacts to message-card clicks in the chat detail page, which arrive as MsgCardEvent over the
 * event bus, by posting follow-up action events and logging analytics. The shadow registers with
 * the bus in onCreate and unregisters in onDestroy, so onReceive only fires between those two
 * lifecycle callbacks. Only the card-click event type is handled, and its card type picks one of
 * four branches.
 */
package com.daltavia.ui.message.detail.msglist.adapter.friendship

import androidx.lifecycle.LifecycleOwner

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow

import app.util.PageRouter
import app.core.base.sensors.SensorsTracker
import lib.common.core.event.bus.EventBusHelper
import app.common.feature.log.LogManager
import app.core.message.ui.detail.friendship.card.event.MsgCardEvent
import common.core.feature.message.event.action.ActionEvent as ActionEvents

import org.greenrobot.eventbus.Subscribe

/**
 * @Description : 处理 亲密关系消息
 */
class IntimacyMsgShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host) {
    private val tag: String

    init {
        AppMethodBeat.i(295727)
        tag = IntimacyMsgShadow::class.java.simpleName
        AppMethodBeat.o(295727)
    }

    override fun onCreate(owner: LifecycleOwner) {
        AppMethodBeat.i(295730)
        super.onCreate(owner)
        // 注册事件
        EventBusHelper.register(this)
        AppMethodBeat.o(295730)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        AppMethodBeat.i(295731)
        super.onDestroy(owner)
        // Pairs with the register in onCreate; without it the bus would keep holding this shadow,
        // and through it the host, after the page is destroyed.
        EventBusHelper.unregister(this)
        AppMethodBeat.o(295731)
    }

    /**
     * EventBus calls this for each posted MsgCardEvent while the shadow is registered, on the
     * posting thread since no threadMode is given; any mType other than the card click is logged
     * and ignored.
     */
    @Subscribe
    fun onReceive(event: MsgCardEvent) {
        AppMethodBeat.i(295732)
        LogManager.getLogger().i(tag, "onReceive :: ")
        when (event.mType) {
            "action_msg_card_click" -> {
                LogManager.getLogger().i(tag, "onReceive :: msg card click...")
                handleMsgCardClick(event.cardType)
            }
        }
        AppMethodBeat.o(295732)
    }

    private fun handleWishButtonClick() {
        AppMethodBeat.i(295728)
        val h5Url = PageRouter.buildSkinH5Url("", "", "", "", "")
        LogManager.getLogger().i(tag, "handleClickWishCard :: h5Url = $h5Url")
        // A null URL opens nothing; otherwise the page opens from the host activity.
        h5Url?.run {
            PageRouter.openWebPage(host, h5Url, -1)
        }
        AppMethodBeat.o(295728)
    }

    /**
     * Card types 0, 1 and 2 each post their own action event and then track the same click
     * template, differing only in element_content; 3 opens the web page; null or any other value
     * does nothing. For example, cardType 2 posts action_1v1_video and tracks 1v1视频卡片.
     */
    private fun handleMsgCardClick(cardType: Int?) {
        AppMethodBeat.i(295729)
        LogManager.getLogger().i(tag, "msgCardClick :: cardType  = $cardType")
        // Resolved through the view model's current conversation; any missing link gives null,
        // which is still passed to mutual_object_ID.
        val targetId = host.mViewModel?.conversationLiveData?.value?.mConversation?.otherSideMember()?.id
        when (cardType) {
            0 -> {
                ActionEvents.action("action_three").post()
                SensorsTracker.trackerInstance.trackEvent(
                    "mutual_click_template", SensorsModel.build()
                        .mutual_click_type("点击").element_content("红娘牵线卡片")
                        .mutual_object_type("member")
                        .mutual_object_ID(targetId)
                )
            }
            1 -> {
                ActionEvents.action("action_1v1_audio").post()
                SensorsTracker.trackerInstance.trackEvent(
                    "mutual_click_template", SensorsModel.build()
                        .mutual_click_type("点击").element_content("1v1语音卡片")
                        .mutual_object_type("member")
                        .mutual_object_ID(targetId)
                )
            }
            2 -> {
                ActionEvents.action("action_1v1_video").post()
                SensorsTracker.trackerInstance.trackEvent(
                    "mutual_click_template", SensorsModel.build()
                        .mutual_click_type("点击").element_content("1v1视频卡片")
                        .mutual_object_type("member")
                        .mutual_object_ID(targetId)
                )
            }
            3 -> {
                handleWishButtonClick()
            }
            else -> {}
        }
        AppMethodBeat.o(295729)
    }
}
