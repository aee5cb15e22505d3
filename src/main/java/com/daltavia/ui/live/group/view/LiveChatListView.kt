package com.daltavia.ui.live.group.view

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.core.base.callback.ApiCallback
import app.core.common.code.ApiCode
import app.core.base.toast.ToastUtils
import app.core.message.model.chat.ChatBubbleMessage
import app.base.im.chat.callback.DataCallback
import app.im.chat.service.ChatRoomService
import app.media.file.DebounceHandler
import app.media.file.TextUtils2
import app.util.ConfigManager
import app.core.util.Logger2
import app.util.PrefUtils
import app.util.QueueManager
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R
import app.network.api.ApiClient

class LiveChatListView : ConstraintLayout {
    private val TAG = LiveChatListView::class.java.simpleName
    private val msgs = ArrayList<ChatBubbleMessage<CustomMsg>>()
    private val msgIds = HashMap<String, Boolean>()
    private val adapter = ChatAdapter()
    private var handler = DebounceHandler(Looper.getMainLooper())
    private var view: View? = null
    private var smallTeam: SmallTeam? = null
    private var currentMember: CurrentMember? = null
    private val PULL_HISTORY_MESSAGE_LIMIT = 20
    private val PULL_HISTORY_MESSAGE_MAX_COUNTS = 60
    private var pullHistoryMessageCounts = 0
    private var listener: ChatListListener? = null
    private var exitMessage: ChatBubbleMessage<CustomMsg>? = null
    private var meEnterWelcomeMessage: ChatBubbleMessage<CustomMsg>? = null
    private var mHandler: Handler? = Handler()
    private val disposables = k.b.r.a()
    private val mColorA4DFEB by lazy { Color.parseColor("#A4DFEB") }
    private val mColorFED88F by lazy { Color.parseColor("#FED88F") }
    private var queueManager: QueueManager<ChatBubbleMessage<CustomMsg>>? = null
    private var v3Configuration: V3Configuration? = null

    constructor(context: Context) : super(context) {
        init()
    }

    private fun agreeApplyMic(targetId: String?) {
        if (TextUtils2.isEmptyText(smallTeam?.small_team_id)) {
            ToastUtils.show(com.obrovan.yueai.R.string.live_group_toast_no_id)
            return
        }
        if (TextUtils2.isEmptyText(targetId)) {
            ToastUtils.show(com.obrovan.yueai.R.string.live_group_toast_no_uid)
            return
        }
        Logger2.d(TAG, "agreeApplyMic :: small_team_id = ${smallTeam?.small_team_id}, targetId = $targetId")
        ApiClient.getInstance().agreeApplyMic(smallTeam!!.small_team_id, targetId).f(
            object : ApiCallback<ApiResult>(context) {
                override fun onIResult(
                    result: ApiResult?,
                    data: ApiResult?,
                    code: Int,
                ): Boolean {
                    if (code == ApiCode.SUCCESS_CODE.getValue()) {
                        ToastUtils.show(com.obrovan.yueai.R.string.live_group_toast_agree_success)
                    }
                    return true
                }
            })
    }

