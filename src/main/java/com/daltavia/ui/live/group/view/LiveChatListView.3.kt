package com.daltavia.ui.live.group.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.media.file.TextUtils2
import app.core.util.Logger2
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.live.RoomRole
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.group.manager.LiveChatLinearLayoutManager
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.me.bean.CurrentMember
import app.network.api.ApiClient
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import app.core.base.toast.ToastUtils
import app.core.message.model.chat.ChatBubbleMessage
import me.daltavia.R

class LiveChatListView : ConstraintLayout {
    private val TAG = LiveChatListView::class.java.simpleName
    private val msgs = ArrayList<ChatBubbleMessage<CustomMsg>>()
    private val adapter = ChatAdapter()
    private var view: View? = null
    private var currentMember: CurrentMember? = null
    private var smallTeam: SmallTeam? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    inner class ChatAdapter : RecyclerView.Adapter<ItemViewHolder>() {
        // Returns null for an out-of-range position instead of throwing. getItemViewType then
        // falls back to UNKNOWN, and onBindViewHolder leaves the item unbound.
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

        override fun getItemCount(): Int {
            AppMethodBeat.i(198950)
            val count = msgs.size
            AppMethodBeat.o(198950)
            return count
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            AppMethodBeat.i(198939)
            val viewId: Int
            // Only CHAT_MSG uses the normal bubble layout. Every other type, UNKNOWN included,
            // inflates the system layout.
            if (ChatBubbleMessage.MessageType.CHAT_MSG == ChatBubbleMessage.MessageType.match(viewType)) {
                viewId = R.layout.item_live_group_chat_normal
            } else {
                viewId = R.layout.item_live_group_chat_system
            }
            val view = LayoutInflater.from(parent.context)
                    .inflate(viewId, parent, false)
            AppMethodBeat.o(198939)
            return ItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            AppMethodBeat.i(198965)
            val msg = getItem(position)
            if (msg?.type != null) {
                // NOTICE items use the system layout's noticeText. Any other non-null type is
                // bound as a chat bubble, so it relies on the normal layout's ids.
                if (ChatBubbleMessage.MessageType.NOTICE == msg.type) {
                    val text = holder.view.findViewById<TextView>(R.id.noticeText)
                    text.setText(getSystemMessage(msg))
                } else {
                    val tvUserName = holder.view.findViewById<TextView>(R.id.tv_user_name)
                    val tvChatContent = holder.view.findViewById<TextView>(R.id.tv_chat_content)
                    // Hides the sender name on the user's own messages. The visibility values 8
                    // and 0 are GONE and VISIBLE, and both branches set one explicitly because
                    // holders are recycled.
                    if (msg.senderId == currentMember?.id) {
                        tvUserName.setVisibility(8)
                    } else {
                        tvUserName.setVisibility(0)
                        tvUserName.setText(msg.senderNickName)
                    }
                    val content = msg.content
                    tvChatContent.setText(content)
                }
            }
            AppMethodBeat.o(198965)
        }

        override fun getItemViewType(position: Int): Int {
            AppMethodBeat.i(198972)
            val msg: ChatBubbleMessage<CustomMsg>? = getItem(position)
            // A null message or type maps to UNKNOWN's type code, so onCreateViewHolder always
            // receives a code it can match.
            val type = msg?.type?.type ?: ChatBubbleMessage.MessageType.UNKNOWN.type
            AppMethodBeat.o(198972)
            return type
        }
    }

    init {
        AppMethodBeat.i(198901)
        // Runs after the secondary constructor's super call, so inflation happens for both
        // constructors.
        init(context)
        AppMethodBeat.o(198901)
    }

    private fun init(context: Context) {
        AppMethodBeat.i(198907)
        // Inflated with this as root, so the layout's children are attached directly to this view.
        // The field keeps the returned root for the id lookups that follow.
        view = LayoutInflater.from(context)
                .inflate(R.layout.jiaoyou_view_live_group_chat_list, this)
        initRecyclerView()
        AppMethodBeat.o(198907)
    }

