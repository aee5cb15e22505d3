/*
 * Shows the other side's typing or "viewing homepage" hint in the title bar name view, and reports
 * the local user's own typing state to the other side. Local edits arrive on three
 * LifecycleEventBus channels, and the typingIdle and typingCooldownOver flags limit STATUS_INPUT
 * sends to at most one per 5 s cooldown. Incoming EventMsgStatus and EventMsgStatus2 events for
 * the current peer set the title text and inputStatus, and re-arm a 20 s runnable that restores
 * the nickname. onCreate registers with EventBusManager and the input channels; onDestroy may send
 * a last idle, drops pending runnables and unregisters.
 */
package com.daltavia.ui.message.detail.titlebar.inputstate

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconGifEditText
import com.daltavia.event.EventBusManager
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.message.bean.v2.event.EventMsgStatus
import com.daltavia.ui.message.bean.v2.event.EventMsgStatus2
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import com.daltavia.core.common.utils.lifecycle.LifecycleEventBus
import app.di.AppContext
import app.util.LiveRoomLauncher
import app.core.feature.message.utils.MessageUtils
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 输入状态展示
 * 1、发送消息“正在输入”提示，停止输入后恢复已有状态；
 * 2、收到消息“正在输入”提示 或 “正在查看主页”提示，20s内未收到新提示后恢复为对方用户名称
 */
class InputStatusShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host) {

    /**
     * Main-looper handler, so both delayed runnables change views on the UI thread; onDestroy
     * clears all of its callbacks.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 0：默认状态
     * 1：正在输入
     * 2：正在查看主页
     */
    private var inputStatus = 0
    /**
     * True when no STATUS_INPUT is outstanding since the last idle report; onTextChanged needs it
     * true before sending input again.
     */
    private var typingIdle = true
    /**
     * False for the 5 s after a STATUS_INPUT send, until resetTypingRunnable sets it back.
     */
    private var typingCooldownOver = true