    private fun checkMessage(chatBubbleMessage: ChatBubbleMessage<CustomMsg>?, isHistory: Boolean): ChatBubbleMessage<CustomMsg>? {
        Logger2.d(TAG, "checkMessage :: message type = ${chatBubbleMessage?.getType()}\n, isHistory = $isHistory")
        if (chatBubbleMessage == null) {
            return null
        }
        val list = chatBubbleMessage
        // A text message with empty text falls through to the final null, so blank bubbles never
        // reach the list.
        if (chatBubbleMessage.getType() == ChatBubbleMessage.MessageType.TEXT) {
            if (!TextUtils2.isEmptyText(chatBubbleMessage.getText())) {
                return list
            }
        } else if (chatBubbleMessage.getType() == ChatBubbleMessage.MessageType.IMAGE) {
            return list
        } else if (chatBubbleMessage.getType() == ChatBubbleMessage.MessageType.CUSTOM) {
            // Custom messages are rejected for history before the type switch, so the history
            // checks further down in this branch never run for pulled messages.
            if (isHistory) {
                return null
            }
            val customMsg = chatBubbleMessage.getCustomMsg()
            Logger2.d(TAG, "checkMessage :: customMsg type = ${customMsg?.msgType}")
            if (customMsg == null) {
                return null
            }
            when (customMsg.msgType) {
                CustomMsgType.MSG_MSGTYPE_SYSTEM_MSG,
                CustomMsgType.MSG_MSGTYPE_COMPPERE_RESIGN,
                -> return list
                CustomMsgType.MSG_MSGTYPE_BIG_GIFT_MESSAGE -> {
                    // The gift threshold comes from the stored configuration. A missing or
                    // non-positive gift_msg_of_price becomes 0, which lets every big gift through.
                    // For example, with a threshold of 520, a gift totalling 519 is dropped and
                    // one totalling 520 is shown.
                    if (customMsg.giftTotalPrice >= (PrefUtils.getConfigurationModel(context)?.configurationAdded?.gift_msg_of_price ?: 0).let { if (it > 0) it else 0 }) {
                        return list
                    }
                }
                CustomMsgType.MSG_MSGTYPE_ENTER, CustomMsgType.MSG_MSGTYPE_VISITORS_ENTER -> {
                    var isSelf = false
                    // The self check only applies to live messages. It needs a non-null sender id
                    // equal to the current member's id, so two null ids never count as a match.
                    if (!isHistory) {
                        isSelf = customMsg.member?.id != null && currentMember?.id == customMsg.member?.id
                    }
                    // The current member's own enter message is always shown. Anyone else's is
                    // hidden when their member record has noble stealth on.
                    if (!isSelf) {
                        return if (customMsg.member != null && customMsg.member!!.is_noble_stealth()) {
                            null
                        } else {
                            list
                        }
                    } else {
                        return list
                    }
                }
                CustomMsgType.MSG_MSGTYPE_SMALL_TEAM_ADMIN,
                CustomMsgType.MSG_MSGTYPE_SMALL_TEAM_ADMIN_RESURRECT,
                -> {
                    if (!TextUtils2.isEmptyText(customMsg.content)) {
                        return list
                    }
                }
                CustomMsgType.MSG_MSGTYPE_SMALL_TEAM_LIKE -> {
                    return list
                }
                CustomMsgType.MSG_MSGTYPE_SMALL_TEAM_SET_LEADER -> {
                    // A set-leader message is shown only when the new role is SUB_LEADER and there
                    // is content. Other roles are dropped even when they carry text.
                    if (customMsg.role == SmallTeam.SUB_LEADER && !TextUtils2.isEmptyText(customMsg.content)) {
                        return list
                    }
                }
                CustomMsgType.MSG_MSGTYPE_SMALL_TEAM_LIKE_BROADCAST -> {
                    // Honor-like broadcasts and love-CP messages also need the remote flag
                    // is_small_team_show_honor_like to equal 1. A missing configuration hides
                    // them.
                    if (!TextUtils2.isEmptyText(customMsg.content) && ConfigManager.getV3Configuration()?.`is_small_team_show_honor_like` == 1) {
                        return list
                    }
                }
                CustomMsgType.MSG_MSGTYPE_TEAM_LEADER_RISE_FALL -> {
                    if (!TextUtils2.isEmptyText(customMsg.content)) {
                        return list
                    }
                }
                CustomMsgType.MSG_MSGTYPE_TEAM_LOVE_CP -> {
                    if (!TextUtils2.isEmptyText(customMsg.content) && ConfigManager.getV3Configuration()?.`is_small_team_show_honor_like` == 1) {
                        return list
                    }
                }
                CustomMsgType.CUSTOM_MSG_TYPE_BROADCAST -> {
                    if (!TextUtils2.isEmptyText(customMsg.content)) {
                        return list
                    }
                }
                CustomMsgType.MSG_MSGTYPE_TEAM_CP_PK_START
                    , CustomMsgType.MSG_MSGTYPE_TEAM_CP_PK_VOTE
                    , CustomMsgType.MSG_MSGTYPE_TEAM_CP_PK_RESULT
                -> {
                    // The isHistory test here cannot hide anything, because history custom
                    // messages were already rejected above. Live PK messages still need content.
                    if (!isHistory && !TextUtils2.isEmptyText(customMsg.content)) {
                        return list
                    }
                }
                CustomMsgType.MSG_MSGTYPE_TEAM_FAMILY_ENTER_BROADCAST -> {
                    return list
                }
                else -> {}
            }
        }
        return null
    }