    private fun initRecyclerView() {
        AppMethodBeat.i(276605)
        val linearLayoutManager: LinearLayoutManager = LiveChatLinearLayoutManager(getContext())
        // Reverse layout puts index 0 at the bottom, so the newest message, at msgs[0], sits
        // nearest the input. Scrolling "to the bottom" is therefore scrollToPosition(0).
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
                        // Runs only when scrolling stops while the new-message button is visible.
                        // Reaching position 0 then has the same effect as tapping the button.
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
                                // A full refresh is needed because refreshMessage skipped
                                // notifyItemInserted for messages that arrived while the button
                                // was showing.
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
        view!!.findViewById<SwipeRefreshLayout>(R.id.srl_group_chat)
                .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                    override fun onRefresh() {
                        AppMethodBeat.i(276549)
                        fetchHistoryMsgs()
                        AppMethodBeat.o(276549)
                    }
                })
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
        AppMethodBeat.i(276606)
        // Both the team id and the uid must be non-empty before the request is sent. Otherwise a
        // toast is shown and nothing is called.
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
                        // Only the success code gives feedback here. Returning true marks the
                        // result as handled for any code.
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

    private fun refreshMessage(msg: ChatBubbleMessage<CustomMsg>?) {
        AppMethodBeat.i(276609)
        var deltaCount = 0
        // Capped at 200 messages. Index 0 is the newest message, so trimming removes from the end,
        // which holds the oldest. Two or more items can go in one call if the list had grown past
        // the cap some other way.
        while (msgs.size > 200) {
            msgs.removeAt(msgs.size - 1)
            deltaCount += 1
        }
        if (deltaCount > 0) {
            // The first removed index is the new size, so msgs.size - 1 + deltaCount only equals
            // it when deltaCount is 1. Example: 203 messages trim to 200 with deltaCount 3, and
            // this call reports a start of 202.
            adapter.notifyItemRangeRemoved(msgs.size - 1 + deltaCount, deltaCount)
        }
        // Skips adding a message whose msgId matches the current head, so a repeated delivery of
        // the newest message is not inserted twice. A null msg is never added, yet
        // notifyItemInserted(0) below can still run.
        if (msgs.isEmpty() || msgs.get(0).msgId != msg?.msgId) {
            msg?.let { msgs.add(0, it) }
        }
        // The user's own messages, or any message while the new-message button should not show,
        // are inserted and scrolled to at once. Otherwise only the button is shown, and the
        // adapter is not notified until the user returns to the bottom.
        if (currentMember?.id == msg?.senderId
            || !showNewMsgButton()) {
            adapter.notifyItemInserted(0)
            view!!.findViewById<LinearLayout>(R.id.ll_group_chat_new_msg).setVisibility(GONE)
            //滚动到底部
            //图片消息延迟200ms，其它消息延迟100ms
            scrollToPosition(
                0,
                if (msg?.type == ChatBubbleMessage.MessageType.IMAGE) 200L else 100L
            )
        } else {
            view!!.findViewById<LinearLayout>(R.id.ll_group_chat_new_msg).setVisibility(VISIBLE)
        }
        AppMethodBeat.o(276609)
    }

    private fun resetNoticeTextLayoutMargin(holder: ItemViewHolder, marginEnd: Int) {
        AppMethodBeat.i(276610)
        val llLayoutParams: RelativeLayout.LayoutParams =
            holder.view.findViewById<View>(R.id.textLayout).getLayoutParams() as RelativeLayout.LayoutParams
        // The params object is changed in place. No requestLayout is issued here, so the margin
        // applies on the next layout pass.
        llLayoutParams.setMarginEnd(marginEnd)
        AppMethodBeat.o(276610)
    }

    private fun setApplyMicMessageView(holder: ItemViewHolder, customMsg: CustomMsg) {
        AppMethodBeat.i(276612)
        val noticeText = holder.view.findViewById<TextView>(R.id.noticeText)
        noticeText.setText(customMsg.content)
        // Nothing beyond the text is shown when the message is addressed to the current member.
        if (customMsg.toAccount != null && currentMember?.id == customMsg.toAccount) {
            AppMethodBeat.o(276612)
            return
        }
        // The agree button shows when the current member is team LEADER and the applicant is not a
        // room LEADER. A SUB_LEADER reaches the button only when the applicant is neither a room
        // LEADER nor a MANAGER. Every other role returns without it.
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
        // Makes room at the end of the text for the agree button, using the dimen value.
        resetNoticeTextLayoutMargin(
            holder,
            getContext().getResources()
                    .getDimensionPixelSize(com.obrovan.yueai.R.dimen.live_group_chat_item_notice_margin)
        )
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

    inner class ItemViewHolder: RecyclerView.ViewHolder {
        val view: View
        constructor(view: View) : super(view) {
            AppMethodBeat.i(276524)
            this.view = view
            AppMethodBeat.o(276524)
        }
    }
}
