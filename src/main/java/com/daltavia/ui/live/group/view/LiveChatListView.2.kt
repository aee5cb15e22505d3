package com.daltavia.ui.live.group.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.core.base.image.loader.ImageLoader
import app.media.file.DateUtils
import app.media.file.DebounceHandler
import app.media.file.DensityUtils
import app.core.message.model.chat.ChatBubbleMessage
import app.core.logging.api.config.LoggerProvider
import app.util.ConfigManager
import app.core.base.log.Logger
import app.core.support.MessageQueueManager
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.member_detail.view.BaseFlowLayout
import com.daltavia.view.common.CustomAvatarWithRole
import me.daltavia.R

class LiveChatListView : ConstraintLayout {

    private val TAG = LiveChatListView::class.java.simpleName

    private val msgs = ArrayList<ChatBubbleMessage<CustomMsg>>()

    private var view: View? = null
    private var currentMember: CurrentMember? = null
    private var listener: ChatListListener? = null
    private var queueManager: MessageQueueManager<ChatBubbleMessage<CustomMsg>>? = null
    private var exitMessage: ChatBubbleMessage<CustomMsg>? = null
    private var v3Configuration: V3Configuration? = null
    private var handler: DebounceHandler? = null

    constructor(context: Context) : super(context)

    interface ChatListListener {
        fun onMemberClick(v2Member: V2Member)
        fun onAccountClick(tag: String)
        fun onItemClick(holder: ItemViewHolder)
        fun onAvatarClick(memberId: String?, msg: V2Member?)
        fun onAccountClick2(tag: String)
        fun onRefresh2()
        fun onClickSaveEmoji(emoji: String?)
    }

    inner class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    /**
     * Fills the normal-gift row in the form "sender, verb, receiver, gift x count"; every field
     * tolerates a null message by falling back to empty text or the rose icon.
     */
    private fun fillGiftMsgTxt(customMsg: CustomMsg?, holder: LiveChatListView.ItemViewHolder) {
        holder.itemView.findViewById<View>(R.id.ll_send_normal_gift).visibility = View.VISIBLE
        val notice_text_view = holder.view.findViewById<TextView>(R.id.noticeText)
        /**
         * Clears the shared notice text so text left by an earlier message in this recycled holder
         * does not show beside the gift row.
         */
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
        /**
         * The continuous-count view is always hidden here; the count is folded into the notice
         * text instead.
         */
        tv.visibility = View.GONE
        ImageLoader.load(gift_icon, customMsg?.gift?.icon_url, com.obrovan.yueai.R.drawable.icon_rose)
        var senderName = customMsg?.giftConsumeRecord?.member?.nickname ?: ""
        /**
         * Sender names longer than five characters are cut to five plus "...", so an
         * eight-character name shows as five characters and the ellipsis.
         */
        if (senderName.length > 5) {
            senderName = senderName.substring(0, 5) + "..."
        }
        var receiverName = customMsg?.giftConsumeRecord?.target?.nickname ?: ""
        /**
         * The receiver is cut one character shorter than the sender, to four plus "...".
         */
        if (receiverName.length > 4) {
            receiverName = receiverName.substring(0, 4) + "..."
        }
        val strInterval = if (customMsg?.is_persist == true) " 连送 " else " 送给 "
        val count: Int = customMsg?.gift?.count ?: 0
        /**
         * A zero or missing count drops the gift name and count altogether rather than showing
         * "x0".
         */
        val strCount = if (count > 0)
            " ${customMsg?.gift?.name}x${count}"
        else ""

        val ssbNotice = SpannableStringBuilder()
        /**
         * Each span starts at the builder length taken before the append, so each colour covers
         * exactly the piece just added; empty names give zero-length spans.
         */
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
        val superTag = customMsg?.giftConsumeRecord?.member?.brand
        val avatar: String? = customMsg?.giftConsumeRecord?.member?.avatar_url
        avatar_image_view_with_edge.setAvatar(avatar)
        val name = superTag?.svga_name ?: ""
        val ratio = superTag?.decorate ?: ""
        avatar_image_view_with_edge.setStartSvgIcon(name, ratio)
        avatar_image_view_with_edge.setOnClickListener {
            // Only the member id is passed; the member object argument is always null from this
            // row.
            listener?.onAvatarClick(customMsg?.giftConsumeRecord?.member?.member_id, null)
        }
    }

