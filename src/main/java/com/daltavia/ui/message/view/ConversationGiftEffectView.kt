package com.daltavia.ui.message.view

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import app.media.file.DebounceHandler
import app.core.util.Logger2
import app.common.util.SpUtils
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.widget.ConversationGiftSendAndEffectView
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.Member
import com.daltavia.ui.me.bean.V2Member
import app.core.main.message.model.ChatMessage
import app.common.feature.message.bean.Conversation
import app.common.feature.message.db.executor.TaskExecutor
import me.daltavia.R

/**
 * 会话页礼物特效
 */
class ConversationGiftEffectView : RelativeLayout {
    private val TAG: String = ConversationGiftEffectView::class.java.simpleName
    var view: View? = null
    /**
     * Taken when the view is built. checkGiftMsgs compares against it to tell the first load of a
     * conversation from messages that arrive later.
     */
    private var userIntoConversationTime = System.currentTimeMillis()
    /**
     * Milliseconds. Calls within 1.5s of entering the page count as the initial history load.
     */
    private var INIT_TIME = 1500.0

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        view = View.inflate(context, 2131428812, this)
        currentMember = ExtCurrentMember.mine(context)
    }

    private var currentMember: CurrentMember? = null


    /**
     * Returns the first message in list order that is not a hint or control command, or null when
     * none qualify.
     */
    private fun getLastMsg(list: List<ChatMessage>?): ChatMessage? {
        if (list.isNullOrEmpty()) {
            return null
        }
        for (msg in list) {
            if (msg.msgType != "Hint" &&
                msg.msgType != "Hint2" &&
                msg.msgType != "HintCard" &&
                msg.msgType != "ControlCommand"
            ) {
                return msg
            }
        }
        return null
    }

    inner class GiftSendRecord {
        var target: V2Member? = null
        var sender: Member? = null
        var gift: Gift? = null
    }

    internal var sendGifts = arrayListOf<GiftSendRecord>()
    internal var handler: DebounceHandler = DebounceHandler(Looper.getMainLooper())
    private var sendGiftsRunnable = SendGiftsRunnable(this)


    private fun checkGiftMsg(msg: ChatMessage?, conversation: Conversation?, isCallGift: Boolean) {
        if (conversation == null || msg == null) {
            return
        }
        // Per-message SharedPreferences flag. Once set, that gift effect never plays again, even
        // across restarts.
        val key = "msg_${msg.msgId}_gift_showed"
        if (!SpUtils.getBoolean(context, key, false) &&
            "ConsumeRecord" == msg.msgType &&
            msg.consumeRecord != null
        ) {
            // The flag is only written after both checks pass, so a record missing its gift or
            // sender can be tried again later.
            if (msg.consumeRecord?.gift == null ||
                msg.selfMember == null
            ) {
                return
            }
            SpUtils.putBoolean(context, "msg_${msg.msgId}_gift_showed", true)
            val record = GiftSendRecord()
            record.sender = msg.selfMember
            // The target is whichever side did not send the gift; a missing sender id is compared
            // as an empty string.
            record.target = if (conversation.isTargetMember(msg.selfMember?.member_id ?: "")) conversation.selfMember() else conversation.otherSideMember()
            record.gift = msg.consumeRecord?.gift?.liveGift(msg.consumeRecord?.count ?: 0)
            record.gift?.isCallGift = isCallGift
            sendGifts.add(record)
        }
    }

    fun checkGiftMsgs(msgDataAdapters: List<ChatMessage>, conversation: Conversation?) {
        if (conversation == null || msgDataAdapters.isEmpty()) {
            return
        }

        val durationMills = System.currentTimeMillis() - userIntoConversationTime
        Logger2.d(TAG, "intoConversationPageDuration = ${durationMills / 1000}秒")
        Logger2.d(TAG, "userIntoConversationTime = $userIntoConversationTime")
        // On first entry only the newest real message may play, and it is marked as a call gift.
        // All stored gift messages are then flagged as played so old gifts do not replay.
        if (durationMills < INIT_TIME) {
            val lastShowMsg = getLastMsg(msgDataAdapters)
            checkGiftMsg(lastShowMsg, conversation, true)
            setAllHistoryGiftMsgPlayed(conversation.conversationId)
        } else {
            for (msg in msgDataAdapters) {
                checkGiftMsg(msg, conversation, false)
            }
        }
        // Throttled so a burst of messages starts the queue runner at most once per second.
        handler.throttle(sendGiftsRunnable, 1000L)
        view!!.findViewById<ConversationGiftSendAndEffectView>(R.id.giftSendAndEffectView).visibility = View.VISIBLE
    }

    private fun setAllHistoryGiftMsgPlayed(conversationId: String?) {
        // Runs on the DB executor, so these flags may land after later checkGiftMsg calls on the
        // main thread.
        TaskExecutor.execute { database ->
            val msgList = database.lastMsgIdDao().getMsgsByConversationId(conversationId)
            if (msgList.isNullOrEmpty()) {
                return@execute
            }
            for (msg in msgList) {
                val key = "msg_${msg.msg_id}_gift_showed"
                if (!SpUtils.getBoolean(context, key, false) &&
                    "ConsumeRecord" == msg.meta_type
                ) {
                    SpUtils.putBoolean(context, "msg_${msg.msg_id}_gift_showed", true)
                }
            }
        }
    }
}