    /**
     * Pulls older chat-room messages to prepend for pull-to-refresh. Every early exit turns the
     * refresh spinner off so it does not keep spinning.
     */
    private fun fetchHistoryMsgs() {
        val chatRoomId = smallTeam?.chat_room_id
        Logger2.d(TAG, "fetchHistoryMsgs :: chat_room_id = $chatRoomId, msgs size = ${msgs.size}, pullHistoryMessageCounts = $pullHistoryMessageCounts")
        if (TextUtils2.isEmptyText(chatRoomId)) {
            view!!.findViewById<SwipeRefreshLayout>(R.id.srl_group_chat).isRefreshing = false
            Logger2.d(TAG, "fetchHistoryMsgs :: chat_room_id is null，so return!")
            return
        }
        // Stops pulling once 200 messages are held, whether they came from live or history.
        if (msgs.size >= 200) {
            view!!.findViewById<SwipeRefreshLayout>(R.id.srl_group_chat).isRefreshing = false
            Logger2.d(TAG, "fetchHistoryMsgs :: message list is full，so return!")
            return
        }
        // pullHistoryMessageCounts counts only messages that passed the filter. Pulling stops
        // after 60 of those, which is about three full pages of 20.
        if (pullHistoryMessageCounts >= PULL_HISTORY_MESSAGE_MAX_COUNTS) {
            view!!.findViewById<SwipeRefreshLayout>(R.id.srl_group_chat).isRefreshing = false
            Logger2.d(TAG, "fetchHistoryMsgs :: pull history message counts is max，so return!")
            return
        }
        // The time of the first item is the anchor for the next page. The list is empty on the
        // first pull, so the anchor falls back to now. A null time also falls back to now, while a
        // time of 0 stops the pull below.
        val startTime = if (msgs.isNotEmpty()) msgs.toList().first().getTime() ?: System.currentTimeMillis() else System.currentTimeMillis()
        Logger2.d(TAG, "fetchHistoryMsgs :: startTime = $startTime")
        if (startTime == 0L) {
            view!!.findViewById<SwipeRefreshLayout>(R.id.srl_group_chat).isRefreshing = false
            return
        }
        ChatRoomService.fetchHistoryMessages(
            chatRoomId,
            startTime,
            PULL_HISTORY_MESSAGE_LIMIT,
            2,
            "0,1,100",
            object : DataCallback<List<ChatBubbleMessage<CustomMsg>>> {

                // The DataCallback may be invoked after the view is torn down. view!! in these
                // callbacks throws if view was never set.
                override fun onSuccess(value: List<ChatBubbleMessage<CustomMsg>>?) {
                    handleHistory(value)
                }

                override fun onException(throwable: Throwable?) {
                    view!!.findViewById<SwipeRefreshLayout>(R.id.srl_group_chat).isRefreshing = false
                    Logger2.d(TAG, "fetchHistoryMsgs :: onFailed :: message = ${throwable?.message}")
                }

                override fun onFailed(statusCode: Int) {
                    view!!.findViewById<SwipeRefreshLayout>(R.id.srl_group_chat).isRefreshing = false
                    Logger2.d(TAG, "fetchHistoryMsgs :: onFailed :: code = $statusCode")
                }

                private fun handleHistory(data: List<ChatBubbleMessage<CustomMsg>>?) {
                    view!!.findViewById<SwipeRefreshLayout>(R.id.srl_group_chat).isRefreshing = false
                    // An empty or null page still clears the spinner first, and it does not add to
                    // pullHistoryMessageCounts.
                    if (data.isNullOrEmpty()) {
                        return
                    }
                    val filteredMsgs = ArrayList<ChatBubbleMessage<CustomMsg>>()
                    data.forEach {
                        checkMessage(it, true)?.let { msg ->
                            filteredMsgs.add(msg)
                        }
                    }
                    if (filteredMsgs.isEmpty()) {
                        return
                    }
                    // The filtered page is appended to the end of msgs even though it holds older
                    // messages. The scroll target is the first new index. For example, with 30
                    // held and 12 added, it scrolls to 30.
                    msgs.addAll(filteredMsgs)
                    adapter.notifyDataSetChanged()
                    scrollToPosition(msgs.size - filteredMsgs.size, 0)
                    pullHistoryMessageCounts += filteredMsgs.size
                }
            },
        )
    }

    /**
     * Scrolling is delayed by 100 ms plus bias, which gives the adapter change time to lay out
     * before the smooth scroll. Nothing is scheduled while the view or the RecyclerView is absent.
     */
    fun scrollToPosition(position: Int, bias: Long) {
        view?.findViewById<RecyclerView>(R.id.recycler_group_chat)?.run {
            handler.postDelayed({
                smoothScrollToPosition(position)
            }, 100 + bias)
        }
    }

