/*
 * Shows a room's group chat in a reversed RecyclerView, where index 0 of msgs is the newest
 * message and is drawn at the bottom. Live messages enter through notifyChatListChanged, which
 * filters them with checkMessage, drops ids already seen and queues them in a MessageQueueManager.
 * The queue hands each one back to refreshMessage, which trims the list, inserts at the head and
 * then either scrolls to the newest row or shows the new-message button. A pull on the swipe
 * layout runs fetchHistoryMsgs, which appends older pages at the tail until a size or count limit
 * is reached. ChatAdapter picks a row layout from the message type and binds it through bubble
 * holder objects, while initItem, reached through bindItem, fills a combined row layout with the
 * set and show helpers after first resetting every optional part. The small team and the listener
 * come only through their setters, so team-dependent rows, mic actions and history pulls do
 * nothing useful until setSmallTeam has run.
 */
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
import io.reactivex.disposables.CompositeDisposable
import app.core.common.code.ApiCode
import app.core.base.toast.ToastUtils
import app.core.message.model.chat.ChatBubbleMessage
import app.base.im.chat.callback.DataCallback
import app.core.service.chat.room.ChatRoomService
import app.media.file.DebounceHandler
import app.media.file.TextUtils2
import app.util.ConfigManager
import app.core.util.Logger2
import app.util.PrefUtils
import app.base.util.QueueManager
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R
import app.network.api.ApiClient
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import app.core.base.image.loader.ImageLoader
import app.media.file.DateUtils
import app.media.file.DensityUtils
import app.common.feature.log.LogManager as LoggerProvider
import app.core.base.log.Logger
import app.core.support.MessageQueueManager
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.member_detail.view.BaseFlowLayout
import com.daltavia.view.common.CustomAvatarWithRole
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.live.RoomRole
import com.daltavia.ui.live.group.manager.LiveChatLinearLayoutManager
import android.content.Intent
import android.text.Html
import com.google.gson.Gson
import com.daltavia.ui.live.group.GroupDetailActivity
import com.daltavia.ui.me.bean.MemberBrand
import com.daltavia.view.common.CustomTextWithGuard
import app.core.ui.live.widget.background.BackgroundUtils
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import app.core.base.storage.prefs.AppContextProvider
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import lib.core.common.utils.text.TextFormatter
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.live.group.manager.SmallTeamRankManager
import com.daltavia.ui.emoji.EmojiManager
import com.daltavia.ui.picture_viewer.ImageViewerActivity
import com.daltavia.view.common.CustomSelectableTextView
import com.daltavia.ui.live.video.bean.BlindBoxBean
import com.daltavia.ui.me.bean.NobleVipBean
import com.daltavia.ui.me.bean.NobleVipClientBean
import app.core.ui.live.widget.background.BackgroundUtils as BackgroundUtil
import app.media.util.FaceUtils
import app.core.feature.live.video.gravity.GravityIconUtil
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.me.bean.ExtendBrandBean
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.model.live.RelationData
import com.obrovan.core.liveroom.repo.datasource.server.response.FriendRelationshipBean
import app.core.base.utils.text.StringUtils
import app.common.feature.log.LogManager as GiftModule
import common.base.core.log.LogUtils as LogUtil
import app.relation.config.RelationConfigProvider
import app.live.room.action.LiveRoomActionPresenter
import com.daltavia.ui.live.group.model.STLiveMember
import kotlin.math.abs
import app.network.api.agreeApplyMic
import app.network.api.inviteSmallTeamMic

/**
 * Every constructor reaches init() through the init block at the end of the class. The
 * context-only constructor also calls it from its body, and that second call returns at once
 * because queueManager is already set, so inflation and queue start happen once per instance.
 */
