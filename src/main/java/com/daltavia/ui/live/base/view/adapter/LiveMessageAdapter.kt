package com.daltavia.ui.live.base.view.adapter

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.base.image.loader.ImageLoader
import app.base.utils.common.CommonUtils
import app.core.message.model.chat.ChatBubbleMessage
import app.util.ConfigManager
import com.daltavia.model.config.V3Configuration
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.PeachBean
import core.modules.callback.MessageCallback
import me.daltavia.R

/**
 * The chat list of a live room: a welcome notice ([NoticeBean]) and the room's messages, text
 * ("nickname: text") or gifts ("nickname 送给 target" with the gift's icon and count, and a
 * return-gift button when the message offers one). The colours are the room theme's; subclasses
 * say where a message's sender name and avatar come from.
 */
abstract class LiveMessageAdapter(
    protected val context: Context,
    private val msgs: List<Any>,
    protected val isSender: Boolean,
    protected val defaultCount: Int,
    var listener: MessageCallback<String>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The welcome row: the texts shown for video and audio rooms, its colour and background. */
    class NoticeBean {
        var liveNotice: String? = null
        var audioNotice: String? = null
        var textColor: Int = Color.WHITE
        var backgroundRes: Int = 0
    }

    /** The background of a message row (0: none). */
    var endplainspan: Int = 0
    private var plainColor = Color.WHITE
    private var highlightColor = Color.parseColor("#FFD664")
    private var textColor = Color.WHITE
    private var accentColor = Color.parseColor("#90ECFF")

    fun setPlainColor(color: String) { plainColor = parse(color, plainColor) }
    fun setHighlightColor(color: String) { highlightColor = parse(color, highlightColor) }
    fun setTextColor(color: String) { textColor = parse(color, textColor) }
    fun setAccentColor(color: String) { accentColor = parse(color, accentColor) }

    private fun parse(color: String, fallback: Int) = runCatching { Color.parseColor(color) }.getOrDefault(fallback)

    /** 17sp and 15sp in pixels: the width and height a picture inside a chat line is drawn at. */
    val textSize17: Int get() = spToPx(17f)
    val textSize15: Int get() = spToPx(15f)

    private fun spToPx(sp: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics).toInt()

    /** The member id the room's rows are tagged with: the presenter whose team the peach rows belong to. */
    var roomTag: String? = null

    /** The app's v3 configuration, read when asked (the peach pages' addresses). */
    val config: V3Configuration? get() = ConfigManager.getV3Configuration()

    /**
     * Opens the peach page [url] for [memberId] (sent as its target_id) and then runs [afterOpen],
     * the click's tracking; without a url nothing opens.
     */
    fun openPeachUrl(memberId: String?, url: String?, afterOpen: () -> Unit) {
        if (url.isNullOrEmpty()) return
        QuickPayWebViewActivity.show(context, CommonUtils.appendUrlParam(url, "target_id", memberId))
        afterOpen()
    }

    /** Messages whose peach sign-in the viewer was told has ended: their nameplate tip stays down. */
    private val signedOver = HashSet<ChatBubbleMessage<CustomMsg>>()

    /** Polishing the viewer's greyed nameplate: the peach sign-in page for the message's sender. */
    fun showBadgePolish(msg: ChatBubbleMessage<CustomMsg>) =
        openPeachUrl(msg.senderId ?: msg.sender?.id, config?.peach_config?.sige_url) {}

    /** The message's peach sign-in has ended: its nameplate tip is taken down. */
    fun onPeachSignOver(msg: ChatBubbleMessage<CustomMsg>) {
        signedOver.add(msg)
        msgs.indexOf(msg).takeIf { it >= 0 }?.let { notifyItemChanged(it) }
    }

    abstract fun getAvatarUrl(message: ChatBubbleMessage<CustomMsg>?): String?

    abstract fun getNickname(message: ChatBubbleMessage<CustomMsg>?): String?

    override fun getItemCount(): Int = msgs.size

    override fun getItemViewType(position: Int): Int = if (msgs[position] is NoticeBean) TYPE_NOTICE else TYPE_MESSAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == TYPE_NOTICE) {
            NoticeHolder(inflater.inflate(R.layout.daltavia_item_live_dynamic_msg_notice, parent, false))
        } else {
            MessageHolder(inflater.inflate(R.layout.daltavia_item_live_dynamic_msg_item, parent, false))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = msgs[position]
        when (holder) {
            is NoticeHolder -> holder.bind(item as NoticeBean)
            is MessageHolder -> holder.bind(item as? ChatBubbleMessage<CustomMsg>)
        }
    }

    private inner class NoticeHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val live: TextView? = view.findViewById(R.id.text_welcome_live)
        private val audio: TextView? = view.findViewById(R.id.text_welcome_audio)

        fun bind(notice: NoticeBean) {
            live?.text = notice.liveNotice ?: ""
            live?.visibility = if (notice.liveNotice.isNullOrEmpty()) View.GONE else View.VISIBLE
            audio?.text = notice.audioNotice ?: ""
            audio?.visibility = if (notice.audioNotice.isNullOrEmpty()) View.GONE else View.VISIBLE
            live?.setTextColor(notice.textColor)
            audio?.setTextColor(notice.textColor)
            if (notice.backgroundRes != 0) itemView.findViewById<View>(R.id.layout_welcome)?.setBackgroundResource(notice.backgroundRes)
        }
    }

    private inner class MessageHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val textLayout: View? = view.findViewById(R.id.layout_text)
        private val text: TextView? = view.findViewById(R.id.txtMsg)
        private val giftLayout: View? = view.findViewById(R.id.layout_gift)
        private val giftPrefix: TextView? = view.findViewById(R.id.gift_prefix)
        private val giftSuffix: TextView? = view.findViewById(R.id.gift_suffix)
        private val giftIcon: ImageView? = view.findViewById(R.id.gift_icon)
        private val giftCount: TextView? = view.findViewById(R.id.gift_count)
        private val returnLayout: View? = view.findViewById(R.id.layout_gift_with_return_gift)
        private val returnButton: View? = view.findViewById(R.id.tvReturnGiftBtn)
        private val nameplateTip: View? = view.findViewById(R.id.rl_nameplate_tip)
        private val polish: View? = view.findViewById(R.id.tv_polish_nameplate)
        private val signOver: View? = view.findViewById(R.id.single_team_expire)

        fun bind(message: ChatBubbleMessage<CustomMsg>?) {
            if (endplainspan != 0) itemView.setBackgroundResource(endplainspan)
            val nickname = getNickname(message) ?: ""
            val record = message?.data?.giftConsumeRecord
            returnLayout?.visibility = View.GONE
            // The viewer's own line whose peach nameplate went grey offers to polish it.
            val peach = message?.extension?.get("peach") as? PeachBean
            val own = message?.senderId != null && message.senderId == ExtCurrentMember.mine(context).id
            val tip = if (message != null && own && peach?.is_gray == true && message !in signedOver) View.VISIBLE else View.GONE
            listOf(nameplateTip, polish, signOver).forEach { it?.visibility = tip }
            polish?.setOnClickListener(message?.let { ChatMsgClickListener(this@LiveMessageAdapter, it, 1000L) })
            signOver?.setOnClickListener(message?.let { PeachSignOverClickListener(this@LiveMessageAdapter, it, 1000L) })
            if (record != null) {
                textLayout?.visibility = View.GONE
                giftLayout?.visibility = View.VISIBLE
                giftPrefix?.text = "${nickname.ifEmpty { record.member?.nickname ?: "" }} 送给 ${record.target?.nickname ?: ""}"
                giftPrefix?.setTextColor(highlightColor)
                giftSuffix?.setTextColor(plainColor)
                giftCount?.text = "x${record.count}"
                giftCount?.setTextColor(accentColor)
                ImageLoader.loadImage(giftIcon, record.gift?.icon_url)
                if (message != null && message.data?.showReturnGift == true) {
                    returnLayout?.visibility = View.VISIBLE
                    giftLayout?.setOnClickListener(null)
                    returnButton?.setOnClickListener(GiftReturnClickListener(this@LiveMessageAdapter, message, null))
                } else {
                    giftLayout?.setOnClickListener { v -> record.member?.member_id?.let { listener?.onNoReturnGiftBtnClick(v, it) } }
                }
            } else {
                giftLayout?.visibility = View.GONE
                textLayout?.visibility = View.VISIBLE
                val body = message?.text ?: message?.data?.content ?: message?.content ?: ""
                text?.text = if (nickname.isEmpty()) body else "$nickname: $body"
                text?.setTextColor(textColor)
            }
        }
    }

    companion object {
        const val TYPE_NOTICE = 0
        const val TYPE_MESSAGE = 1
    }
}
