/*
 * Drives two event-bus dialogs on the chat screen: a report-and-block confirmation and a warning
 * shown before sending flagged text. EventShowReportAndBlockDialog stores the message id and shows
 * the confirmation, and its positive button calls reportAndBlock for the other member. The host's
 * reportResultLiveData emission then marks that message reported, closes the dialog, posts a
 * change_enable_state list event with the id and clears it. EventShowSensitiveDialog shows the
 * warning, and choosing to continue sends whatever is in the input box. Both dialogs are built
 * lazily on first use.
 */
package com.daltavia.ui.message.detail.risk

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconGifEditText
import com.daltavia.event.EventBusManager
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.message.bean.v2.event.EventShowReportAndBlockDialog
import com.daltavia.ui.message.bean.v2.event.EventShowSensitiveDialog
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import com.daltavia.ui.message.detail.msglist.MsgListShadowEvent
import com.daltavia.ui.message.view.SensitiveDialog
import app.di.AppContext
import app.core.base.utils.text.StringUtils
import app.core.base.sensors.SensorsTracker
import app.main.ui.message.center.MessageType
import common.module.feature.message.detail.report.ReportManager
import app.modules.feature.message.util.ChatRouter
import app.modules.feature.message.util.record
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FemaleUserHarassShadow(host: BaseMessageUI): BaseShadow<BaseMessageUI>(host) {
    /**
     * This is set when the confirmation opens and cleared after a report result arrives. A second
     * event before the result overwrites it, so only the latest message is marked.
     */
    private var msgId: String? = null
    private val reportManager = ReportManager()
    /**
     * With custom dismiss set, the negative button dismisses explicitly. The positive path leaves
     * the dialog open, and the reportResultLiveData observer dismisses it.
     */
    private val reportDialog: Lazy<CustomTextHintDialog> = lazy {
        CustomTextHintDialog(host)
            .setTitleText("您确认要将该用户举报并拉黑吗？")
            .setNegativeText("取消")
            .setPositiveText("举报拉黑")
            .setIsCustomDismiss(true)
            .setOnClickListener(object :CustomTextHintDialog.DialogClickListener{
                override fun onNegativeClick(dialog: CustomTextHintDialog) {
                    dialog.dismiss()
                    SensorsTracker.trackerInstance.trackPopupClick("确认举报拉黑用户弹窗", "center", "取消")
                }

                override fun onPositiveClick(dialog: CustomTextHintDialog) {
                    val conversation = host.mViewModel?.conversationLiveData()?.value?.mConversation
                    val otherSideMember = conversation?.otherSideMember()
                    val userId = otherSideMember?.id ?: ""
                    val memberId = otherSideMember?.member_id ?: ""
                    // Missing ids fall back to empty strings and end here. Then nothing is
                    // reported, no result is expected and no click is tracked.
                    if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(memberId)
                    ) return
                    reportManager.reportAndBlock(userId, memberId)
                    SensorsTracker.trackerInstance.trackPopupClick("确认举报拉黑用户弹窗", "center", "举报拉黑")
                }
            })
    }
    private val sensitiveDialog: Lazy<SensitiveDialog> = lazy { SensitiveDialog(host) }

    private fun sendInputText() {
        val conversationId = hostUi().mViewModel?.conversationLiveData()?.value?.mConversation?.conversationId
        val mine = ExtCurrentMember.mine(AppContext.getContext())
        // The record call runs before the text is read, so it is logged even when nothing is sent.
        ChatRouter.instance.record(mine.id.orEmpty(), conversationId.orEmpty(), 1)
        val text =
            hostUi().mBinding?.layoutInput?.findViewById<UiKitEmojiconGifEditText>(R.id.input_edit_text)?.text
        // The text is null only when the input view is not found. An empty but non-null text is
        // still passed to sendMessage.
        text?.let {
            hostUi().getMessagePresenter()?.sendMessage(
                MessageType.TEXT,
                null,
                it.toString(),
                null,
                null,
                null,
                true,
                0,
                null
            )
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun notifyEnableStateChanged() {
        // This reads msgId at call time, so the observer must call it before clearing msgId.
        // Otherwise the event would carry null.
        MsgListShadowEvent.create("change_enable_state")
            .setMsgId(msgId)
            .post()
    }

    private fun trackDialogClick(label: String) {
        SensorsTracker.trackerInstance.trackPopupClick(
            "发送骚扰信息提示弹窗",
            "center",
            label
        )
    }
    private fun trackDialogView(label: String) {
        SensorsTracker.trackerInstance.trackPopupExpose(
            label,
            "center"
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        EventBusManager.register(this)
        // Every emission runs this, whatever the Int value is. The order is: mark the message,
        // close the dialog, notify the list, then clear the id. Reading reportDialog.value here
        // creates the dialog if it was never shown.
        hostUi().mViewModel?.reportResultLiveData()?.observe(hostUi(), Observer<Int> {
            msgId?.let { reportManager.onReported(it) }
            reportDialog.value.dismiss()
            notifyEnableStateChanged()
            msgId = null
        })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBusManager.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowReportAndBlock(event: EventShowReportAndBlockDialog) {
        msgId = event.msgId
        reportDialog.value.show()
        trackDialogView("确认举报拉黑用户弹窗")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowSensitive(event: EventShowSensitiveDialog) {
        // With null content the handler returns before tracking or showing anything.
        val content = event.content ?: return
        trackDialogView("发送骚扰信息提示弹窗")
        sensitiveDialog.value.show()
        // The listener is reassigned on every event, so only the latest callback is active. A true
        // result sends the current input text, not the event's content.
        sensitiveDialog.value.listener = {
            if (it) {
                trackDialogClick("继续发送")
                sendInputText()
            } else {
                trackDialogClick("再想想")
            }
        }
        sensitiveDialog.value.setContent(content)
    }
}