class LiveChatListView : ConstraintLayout {
    private val TAG = LiveChatListView::class.java.simpleName
    /**
     * Index 0 holds the newest message because refreshMessage inserts at 0, while history pages
     * are appended at the end as older messages. refreshMessage trims the list back to 200 before
     * each insert, and fetchHistoryMsgs refuses to pull at 200 or more. A page of up to 20 added
     * below that limit can still leave the size above 200 until the next live message trims it.
     */
    private val msgs = ArrayList<ChatBubbleMessage<CustomMsg>>()
    /**
     * Ids admitted by notifyChatListChanged are stored here and never removed in this class, so a
     * message whose id was seen once is ignored for the rest of the view's life, even after it has
     * been trimmed out of msgs.
     */
    private val msgIds = HashMap<String, Boolean>()
    /**
     * The adapter reads msgs directly with no copy, so every change to msgs must be followed by a
     * matching notify call on the main thread, or RecyclerView will see counts that disagree with
     * its cached state.
     */
    private val adapter = ChatAdapter()
    /**
     * This is the handler given to MessageQueueManager at init. clean() cancels its pending work
     * and sets it to null.
     */
    private var handler: DebounceHandler? = DebounceHandler(Looper.getMainLooper())
    /**
     * This is the root returned by inflate. Most methods dereference it with !!, so they may only
     * run after init() has assigned it.
     */
    private var view: View? = null
    /**
     * Set only through setSmallTeam. It supplies the chat room id for history pulls, the team id
     * for mic requests, the viewer's role for apply-mic and enter rows, and the KTV and member
     * data used by enter rows.
     */
    private var smallTeam: SmallTeam? = null
    /**
     * Read once in init. Comparing its id with a message's sender or member id is how rows and
     * scrolling tell the user's own messages apart from others.
     */
    private var currentMember: CurrentMember? = null
    /**
     * Each history request asks for 20 messages. pullHistoryMessageCounts adds up only the
     * messages that survive filtering, and pulls stop once it reaches 60. For example, three pages
     * that each keep 20 messages reach 60 and block the fourth pull.
     */
    private val PULL_HISTORY_MESSAGE_LIMIT = 20
    private val PULL_HISTORY_MESSAGE_MAX_COUNTS = 60
    private var pullHistoryMessageCounts = 0
    private var listener: ChatListListener? = null
    /**
     * A placeholder custom message (a CUSTOM MsgType wrapping an empty CustomMsg) that is built
     * once in init and handed to MessageQueueManager together with the handler.
     */
    private var exitMessage: ChatBubbleMessage<CustomMsg>? = null
    /**
     * When set, this message is bound in place of the user's own enter row while the user is an
     * audience member. cleanMeEnterWelcomeMessage is the only method here that changes it.
     */
    private var meEnterWelcomeMessage: ChatBubbleMessage<CustomMsg>? = null
    /**
     * Handler() binds to the looper of the thread that builds the view. scrollToPosition uses it
     * for delayed scrolls to the newest row, and after clean() sets it to null those scrolls are
     * skipped.
     */
    private var mHandler: Handler? = Handler()
    /**
     * Cleared in onDetachedFromWindow.
     */
    private val disposables = CompositeDisposable()
    /**
     * These colours are parsed on first use and then reused by every gift row: A4DFEB for the
     * sender and receiver names, FED88F for the connector word and the gift count.
     */
    private val mColorA4DFEB by lazy { Color.parseColor("#A4DFEB") }
    private val mColorFED88F by lazy { Color.parseColor("#FED88F") }
    /**
     * This field is non-null once init has run, and init uses that to return early on any later
     * call. Live messages reach refreshMessage only through this queue.
     */
    private var queueManager: QueueManager<ChatBubbleMessage<CustomMsg>>? = null
    /**
     * Snapshot of the configuration taken in init, used for gift names and noble settings. Several
     * other checks read ConfigManager.v3Configuration live instead, so the two sources can differ
     * if the configuration changes after init.
     */
    private var v3Configuration: V3Configuration? = null

    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Checks the team id and the target, then sends the agree request. A missing id shows a toast
     * and sends nothing. On reply, only the success code shows a toast; any other code is silent
     * here.
     */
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
        ApiClient.getInstance().agreeApplyMic(smallTeam!!.small_team_id, targetId).enqueue(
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

    /**
     * Returns the same message object to admit it, or null to reject it. notifyChatListChanged
     * calls it with isHistory false for live messages, and the history handler calls it with true.
     * Text needs non-empty text, images always pass, custom messages pass by their own msgType
     * rules, and any other type is rejected.
     */
    private fun checkMessage(chatBubbleMessage: ChatBubbleMessage<CustomMsg>?, isHistory: Boolean): ChatBubbleMessage<CustomMsg>? {
        Logger2.d(TAG, "checkMessage :: message type = ${chatBubbleMessage?.type}\n, isHistory = $isHistory")
        if (chatBubbleMessage == null) {
            return null
        }
        val list = chatBubbleMessage
        if (chatBubbleMessage.type == ChatBubbleMessage.MessageType.TEXT) {
            if (!TextUtils2.isEmptyText(chatBubbleMessage.text)) {
                return list
            }
        } else if (chatBubbleMessage.type == ChatBubbleMessage.MessageType.IMAGE) {
            return list
        } else if (chatBubbleMessage.type == ChatBubbleMessage.MessageType.CUSTOM) {
            // Custom messages are never kept from history pages, so a pulled page contributes only
            // text and image messages.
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
                    // The configured gift_msg_of_price is the minimum total price, and a missing
                    // or negative setting counts as 0. For example, with 520 configured, a gift
                    // worth 300 is dropped and one worth 520 is kept; with no configuration, every
                    // gift with a price of 0 or more is kept.
                    if (customMsg.giftTotalPrice >= (PrefUtils.getConfigurationModel(context)?.configurationAdded?.gift_msg_of_price ?: 0).let { if (it > 0) it else 0 }) {
                        return list
                    }
                }
                // Enter rows from the user are always kept. Enter rows from other people are
                // dropped only when the member is a stealth noble. History custom messages have
                // already returned null above, so isHistory is always false at this point and
                // isSelf is always computed.
                CustomMsgType.MSG_MSGTYPE_ENTER, CustomMsgType.MSG_MSGTYPE_VISITORS_ENTER -> {
                    var isSelf = false
                    if (!isHistory) {
                        isSelf = customMsg.member?.id != null && currentMember?.id == customMsg.member?.id
                    }
                    if (!isSelf) {
                        return if (customMsg.member != null && customMsg.member!!.is_noble_stealth) {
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
                // A set-leader notice is kept only when the new role is sub-leader and there is
                // text to show, so leader changes to any other role are dropped.
                CustomMsgType.MSG_MSGTYPE_SMALL_TEAM_SET_LEADER -> {
                    if (customMsg.role == SmallTeam.SUB_LEADER && !TextUtils2.isEmptyText(customMsg.content)) {
                        return list
                    }
                }
                // This honour-like broadcast and the love CP notice below both need non-empty
                // content and the is_small_team_show_honor_like flag set to 1. With the flag off
                // they never enter the list.
                CustomMsgType.MSG_MSGTYPE_SMALL_TEAM_LIKE_BROADCAST -> {
                    if (!TextUtils2.isEmptyText(customMsg.content) && ConfigManager.v3Configuration?.`is_small_team_show_honor_like` == 1) {
                        return list
                    }
                }
                CustomMsgType.MSG_MSGTYPE_TEAM_LEADER_RISE_FALL -> {
                    if (!TextUtils2.isEmptyText(customMsg.content)) {
                        return list
                    }
                }
                CustomMsgType.MSG_MSGTYPE_TEAM_LOVE_CP -> {
                    if (!TextUtils2.isEmptyText(customMsg.content) && ConfigManager.v3Configuration?.`is_small_team_show_honor_like` == 1) {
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
                    // PK start, vote and result notices need content. The isHistory test repeats
                    // the earlier rule that drops all custom history messages.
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
        // Reached by every unlisted custom msgType and by any branch above whose condition failed,
        // so all of these are rejected.
        return null
    }

    /**
     * Runs when the swipe layout refreshes. Each guard stops the spinner before returning: no chat
     * room id, 200 or more messages held, or 60 history messages already counted. The service
     * callbacks below also stop the spinner, so no path leaves it spinning.
     */
    private fun fetchHistoryMsgs() {
        val chatRoomId = smallTeam?.chat_room_id
        Logger2.d(TAG, "fetchHistoryMsgs :: chat_room_id = $chatRoomId, msgs size = ${msgs.size}, pullHistoryMessageCounts = $pullHistoryMessageCounts")
        if (TextUtils2.isEmptyText(chatRoomId)) {
            view!!.findViewById<SwipeRefreshLayout>(R.id.srl_group_chat).isRefreshing = false
            Logger2.d(TAG, "fetchHistoryMsgs :: chat_room_id is null，so return!")
            return
        }
        if (msgs.size >= 200) {
            view!!.findViewById<SwipeRefreshLayout>(R.id.srl_group_chat).isRefreshing = false
            Logger2.d(TAG, "fetchHistoryMsgs :: message list is full，so return!")
            return
        }
        if (pullHistoryMessageCounts >= PULL_HISTORY_MESSAGE_MAX_COUNTS) {
            view!!.findViewById<SwipeRefreshLayout>(R.id.srl_group_chat).isRefreshing = false
            Logger2.d(TAG, "fetchHistoryMsgs :: pull history message counts is max，so return!")
            return
        }
        // The time of the last item, the oldest held, is the anchor for the next page. The list
        // is empty on the first pull, so the anchor falls back to now. A null time also falls back
        // to now, while a time of 0 stops the pull below.
        val startTime = if (msgs.isNotEmpty()) msgs.toList().last().time ?: System.currentTimeMillis() else System.currentTimeMillis()
        Logger2.d(TAG, "fetchHistoryMsgs :: startTime = $startTime")
        if (startTime == 0L) {
            view!!.findViewById<SwipeRefreshLayout>(R.id.srl_group_chat).isRefreshing = false
            return
        }
        // The service receives the room id, the anchor time and the page size of 20, followed by
        // two further fixed arguments that are passed as they are. Its reply arrives in the
        // callbacks below.
        ChatRoomService.fetchHistoryMessages(
            chatRoomId,
            startTime,
            PULL_HISTORY_MESSAGE_LIMIT,
            2,
            "0,1,100",
            object : DataCallback<List<ChatBubbleMessage<CustomMsg>>> {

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

                // Stops the spinner first, then returns without change for a null page, an empty
                // page or a page whose messages were all filtered out. None of those cases add to
                // the 60-message pull count.
                private fun handleHistory(data: List<ChatBubbleMessage<CustomMsg>>?) {
                    view!!.findViewById<SwipeRefreshLayout>(R.id.srl_group_chat).isRefreshing = false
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
                    // Appending at the end places the older messages above the current ones,
                    // because the list is drawn in reverse.
                    msgs.addAll(filteredMsgs)
                    adapter.notifyDataSetChanged()
                    // The target is the index of the first added message, which is the newest
                    // message in the page. For example, with 30 held and 12 kept, msgs grows to 42
                    // and the view scrolls to index 30, next to where the old top was. If msgs was
                    // empty before, the target is 0 and the delayed path runs with no delay.
                    scrollToPosition(msgs.size - filteredMsgs.size, 0)
                    pullHistoryMessageCounts += filteredMsgs.size
                }
            },
        )
    }

    /**
     * Negative positions are ignored. A positive position scrolls at once. Position 0, the newest
     * row, goes through mHandler after the given delay and uses scrollToPositionWithOffset with
     * offset 0, which pins that row to the edge. This path casts the layout manager to
     * LiveChatLinearLayoutManager, which initRecyclerView sets.
     */
    fun scrollToPosition(position: Int, delay: Long) {
        Logger2.d(TAG, "scrollToPosition :: position = $position")
        if (position >= 0) {
            if (position > 0) {
                view!!.findViewById<RecyclerView>(R.id.rv_group_chat).scrollToPosition(position)
            } else {
                // Removing every pending callback first means that a burst of new messages
                // produces a single scroll, run after the delay of the last request.
                mHandler?.removeCallbacksAndMessages(null)
                mHandler?.postDelayed({
                    (view!!.findViewById<RecyclerView>(R.id.rv_group_chat).layoutManager as LiveChatLinearLayoutManager).scrollToPositionWithOffset(position, 0)
                }, delay)
            }
        }
    }

    /**
     * Binds rows by message type through bubble holder objects. Its attach, detach and recycle
     * hooks start and stop the avatar decoration effect on rows as they enter and leave the
     * screen.
     */
    inner class ChatAdapter : RecyclerView.Adapter<ItemViewHolder>() {

        override fun getItemCount(): Int {
            return msgs.size
        }

        /**
         * Each of the nine item types inflates its own layout with no parent, so match-parent
         * width and wrap-content height are set by hand. A viewType not listed here leaves
         * itemView null, and the !! below throws.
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
         * The row type is the ordinal of the LiveGroupChatItemType that toItemType returns for the
         * message type. When the type or its mapping is null, the ordinal for the DEFAULT message
         * type is used instead, so onCreateViewHolder must handle that ordinal too.
         */
        override fun getItemViewType(position: Int): Int {
            return msgs[position].type?.toItemType()?.ordinal ?: ChatBubbleMessage.MessageType.DEFAULT.toItemType()!!.ordinal
        }

        /**
         * Builds a new holder helper around the row's root view on every bind, so no state is kept
         * on those helper objects between binds. Any exception during binding falls back to a text
         * bubble that shows a fixed notice string in place of the message.
         */
        private fun updateItemView(holder: RecyclerView.ViewHolder, position: Int) {
            val message = msgs[position]
            val value = holder as? ItemViewHolder ?: return
            val root: View = value.getView()
            try {
                when (msgs[position].type) {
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

                    // Custom messages choose a holder by msgType: big gifts use the gift bubble,
                    // love CP uses its own bubble, system, resign, broadcast and PK notices use
                    // the notice bubble, the family broadcast uses the family bubble, and every
                    // other msgType, enter rows included, uses the text bubble.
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

                            // The family bubble is the only holder here that is not marked with
                            // isSmallTeam.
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

                    // DEFAULT and any other message type bind nothing, so the row keeps whatever
                    // content its view held before.
                    ChatBubbleMessage.MessageType.DEFAULT -> {}
                    else -> {
                    }
                }
            } catch (e: Exception) {
                BubbleTextHolder(root).apply { isSmallTeam = true }.setOnGroupChatClickListener(listener).bindData(context, position, message, "该消息版本暂不支持，升级版本后查看")
            }
        }

        /**
         * Out-of-range positions return null instead of throwing, because the lookup error is
         * caught.
         */
        fun getItem(position: Int): ChatBubbleMessage<CustomMsg>? {
            AppMethodBeat.i(198945)
            var ret: ChatBubbleMessage<CustomMsg>?
            try {
                ret = msgs[position]
            } catch (tr: Throwable) {
                ret = null
            }
            AppMethodBeat.o(198945)
            return ret
        }

        /**
         * Inflates the combined chat row with the parent passed in and attach set to false.
         * bindItem fills that layout through initItem.
         */
        fun createItem(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_chat_list, parent, false))
        }

        fun bindItem(holder: ItemViewHolder, position: Int) = initItem(holder, position)

        override fun onViewAttachedToWindow(holder: ItemViewHolder) {
            super.onViewAttachedToWindow(holder)
            attachItem(holder as ItemViewHolder)
        }

        /**
         * Reads the sender's brand from the message extension and sets the avatar decoration. An
         * empty brand clears the role. When the brand names an effect that resolves to a path, the
         * animated effect starts with the brand's decoration. Otherwise only the static decoration
         * is set, which is null when parsing failed.
         */
        fun attachItem(holder: ItemViewHolder){
            // The bounds check skips the lookup when msgs has shrunk below the holder's position
            // since it was bound.
            val position = holder.position
            if (msgs.size > position) {
                val message = msgs[position]
                val content = getRemoteExtensionValue(message.extension, "brand")
                if (TextUtils2.isEmptyText(content)) {
                    holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setAvatarRole(null)
                } else {
                    var brand: MemberBrand? = null
                    try {
                        brand = Gson().fromJson(content, MemberBrand::class.java)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    if (brand != null && !TextUtils2.isEmptyText(brand.svga_name)) {
                        val avatarName = EffectPathResolver.resolvePath(brand.svga_name)
                        if (!TextUtils2.isEmptyText(avatarName)){
                            holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setStartSvgIcon(avatarName, brand?.decorate)
                        }else{
                            holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setAvatarRole(brand?.decorate)
                        }
                    }else {
                        holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setAvatarRole(brand?.decorate)
                    }
                }
            }
        }

        override fun onViewDetachedFromWindow(holder: ItemViewHolder) {
            super.onViewDetachedFromWindow(holder)
            detachItem(holder as ItemViewHolder)
        }

        /**
         * Stops the avatar effect and clears its role so that an off-screen row does not keep
         * animating. Recycling does the same, and attachItem sets both again when the row comes
         * back into view.
         */
        fun detachItem(holder: ItemViewHolder){
            holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setStopSvgIcon()
            holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setAvatarRole("")
        }

        override fun onViewRecycled(holder: ItemViewHolder) {
            super.onViewRecycled(holder)
            recycleItem(holder as ItemViewHolder)
        }

        fun recycleItem(holder: ItemViewHolder){
            holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setStopSvgIcon()
            holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setAvatarRole("")
        }
    }

    /**
     * Keeps a direct reference to the row view. The JvmName on the getter gives the property a
     * different JVM method name, so it does not clash with the explicit getView() function, which
     * returns the same view.
     */
    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun getView(): View {
            return view
        }

        @get:JvmName("viewValue") val view: View

        init {
            AppMethodBeat.i(276524)
            this.view = view
            AppMethodBeat.o(276524)
        }
    }

    interface ChatListListener {
        /**
         * Called on every touch event the recycler receives, including moves, through the touch
         * listener set in init.
         */
        fun onRefresh2()

        /**
         * Called with the row holder when the user's own enter row is bound as an audience member
         * and no welcome message is stored.
         */
        fun onItemClick(holder: ItemViewHolder)

        /**
         * The id comes from the member when present and otherwise falls back to toAccount or
         * account. The member argument may be null.
         */
        fun onAvatarClick(targetId: String?, member: V2Member?)

        /**
         * Tapping the like medal calls onAccountClick and tapping the honour medal calls
         * onAccountClick2, both with the message account.
         */
        fun onAccountClick(idStr: String?)

        fun onAccountClick2(idStr: String?)

        /**
         * Called with the GIF URL after the user confirms the add-emoji popup on an image row.
         */
        fun onClickSaveEmoji(smallEmoticon: String?)

        /**
         * Called with the current KTV program member when the encourage-singer view is tapped.
         */
        fun onMemberClick(v2Member: V2Member?)

        /** A click on a message's text or content, and the pull for older messages: a listener may ignore them. */
        fun onTextClick(text: String?) {}

        fun onContentClick(content: String?) {}

        fun onLoadMore() {}
    }

    /**
     * Fills the normal gift panel. The gift icon falls back to a rose drawable, the combo count is
     * hidden and the notice text is cleared. The summary reads sender, connector, receiver, then
     * gift name and count.
     */
    private fun fillGiftMsgTxt(customMsg: CustomMsg?, holder: LiveChatListView.ItemViewHolder) {
        holder.itemView.findViewById<View>(R.id.ll_send_normal_gift).visibility = View.VISIBLE
        val notice_text_view = holder.view.findViewById<TextView>(R.id.noticeText)
        notice_text_view.text = ""
        val gift_icon = holder.itemView.findViewById<View>(R.id.ll_send_normal_gift).findViewById<ImageView>(
            R.id.gift_icon
        )
        val tvInfo = holder.itemView.findViewById<View>(R.id.ll_send_normal_gift).findViewById<TextView>(
            R.id.notice_text
        )
        val tv = holder.itemView.findViewById<View>(R.id.ll_send_normal_gift).findViewById<TextView>(
            R.id.contineu_count_text_view
        )
        tv.visibility = View.GONE
        ImageLoader.load(gift_icon, customMsg?.gift?.icon_url, com.obrovan.yueai.R.drawable.icon_rose)
        // Names are shortened so the line fits: more than 5 characters for the sender, or more
        // than 4 for the receiver, are cut and followed by "...". For example, a 7-character
        // sender keeps its first 5 characters plus the dots.
        var senderName = customMsg?.giftConsumeRecord?.member?.nickname ?: ""
        if (senderName.length > 5) {
            senderName = senderName.substring(0, 5) + "..."
        }
        var receiverName = customMsg?.giftConsumeRecord?.target?.nickname ?: ""
        if (receiverName.length > 4) {
            receiverName = receiverName.substring(0, 4) + "..."
        }
        // is_persist picks one of two connector words. A count of 0 or less, or a missing gift,
        // leaves out the whole name-and-count part.
        val strInterval = if (customMsg?.is_persist == true) " 连送 " else " 送给 "
        val count: Int = customMsg?.gift?.count ?: 0
        val strCount = if (count > 0)
            " ${customMsg?.gift?.name}x${count}"
        else ""

        // Each span starts at the length measured before the piece is appended and covers exactly
        // that piece. For example, sender "Amy" spans 0 to 3 and a connector of 4 characters spans
        // 3 to 7.
        val ssbNotice = SpannableStringBuilder()
        var start = ssbNotice.length
        ssbNotice.append(senderName)
        ssbNotice.setSpan(ForegroundColorSpan(mColorA4DFEB), start, start + senderName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        start = ssbNotice.length
        ssbNotice.append(strInterval)
        ssbNotice.setSpan(ForegroundColorSpan(mColorFED88F), start, start + strInterval.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        start = ssbNotice.length
        ssbNotice.append(receiverName)
        ssbNotice.setSpan(ForegroundColorSpan(mColorA4DFEB), start, start + receiverName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        start = ssbNotice.length
        ssbNotice.append(strCount)
        ssbNotice.setSpan(ForegroundColorSpan(mColorFED88F), start, start + strCount.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        LoggerProvider.getLogger().i(TAG, "fillGiftMsgTxt :: $ssbNotice")
        tvInfo.text = ssbNotice
        val avatar_image_view_with_edge: CustomAvatarWithRole =
            holder.itemView.findViewById<View>(R.id.ll_send_normal_gift).findViewById(R.id.avatar_image_view_with_edge)
        // The avatar takes its decoration effect and ratio from the sender's brand. Both fall back
        // to empty strings when the brand is missing.
        val superTag = customMsg?.giftConsumeRecord?.member?.brand
        val avatar: String? = customMsg?.giftConsumeRecord?.member?.avatar_url
        avatar_image_view_with_edge.setAvatar(avatar)
        val name = superTag?.svga_name ?: ""
        val ratio = superTag?.decorate ?: ""
        avatar_image_view_with_edge.setStartSvgIcon(name, ratio)
        avatar_image_view_with_edge.setOnClickListener {
            listener?.onAvatarClick(customMsg?.giftConsumeRecord?.member?.member_id, null)
        }
    }

    /**
     * Builds a rounded 12dp rectangle filled with a left-to-right gradient from the given colour
     * to a translucent black. The colors array replaces the solid colour set just before it. If
     * parsing fails, the exception is caught and the drawable comes back with its shape and radius
     * set but without the colours.
     */
    private fun getDrawable(color: String): GradientDrawable? {
        var drawable: GradientDrawable? = null
        try {
            drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.cornerRadius = DensityUtils.dp2px(12f).toFloat()
            drawable.setColor(Color.parseColor(color))
            drawable.colors = intArrayOf(Color.parseColor(color), Color.parseColor("#33000000"))
            drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return drawable
    }

    /**
     * Returns an empty string when the map is null, when the key is missing, or when the value is
     * not a String. A brand stored as a nested object rather than as a JSON string therefore reads
     * as empty.
     */
    private fun getRemoteExtensionValue(remoteExtension: Map<String, Any?>?, key: String): String =
        if (remoteExtension != null && remoteExtension.containsKey(key))
            remoteExtension[key] as? String ?: ""
        else

            ""

    /**
     * Returns -1 for a null map, a missing key or a value that is not an Int. A boxed Long or
     * Double also fails the cast and gives -1.
     */
    private fun getRemoteExtensionValueInt(remoteExtension: Map<String, Any?>?, key: String): Int =
        if (remoteExtension != null && remoteExtension.containsKey(key))
            remoteExtension[key] as? Int ?: -1
        else
            -1

    /**
     * Runs once, guarded by queueManager. It inflates the layout into this view, takes
     * configuration and current-member snapshots, sets up the recycler before the queue starts, so
     * that refreshMessage can find the list, and then routes every queued result to
     * refreshMessage.
     */
    private fun init() {
        if (queueManager != null) return
        view = inflate(context, R.layout.daltavia_group_chat_list, this)
        v3Configuration = ConfigManager.v3Configuration
        currentMember = ExtCurrentMember.mine(context)
        initRecyclerView()
        exitMessage = ChatBubbleMessage<CustomMsg>().also {
            it.setCustomMsg(CustomMsg())
            it.msgType = ChatBubbleMessage.MsgType.CUSTOM
        }
        queueManager = MessageQueueManager(context, handler, exitMessage).apply {
            setOnMessageListener { result ->
                result?.run {
                    // The cast is unchecked. A result that is not a chat message becomes null, and
                    // refreshMessage then trims and scrolls without adding anything.
                    refreshMessage(this as? ChatBubbleMessage<CustomMsg>)
                }
            }
        }
        queueManager!!.start()
        // Returning false leaves the touch to the RecyclerView, so scrolling still works after the
        // listener is notified.
        view!!.findViewById<RecyclerView>(R.id.rv_group_chat).setOnTouchListener { _, _ ->
            listener?.onRefresh2()
            false
        }
    }

    /**
     * Rows are reused, so every optional panel, badge and background that some message type may
     * turn on is reset here before binding. A position past the end of msgs hides the whole row.
     */
    private fun initItem(holder: LiveChatListView.ItemViewHolder, position: Int) {
        if (position >= msgs.size) {
            holder.view.findViewById<ConstraintLayout>(R.id.baseLayout).visibility = View.GONE
            return
        }
        val msg = msgs[position]
        holder.view.findViewById<ConstraintLayout>(R.id.baseLayout).visibility = View.VISIBLE
        holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift).visibility = View.GONE
        holder.view.findViewById<View>(R.id.cl_friend_relation).visibility = View.GONE
        holder.view.findViewById<View>(R.id.cl_friend_relation_apply).visibility = View.GONE
        holder.view.findViewById<View>(R.id.ll_send_luckiebox_gift).visibility = View.GONE
        holder.view.findViewById<RelativeLayout>(R.id.rl_msg_bg).run {
            background = ContextCompat.getDrawable(
                this@LiveChatListView.context,
                com.obrovan.yueai.R.drawable.daltavia_shape_translucent_radius13
            )
        }
        holder.view.findViewById<ImageView>(R.id.noble_image)
            ?.also { it.visibility = View.GONE }
        holder.view.findViewById<ImageView>(R.id.first_pay_image)
            ?.also { it.visibility = View.GONE }
        holder.view.findViewById<RelativeLayout>(R.id.ll_gravity)
            ?.also { it.visibility = View.GONE }
        holder.view.findViewById<RelativeLayout>(R.id.ll_gravity_notice)
            ?.also { it.visibility = View.GONE }
        holder.view.findViewById<ImageView>(R.id.super_image)
            ?.also { it.visibility = View.GONE }
        holder.view.findViewById<ImageView>(R.id.super_image_notice)
            ?.also { it.visibility = View.GONE }
        holder.view.findViewById<View>(R.id.ll_send_normal_gift)
            ?.also { it.visibility = View.GONE }
        holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setStopSvgIcon()
        // The date header uses showTime, which compares this message with the next, older one.
        if (showTime(msg, position)) {
            holder.view.findViewById<TextView>(R.id.dateText).visibility = View.VISIBLE
            holder.view.findViewById<TextView>(R.id.dateText).text =
                DateUtils.formatTime(msg.time ?: 0L, 5, 1)
        } else {
            holder.view.findViewById<TextView>(R.id.dateText).visibility = View.GONE
            holder.view.findViewById<TextView>(R.id.dateText).text = ""
        }
        holder.view.findViewById<TextView>(R.id.subNoticeText).visibility = View.GONE
        holder.view.findViewById<RelativeLayout>(R.id.rl_seat).visibility = View.GONE
        // The dispatch uses msgType, not the type field the adapter uses. A custom row goes to
        // setNotifyMessageView, and an unknown msgType hides the row.
        val msgType = msg.msgType
        when (msgType) {
            ChatBubbleMessage.MsgType.CUSTOM ->
                setNotifyMessageView(holder, msg.getCustomMsg(), msg.getRemoteExtension())
            ChatBubbleMessage.MsgType.TEXT ->
                setTextMessageView(holder, msg)
            ChatBubbleMessage.MsgType.IMAGE ->
                setImageMessageView(holder, msg)
            else -> {
                Logger.d(TAG, "initItem :: msgType = ${msg.msgType}")
                holder.view.findViewById<ConstraintLayout>(R.id.baseLayout).visibility = View.GONE
            }
        }
        // This call runs after the type-specific binding, so its background and medal choices
        // override the ones set earlier. setSmallTeamRank also runs showFirstPay and
        // showNewYearKoi again, after any enter-row helper has run them.
        setSmallTeamRank(holder, msg)
        val bfl_tags = holder.view.findViewById<BaseFlowLayout>(R.id.bfl_tags)
        // The tag row is shown only when at least one of its children was made visible by the
        // binders above. The tag row itself is otherwise hidden.
        val hasTags = bfl_tags?.children?.firstOrNull { it.visibility == View.VISIBLE } != null
        if (hasTags) {
            holder.view.findViewById<BaseFlowLayout>(R.id.bfl_tags)?.visibility = View.VISIBLE
        } else {
            holder.view.findViewById<BaseFlowLayout>(R.id.bfl_tags)?.visibility = View.GONE
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    init {
        AppMethodBeat.i(198901)
        // The layout is inflated and the recycler set up once, by init() below, for every
        // constructor.
        AppMethodBeat.o(198901)
    }

    /**
     * Inflates a different list layout into this view and sets up the recycler against it.
     */
    private fun init(context: Context) {
        AppMethodBeat.i(198907)
        view = LayoutInflater.from(context)
                .inflate(R.layout.jiaoyou_view_live_group_chat_list, this)
        initRecyclerView()
        AppMethodBeat.o(198907)
    }

    /**
     * Reverse layout with stack-from-end puts index 0 at the bottom, so new messages appear where
     * the user reads.
     */
    private fun initRecyclerView() {
        AppMethodBeat.i(276605)
        val linearLayoutManager: LinearLayoutManager = LiveChatLinearLayoutManager(getContext())
        linearLayoutManager.setReverseLayout(true)
        linearLayoutManager.setStackFromEnd(true)
        view!!.findViewById<RecyclerView>(R.id.rv_group_chat)
                .setLayoutManager(linearLayoutManager)
        view!!.findViewById<RecyclerView>(R.id.rv_group_chat)
                .setAdapter(adapter)
        view!!.findViewById<RecyclerView>(R.id.rv_group_chat)
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        AppMethodBeat.i(276547)
                        Logger2.d(
                            TAG, "initRecyclerView :: OnScrollListener -> onScroll :: newState = $newState"
                        )
                        // When scrolling stops while the new-message button is showing, and the
                        // newest row is fully visible, the user has scrolled back to the newest
                        // message, so the button is hidden and the list jumps to it.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE
                            && view != null
                            && view!!.findViewById<View>(R.id.ll_group_chat_new_msg)?.getVisibility() == View.VISIBLE) {
                            val layoutManager: LinearLayoutManager =
                                recyclerView.getLayoutManager() as LinearLayoutManager
                            val firstVisibleItem =
                                layoutManager.findFirstCompletelyVisibleItemPosition()
                            //上面第一个完全可见的item的pos
                            if (firstVisibleItem == 0) {
                                view!!.findViewById<View>(R.id.ll_group_chat_new_msg)
                                        .setVisibility(GONE)
                                // A full refresh rebinds the list before scrolling to the newest
                                // message.
                                adapter.notifyDataSetChanged()
                                //列表更新
                                //滚动到底部
                                //图片消息延迟200ms，其它消息延迟100ms
                                val delay =
                                    if (!msgs.isEmpty() && msgs.get(0).type == ChatBubbleMessage.MessageType.IMAGE) 200L else 100L
                                scrollToPosition(0, delay)
                            }
                        }
                        AppMethodBeat.o(276547)
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        AppMethodBeat.i(276548)
                        Logger2.d(
                            TAG, "initRecyclerView :: OnScrollListener -> onScroll :: dx = " + dx
                                    + ", dy = " + dy
                        )
                        AppMethodBeat.o(276548)
                    }
                })
        view!!.findViewById<SwipeRefreshLayout>(R.id.srl_group_chat)
                .setColorSchemeColors(Color.GRAY)
        // Pulling the swipe layout loads older history into the top of the reversed list.
        view!!.findViewById<SwipeRefreshLayout>(R.id.srl_group_chat)
                .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                    override fun onRefresh() {
                        AppMethodBeat.i(276549)
                        fetchHistoryMsgs()
                        AppMethodBeat.o(276549)
                    }
                })
        // A tap on the new-message button does the same as scrolling back to the newest row: it
        // hides the button, refreshes everything and scrolls to index 0.
        view!!.findViewById<LinearLayout>(R.id.ll_group_chat_new_msg)
                .setOnClickListener(object : View.OnClickListener {
                    @SensorsDataInstrumented
                    override fun onClick(v: View) {
                        NBSActionInstrumentation.onClickEventEnter(v)
                        AppMethodBeat.i(276550)
                        view!!.findViewById<LinearLayout>(R.id.ll_group_chat_new_msg)
                                .setVisibility(GONE)
                        adapter.notifyDataSetChanged()
                        //列表更新
                        //滚动到底部
                        //图片消息延迟200ms，其它消息延迟100ms
                        val delay =
                            if (!msgs.isEmpty() && msgs.get(0).type == ChatBubbleMessage.MessageType.IMAGE) 200L else 100L
                        scrollToPosition(0, delay)
                        AppMethodBeat.o(276550)
                        NBSActionInstrumentation.onClickEventExit()
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                })
        AppMethodBeat.o(276605)
    }

    // 邀请成员上麦
    private fun inviteSmallTeamMic(uid: String?) {
        // Sends the invite-to-mic request for a member, using the same team-id and uid checks as
        // agreeApplyMic. Only the success code shows a toast.
        AppMethodBeat.i(276606)
        if (TextUtils2.isEmptyText(smallTeam?.small_team_id)) {
            ToastUtils.show(com.obrovan.yueai.R.string.live_group_toast_no_id)
            AppMethodBeat.o(276606)
            return
        }
        if (TextUtils2.isEmptyText(uid)) {
            ToastUtils.show(com.obrovan.yueai.R.string.live_group_toast_no_uid)
            AppMethodBeat.o(276606)
            return
        }
        ApiClient.getApi().inviteSmallTeamMic(smallTeam!!.small_team_id, uid)
                .enqueue(object : ApiCallback<ApiResult?>(getContext()) {
                    override fun onIResult(data: ApiResult?, response: ApiResult?, code: Int): Boolean {
                        AppMethodBeat.i(276551)
                        when (code) {
                            ApiCode.SUCCESS_CODE.code ->                         // 邀请成功
                                ToastUtils.show(com.obrovan.yueai.R.string.live_group_toast_invite_success)
                        }
                        AppMethodBeat.o(276551)
                        return true
                    }
                })
        AppMethodBeat.o(276606)
    }

    /**
     * Called from the queue for each admitted message. Because the trim runs before the insert, a
     * list holding 200 grows to 201, and the next call trims it back to 200.
     */
    private fun refreshMessage(msg: ChatBubbleMessage<CustomMsg>?) {
        AppMethodBeat.i(276609)
        var deltaCount = 0
        while (msgs.size > 200) {
            msgs.removeAt(msgs.size - 1)
            deltaCount += 1
        }
        if (deltaCount > 0) {
            // The first removed index is the new size. Example: 203 messages trim to 200 with
            // deltaCount 3, and this call reports a start of 200.
            adapter.notifyItemRangeRemoved(msgs.size, deltaCount)
        }
        // Skips adding a message whose msgId matches the current head, so a repeated delivery of
        // the newest message is not inserted twice. A null msg is never added, and an insert is
        // reported only when a message was added.
        var added = false
        if (msgs.isEmpty() || msgs.get(0).msgId != msg?.msgId) {
            msg?.let { msgs.add(0, it); added = true }
        }
        // The user's own messages, or any message while the new-message button should not show,
        // are inserted and scrolled to at once. Otherwise the insert is reported and only the
        // button is shown, without scrolling.
        if (currentMember?.id == msg?.senderId
            || !showNewMsgButton()) {
            if (added) adapter.notifyItemInserted(0)
            view!!.findViewById<LinearLayout>(R.id.ll_group_chat_new_msg).setVisibility(GONE)
            //滚动到底部
            //图片消息延迟200ms，其它消息延迟100ms
            scrollToPosition(
                0,
                if (msg?.type == ChatBubbleMessage.MessageType.IMAGE) 200L else 100L
            )
        } else {
            if (added) adapter.notifyItemInserted(0)
            // The insert is still reported, but the view stays where the user scrolled, and the
            // button tells them that newer messages are below.
            view!!.findViewById<LinearLayout>(R.id.ll_group_chat_new_msg).setVisibility(VISIBLE)
        }
        AppMethodBeat.o(276609)
    }

    /**
     * Changes the end margin on the existing params object in place, so the new value applies when
     * the text layout is next laid out.
     */
    private fun resetNoticeTextLayoutMargin(holder: ItemViewHolder, marginEnd: Int) {
        AppMethodBeat.i(276610)
        val llLayoutParams: RelativeLayout.LayoutParams =
            holder.view.findViewById<View>(R.id.textLayout).getLayoutParams() as RelativeLayout.LayoutParams
        llLayoutParams.setMarginEnd(marginEnd)
        AppMethodBeat.o(276610)
    }

    /**
     * Shows the request text and adds an agree button only when the viewer may approve the
     * request. A request addressed to the viewer gets no button. Since && binds tighter than ||,
     * the first test reads: the viewer is not the leader, or the requester is a leader.
     */
    private fun setApplyMicMessageView(holder: ItemViewHolder, customMsg: CustomMsg) {
        AppMethodBeat.i(276612)
        val noticeText = holder.view.findViewById<TextView>(R.id.noticeText)
        noticeText.setText(customMsg.content)
        if (customMsg.toAccount != null && currentMember?.id == customMsg.toAccount) {
            AppMethodBeat.o(276612)
            return
        }
        // Worked cases: a leader viewer with a requester who is not a leader skips this block and
        // gets the button; a sub-leader viewer gets it unless the requester is a leader or a
        // manager; any other viewer returns without a button.
        if (!(smallTeam != null && smallTeam!!.checkRole(SmallTeam.LEADER)) || customMsg.member != null && customMsg.member
                        .checkRole(RoomRole.Role.LEADER)) {
            if (smallTeam != null && smallTeam!!.checkRole(SmallTeam.SUB_LEADER)) {
                if (customMsg.member != null && customMsg.member.checkRole(RoomRole.Role.LEADER)) {
                    // 副队长不能给队长派麦
                    AppMethodBeat.o(276612)
                    return
                }
                if (customMsg.member != null && customMsg.member
                                .checkRole(RoomRole.Role.MANAGER)) {
                    // 副队长不能给管理员派麦
                    AppMethodBeat.o(276612)
                    return
                }
            } else {
                // 非副队长，直接返回
                AppMethodBeat.o(276612)
                return
            }
        }
        // 申请上麦的消息显示同意按钮
        holder.view.findViewById<TextView>(R.id.button).setText(com.obrovan.yueai.R.string.live_group_agree)
        holder.view.findViewById<TextView>(R.id.button).setVisibility(VISIBLE)
        resetNoticeTextLayoutMargin(
            holder,
            getContext().getResources()
                    .getDimensionPixelSize(com.obrovan.yueai.R.dimen.live_group_chat_item_notice_margin)
        )
        // The tap sends the agree request for the account named in the message.
        holder.view.findViewById<TextView>(R.id.button).setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(276560)
                // 副队长或队长给成员同意上麦
                agreeApplyMic(customMsg.toAccount)
                AppMethodBeat.o(276560)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        AppMethodBeat.o(276612)
    }

    /**
     * 处理 头像 与 昵称
     */
    private fun setAvatarAndNickname(
        holder: ItemViewHolder,
        message: ChatBubbleMessage<CustomMsg>
    ) {
        // Fills avatar, badges, role label and nickname for text and image rows from the sender
        // data carried in the message extension. A brand that fails to parse is treated as absent.
        val map = message.getRemoteExtension()
        // 头像
        val avatar = getRemoteExtensionValue(
            map,
            "avatar"
        )
        holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setAvatar(avatar)

        // 守护
        var brand: MemberBrand? = null
        val brandStr = getRemoteExtensionValue(
            map,
            "brand"
        )
        if (!TextUtils2.isEmptyText(brandStr)) {
            try {
                brand = Gson().fromJson(brandStr, MemberBrand::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * 专属勋章
         */
        showGiftSetMedal(holder, map)


        // Guardian and sweetheart brands show a themed label. When the brand has a nickname, it
        // goes into a string resource, shortened to its first 4 characters plus "..." if longer;
        // without one, the brand name or a built-in word is used. A ring drawable is added only
        // when the brand brings no decoration of its own.
        if (null != brand && brand.source == MemberBrand.Source.GUARDIAN) {
            // 是守护
            val nickname = brand.nickname
            var desc: String
            if (TextUtils2.isEmptyText(nickname)) {
                desc = brand.name ?: "守护"
            } else {
                if (nickname!!.length > 4) {
                    val shortNickname = nickname.substring(0, 4)
                    desc = context.getString(
                        com.obrovan.yueai.R.string.live_group_chat_item_guardian_desc,
                        "$shortNickname..."
                    )
                } else {
                    desc = context.getString(
                        com.obrovan.yueai.R.string.live_group_chat_item_guardian_desc,
                        nickname
                    )
                }
            }
            holder.view.findViewById<CustomTextWithGuard>(R.id.ll_group_role_icon)
                .setGuardTheme(CustomTextWithGuard.Theme.GUARD_THEME).setGuardText(desc)
            holder.view.findViewById<CustomTextWithGuard>(R.id.ll_group_role_icon)
                .visibility = View.VISIBLE
            if (TextUtils2.isEmptyText(brand.decorate)) {
                holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setAvatarRole(
                    com.obrovan.yueai.R.drawable.daltavia_img_guard_avatar_ring
                )
            }
        } else if (null != brand && brand.source == MemberBrand.Source.SWEETHEART) {
            // 是情侣
            var desc: String
            val nickname = brand.nickname
            if (TextUtils2.isEmptyText(nickname)) {
                desc = brand.name ?: "情侣"
            } else {
                if (nickname!!.length > 4) {
                    val shortNickname = nickname.substring(0, 4)
                    desc = context.getString(
                        com.obrovan.yueai.R.string.live_group_chat_item_sweetheart_desc,
                        "$shortNickname..."
                    )
                } else {
                    desc = context.getString(
                        com.obrovan.yueai.R.string.live_group_chat_item_sweetheart_desc,
                        nickname
                    )
                }
            }
            holder.view.findViewById<CustomTextWithGuard>(R.id.ll_group_role_icon)
                .setGuardTheme(CustomTextWithGuard.Theme.SWEETHEART_THEME).setGuardText(desc)
            holder.view.findViewById<CustomTextWithGuard>(R.id.ll_group_role_icon)
                .visibility = View.VISIBLE
            if (TextUtils2.isEmptyText(brand.decorate)) {
                holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setAvatarRole(
                    com.obrovan.yueai.R.drawable.daltavia_img_sweethearts_avatar_ring
                )
            }
        } else {
            // 都不是
            holder.view.findViewById<CustomTextWithGuard>(R.id.ll_group_role_icon)
                .visibility = View.GONE
        }
        // 小组角色获取
        val customMap = message.getRemoteExtension()
        // The family team sign loses its newlines. A sign longer than 8 characters keeps its first
        // 5 and last 2 characters around "...". For example, "ABCDEFGHIJ" becomes "ABCDE...IJ".
        var smallTeamChangeName: String? = ""
        if (null != customMap && customMap.containsKey("family_small_team_sign")) {
            smallTeamChangeName =
                message.getRemoteExtension()?.get("family_small_team_sign") as? String
        }
        smallTeamChangeName =
            smallTeamChangeName?.replace("\n", "")
        if (null != smallTeamChangeName) {
            if (smallTeamChangeName.length > 8) {
                smallTeamChangeName = smallTeamChangeName.replaceRange(5, smallTeamChangeName.length - 2, "...")
            }
        }
        // Leader, sub-leader and common roles show the sign, a dot and the role name on a
        // role-coloured background, or only the role name when there is no sign. Any other role
        // shows the sign alone on the leader colour, or hides the label.
        when (getRemoteExtensionValue(map, "role")) {
            SmallTeam.LEADER -> {
                if (!TextUtils2.isEmptyText(smallTeamChangeName) && null != resources) {
                    holder.view.findViewById<TextView>(R.id.roleText).text =
                        ("$smallTeamChangeName·${resources.getString(com.obrovan.yueai.R.string.live_group_role_leader)}")
                } else {
                    holder.view.findViewById<TextView>(R.id.roleText)
                        .setText(com.obrovan.yueai.R.string.live_group_role_leader)
                }
                holder.view.findViewById<TextView>(R.id.roleText)
                    .setBackgroundResource(com.obrovan.yueai.R.drawable.daltavia_shape_radius_green2)
                holder.view.findViewById<TextView>(R.id.roleText).setVisibility(View.VISIBLE)
            }
            SmallTeam.SUB_LEADER -> {
                if (!TextUtils2.isEmptyText(smallTeamChangeName) && null != resources) {
                    holder.view.findViewById<TextView>(R.id.roleText).text =
                        ("$smallTeamChangeName·${resources.getString(com.obrovan.yueai.R.string.live_group_role_sub_leader)}")
                } else {
                    holder.view.findViewById<TextView>(R.id.roleText)
                        .setText(com.obrovan.yueai.R.string.live_group_role_sub_leader)
                }
                holder.view.findViewById<TextView>(R.id.roleText)
                    .setBackgroundResource(com.obrovan.yueai.R.drawable.daltavia_shape_radius_orange5)
                holder.view.findViewById<TextView>(R.id.roleText).setVisibility(View.VISIBLE)
            }
            SmallTeam.COMMON -> {
                if (!TextUtils2.isEmptyText(smallTeamChangeName) && null != resources) {
                    holder.view.findViewById<TextView>(R.id.roleText).text =
                        ("$smallTeamChangeName·${resources.getString(com.obrovan.yueai.R.string.live_group_role_common)}")
                } else {
                    holder.view.findViewById<TextView>(R.id.roleText)
                        .setText(com.obrovan.yueai.R.string.live_group_role_common)
                }
                holder.view.findViewById<TextView>(R.id.roleText)
                    .setBackgroundResource(com.obrovan.yueai.R.drawable.live_group_chat_item_common_bg)
                holder.view.findViewById<TextView>(R.id.roleText).setVisibility(View.VISIBLE)
            }
            else -> {
                //都不是角色展示小组
                if (!TextUtils2.isEmptyText(smallTeamChangeName) && null != resources) {
                    holder.view.findViewById<TextView>(R.id.roleText).text =
                        (smallTeamChangeName)
                    holder.view.findViewById<TextView>(R.id.roleText)
                        .setBackgroundResource(com.obrovan.yueai.R.drawable.daltavia_shape_radius_green2)
                    holder.view.findViewById<TextView>(R.id.roleText).setVisibility(View.VISIBLE)
                } else {
                    holder.view.findViewById<TextView>(R.id.roleText).text =
                        ("")
                    holder.view.findViewById<TextView>(R.id.roleText).setVisibility(View.GONE)
                }
            }
        }
        var smallTeamId = ""
        if (null != customMap && customMap.containsKey("family_small_team_id")) {
            // If the value is missing or not an Int, the safe cast yields null, the id stays
            // empty, and the click check below stops it.
            smallTeamId =
                (message.getRemoteExtension()?.get("family_small_team_id") as? Int)?.toString() ?: ""
        }
        // Tapping the role label opens the group detail screen with the family team id as a string
        // extra.
        holder.view.findViewById<TextView>(R.id.roleText).setOnClickListener(View.OnClickListener {
            if (TextUtils2.isEmptyText(smallTeamId)) {
                ToastUtils.show(com.obrovan.yueai.R.string.live_group_toast_no_id)
                return@OnClickListener
            }
            val intent = Intent(context, GroupDetailActivity::class.java)
            intent.putExtra("small_team_id", smallTeamId)
            context.startActivity(intent)
        })

        // 昵称
        val nickname = getRemoteExtensionValue(
            map,
            "nickname"
        )
        // With no nickname in the extension, a default nickname resource is shown.
        if (!TextUtils2.isEmptyText(nickname)) {
            holder.view.findViewById<TextView>(R.id.nicknameText).text = context.getString(com.obrovan.yueai.R.string.live_group_chat_item_nickname, nickname)
        } else {
            holder.view.findViewById<TextView>(R.id.nicknameText).setText(com.obrovan.yueai.R.string.live_group_chat_item_default_nickname)
        }

        // The avatar tap passes the sender's account with no member object.
        holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole)
            .setOnClickListener(View.OnClickListener {
                listener?.onAvatarClick(
                    message.getFromAccount(),
                    null
                )
            })
        // These badge helpers only switch on visibility for badges that are present. Gravity
        // relies on initItem having hidden it beforehand, while the super, new-medal and May Day
        // helpers set both states themselves.
        shoWGravityLevel(holder, map, brand)
        /**
         * 超级会员的样式
         */
        showSuper(holder, brand)
        /**
         * 新勋章
         */
        showNewMedal(holder, map)
        /**
         * 五一勋章
         */
        showMayDay(holder, map)
    }

    /**
     * 处理 盲盒礼物消息回调
     */
    private fun setBlindBox(
        holder: ItemViewHolder,
        msg: CustomMsg?
    ) {
        // Used for blind-box profit messages. It hides the normal notice and the other special
        // panels, shows the mystery-box panel without its avatar, writes the content in a fixed
        // HTML font colour, and clears the row's own background so that the panel background
        // shows.
        holder.view.findViewById<RelativeLayout>(R.id.noticeContentLayout).visibility =
            View.GONE

        holder.view.findViewById<View>(R.id.ll_send_luckiebox_gift)
            .visibility = View.GONE
        holder.view.findViewById<View>(R.id.cl_friend_relation)
            .visibility = View.GONE

        // 好友申请
        holder.view.findViewById<View>(R.id.cl_friend_relation_apply)
            .visibility = View.GONE

        // 盲盒提示语
        holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift)
            .visibility = View.VISIBLE
        // 头像
        val avatarWithRole =
            holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift)
                .findViewById<CustomAvatarWithRole>(R.id.avatar)
        if (null != avatarWithRole) {
            avatarWithRole.visibility = View.GONE
        }
        // 文本
        val giftMsgTextView =
            holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift)
                .findViewById<TextView>(R.id.tv_send_gift_msg)
        if (null != giftMsgTextView) {
            giftMsgTextView.text = Html.fromHtml("<font color=#1AFEDB43>${msg?.content}</font>")
        }
        // The panel background uses the colour from the message and falls back to the fixed colour
        // when the message has none.
        BackgroundUtils.setRoundBackground(
            holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift),
            12.0f,
            msg?.bg_color,
            "#1AFEDB43",
            false
        )
        holder.view.findViewById<RelativeLayout>(R.id.rl_msg_bg)
            .setBackground(
                ContextCompat.getDrawable(
                    context,
                    com.obrovan.yueai.R.drawable.daltavia_shape_translucent_transparent
                )
            )
    }

    /**
     * 设置进房消息、加入队伍消息
     */
    private fun setEnterRoomMessageView(holder: ItemViewHolder, msg: CustomMsg, extMap: Map<String, *>) {
        // Binds an enter-room row. Own entries get the first configured room notice. Stealth
        // nobles and some own entries are hidden. The text shows the nickname with either a
        // matchmaker phrase or a fixed phrase, prefixed by a shared location when one matches.
        // Seat, super, noble, gravity, first-pay and new-year badges follow.
        AppMethodBeat.i(276615)

        val isMine = msg.member?.id != null && currentMember?.id == msg.member?.id

        // For the user's own entry, the first entry of room_notice is shown under the main text
        // when the list is not empty.
        if (isMine) {
            val configuration =
                PrefUtils.getConfigurationModel(context)
            if (configuration != null &&
                configuration.configurationAdded != null &&
                configuration.configurationAdded?.room_notice != null &&
                configuration.configurationAdded?.room_notice?.isEmpty() == false
            ) {
                val noticeStr = configuration.configurationAdded?.room_notice?.get(0)
                if (!TextUtils2.isEmptyText(noticeStr)) {
                    holder.view.findViewById<TextView>(R.id.subNoticeText).text = noticeStr
                    holder.view.findViewById<TextView>(R.id.subNoticeText).visibility = VISIBLE
                }
            }
        } else if (smallTeam?.checkRole(SmallTeam.LEADER) == true || smallTeam?.checkRole(SmallTeam.SUB_LEADER) == true) {
            // 队长、副队长：不在队伍中的隐身贵族不显示进房消息
            if (msg.member?.id != currentMember?.id && smallTeam?.getSTLiveMemberWithId(msg.member?.id) == null && msg.member?.is_noble_stealth == true) {
                // A leader or sub-leader does not see entries from stealth nobles who are not team
                // members.
                holder.view.findViewById<View>(R.id.noticeContentLayout).visibility =
                    View.GONE
                AppMethodBeat.o(276615)
                return
            }
        }
        // Every entry from a stealth noble, including the user's own, hides the notice content
        // here.
        if (msg.member != null && msg.member?.is_noble_stealth == true) {
            // 隐身贵族不显示进房消息
            holder.view.findViewById<View>(R.id.noticeContentLayout).visibility =
                View.GONE
            AppMethodBeat.o(276615)
            return
        }

        // With the show_noble_vip preference on and an own enter message, the row is hidden when
        // the noble client configuration is open or the user has a privilege name. It stays only
        // when both are absent.
        if (AppContextProvider.getInstance().getBoolean("pref_key_show_noble_vip", false) && currentMember?.id == msg.member?.id && msg.msgType == CustomMsgType.ENTER_CHAT_ROOM) {
            val nobleVipClient = v3Configuration?.noble_vip_client
            if ((v3Configuration == null || nobleVipClient == null || nobleVipClient.open != 1)
                && TextUtils2.isEmptyText(currentMember?.member_privilege?.name)
            ) {
            } else {
                holder.view.findViewById<View>(R.id.noticeContentLayout).visibility =
                    View.GONE
                AppMethodBeat.o(276615)
                return
            }
        }

        val nickname: String = msg.member?.nickname ?: ""
        var matchmakerContent: String? = null
        // Own entries and entries without matchmaker text use the fixed phrase. Another member's
        // matchmaker text is shown only when the viewer is a member of the team.
        if (isMine) {
            matchmakerContent = "进入了房间"
        } else if (!TextUtils2.isEmptyText(msg.matchmaker_content)) {
            if (smallTeam?.getSTLiveMemberWithId(currentMember?.id) != null) {
                matchmakerContent = msg.matchmaker_content
            } else {
                matchmakerContent = "进入了房间"
            }
        } else {
            matchmakerContent = "进入了房间"
        }
        var sbContent: CharSequence =
            TextFormatter.format(
                context.getString(com.obrovan.yueai.R.string.live_group_chat_item_enter_msg,
                    nickname, matchmakerContent))
        // Location matching checks district, then city, then province, and accepts containment in
        // either direction. The first match wins and always returns the entering member's own
        // value. For example, with no district and both cities equal to "Hangzhou", the result is
        // "Hangzhou".
        if (!isMine) {
            var sameLocation: String? = null
            val province = msg.member?.current_location?.province
            val city = msg.member?.current_location?.city
            val district = msg.member?.current_location?.district
            val myProvince = currentMember?.current_location?.province
            val myCity = currentMember?.current_location?.city
            val myDistrict = currentMember?.current_location?.district
            Logger2.d(TAG,
                "setEnterRoomMessageView :: province = ${province}, city = ${city}, district = ${district}," +
                    " myProvince = ${myProvince}, myCity = ${myCity}, myDistrict = ${myDistrict}")
            sameLocation =
                if (!TextUtils2.isEmptyText(myDistrict)
                    && district?.contains(myDistrict!!) == true) {
                    district
                } else if (!TextUtils2.isEmptyText(district)
                    && myDistrict?.contains(district!!) == true) {
                    district
                } else if (!TextUtils2.isEmptyText(myCity)
                    && city?.contains(myCity!!) == true) {
                    city
                } else if (!TextUtils2.isEmptyText(city)
                    && myCity?.contains(city!!) == true) {
                    city
                } else if (!TextUtils2.isEmptyText(myProvince)
                    && province?.contains(myProvince!!) == true) {
                    province
                } else if (!TextUtils2.isEmptyText(province)
                    && myProvince?.contains(province!!) == true) {
                    province
                } else {
                    null
                }
            Logger2.d(TAG, "setEnterRoomMessageView :: sameLocation = ${sameLocation}")
            // When a location matches, the text is rebuilt with the second format string, and
            // characters 0 up to the location's length get the location style.
            if (!TextUtils2.isEmptyText(sameLocation)) {
                val content =
                    TextFormatter.format(context.getString(com.obrovan.yueai.R.string.live_group_chat_item_enter_msg2,
                        sameLocation,
                        nickname,
                        matchmakerContent))
                        .toString()
                Logger2.d(TAG, "setEnterRoomMessageView :: content = ${content}")
                val spannableString = SpannableString(content)
                val span = TextAppearanceSpan(context, com.obrovan.yueai.R.style.group_enter_msg_style)
                spannableString.setSpan(span, 0, sameLocation!!.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                Logger2.d(TAG, "setEnterRoomMessageView :: spannableString = ${spannableString}")
                sbContent = spannableString
            }
        }
        holder.view.findViewById<TextView>(R.id.noticeText).text = sbContent

        val avatarUrl = msg.member?.avatar_url
        holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole)
            .setAvatar(avatarUrl)

        val brandJson = getRemoteExtensionValue(extMap, "brand")
        var brand: MemberBrand? = null
        if (!TextUtils2.isEmptyText(brandJson)) {
            try {
                brand = Gson().fromJson(brandJson,
                    MemberBrand::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setAvatarRole(brand?.decorate)

        // setNotifyMessageView gave the notice an 8dp start margin. Enter rows set it back to 0
        // and show the avatar, which that method had hidden.
        val params = holder.view.findViewById<RelativeLayout>(R.id.noticeContentLayout).layoutParams as RelativeLayout.LayoutParams
        params.marginStart = 0
        holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole)
            .visibility = VISIBLE

        // 如果是自己进房先显示队伍欢迎语
        if (isMine && smallTeam != null && smallTeam!!.checkRole(SmallTeam.AUDIENCE)) {
            // For the user's own entry as an audience member, a stored welcome message is bound
            // into the same row. Without one, the holder is passed to the listener's onItemClick.
            if (meEnterWelcomeMessage != null) {
                setTextMessageView(holder, meEnterWelcomeMessage!!)
                holder.view.findViewById<ConstraintLayout>(R.id.baseLayout).visibility =
                    VISIBLE
            } else {
                listener?.onItemClick(holder)
            }
        }
        // The encourage-singer view is shown only for the user's own entry and is hidden for
        // everyone else's.
        showEncourageSingerViewIfSinging(holder, isMine)

        // 进房座驾
        setEnterRoomSeatView(holder, msg)

        // Super
        showSuper(holder, brand)

        // 贵族
        showNoble(holder, extMap, brand)

        // 重力特效场景
        shoWGravityLevel(holder, extMap, brand)
        shoWGravityLevelIn(holder, msg)

        // 全场首充特效
        showFirstPay(holder, extMap)

        // 年味特效
        showNewYearKoi(holder, extMap)
        AppMethodBeat.o(276615)
    }

    /**
     * Plays the seat effect for the honour rank whose id comes from the brand, defaulting to 0.
     * The effect is shown only when the rank has a background and an effect name that resolves to
     * a path, and only while the honour-like flag is 1. Otherwise the seat area is hidden.
     */
    private fun setEnterRoomSeatView(holder: ItemViewHolder, msg: CustomMsg) {
        AppMethodBeat.i(276616)

        val activity = msg.ext?.brand
        var seatId = 0
        if (msg.ext != null && activity != null && activity.hr != null) {
            seatId = activity.hr.r
        }

        val rank = SmallTeamRankManager.getHonorRank(seatId)
        val chatSeatData = rank?.chatSeatSvga

        val translationChatSeatData: String? = if (chatSeatData != null) EffectPathResolver.getEffectPath(chatSeatData) else null
        val chatSeatRes = rank?.chatSeatBg
        val isShow =
            if (chatSeatRes == null || rank == null || rank.chatSeatSvga == null || (rank.chatSeatSvga?.length ?: 0) <= 0 || TextUtils2.isEmptyText(
                    translationChatSeatData)) {
                false
            } else {
                ConfigManager.v3Configuration?.is_small_team_show_honor_like == 1
            }
        if (isShow) {
            holder.view.findViewById<RelativeLayout>(R.id.rl_seat).visibility =
                VISIBLE
            holder.view.findViewById<ImageView>(R.id.iv_seat_bg)
                .setImageResource(rank?.chatSeatBg ?: 0)
            holder.view.findViewById<CustomSVGAImageView>(R.id.svga_seat).visibility =
                VISIBLE
            // setmClearsAfterStop(false) is applied before playback starts.
            holder.view.findViewById<CustomSVGAImageView>(R.id.svga_seat)
                .setmClearsAfterStop(false)
            translationChatSeatData?.run {
                holder.view.findViewById<CustomSVGAImageView>(R.id.svga_seat).showEffectWithPath(this,
                    null,
                    null,
                    null)
            }
        } else {
            holder.view.findViewById<RelativeLayout>(R.id.rl_seat).visibility =
                View.GONE
        }
        AppMethodBeat.o(276616)
    }

    /**
     * 设置图片类型的信息
     */
    private fun setImageMessageView(
        holder: ItemViewHolder,
        message: ChatBubbleMessage<CustomMsg>
    ) {
        // Shows the avatar and content area, clears any leftover chat text and hides the notice
        // area before the sender details and the image are bound.
        holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).visibility =
            View.VISIBLE
        holder.view.findViewById<LinearLayout>(R.id.chatContentLayout).visibility =
            View.VISIBLE
        holder.view.findViewById<CustomSelectableTextView>(R.id.chatText).text = ""
        holder.view.findViewById<RelativeLayout>(R.id.noticeContentLayout).visibility =
            View.GONE
        setAvatarAndNickname(holder, message)

        val url = message.imageUrl
        if (!TextUtils2.isEmptyText(url)) {
            Logger2.d(
                TAG, "setImageMessageView :: SimpleTarget -> onResourceReady :: " +
                        "imageWidth = ${ViewGroup.LayoutParams.WRAP_CONTENT}, imageHeight = ${
                            ViewGroup.LayoutParams
                                .WRAP_CONTENT
                        }"
            )
            val layoutParams =
                holder.view
                    .findViewById<ImageView>(R.id.dynamicEmoji).layoutParams
            val emojiManager = EmojiManager
            // GIF URLs get a 90dp box and are then sized by the emoji manager. Other images use
            // fixed message dimensions. Both load with a 7dp corner radius.
            if (emojiManager.instance.isGifUrl(url)) {
                layoutParams.width = DensityUtils.dpToPx(90f)
                layoutParams.height = DensityUtils.dpToPx(90f)
                emojiManager.instance
                    .adjustGifSize(holder.view.findViewById(R.id.dynamicEmoji), url)
            } else {
                layoutParams.width =
                    resources.getDimensionPixelSize(com.obrovan.yueai.R.dimen.daltavia_image_msg_width)
                layoutParams.height = resources
                    .getDimensionPixelSize(com.obrovan.yueai.R.dimen.daltavia_image_msg_height)
            }

            val radius = context.resources.getDimensionPixelSize(com.obrovan.yueai.R.dimen.radius_7dp)
            ImageLoader.loadImage(
                holder.view.findViewById<ImageView>(R.id.dynamicEmoji), url, radius = radius
            )

            holder.view.findViewById<ImageView>(R.id.dynamicEmoji).visibility = View.VISIBLE
        } else {
            holder.view.findViewById<ImageView>(R.id.dynamicEmoji).visibility = View.GONE
        }

        // A tap opens the image viewer with a one-item list holding this URL. A row with no URL
        // ignores the tap.
        holder.view.findViewById<ImageView>(R.id.dynamicEmoji)
            .setOnClickListener(object : OnClickListener {
                override fun onClick(view: View?) {
                    if (!TextUtils2.isEmptyText(url)) {
                        val list = ArrayList<String>()
                        list.add(url!!)
                        val intent = Intent(this@LiveChatListView.context, ImageViewerActivity::class.java)
                        intent.putStringArrayListExtra("imgList", list)
                        this@LiveChatListView.context.startActivity(intent)
                    }
                }
            })

        holder.view.findViewById<ImageView>(R.id.dynamicEmoji)
            .setOnLongClickListener(object : OnLongClickListener {
                // A long press on a GIF offers to add it as an emoji and returns true to consume
                // the press. Other images return false, so normal long-press handling continues.
                override fun onLongClick(view: View?): Boolean {
                    val emojiManager = EmojiManager
                    val isGif = emojiManager.instance.isGifUrl(url)
                    if (isGif) {
                        emojiManager.instance.showAddEmojiPopup(
                            this@LiveChatListView.context,
                            holder.view.findViewById(R.id.dynamicEmoji),
                            object : EmojiManager.OnAddEmojiListener {
                                override fun onAddEmojiClick() {
                                    listener?.onClickSaveEmoji(url)
                                }
                            })
                    }
                    return isGif
                }
            })
    }

    /**
     * 设置通知类型的消息
     */
    private fun setNotifyMessageView(
        holder: ItemViewHolder,
        customMsg: CustomMsg?,
        remoteExtension: Map<String, Any?>?
    ) {
        // Sets a baseline for every custom row: notice shown, avatar hidden, 8dp start margin, and
        // chat content, gift icon, combo count and button all hidden, with a zero text end margin.
        // The branches below then add what each msgType needs.
        holder.view.findViewById<RelativeLayout>(R.id.noticeContentLayout).visibility =
            View.VISIBLE

        holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).visibility =
            View.GONE
        // 边距控制
        val layoutParams =
            holder.view.findViewById<RelativeLayout>(R.id.noticeContentLayout).layoutParams as RelativeLayout.LayoutParams
        layoutParams.marginStart = resources.getDimensionPixelSize(com.obrovan.yueai.R.dimen.margin_width_8dp)


        holder.view.findViewById<LinearLayout>(R.id.chatContentLayout).visibility =
            View.GONE
        holder.view.findViewById<ImageView>(R.id.giftImage).visibility = View.GONE
        holder.view.findViewById<TextView>(R.id.giftCounts).visibility =
            View.GONE   // 礼物连击数
        holder.view.findViewById<TextView>(R.id.button).visibility =
            View.GONE        // 底部按钮

        resetNoticeTextLayoutMargin(holder, 0)

        // 点击头像
        holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole)
            .setOnClickListener {
                // The avatar listener is set even though the avatar starts hidden; enter rows make
                // it visible.
                listener?.onAvatarClick(
                    customMsg?.member?.id ?: customMsg?.toAccount,
                    customMsg?.member
                )
            }

        // 不同类型消息展示
        if (customMsg?.msgType == CustomMsgType.SEND_GIFT_ROSE) {

            // A gift message without gift data binds nothing beyond the baseline.
            val message = customMsg.gift
            if (message != null) {
                when (message.gift_type) {
                    4 -> {
                        // 盲盒礼物
                        holder.view.findViewById<RelativeLayout>(R.id.noticeContentLayout).visibility =
                            View.GONE
                        holder.view.findViewById<View>(R.id.ll_send_luckiebox_gift).visibility =
                            View.GONE
                        holder.view.findViewById<View>(R.id.cl_friend_relation).visibility =
                            View.GONE
                        holder.view.findViewById<View>(R.id.cl_friend_relation_apply).visibility =
                            View.GONE
                        holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift).visibility =
                            View.VISIBLE
                        // The panel title comes from the blind-box settings in the configuration
                        // snapshot and falls back to a built-in default.
                        val name = v3Configuration?.blind_box_gift_basic_setting?.name
                            ?: "\u60ca\u559c\u76f2\u76d2"
                        setSendMysteryBoxGiftMsgView(holder, customMsg, name)
                    }
                    5 -> {
                        // 福袋礼物
                        holder.view.findViewById<RelativeLayout>(R.id.noticeContentLayout).visibility =
                            View.GONE
                        holder.view.findViewById<View>(R.id.ll_send_luckiebox_gift).visibility =
                            View.GONE
                        holder.view.findViewById<View>(R.id.cl_friend_relation).visibility =
                            View.GONE
                        holder.view.findViewById<View>(R.id.cl_friend_relation_apply).visibility =
                            View.GONE
                        holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift).visibility =
                            View.VISIBLE
                        val imTitle = v3Configuration?.lucky_bag_config?.im_title
                            ?: "\u631a\u53cb\u798f\u888b"
                        setSendMysteryBoxGiftMsgView(holder, customMsg, imTitle)
                    }
                    else -> {

                        // 幸运礼物
                        ConfigManager.v3Configuration?.let {
                            // A lottery gift shows the lucky-box panel. A non-lottery gift, a
                            // missing lotteries setting or a missing configuration all fall back
                            // to the normal gift text. Because apply returns its non-null
                            // receiver, the inner fallback runs only when lotteries_setting is
                            // null.
                            val lotterySetting = ConfigManager.v3Configuration!!.lotteries_setting
                            lotterySetting?.apply {
                                val lotteryGift = lotterySetting.isLotteryGift(customMsg.gift.gift_id)
                                if (lotteryGift) {
                                    holder.view.findViewById<RelativeLayout>(R.id.noticeContentLayout).visibility =
                                        View.GONE
                                    holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift).visibility =
                                        View.GONE
                                    holder.view.findViewById<View>(R.id.cl_friend_relation_apply).visibility =
                                        View.GONE
                                    holder.view.findViewById<View>(R.id.cl_friend_relation).visibility =
                                        View.GONE
                                    holder.view.findViewById<View>(R.id.ll_send_luckiebox_gift).visibility =
                                        View.VISIBLE
                                    setSendLuckieBoxGiftMsgView(
                                        holder,
                                        customMsg
                                    )
                                } else {
                                    fillGiftMsgTxt(customMsg, holder)
                                }
                            } ?: let {
                                fillGiftMsgTxt(
                                    customMsg,
                                    holder
                                )
                            }
                        } ?: let {
                            fillGiftMsgTxt(
                                customMsg,
                                holder
                            )
                        }
                    }
                }
            }
        } else if (customMsg?.msgType == CustomMsgType.ENTER_CHAT_ROOM) {
            // 公屏进入房间消息
            setEnterRoomMessageView(
                holder,
                customMsg,
                remoteExtension ?: emptyMap<String, Any?>()
            )
        } else if (customMsg?.msgType == CustomMsgType.SMALL_TEAM_REQUEST) {
            setApplyMicMessageView(holder, customMsg)
        } else if (customMsg?.msgType == CustomMsgType.BLIND_GIFT_PROFIT) {
            setBlindBox(holder, customMsg)
        } else if (customMsg?.msgType == CustomMsgType.VIDEO_ROOM_RELATION_WELCOME) {
            showFriendRelationMsg(holder, customMsg)
        } else if (customMsg?.msgType == CustomMsgType.VIDEO_ROOM_RELATION_APPLY) {
            showFriendRelationApplyMsg(holder, customMsg)
        } else if (customMsg?.msgType == CustomMsgType.SMALL_TEAM_HONOR_UPGRADE || customMsg?.msgType == CustomMsgType.SMALL_TEAM_LIKE_UPGRADE) {
            // With the honour-like flag off, this branch sets no text.
            val isSmallTeamShowHonorLike = ConfigManager.v3Configuration?.is_small_team_show_honor_like
            if (isSmallTeamShowHonorLike != null && isSmallTeamShowHonorLike == 1) {
                setRankUpgradeView(holder, customMsg)
            }
        } else if (customMsg?.msgType == CustomMsgType.JOIN_SMALL_TEAM
            || customMsg?.msgType == CustomMsgType.SET_SMALL_TEAM_ROLE
            || customMsg?.msgType == CustomMsgType.SMALL_TEAM_INFO
            || customMsg?.msgType == CustomMsgType.SMALL_TEAM_KTV_INIT
            || customMsg?.msgType == CustomMsgType.SMALL_TEAM_KTV_CUT_SONG
            || customMsg?.msgType == CustomMsgType.SMALL_TEAM_CHOOSE_SONG
            || customMsg?.msgType == CustomMsgType.GRAVITY_UP_TOAST
        ) {
            // These team and KTV notices show their content as plain text.
            holder.view.findViewById<TextView>(R.id.noticeText).text = customMsg.content
        }
    }

    /**
     * 处理升级消息
     */
    private fun setRankUpgradeView(holder: ItemViewHolder, msg: CustomMsg) {
        holder.view.findViewById<TextView>(R.id.noticeText).text = msg.content
    }

    /**
     * Fills the lucky-box panel with the sender avatar and a formatted line of sender, price, gift
     * name and receiver. A nickname that is null on a record that is present is written as the
     * word null, because string concatenation renders null that way.
     */
    private fun setSendLuckieBoxGiftMsgView(holder: ItemViewHolder, message: CustomMsg) {
        val baseUseName: String = if (message.giftConsumeRecord != null && message.giftConsumeRecord.target != null)
            "" + message.giftConsumeRecord.target.nickname
        else
            ""
        var userName: String = if (message.giftConsumeRecord != null && message.giftConsumeRecord.member != null)
            "" + message.giftConsumeRecord.member.nickname
        else
            ""
        var giftName : String? = message.gift.name
        var price : Int = message.gift.price
        var sendUserAvatarUrl = message.giftConsumeRecord?.member?.avatar_url ?: null
        Logger2.log(TAG,"avatarUrl = "+ sendUserAvatarUrl)
        holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift).let {
            val avatarWithRole = it.findViewById<CustomAvatarWithRole>(R.id.avatar)
            val tvSendGift = holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift).findViewById<TextView>(R.id.tv_send_gift_msg)
            avatarWithRole?.setVisibility(View.VISIBLE)
            avatarWithRole?.setAvatar(sendUserAvatarUrl)
            var content = context.resources.getString(com.obrovan.yueai.R.string.tmp_luckiebox_gift_msg,userName,""+price,giftName,baseUseName)
            tvSendGift?.setVisibility(View.VISIBLE)

            Logger2.log(TAG,"showGiftMsg::content = "+content)
            tvSendGift?.setText(FaceUtils.parse(content));
            // The panel colour depends on the price tier: 0 to 100, 101 to 1000, 1001 to 9000, and
            // anything else, negative prices included. For example, a price of 500 takes the
            // second colour.
            val color = if (price <= 100 && price >= 0 ) {
                "#2635A9A4"
            } else if (price <= 1000 && price > 100) {
                "#2688A833"
            } else if (price <= 9000 && price > 1000) {
                "#26AB5241"
            } else {
                "#4D9B6FFF"
            }
            BackgroundUtil.setRoundBackground(holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift), 12.0f,
                color,
                "#2635A9A4")
            holder.view.findViewById<RelativeLayout>(R.id.rl_msg_bg).setBackground(ContextCompat.getDrawable(context,com.obrovan.yueai.R.drawable.daltavia_shape_translucent_transparent))
        }
    }

    /**
     * Same layout as the lucky-box panel. The format takes sender, receiver, gift name, price and
     * the title passed in, and the background colour comes from the blind-box data parsed from the
     * gift's ext.
     */
    private fun setSendMysteryBoxGiftMsgView(holder: ItemViewHolder, message: CustomMsg, themeColor: String?) {
        val baseUseName: String = if (message.giftConsumeRecord != null && message.giftConsumeRecord.target != null)
            "" + message.giftConsumeRecord.target.nickname
        else
            ""
        var userName: String = if (message.giftConsumeRecord != null && message.giftConsumeRecord.member != null)
            "" + message.giftConsumeRecord.member.nickname
        else
            ""
        var giftName : String? = message.gift.name
        var price : Int = message.gift.price
        var sendUserAvatarUrl = message.giftConsumeRecord?.member?.avatar_url ?: null
        Logger2.log(TAG,"avatarUrl = "+ sendUserAvatarUrl)
        holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift).let {
            val avatarWithRole = it.findViewById<CustomAvatarWithRole>(R.id.avatar)
            val tvSendGift = holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift).findViewById<TextView>(R.id.tv_send_gift_msg)
            avatarWithRole?.setVisibility(View.VISIBLE)
            avatarWithRole?.setAvatar(sendUserAvatarUrl)
            var content = context.resources.getString(com.obrovan.yueai.R.string.tmp_mysterybox_gift_msg,userName,baseUseName,giftName,""+price, themeColor)
            tvSendGift?.setVisibility(View.VISIBLE)

            Logger2.log(TAG,"showGiftMsg::content = "+content)
            tvSendGift?.setText(FaceUtils.parse(content));
            val giftBlindBox = message.giftConsumeRecord?.gift?.let { BlindBoxBean.getGiftBlindBox(it.ext) } ?: null
            Logger2.log(TAG,"showGiftMsg::giftBlindBox::giftBlindBox = "+giftBlindBox)
            BackgroundUtil.setRoundBackground(holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift), 12.0f,
                    giftBlindBox?.bg_color,
                    "#1AFEDB43")
            holder.view.findViewById<RelativeLayout>(R.id.rl_msg_bg).setBackground(ContextCompat.getDrawable(context,com.obrovan.yueai.R.drawable.daltavia_shape_translucent_transparent))
        }
    }

    /**
     * 小队排名
     */
    private fun setSmallTeamRank(holder: ItemViewHolder, message: ChatBubbleMessage<CustomMsg>?) {
        // Sets the honour and like medals, the skin or noble background and the first-pay and
        // new-year badges for any row. The honour and like ranks come from the brand's hr and lr
        // ids, with -1 when absent.
        if (message == null) {
            return
        }
        val ext: Map<String, Any?>? = message.getRemoteExtension()
        val brandStr = getRemoteExtensionValue(ext, "brand")
        var brand: MemberBrand? = null
        if (!TextUtils2.isEmptyText(brandStr)) {
            try {
                brand = Gson().fromJson(brandStr, MemberBrand::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        Logger2.d(TAG, "setSmallTeamRank: brand=$brandStr")
        val honorRank = SmallTeamRankManager.getHonorRank(brand?.hr?.r ?: -1)
        Logger2.d(TAG, "setSmallTeamRank: honorRank=$honorRank")
        if (honorRank?.chatMedalIcon != null && ConfigManager.v3Configuration?.is_small_team_show_honor_like == 1) {
            holder.view.findViewById<ImageView>(R.id.iv_honor_grade).visibility = View.VISIBLE
            holder.view.findViewById<ImageView>(R.id.iv_honor_grade).setImageResource(
                honorRank.chatMedalIcon ?: 0
            )
        } else {
            holder.view.findViewById<ImageView>(R.id.iv_honor_grade).visibility = View.GONE
        }
        // Text rows use the honour-rank skin on the message layout and clear the outer background,
        // restoring the translucent one when there is no skin. Other rows clear the message layout
        // background.
        if(message.msgType == ChatBubbleMessage.MsgType.TEXT){
            var bgResId = if (ConfigManager.v3Configuration?.is_small_team_show_honor_like == 1 && honorRank != null) honorRank?.chatSkinBg else null
            holder.view.findViewById<LinearLayout>(R.id.msgLayout).setBackgroundResource(bgResId ?: 0);
            holder.view.findViewById<RelativeLayout>(R.id.rl_msg_bg).setBackgroundResource(0)
            if(bgResId == null || bgResId == 0){
                holder.view.findViewById<RelativeLayout>(R.id.rl_msg_bg).setBackgroundResource(com.obrovan.yueai.R.drawable.daltavia_shape_translucent_radius13)
            }
        } else {
            holder.view.findViewById<LinearLayout>(R.id.msgLayout).setBackgroundResource(0);
        }
        holder.view.findViewById<ImageView>(R.id.iv_honor_grade).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listener?.onAccountClick2(message.getAccount())
            }
        })
        var nobleVipBean: NobleVipBean? = null
        val noble: String = getRemoteExtensionValue(ext, "noble")
        if (!TextUtils2.isEmptyText(noble)) {
            try {
                nobleVipBean = Gson().fromJson(noble, NobleVipBean::class.java)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        var nobleVipClientBean = NobleVipClientBean.obtainNobleVipIcon(nobleVipBean?.name,context)
        // A noble colour overrides the skin: the message layout background is cleared and the
        // outer background becomes the noble gradient, and the noble icon is shown when one
        // exists.
        if (!TextUtils2.isEmptyText(nobleVipClientBean?.im_color)) {
            holder.view.findViewById<LinearLayout>(R.id.msgLayout).setBackgroundResource(0);
            holder.view.findViewById<RelativeLayout>(R.id.rl_msg_bg)?.apply {
                background = getDrawable(NobleVipClientBean.obtainNobleVipIcon(nobleVipBean?.name,this@LiveChatListView.context)?.im_color ?: "")
            }
            if (NobleVipClientBean.nobleVipIcon(nobleVipBean?.name) != 0) {
                holder.view.findViewById<ImageView>(R.id.noble_image)?.let {
                    it.visibility = View.VISIBLE
                    it.setImageResource(NobleVipClientBean.nobleVipIcon(nobleVipBean?.name))
                }
            }

        }

        val likeRank = SmallTeamRankManager.getLikeRank(brand?.lr?.r ?: -1)
        if (likeRank?.chatMedalIcon != null && ConfigManager.v3Configuration?.is_small_team_show_honor_like == 1) {
            holder.view.findViewById<ImageView>(R.id.iv_like_grade).visibility = View.VISIBLE
            holder.view.findViewById<ImageView>(R.id.iv_like_grade).setImageResource(
                likeRank?.chatMedalIcon ?: 0
            )
        } else {
            holder.view.findViewById<ImageView>(R.id.iv_like_grade).visibility = View.GONE
        }
        showFirstPay(holder, ext)
        showNewYearKoi(holder, ext)
        holder.view.findViewById<ImageView>(R.id.iv_like_grade).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                listener?.onAccountClick(message.getAccount())
            }
        })
    }

    /**
     * text消息
     */
    private fun setTextMessageView(holder: ItemViewHolder, message: ChatBubbleMessage<CustomMsg>) {
        // Shows the avatar and chat area and hides the emoji image, the notice area and the
        // gravity notice, then binds the sender details and the message content.
        holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).visibility = View.VISIBLE
        holder.view.findViewById<LinearLayout>(R.id.chatContentLayout).visibility = View.VISIBLE
        holder.view.findViewById<ImageView>(R.id.dynamicEmoji).visibility = View.GONE
        holder.view.findViewById<RelativeLayout>(R.id.noticeContentLayout).visibility = View.GONE
        holder.view.findViewById<RelativeLayout>(R.id.ll_gravity_notice).visibility = View.GONE
        setAvatarAndNickname(holder, message)

        // 文本消息内容
        holder.view.findViewById<CustomSelectableTextView>(R.id.chatText).text = message.content
    }

    private fun shoWGravityLevel(
        holder: ItemViewHolder,
        ext: Map<String, Any?>?,
        brand: MemberBrand?
    ) {
        // Shows the level icon and a "LV." label only for a positive Int value. Missing, non-Int
        // or non-positive values leave the gravity badge as it was, which initItem has hidden.
        val gravityLevel = getRemoteExtensionValueInt(ext, "gravity_level")
        if(gravityLevel > 0) {
            holder.view.findViewById<RelativeLayout>(R.id.ll_gravity)?.visibility = View.VISIBLE
            holder.view.findViewById<ImageView>(R.id.gravity_level)?.apply {
                setImageResource(GravityIconUtil.getLevelIcon(gravityLevel))
            }

            holder.view.findViewById<TextView>(R.id.tv_gravity_level)?.apply {
                text = "LV."+ "$gravityLevel"
            }
        }
    }

    private fun shoWGravityLevelIn(holder: ItemViewHolder, item: CustomMsg?) {
        AppMethodBeat.i(276627)
        // Uses the gravity level inside the custom message ext rather than the extension map. A
        // level of 0 or below leaves the notice badge untouched.
        if ((item?.ext?.gravity_level ?: -1) > 0) {
            holder.view.findViewById<RelativeLayout>(R.id.ll_gravity_notice)?.visibility = View.VISIBLE
            holder.view.findViewById<ImageView>(R.id.gravity_level_notice)?.setImageResource(GravityIconUtil.getIconRes(item?.ext?.gravity_level))
            holder.view.findViewById<TextView>(R.id.tv_gravity_level_notice)?.text = "LV.${item?.ext?.gravity_level}"
        }
        AppMethodBeat.o(276627)
    }

    private fun showEncourageSingerViewIfSinging(holder: ItemViewHolder, isShow: Boolean) {
        AppMethodBeat.i(276628)
        if (!isShow) {
            holder.view.findViewById<EncourageSingerEnterView>(R.id.encourageSingerEnterView).hide()
            AppMethodBeat.o(276628)
            return
        }
        // Shown only when a KTV program has a singer whose on-mic member record has ksong apply
        // set to 1. In any other case the view is left as it was.
        val currProgram = smallTeam?.ktv?.program
        currProgram?.member?.id?.let {
            val currMicMember = smallTeam?.micMembersMap?.get(it)
            if (currMicMember?.member?.activity?.ksong?.apply == 1) {
                holder.view.findViewById<EncourageSingerEnterView>(R.id.encourageSingerEnterView).show(smallTeam?.ktv?.program?.member?.avatar_url, smallTeam?.ktv?.program?.member?.nickname) {
                    listener?.onMemberClick(smallTeam?.ktv?.program?.member)
                }
            }
        }

        AppMethodBeat.o(276628)
    }

    private fun showFirstPay(holder: ItemViewHolder, pv: Map<String, Any?>?) {
        AppMethodBeat.i(276629)
        // The extend_brand_v2 value is read as a JSON string. When it is absent or is not a
        // string, no badge is set. A badge shows only when showIcon returns a non-zero resource
        // for first_pay_v2_brand.
        val remoteExtensionValue: String? = getRemoteExtensionValue(pv, "extend_brand_v2")

        val extendBrandRemote = if (!TextUtils2.isEmptyText(remoteExtensionValue)) {
            try {
                Gson().fromJson<ExtendBrandBean>(remoteExtensionValue, ExtendBrandBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }

        if (!TextUtils2.isEmptyText(extendBrandRemote?.first_pay_v2_brand)) {
            ExtendBrandBean.showIcon(extendBrandRemote?.first_pay_v2_brand ?: null).takeIf { it != 0 }?.let { imageRes ->
                holder.view.findViewById<ImageView>(R.id.first_pay_image).visibility = View.VISIBLE
                holder.view.findViewById<ImageView>(R.id.first_pay_image).setImageResource(imageRes)
            }
        }
        AppMethodBeat.o(276629)
    }

    /**
     * Shows the relation-apply panel with the applicant's avatar and a tip whose two names are
     * tappable and coloured. LinkMovementMethod lets the clickable spans receive taps, and the
     * transparent highlight hides the tap flash.
     */
    private fun showFriendRelationApplyMsg(holder: ItemViewHolder, item: CustomMsg?) {
        AppMethodBeat.i(276630)
        val member = item?.member
        val target = item?.target
        holder.view.findViewById<RelativeLayout>(R.id.noticeContentLayout).visibility = View.GONE
        holder.view.findViewById<View>(R.id.ll_send_luckiebox_gift).visibility = View.GONE
        holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift).visibility = View.GONE
        holder.view.findViewById<View>(R.id.cl_friend_relation).visibility = View.GONE
        holder.view.findViewById<View>(R.id.cl_friend_relation_apply).visibility = View.VISIBLE
        val avatarRole =
            holder.view.findViewById<View>(R.id.cl_friend_relation_apply).findViewById<CustomAvatarWithRole>(R.id.avatar)
        member?.let {
            if (!TextUtils2.isEmptyText(member.avatar_url)) {
                avatarRole.setAvatar(member.avatar_url)
            }
        }
        val tvApplyTip =
            holder.view.findViewById<TextView>(R.id.tv_apply_tip)
        tvApplyTip?.highlightColor = ContextCompat.getColor(context, android.R.color.transparent)
        tvApplyTip?.movementMethod = LinkMovementMethod.getInstance()
        tvApplyTip?.visibility = View.VISIBLE
        val nickname = member?.nickname
        val targetName = target?.nickname
        // 1: relation request sent, 2: relation established
        when (item?.apply_type) {
            1 -> {
                // The template is nickname, a one-character connector, then the target name. The
                // spans cover 0 up to the nickname length, then the range that starts one past it.
                // For example, "Ann" and "Bo" give spans 0 to 3 and 4 to 6.
                val applytext = "${nickname}向${targetName}发起了${item?.friend_level_name}${item?.category_name}申请"
                val text = SpannableString(applytext)
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        AppMethodBeat.i(276571)
                        listener?.onAvatarClick(item?.member?.id ?: item?.toAccount, item?.member)
                        AppMethodBeat.o(276571)
                    }

                    // Overriding without calling the superclass skips the default link colour and
                    // underline, so the ForegroundColorSpan alone sets the colour.
                    override fun updateDrawState(ds: TextPaint) {
                        AppMethodBeat.i(276572)
                        ds.isUnderlineText = false
                        AppMethodBeat.o(276572)
                    }
                }, 0, (nickname?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.setSpan(ForegroundColorSpan(Color.parseColor("#A0DAE6")), 0, (nickname?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        AppMethodBeat.i(276573)
                        listener?.onAvatarClick(item?.target?.id ?: item?.account, item?.target)
                        AppMethodBeat.o(276573)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        AppMethodBeat.i(276574)
                        ds.isUnderlineText = false
                        AppMethodBeat.o(276574)
                    }
                }, (nickname?.length ?: 0) + 1, (nickname?.length ?: 0) + (targetName?.length ?: 0) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.setSpan(
                    ForegroundColorSpan(Color.parseColor("#A0DAE6")),
                    (nickname?.length ?: 0) + 1,
                    (nickname?.length ?: 0) + (targetName?.length ?: 0) + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvApplyTip?.text = text
            }
            2 -> {
                // This template puts two characters before the nickname and one between the names.
                // The nickname span is 2 up to length plus 2, and the target span starts at
                // nickname length plus 3. For example, "Ann" and "Bo" give 2 to 5 and 6 to 8.
                val applytext = "恭喜${nickname}和${targetName}成为了${item?.friend_level_name}${item?.category_name}"
                val text = SpannableString(applytext)
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        AppMethodBeat.i(276575)
                        listener?.onAvatarClick(item?.member?.id ?: item?.toAccount, item?.member)
                        AppMethodBeat.o(276575)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        AppMethodBeat.i(276576)
                        ds.isUnderlineText = false
                        AppMethodBeat.o(276576)
                    }
                }, 2, (nickname?.length ?: 0) + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.setSpan(ForegroundColorSpan(Color.parseColor("#A0DAE6")), 2, (nickname?.length ?: 0) + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        AppMethodBeat.i(276577)
                        listener?.onAvatarClick(item?.target?.id ?: item?.account, item?.target)
                        AppMethodBeat.o(276577)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        AppMethodBeat.i(276578)
                        ds.isUnderlineText = false
                        AppMethodBeat.o(276578)
                    }
                }, (nickname?.length ?: 0) + 3, (nickname?.length ?: 0) + (targetName?.length ?: 0) + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.setSpan(
                    ForegroundColorSpan(Color.parseColor("#A0DAE6")),
                    (nickname?.length ?: 0) + 3,
                    (nickname?.length ?: 0) + (targetName?.length ?: 0) + 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvApplyTip?.text = text
            }
            else -> {
                // For any other apply_type the tip is hidden.
                tvApplyTip?.visibility = View.GONE
            }
        }

        // NoDoubleClickListener wraps the avatar tap, which opens the applicant like the first
        // name span does.
        avatarRole.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                AppMethodBeat.i(276579)
                listener?.onAvatarClick(item?.member?.id ?: item?.toAccount, item?.member)
                AppMethodBeat.o(276579)
            }
        })
        AppMethodBeat.o(276630)
    }

    /**
     * Shows the new-year badge when extend_brand_v2 exists and either holds a bean with a
     * non-empty new_year, or has a string form containing new_year. A JSON string with an empty
     * new_year value therefore still shows the badge.
     */
    private fun showNewYearKoi(holder: ItemViewHolder, extend: Map<String, Any?>?) {
        val isVisible = extend?.containsKey("extend_brand_v2") == true && extend.let {
            val extendBrand: Any? = it["extend_brand_v2"]
            LogUtil.d(TAG, "extend -> showNewYearKoi ::\nextendBrand = $extendBrand")
            if (extendBrand is ExtendBrandBean) {
                return@let !StringUtils.isEmpty(extendBrand.new_year)
            } else {
                return@let extendBrand?.toString()?.contains("new_year") == true
            }
        }

        holder.view.findViewById<ImageView>(R.id.new_year_koi).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun showMayDay(holder: ItemViewHolder, extend: Map<String, Any?>?) {
        val mayDay = "https://img.example/upload/files/1731401.png"
        // medal_list is cast to a list of strings without a check, and the badge shows only when
        // one entry equals the fixed medal constant exactly.
        val medalListAny: Any? = extend?.get("medal_list")
        var isMayDay: String? = null

        if (medalListAny != null) {
            val medalList = medalListAny as? ArrayList<String>
            isMayDay = medalList?.find { it == mayDay }
        }
        if (!TextUtils2.isEmptyText(isMayDay)) {
            holder.view?.findViewById<ImageView>(R.id.iv_may_day)?.visibility = View.VISIBLE
        } else {
            holder.view?.findViewById<ImageView>(R.id.iv_may_day)?.visibility = View.GONE
        }
    }

    /**
     * Reads the gift_set_brand map. Each of the heart, love and luxury flags must be the Int 1 to
     * show its medal. The medal image comes from the module configuration, with a placeholder
     * drawable.
     */
    private fun showGiftSetMedal(holder: ItemViewHolder, extend: Map<String, Any?>?) {

        val brand = extend?.get("gift_set_brand") as? Map<String, Any?>

        val brandHeart = brand?.get("brand_heart") as? Int
        if (brandHeart != 1) {
            holder.view.findViewById<ImageView>(R.id.heart_image).visibility = View.GONE
        } else {
            GiftModule.getLogger().i(TAG, "showGiftSetMedal :: show heart")
            val heartIcon = ConfigManager.v3ModuleConfig?.set_gift_basic_setting?.getGift_heart()?.medal_url
            ImageLoader.load(holder.view.findViewById(R.id.heart_image), heartIcon, com.obrovan.yueai.R.drawable.icon_medal_placeholder)
            holder.view.findViewById<ImageView>(R.id.heart_image).visibility = View.VISIBLE
        }

        val brandLove = brand?.get("brand_love") as? Int
        if (brandLove != 1) {
            holder.view.findViewById<ImageView>(R.id.love_image).visibility = View.GONE
        } else {
            GiftModule.getLogger().i(TAG, "showGiftSetMedal :: show love")
            val heartIcon = ConfigManager.v3ModuleConfig?.set_gift_basic_setting?.getGift_love()?.medal_url
            ImageLoader.load(holder.view.findViewById(R.id.love_image), heartIcon, com.obrovan.yueai.R.drawable.icon_medal_placeholder)
            holder.view.findViewById<ImageView>(R.id.love_image).visibility = View.VISIBLE
        }

        val brandLuxury = brand?.get("brand_luxury") as? Int
        if (brandLuxury != 1) {
            holder.view.findViewById<ImageView>(R.id.luxury_image).visibility = View.GONE
        } else {
            GiftModule.getLogger().i(TAG, "showGiftSetMedal :: show luxury")
            val heartIcon = ConfigManager.v3ModuleConfig?.set_gift_basic_setting?.getGift_luxury()?.medal_url
            ImageLoader.load(holder.view.findViewById(R.id.luxury_image), heartIcon, com.obrovan.yueai.R.drawable.icon_medal_placeholder)
            holder.view.findViewById<ImageView>(R.id.luxury_image).visibility = View.VISIBLE
        }

    }

    private fun showNewMedal(holder: ItemViewHolder, extend: Map<String, Any?>?) {
        val extendBrandV2 = extend?.get("extend_brand_v2") as String?
        LogUtil.d(TAG, "showNewMedal :: extV2Json = $extendBrandV2")

        // The badges are driven by the redpacket_brand and card_brand fields of the parsed bean. A
        // parse failure is logged and hides both.
        val extendBrand = try {
            JsonUtil.fromJson(extendBrandV2, ExtendBrandBean::class.java)
        } catch (e: Exception) {
            LogUtil.d(TAG, "showNewMedal :: json parse exception = ${e.message}")
            null
        }

        val showRedPacket = extendBrand?.redpacket_brand == "1"
        LogUtil.d(TAG, "showNewMedal :: showRedPacket = $showRedPacket")
        if (showRedPacket) {
            holder.view.findViewById<ImageView>(R.id.iv_red_packet).visibility = View.VISIBLE
        } else {
            holder.view.findViewById<ImageView>(R.id.iv_red_packet).visibility = View.GONE
        }

        val showCard = extendBrand?.card_brand == "1"
        LogUtil.d(TAG, "showNewMedal :: showCard = $showCard")
        if (showCard) {
            holder.view.findViewById<ImageView>(R.id.iv_card).visibility = View.VISIBLE
        } else {
            holder.view.findViewById<ImageView>(R.id.iv_card).visibility = View.GONE
        }
    }

    /**
     * A noble with a configured colour gets the gradient background and, when one exists, the
     * noble icon. Without a noble colour, a present brand clears the message layout background,
     * and a missing brand leaves everything as it was.
     */
    private fun showNoble(holder: ItemViewHolder, extend: Map<String, Any?>?, brand: MemberBrand?) {
        val jsonResult = getRemoteExtensionValue(extend, "noble")

        val bean = if (!TextUtils2.isEmptyText(jsonResult)) try {
            Gson().fromJson(jsonResult, NobleVipBean::class.java)
        } catch (e: java.lang.Exception) {
            e.printStackTrace(); null
        } else null

        val nobleClientBean = NobleVipClientBean.obtainNobleVipIcon(bean?.name, context)
        if (!TextUtils2.isEmptyText(nobleClientBean?.im_color)) {
            holder.view.findViewById<RelativeLayout>(R.id.rl_msg_bg)?.background = getDrawable(NobleVipClientBean.obtainNobleVipIcon(bean?.name, context)?.im_color ?: "")
            if (NobleVipClientBean.nobleVipIcon(bean?.name) != 0) {
                holder.view.findViewById<ImageView>(R.id.noble_image)?.visibility = View.VISIBLE
                holder.view.findViewById<ImageView>(R.id.noble_image)?.setImageResource(NobleVipClientBean.nobleVipIcon(bean?.name))
            }
        } else {
            if (brand == null) return
            holder.view.findViewById<LinearLayout>(R.id.msgLayout).setBackgroundResource(0)
        }

    }

    /**
     * Shows the friend-relation welcome panel with the member's avatar and a tappable coloured
     * nickname. The background and icon come from the relation level config for the category and
     * level, and the panel is hidden when the bean or the config is missing.
     */
    private fun showFriendRelationMsg(holder: ItemViewHolder, greetCustomMsg: CustomMsg?) {
        val friendRelationBean: FriendRelationshipBean? = greetCustomMsg?.friendRelationshipBean
        val memberBean: BaseMemberBean? = greetCustomMsg?.member

        holder.view.findViewById<RelativeLayout>(R.id.noticeContentLayout).visibility = View.GONE
        holder.view.findViewById<View>(R.id.ll_send_luckiebox_gift).visibility = View.GONE
        holder.view.findViewById<View>(R.id.ll_send_mysterybox_gift).visibility = View.GONE
        holder.view.findViewById<View>(R.id.cl_friend_relation).visibility = View.VISIBLE
        holder.view.findViewById<View>(R.id.cl_friend_relation_apply).visibility = View.GONE
        holder.view.findViewById<RelativeLayout>(R.id.rl_msg_bg)
                .background = ContextCompat.getDrawable(context, com.obrovan.yueai.R.drawable.daltavia_shape_translucent_transparent)
        val avatarView: CustomAvatarWithRole = holder.view.findViewById<View>(R.id.cl_friend_relation).findViewById(R.id.iv_avatar)
        memberBean?.avatar_url.takeUnless { TextUtils2.isEmptyText(it) }?.run {
            avatarView.setAvatar(this)
        }

        val contentView: TextView? = holder.view.findViewById<View>(R.id.cl_friend_relation).findViewById(R.id.tv_content)
        val name: String? = memberBean?.nickname

        contentView?.highlightColor = ContextCompat.getColor(context, android.R.color.transparent)
        contentView?.movementMethod = LinkMovementMethod.getInstance()
        // The nickname is at the start of the text, so spans cover 0 until name length.
        SpannableString("${name ?: ""}进入房间").apply {
            (object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener?.onAvatarClick(
                            greetCustomMsg?.member?.id ?: greetCustomMsg?.toAccount, greetCustomMsg?.member)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }.also {
                setSpan(it, 0, name?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            setSpan(ForegroundColorSpan(Color.parseColor("#A0DAE6")), 0, name?.length
                    ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            contentView?.text = this
        }

        avatarView.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                listener?.onAvatarClick(
                        greetCustomMsg?.member?.id ?: greetCustomMsg?.toAccount, greetCustomMsg?.member)
            }
        })

        val shapeBg: View? = holder.view.findViewById<View>(R.id.cl_friend_relation).findViewById(R.id.group_friend_relation_view)
        val ivIcon: ImageView? = holder.view.findViewById<View>(R.id.cl_friend_relation).findViewById(R.id.iv_friend_relation)

        if (friendRelationBean != null) {
            // 获取关系容器信息
            val levelConfig: RelationData.RelationLevelConfig? = RelationConfigProvider.getRelationLevelConfig(friendRelationBean.category, friendRelationBean.friend_level)
            if (levelConfig != null) {
                shapeBg?.setBackgroundResource(levelConfig.relationMsgBackground)
                ivIcon?.setImageResource(levelConfig.relationMsgIcon)
            } else {
                holder.view.findViewById<View>(R.id.cl_friend_relation).visibility = View.GONE
            }
        } else {
            holder.view.findViewById<View>(R.id.cl_friend_relation).visibility = View.GONE
        }
    }

    /**
     * True only when the newest row, index 0, is not completely visible. NO_POSITION, for example
     * an empty or not yet laid out list, returns false, so the message scrolls into view instead
     * of showing the button.
     */
    private fun showNewMsgButton(): Boolean {
        val layoutManager: LinearLayoutManager = (view!!.findViewById<RecyclerView>(R.id.rv_group_chat).layoutManager) as LinearLayoutManager
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        LogUtil.d(TAG, "showNewMsgButton :: firstVisiblePosition = $position")
        return position != RecyclerView.NO_POSITION && position != 0
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block, placed
     * after every field, runs only after adapter, the handlers and the other fields exist that
     * init() needs.
     */
    init {
        init()
    }

    private fun showSuper(holder: ItemViewHolder?, memberBrand: MemberBrand?) {
        if (MemberBrand.Source.SUPERTUBE == memberBrand?.source) {
            holder?.view?.findViewById<ImageView>(R.id.super_image)?.visibility = View.VISIBLE
            holder?.view?.findViewById<ImageView>(R.id.super_image_notice)?.visibility = View.VISIBLE
        } else {
            holder?.view?.findViewById<ImageView>(R.id.super_image)?.visibility = View.GONE
            holder?.view?.findViewById<ImageView>(R.id.super_image_notice)?.visibility = View.GONE
        }
    }

    // The time is shown unless the next message follows within five minutes.
    private fun showTime(message: ChatBubbleMessage<CustomMsg>, position: Int): Boolean {
        var showTime = true
        val nextIndex = position + 1
        if (nextIndex < msgs.size) {
            val nextItem = msgs[nextIndex]
            // The next index holds an older message. A missing next timestamp gives a delta of 0,
            // which hides the time; a missing own timestamp counts as 0. For example, messages 4
            // minutes apart differ by 240000 ms, which is not above 300000, so no time is shown.
            val delta = nextItem.timestamp?.let { it - (message.timestamp ?: 0L) } ?: 0L
            showTime = abs(delta) > 1000 * 60 * 5
        }
        return showTime
    }

    /**
     * Clears the queue and cancels both handlers, then drops them. After this, scrolls to the
     * newest row are no longer posted.
     */
    fun clean() {
        queueManager?.clear()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
    }

    fun cleanMeEnterWelcomeMessage() {
        meEnterWelcomeMessage = null
    }

    /**
     * The public entry point for live messages. A message that fails checkMessage, or whose id is
     * already recorded, is ignored; otherwise its id is recorded and the message is queued for
     * refreshMessage.
     */
    fun notifyChatListChanged(message: ChatBubbleMessage<CustomMsg>?) {
        val msg = checkMessage(message, false)
        if (msg != null && !msgIds.containsKey(msg.id)) {
            msgIds[msg.id ?: ""] = true
            queueManager?.add(message)
        }
    }

    /**
     * Only the disposables are cleared on detach. The queue and the handlers are released by
     * clean().
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
    }

    /**
     * Builds a text message from the team's welcome notice, falling back to a default greeting
     * with the viewer's nickname, sets the member's role in its extension, and binds it straight
     * into the given row. The message is never added to msgs, and the row is made visible whether
     * or not anything was bound.
     */
    fun setMeEnterWelcomeNotice(holder: ItemViewHolder, member: STLiveMember?) {
        if (member?.member != null && smallTeam != null) {
            var string = context.getString(com.obrovan.yueai.R.string.live_group_chat_item_default_welcome, currentMember?.nickname ?: "")
            val message = ChatBubbleMessage<CustomMsg>()
            message.roomId = smallTeam?.chat_room_id
            message.type = ChatBubbleMessage.MessageType.TEXT
            smallTeam?.welcome_notice?.let {
                string = it
            }
            message.text = string
            val userMap = LiveRoomActionPresenter.getInstance().buildMemberMap(member.member)
            member.role?.let {
                // Maps the live member role to the role strings that setAvatarAndNickname reads;
                // an unknown role becomes an empty string.
                val role = when (it) {
                    STLiveMember.Role.LEADER -> SmallTeam.LEADER
                    STLiveMember.Role.SUB_LEADER -> SmallTeam.SUB_LEADER
                    STLiveMember.Role.COMMON -> SmallTeam.COMMON
                    STLiveMember.Role.AUDIENCE -> SmallTeam.AUDIENCE
                    else -> ""
                }
                userMap["role"] = role
            }
            member.member?.let {
                message.senderId = it.id
            }
            message.extension = userMap
            setTextMessageView(holder, message)
        }
        holder.view.findViewById<ConstraintLayout>(R.id.baseLayout).visibility = View.VISIBLE
    }

    fun setOnClickViewListener(listener: ChatListListener) {
        this.listener = listener
    }

    /**
     * Stores the team only. Rows that are already bound are not refreshed.
     */
    fun setSmallTeam(t: SmallTeam?) {
        this.smallTeam = t
    }

    /**
     * When the user's own gravity level arrives later, this finds the user's own enter message
     * that has no positive level, copies the new level into it in place, refreshes the list and
     * stops at the first match. It does nothing when the incoming message is not from the current
     * member or carries no positive level.
     */
    fun upDataChatListChanged(message: ChatBubbleMessage<CustomMsg>?) {
        val msg = message?.msg
        msgs.forEach {
            val itemMsg = it.msg
            if (itemMsg?.msgType == CustomMsgType.ENTER_CHAT_ROOM) {
                if (currentMember?.id == (it.msg?.member?.id) && msg?.member?.id == currentMember?.id) {
                    if ((it.msg?.ext?.gravity_level ?: -1) < 0 && (msg?.ext?.gravity_level
                                    ?: -1) > 0) {
                        it.msg?.ext?.gravity_level = msg?.ext?.gravity_level ?: -1
                        adapter.notifyDataSetChanged()
                        return
                    }
                }
            }
        }
    }
}