    inner class ChatAdapter : RecyclerView.Adapter<ItemViewHolder>() {

        override fun getItemCount(): Int {
            return msgs.size
        }

        /**
         * Each item type inflates its own layout with a null parent and then gets explicit
         * match-parent by wrap-content params. A viewType outside these branches leaves itemView
         * null, so the !! below throws.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            var itemView: View? = null
            when (viewType) {
                LiveGroupChatItemType.TEXT.ordinal -> itemView = LayoutInflater.from(context).inflate(R.layout.item_live_chat_text_message, null).let {
                    it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    it.visibility = View.VISIBLE
                    it
                }
                LiveGroupChatItemType.GIFT.ordinal -> itemView = LayoutInflater.from(context).inflate(R.layout.item_live_chat_gift_message, null).let {
                    it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    it.visibility = View.VISIBLE
                    it
                }
                LiveGroupChatItemType.ENTER.ordinal -> itemView = LayoutInflater.from(context).inflate(R.layout.item_live_chat_enter_message, null).let {
                    it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    it.visibility = View.VISIBLE
                    it
                }
                LiveGroupChatItemType.WHITE_TEXT.ordinal -> itemView = LayoutInflater.from(context).inflate(R.layout.item_live_chat_white_text_message, null).let {
                    it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    it.visibility = View.VISIBLE
                    it
                }
                LiveGroupChatItemType.NOTICE.ordinal -> itemView = LayoutInflater.from(context).inflate(R.layout.item_live_chat_notice_message, null).let {
                    it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    it.visibility = View.VISIBLE
                    it
                }
                LiveGroupChatItemType.IMAGE.ordinal -> itemView = LayoutInflater.from(context).inflate(R.layout.item_live_chat_image_message, null).let {
                    it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    it.visibility = View.VISIBLE
                    it
                }
                LiveGroupChatItemType.GIFT_CP.ordinal -> itemView = LayoutInflater.from(context).inflate(R.layout.item_live_chat_gift_cp_message, null).let {
                    it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    it.visibility = View.VISIBLE
                    it
                }
                LiveGroupChatItemType.LOVE_CP.ordinal -> itemView = LayoutInflater.from(context).inflate(R.layout.item_live_chat_love_cp_message, null).let {
                    it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    it.visibility = View.VISIBLE
                    it
                }
                LiveGroupChatItemType.FAMILY.ordinal -> itemView = LayoutInflater.from(context).inflate(R.layout.item_small_team_live_group_family, null).let {
                    it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    it.visibility = View.VISIBLE
                    it
                }
            }
            return ItemViewHolder(itemView!!)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            updateItemView(holder, position)
        }

        /**
         * The view type is the ordinal of the item type that the message type maps to. A null
         * message type falls back to the DEFAULT mapping, and the !! assumes DEFAULT always maps
         * to some item type.
         */
        override fun getItemViewType(position: Int): Int {
            return msgs[position].getType()?.toItemType()?.ordinal ?: ChatBubbleMessage.MessageType.DEFAULT.toItemType()!!.ordinal
        }

        /**
         * Binds by message type and, for custom messages, by msgType. This must match the layout
         * chosen in onCreateViewHolder, or a holder will bind against the wrong view.
         */
        private fun updateItemView(holder: RecyclerView.ViewHolder, position: Int) {
            val message = msgs[position]
            // A holder that is not an ItemViewHolder is skipped without binding.
            val value = holder as? ItemViewHolder ?: return
            val root: View = value.getView()
            try {
                when (msgs[position].getType()) {
                    ChatBubbleMessage.MessageType.TEXT -> {
                        BubbleTextHolder(root)
                            .apply { isSmallTeam = true }
                            .setOnGroupChatClickListener(listener)
                            .bindData(context, position, message)
                    }

                    ChatBubbleMessage.MessageType.IMAGE -> {
                        BubbleImageHolder(root)
                            .apply { isSmallTeam = true }
                            .setOnGroupChatClickListener(listener)
                            .bindData(context, position, message)
                    }

                    ChatBubbleMessage.MessageType.CUSTOM -> {
                        val customMsg: CustomMsg? = message.getCustomMsg()
                        when (customMsg?.msgType) {
                            CustomMsgType.MSG_MSGTYPE_BIG_GIFT_MESSAGE -> {
                                BubbleItemGiftHolder(root)
                                    .apply { isSmallTeam = true }
                                    .setOnGroupChatClickListener(listener)
                                    .bindData(context, position, message)
                            }

                            CustomMsgType.MSG_MSGTYPE_ENTER, CustomMsgType.MSG_MSGTYPE_VISITORS_ENTER -> {
                                BubbleTextHolder(root)
                                    .apply { isSmallTeam = true }
                                    .setOnGroupChatClickListener(listener)
                                    .bindData(context, position, message)
                            }

                            CustomMsgType.MSG_MSGTYPE_SMALL_TEAM_ADMIN,
                            CustomMsgType.MSG_MSGTYPE_SMALL_TEAM_ADMIN_RESURRECT,
                            -> {
                                BubbleTextHolder(root)
                                    .apply { isSmallTeam = true }
                                    .setOnGroupChatClickListener(listener)
                                    .bindData(context, position, message)
                            }

                            CustomMsgType.MSG_MSGTYPE_SMALL_TEAM_LIKE -> {
                                BubbleTextHolder(root)
                                    .apply { isSmallTeam = true }
                                    .setOnGroupChatClickListener(listener)
                                    .bindData(context, position, message)
                            }

                            CustomMsgType.MSG_MSGTYPE_SMALL_TEAM_SET_LEADER -> {
                                BubbleTextHolder(root)
                                    .apply { isSmallTeam = true }
                                    .setOnGroupChatClickListener(listener)
                                    .bindData(context, position, message)
                            }

                            CustomMsgType.MSG_MSGTYPE_SMALL_TEAM_LIKE_BROADCAST -> {
                                BubbleTextHolder(root)
                                    .apply { isSmallTeam = true }
                                    .setOnGroupChatClickListener(listener)
                                    .bindData(context, position, message)
                            }

                            CustomMsgType.MSG_MSGTYPE_TEAM_LEADER_RISE_FALL -> {
                                BubbleTextHolder(root)
                                    .apply { isSmallTeam = true }
                                    .setOnGroupChatClickListener(listener)
                                    .bindData(context, position, message)
                            }

                            CustomMsgType.MSG_MSGTYPE_TEAM_LOVE_CP -> {
                                BubbleLoveCpHolder(root)
                                    .apply { isSmallTeam = true }
                                    .setOnGroupChatClickListener(listener)
                                    .bindData(context, position, message)
                            }

                            CustomMsgType.MSG_MSGTYPE_SYSTEM_MSG,
                            CustomMsgType.MSG_MSGTYPE_COMPPERE_RESIGN,
                            CustomMsgType.CUSTOM_MSG_TYPE_BROADCAST,
                            -> {
                                BubbleNoticeHolder(root)
                                    .apply { isSmallTeam = true }
                                    .setOnGroupChatClickListener(listener)
                                    .bindData(context, position, message)
                            }

                            CustomMsgType.MSG_MSGTYPE_TEAM_CP_PK_START
                                , CustomMsgType.MSG_MSGTYPE_TEAM_CP_PK_VOTE
                                , CustomMsgType.MSG_MSGTYPE_TEAM_CP_PK_RESULT
                            -> {
                                BubbleNoticeHolder(root)
                                    .apply { isSmallTeam = true }
                                    .setOnGroupChatClickListener(listener)
                                    .bindData(context, position, message)
                            }

                            // The family holder is the only one that leaves isSmallTeam at its
                            // default.
                            CustomMsgType.MSG_MSGTYPE_TEAM_FAMILY_ENTER_BROADCAST -> {
                                BubbleFamilyHolder(root)
                                    .apply {}
                                    .setOnGroupChatClickListener(listener)
                                    .bindData(context, position, message)
                            }

                            else -> {
                                BubbleTextHolder(root)
                                    .apply { isSmallTeam = true }
                                    .setOnGroupChatClickListener(listener)
                                    .bindData(context, position, message)
                            }
                        }
                    }

                    // DEFAULT and any other type bind nothing, so the recycled view keeps whatever
                    // content it showed before.
                    ChatBubbleMessage.MessageType.DEFAULT -> {}
                    else -> {
                    }
                }
            } catch (e: Exception) {
                BubbleTextHolder(root).apply { isSmallTeam = true }.setOnGroupChatClickListener(listener).bindData(context, position, message, "该消息版本暂不支持，升级版本后查看")
            }
        }
    }

    inner class ItemViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun getView(): View {
            return view
        }
    }

    interface ChatListListener {
        fun onRefresh2()

        fun onItemClick(holder: ItemViewHolder)

        fun onAvatarClick(targetId: String?, member: V2Member)

        fun onAccountClick(idStr: String)

        fun onAccountClick2(idStr: String)

        fun onClickSaveEmoji(smallEmoticon: String)

        fun onMemberClick(v2Member: V2Member)
    }
}