    private val resetTypingRunnable = Runnable { setTypingCooldown(true) }
    private val resetStatusRunnable = Runnable { showMemberName() }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        EventBusManager.register(this)
        observeInputEvents()
    }

    /**
     * Example: with both flags true, text "a" at 0 s sends STATUS_INPUT and starts the cooldown;
     * clearing the box at 2 s sends STATUS_IDLE; typing at 3 s sends nothing because the cooldown
     * runs until 5 s; typing at 6 s sends STATUS_INPUT again.
     */
    private fun onTextChanged(string: String) {
        if (!string.isBlank()) {
            if (typingIdle && typingCooldownOver) {
                sendInputStatus(STATUS_INPUT)
                typingIdle = false
                typingCooldownOver = false
                mainHandler.postDelayed(resetTypingRunnable, 5000)
            }
        } else {
            reportIdleStatus()
        }
    }

    /**
     * Sends STATUS_IDLE unless the cooldown is running and typingIdle is already true, which skips
     * a repeat idle in one cooldown; either way typing is marked idle.
     */
    private fun reportIdleStatus() {
        if (typingCooldownOver) {
            sendInputStatus(STATUS_IDLE)
        } else if (!typingCooldownOver && !typingIdle) {
            sendInputStatus(STATUS_IDLE)
        }
        typingIdle = true
    }

    private fun setTypingCooldown(over: Boolean) {
        typingCooldownOver = over
    }

    /**
     * Channel 1 carries the current text, channel 2 runs the gated idle report, and channel 3
     * sends STATUS_IDLE with no gating.
     */
    private fun observeInputEvents() {
        LifecycleEventBus.getOrCreateEvent<String>(INPUT_EVENT_ID_1).observe(host as LifecycleOwner) {
            onTextChanged(
                it
            )
        }
        LifecycleEventBus.getOrCreateEvent<Any>(INPUT_EVENT_ID_2).observe(host as LifecycleOwner) {
            reportIdleStatus()
        }
        LifecycleEventBus.getOrCreateEvent<Any>(INPUT_EVENT_ID_3).observe(host as LifecycleOwner) {
            sendInputStatus(STATUS_IDLE)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        val editText: UiKitEmojiconGifEditText? =
            host.mBinding?.layoutInput?.findViewById(R.id.input_edit_text)
        // Text left in the box at teardown gets a final STATUS_IDLE report.
        if (editText?.text != null && !editText.text.toString().isBlank()) {
            sendInputStatus(STATUS_IDLE)
        }
        // Drops both delayed runnables so neither touches views after destruction.
        mainHandler.removeCallbacksAndMessages(null)
        EventBusManager.unregister(this)
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    fun receiveMsgStatus(
        event: EventMsgStatus
    ) {
        // Events whose target uid is not this conversation's target are ignored and do not touch
        // the timer.
        if (!TextUtils.equals(
                event.status.target_member_uid,
                MessageUtils.getTargetMemberUid(host)
            )
        ) {
            return
        }

        // Every event re-arms the 20 s reset, so the hint clears only after 20 s without new
        // events.
        mainHandler.removeCallbacks(resetStatusRunnable)
        mainHandler.postDelayed(resetStatusRunnable, 20 * 1000L)

        val status = event.status
        // Precedence: "11" always shows the homepage hint; "1" is ignored while that hint is up;
        // "0" restores the name only over the typing hint; "10" always restores it. Example: "11"
        // then "1" keeps the homepage hint until "10" arrives or 20 s pass.
        when {
            TextUtils.equals(
                status.event_type,
                STATUS_OPERATION
            ) -> {
                showViewingHomepageHint()
                inputStatus = 2
            }

            TextUtils.equals(status.event_type, STATUS_INPUT) && inputStatus != 2 -> {
                showTypingHint()
                inputStatus = 1
            }

            TextUtils.equals(status.event_type, STATUS_IDLE) && inputStatus == 1 -> {
                showMemberName()
            }

            TextUtils.equals(status.event_type, STATUS_MSG) -> showMemberName()
            else -> {}
        }
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    fun receiveMsgStatus2(
        event: EventMsgStatus2
    ) {
        // Same rules as receiveMsgStatus, but matched on the other side's member_id; unmatched
        // types still re-arm the 20 s timer.
        val id = MessageUtils.getOtherSideMember(host)?.member_id
        if (!TextUtils.equals(event.memberId, id)) {
            return
        }

        mainHandler.removeCallbacks(resetStatusRunnable)
        mainHandler.postDelayed(resetStatusRunnable, 20 * 1000L)
        if (TextUtils.equals(event.type, STATUS_OPERATION)) {
            showViewingHomepageHint()
            inputStatus = 2
        } else if (TextUtils.equals(event.type, STATUS_INPUT) && inputStatus != 2) {
            showTypingHint()
            inputStatus = 1
        } else if (TextUtils.equals(event.type, STATUS_IDLE) && inputStatus == 1) {
            showMemberName()
        } else if (TextUtils.equals(event.type, STATUS_MSG)) {
            showMemberName()
        }
    }

    //正在输入提示
    private fun showTypingHint() {
        val view = getNameView()
        view?.text = "正在输入…"
    }

    //正在查看主页提示
    private fun showViewingHomepageHint() {
        val view = getNameView()
        view?.text = "正在查看主页…"
    }

    private fun showMemberName() {
        // A missing member or nickname leaves an empty title.
        val name = MessageUtils.getOtherSideMember(host)?.nickname ?: ""
        val view = getNameView()
        view?.text = name
        // Resetting to 0 returns the title to the default state.
        inputStatus = 0
    }

    private fun sendInputStatus(status: String) {
        val me: BaseMemberBean = ExtCurrentMember.mine(AppContext.getContext())
        // Nothing is sent when the current conversation's other-side id is null or empty.
        val id = host.mViewModel?.conversationData()?.value?.mConversation?.otherSideMember()?.id
        if (!TextUtils.isEmpty(id))
            LiveRoomLauncher.sendOperationStatus(status, me.id, id, null)
    }

    private fun getNameView(): TextView? {
        return host.mBinding?.includeTitleBar?.tvName
    }


    companion object {
        /**
         * Wire values compared with TextUtils.equals against event_type or type.
         */
        const val STATUS_OPERATION = "11" //正在查看主页
        const val STATUS_INPUT = "1" //正在输入
        const val STATUS_IDLE = "0" //未在输入
        const val STATUS_MSG = "10"

        // 文本框是否有内容等事件
        const val INPUT_EVENT_ID_1 = "InputStatusShadow_1"
        const val INPUT_EVENT_ID_2 = "InputStatusShadow_2"
        const val INPUT_EVENT_ID_3 = "InputStatusShadow_3"
    }
}
