package com.daltavia.ui.live.group.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.core.base.image.loader.ImageLoader
import app.core.message.model.chat.ChatBubbleMessage
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.view.common.CustomAvatarWithRole
import me.daltavia.R

/**
 * Binds one group chat row (a text message by default): the sender's avatar, nickname and the text; a
 * tap on the avatar or the text goes to the list's listener. In a small team room ([isSmallTeam])
 * avatar taps open the member's card.
 */
open class BubbleTextHolder(protected val root: View) {

    var isSmallTeam = false
    protected var listener: LiveChatListView.ChatListListener? = null

    fun setOnGroupChatClickListener(listener: LiveChatListView.ChatListListener?): BubbleTextHolder {
        this.listener = listener
        return this
    }

    open fun bindData(context: Context, position: Int, message: ChatBubbleMessage<CustomMsg>, fallback: String? = null) {
        val member = message.getCustomMsg()?.member
        root.findViewById<TextView>(R.id.nicknameText)?.text =
            member?.nickname ?: message.sender?.nickname ?: message.getRemoteExtension()?.get("nickname") as? String ?: ""
        root.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole)
            ?.setAvatar(member?.avatar_url ?: message.sender?.avatar ?: message.getRemoteExtension()?.get("avatar") as? String)
        val text = fallback ?: text(message)
        root.findViewById<TextView>(R.id.chatText)?.apply {
            this.text = text
            setOnClickListener { listener?.onTextClick(text) }
        }
        root.findViewById<View>(R.id.avatarWithRole)?.setOnClickListener {
            if (isSmallTeam) listener?.onAvatarClick(member?.id ?: message.senderId, member) else listener?.onMemberClick(member)
        }
    }

    protected open fun text(message: ChatBubbleMessage<CustomMsg>): String =
        message.getCustomMsg()?.content ?: message.displayText()
}

/** An image (or emoji) message: the picture instead of text. */
class BubbleImageHolder(root: View) : BubbleTextHolder(root) {
    override fun bindData(context: Context, position: Int, message: ChatBubbleMessage<CustomMsg>, fallback: String?) {
        super.bindData(context, position, message, fallback ?: "")
        val image = root.findViewById<ImageView>(R.id.dynamicEmoji) ?: return
        image.visibility = if (message.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        ImageLoader.loadImage(image, message.imageUrl)
    }
}

/** A gift message: who gave which gift, how many. */
class BubbleItemGiftHolder(root: View) : BubbleTextHolder(root) {
    override fun text(message: ChatBubbleMessage<CustomMsg>): String {
        val record = message.getCustomMsg()?.giftConsumeRecord ?: return super.text(message)
        return "${record.gift?.name ?: ""} x${record.count}"
    }
}

/** A system or room notice: the notice line instead of a chat bubble. */
class BubbleNoticeHolder(root: View) : BubbleTextHolder(root) {
    override fun bindData(context: Context, position: Int, message: ChatBubbleMessage<CustomMsg>, fallback: String?) {
        super.bindData(context, position, message, fallback)
        root.findViewById<TextView>(R.id.noticeText)?.text = fallback ?: text(message)
    }
}

/** Two members becoming a couple in the room: both nicknames. */
class BubbleLoveCpHolder(root: View) : BubbleTextHolder(root) {
    override fun text(message: ChatBubbleMessage<CustomMsg>): String {
        val msg = message.getCustomMsg() ?: return super.text(message)
        val pair = listOfNotNull(msg.member?.nickname, msg.target?.nickname)
        return if (pair.size == 2) "${pair[0]} ❤ ${pair[1]}" else super.text(message)
    }
}

/** A family (challenge team) entering the room: the family's broadcast text. */
class BubbleFamilyHolder(root: View) : BubbleTextHolder(root) {
    override fun text(message: ChatBubbleMessage<CustomMsg>): String =
        message.getCustomMsg()?.desc ?: super.text(message)
}
