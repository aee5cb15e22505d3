/*
 * Keeps the chat bubble and wreath decorations of the message list in step with both members'
 * dress-up settings. A load starts from three places: conversation updates, a REFRESH_DRESS event,
 * or a gift consume record with gift_type 2. Each of them goes through loadDress, which hands both
 * member ids to UserSettingsInit. That controller answers through the Callback methods, which
 * rewrite the bubble fields on every adapter message and redraw the whole list. Everything
 * registered in onCreate is undone in onDestroy, which also drops pending delayed reloads and
 * resets the shared BubbleControlData.
 */
package com.daltavia.ui.message.detail.msglist.dressup

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.message.adapter.MessageAdapter
import com.daltavia.ui.message.bean.BubbleControlData
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import base.module.core.publish.event.listener.ChatEventListener
import app.core.base.utils.text.StringUtils
import app.di.AppContext
import app.core.main.message.model.ChatMessage
import lib.app.msg.chat.dress.UserSettingsInit
import lib.common.core.event.bus.EventBusHelper
import common.core.feature.message.registry.ShadowRegistry.ConfigObserver
import lib.shared.feature.message.util.MessageBeanFactory
import app.common.feature.message.helper.ConversationSync
import app.core.feature.message.utils.MessageUtils
import com.daltavia.feature.moment.module.logger
import org.greenrobot.eventbus.Subscribe

/**
 * 动态装扮管理
 *
 */
@SuppressLint("NotifyDataSetChanged")
class DressUpShadow(host: BaseMessageUI, private val mAdapter: MessageAdapter) : BaseShadow<BaseMessageUI>(host), UserSettingsInit.Callback, ChatEventListener<ChatMessage> {

    private val TAG = DressUpShadow::class.java.simpleName
    /**
     * Reports its results back to this shadow, which registers itself as the callback in onCreate.
     */
    private var dressUpController = UserSettingsInit()
    /**
     * Runs delayed reloads on the main thread, and removeCallbacksAndMessages(null) in onDestroy
     * cancels any still pending.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        dressUpController.register(this)
        // Each conversation update asks for a non-forced load, unless MessageUtils.shouldSkip
        // returns true for the host.
        host().mViewModel?.conversationLiveData()?.observeWithVersion(true, host(), Observer { bean ->
            if (MessageUtils.shouldSkip(host())) {
                return@Observer
            }
            loadDress(false)
        })
        // The "message" key must match the one passed to unregister in onDestroy.
        ConfigObserver.register("message", this)
        EventBusHelper.register(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        ConfigObserver.unregister("message", this)
        EventBusHelper.unregister(this)
        mainHandler.removeCallbacksAndMessages(null)
        // BubbleControlData is static state that onRefreshDress reads, so it is cleared when the
        // host is destroyed.
        BubbleControlData.resetWreathControlData()
        BubbleControlData.resetBubbleControlData()
    }

    private fun loadDress(reload: Boolean) {
        // A missing id falls back to an empty string, and the isIdNull checks below then catch it.
        val meId = ExtCurrentMember.mine(AppContext.context()).id ?: ""
        val otherId = host().mViewModel?.conversationLiveData()?.value?.mConversation?.otherSideMember()?.id ?: ""
        logger.i(TAG, "load :: meId = $meId,otherId=$otherId")
        // If either id is invalid, the code logs an error, reports a separate exception key and
        // returns without calling refresh.
        if (StringUtils.isIdNull(meId)) {
            logger.error(TAG, "load :: meId = $meId,otherId=$otherId", true)
            ConversationSync.instance.report("meIdException")
            return
        }
        if (StringUtils.isIdNull(otherId)) {
            logger.error(TAG, "load :: meId = $meId,otherId=$otherId", true)
            ConversationSync.instance.report("otherIdException")
            return
        }
        // The reload flag is false for conversation updates and true for the event and gift paths.
        dressUpController.refresh(meId, otherId, reload)
    }

    @Subscribe
    fun onReceive(event: DressUpShadowEvent) {
        logger.i(TAG, "onReceive :: event = $event")
        // Only REFRESH_DRESS is acted on, and any other action is only logged.
        when (event.mAction) {
            DressUpShadowEvent.REFRESH_DRESS -> loadDress(true)
        }
    }

    private fun handleConsumeRecord(data: ChatMessage) {
        val consumeRecord = data.consumeRecord
        val gift = consumeRecord?.gift
        // For example, a "ConsumeRecord" message whose gift has gift_type 1, or one with no gift,
        // gives false and schedules no reload.
        val result =
            data.msgType == "ConsumeRecord" && consumeRecord != null && gift != null && gift.gift_type == 2
        logger.i(TAG, "onSubscribe :: param = $result")
        if (!result) return
        logger.i(TAG, "onSubscribe :: start load wreath....")
        // The reload is forced and delayed by 2000 ms; the posted task is removed in onDestroy.
        mainHandler.postDelayed({ loadDress(true) }, 2_000)
    }


    override fun onStart() {
        logger.i(TAG, "onStart :: ")
    }

    override fun onSuccess() {
        logger.i(TAG, "onSuccess :: ")
    }


    override fun onFail() {
        logger.i(TAG, "onFail :: thread = ${Thread.currentThread().name}")
        // On failure, all four bubble fields of each message are cleared, so bubbles show without
        // decoration, and then the whole list redraws.
        mAdapter.messages.forEach {
            it.mBubbleBgMe = null
            it.mBubbleBgOther = null
            it.mBubbleTextColorMe = null
            it.mBubbleTextColorOther = null
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun onRefreshDress() {
        logger.i(
            TAG,
            "onRefreshDress :: bgColor = ${BubbleControlData.selfBubleUrl},textColor = ${BubbleControlData.selfMsgTextColor},thread = ${Thread.currentThread().name}"
        )
        val t = System.currentTimeMillis()
        // Bubble values are worked out again for every loaded message, and the time this takes is
        // logged.
        mAdapter.messages.forEach { bean ->
            MessageBeanFactory.instance.refreshBubble(bean)
        }
        logger.i(TAG, "onRefreshDress :: cost = ${System.currentTimeMillis() - t}")
        mAdapter.notifyDataSetChanged()
    }

    /**
     * A wreath change only needs a redraw, because no message fields change.
     */
    override fun onRefreshWreath() {
        logger.i(TAG, "onRefreshWreath :: ")
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Each incoming chat message goes through the consume-record filter.
     */
    override fun onSubscribe(data: ChatMessage) {
        handleConsumeRecord(data)
    }
}
