/*
 * Keeps a quest-card subject manager bound to the current conversation and, when an EventQuestCard
 * arrives on the event bus, opens a QuestCardDialog for that manager's current card and records a
 * click event. The event-bus subscription runs from onCreate to onDestroy. The conversation
 * observer replaces the manager, and the event handler reads whichever manager is current at that
 * moment.
 */
package com.daltavia.ui.message.detail.panel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import com.daltavia.ui.message.event.EventQuestCard
import com.daltavia.ui.message.view.QuestCardDialog
import lib.common.core.event.bus.EventBusHelper
import app.common.feature.log.LogManager
import app.core.feature.message.utils.MessageUtils
import app.core.im.message.manager.QuestCardSubjectManager as SingleTeamCallback
import app.core.base.sensors.SensorsTracker
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QuestCardShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host) {
    private var questCardManager: SingleTeamCallback? = null
    private val tag: String = QuestCardShadow::class.java.simpleName

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        EventBusHelper.register(this)
        // A new manager is bound every time the conversation changes
        hostUi().mViewModel?.conversationLiveData()?.observeWithVersion(true, hostUi(), Observer {
            // Each emission creates a fresh manager and drops the previous one. The dialog opened
            // later gets only the manager from the latest conversation. A null conversation id is
            // passed straight to bindConversation.
            questCardManager = SingleTeamCallback().apply {
                bindConversation(it.mConversation?.conversationId)
            }
        })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBusHelper.unregister(this)
    }

    /**
     * MAIN thread mode means the dialog is built and shown on the UI thread, whichever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun questCardPop(event: EventQuestCard) {
        LogManager.logger().i(tag, "questCardPop :: event...")
        // This is null if no conversation has emitted yet, so no manager exists, or if the manager
        // has no current card. In either case no dialog opens, but the click is still tracked
        // below.
        val targetId = questCardManager?.currentQuestCard()
        // Without a host context the handler returns early, so neither the dialog nor the tracking
        // runs.
        val activity = hostContext() ?: return

        val openSource = event.source
        val memberId = MessageUtils.targetMemberId(hostUi())
        val conversationId = MessageUtils.conversation(hostUi())?.conversationId
        if (targetId != null) {
            val questCardDialog = QuestCardDialog(activity).apply {
                show()
                setData(targetId)
                setQuestCardSubjectManager(questCardManager)
                setMemberId(memberId)
            }
        }

        // This runs whether or not a dialog was shown, as long as a context exists. The event's
        // source goes in as the element content, and the conversation id goes in as the attachment
        // id.
        SensorsTracker.trackerInstance.dynamic(
            "mutual_click_template",
            SensorsModel.build()
                .mutual_click_type("点击")
                .mutual_object_type("member")
                .mutual_object_ID(memberId)
                .mutual_click_refer_page(SensorsTracker.trackerInstance.referPage())
                .member_attachment_id(conversationId)
                .element_content(openSource)
        )
    }
}