    /**
     * Builds a 12dp rounded rectangle fading left to right from the given colour to translucent
     * black; an unparseable colour string returns the drawable with whatever was set before the
     * failure, never null.
     */
    private fun getDrawable(color: String): GradientDrawable? {
        var drawable: GradientDrawable? = null
        try {
            drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.cornerRadius = DensityUtils.dp2px(12f)
            drawable.setColor(Color.parseColor(color))
            // Setting colors replaces the solid colour set just above, so the gradient is what is
            // drawn.
            drawable.colors = intArrayOf(Color.parseColor(color), Color.parseColor("#33000000"))
            drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return drawable
    }

    /**
     * Returns "" when the map is null, the key is absent, or the value is not a String.
     */
    private fun getRemoteExtensionValue(remoteExtension: Map<String, Any>?, key: String): String =
        if (remoteExtension != null && remoteExtension.containsKey(key))
            remoteExtension[key] as? String ?: ""
        else
            ""

    /**
     * Returns -1 when the map is null, the key is absent, or the value is not an Int.
     */
    private fun getRemoteExtensionValueInt(remoteExtension: Map<String, Any>?, key: String): Int =
        if (remoteExtension != null && remoteExtension.containsKey(key))
            remoteExtension[key] as? Int ?: -1
        else
            -1

    /**
     * The layout must be inflated and the recycler set up before the queue starts, because queued
     * messages are delivered straight to refreshMessage.
     */
    private fun init() {
        view = inflate(context, R.layout.daltavia_group_chat_list, this)
        v3Configuration = ConfigManager.getV3Configuration()
        currentMember = ExtCurrentMember.mine(context)
        initRecyclerView()
        // A blank custom message handed to the queue manager alongside the handler; it is built
        // before the queue so the manager never receives null for it.
        exitMessage = ChatBubbleMessage<CustomMsg>().also {
            it.content = CustomMsg()
            it.msgType = ChatBubbleMessage.MsgType.CUSTOM
        }
        queueManager = MessageQueueManager<ChatBubbleMessage<CustomMsg>>(context, handler, exitMessage).apply {
            setOnMessageListener { result ->
                result?.run {
                    refreshMessage(this as? ChatBubbleMessage<CustomMsg>)
                }
            }
        }
        queueManager!!.start()
        // Returning false lets the RecyclerView still handle the touch for scrolling while the
        // listener is told of it.
        view!!.findViewById<RecyclerView>(R.id.rv_group_chat).setOnTouchListener { _, _ ->
            listener?.onRefresh2()
            false
        }
    }

    /**
     * Binds one row; an index past the list hides the row instead of throwing, so a stale position
     * after the list shrinks is harmless.
     */
    private fun initItem(holder: LiveChatListView.ItemViewHolder, i: Int) {
        if (i >= msgs.size) {
            holder.view.findViewById<ConstraintLayout>(R.id.baseLayout).visibility = View.GONE
            return
        }
        val msg = msgs[i]
        holder.view.findViewById<ConstraintLayout>(R.id.baseLayout).visibility = View.VISIBLE
        // Every optional section is reset to hidden and the background restored first, because
        // holders are reused and the per-type setters below only turn on what they need.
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
        // Stops any avatar animation left running from the previous message bound to this holder.
        holder.view.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setStopSvgIcon()
        if (showTime(msg, i)) {
            holder.view.findViewById<TextView>(R.id.dateText).visibility = View.VISIBLE
            holder.view.findViewById<TextView>(R.id.dateText).text =
                DateUtils.formatTime(msg.time ?: 0L, 5, 1)
        } else {
            holder.view.findViewById<TextView>(R.id.dateText).visibility = View.GONE
            holder.view.findViewById<TextView>(R.id.dateText).text = ""
        }
        holder.view.findViewById<TextView>(R.id.subNoticeText).visibility = View.GONE
        holder.view.findViewById<RelativeLayout>(R.id.rl_seat).visibility = View.GONE
        val msgType = msg.msgType
        when (msgType) {
            ChatBubbleMessage.MsgType.CUSTOM ->
                setNotifyMessageView(holder, msg.content, msg.remoteExtension)
            ChatBubbleMessage.MsgType.TEXT ->
                setTextMessageView(holder, msg)
            ChatBubbleMessage.MsgType.IMAGE ->
                setImageMessageView(holder, msg)
            else -> {
                Logger.d(TAG, "initItem :: msgType = ${msg.msgType}")
                // Unknown message types hide the whole row but still fall through to the rank and
                // tag steps below.
                holder.view.findViewById<ConstraintLayout>(R.id.baseLayout).visibility = View.GONE
            }
        }
        setSmallTeamRank(holder, msg)
        val bfl_tags = holder.view.findViewById<BaseFlowLayout>(R.id.bfl_tags)
        // The tag row is shown only when at least one child tag is visible, so it takes no space
        // when every tag was hidden by the setters above.
        val hasTags = bfl_tags?.children?.firstOrNull { it.visibility == View.VISIBLE } != null
        if (hasTags) {
            holder.view.findViewById<BaseFlowLayout>(R.id.bfl_tags)?.visibility = View.VISIBLE
        } else {
            holder.view.findViewById<BaseFlowLayout>(R.id.bfl_tags)?.visibility = View.GONE
        }
    }
}
