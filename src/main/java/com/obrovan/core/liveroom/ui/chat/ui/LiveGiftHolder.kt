/*
 * Binds one gift chat message into a RecyclerView row. setGiftMsg loads the gift icon and builds
 * one colored line from sender, connector, target and gift count. It then sets the sender's avatar
 * and name-plate decoration and wires the avatar and return-gift clicks. The two colors are parsed
 * lazily once per holder and reused on every bind. Paired AppMethodBeat i/o calls with the same id
 * wrap each block.
 */
package com.obrovan.core.liveroom.ui.chat.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.obrovan.core.live.base.R
import com.obrovan.core.live.base.databinding.LiveDynamicMsgGiftItemBinding
import com.obrovan.core.liveroom.repo.bean.GiftChatRoomMsg
import com.tencent.matrix.trace.core.AppMethodBeat

import app.core.base.image.loader.ImageLoader
import app.core.module.router.ArouterHelper
import app.common.feature.log.LogManager
import lib.live.base.ui.chat.message.listener.ChatClickListener

/**
 * item is the row's view binding, and every view this holder writes sits under its nested
 * llSendNormalGift binding.
 */
class LiveGiftHolder(val item: LiveDynamicMsgGiftItemBinding) :
    RecyclerView.ViewHolder(item.root) {

    init {
        AppMethodBeat.i(60568)
        AppMethodBeat.o(60568)
    }

    /**
     * Parsed on first access and cached for the holder's lifetime; it colors both names.
     */
    val cyanColor by lazy {
        AppMethodBeat.i(60561)
        val color = Color.parseColor("#A4DFEB")
        AppMethodBeat.o(60561)
        color
    }

    /**
     * Colors the connector and gift-count segments.
     */
    val yellowColor by lazy {
        AppMethodBeat.i(60564)
        val color = Color.parseColor("#FED88F")
        AppMethodBeat.o(60564)
        color
    }


    /**
     * Each call overwrites text, avatar, listeners and button visibility, so a recycled row keeps
     * no state from the previous message. A null listener makes avatar taps do nothing.
     */
    fun setGiftMsg(msg: GiftChatRoomMsg, listener: ChatClickListener?) {
        AppMethodBeat.i(60571)
        item.llSendNormalGift.root.visibility = View.VISIBLE
        val giftIconView = item.llSendNormalGift.ivGiftIcon
        val sendGiftMsgView = item.llSendNormalGift.tvSendGiftMsg
        val returnGiftBtnView = item.llSendNormalGift.tvReturnGiftBtn

        ImageLoader.loadImage(
            giftIconView,
            msg.gift?.icon_url,
            R.drawable.icon_rose
        )

        // Names longer than five characters keep the first five plus "...", so "Alexander" becomes
        // "Alexa...". A null nickname becomes an empty string.
        val senderName = msg.member?.nickname.orEmpty().run {
            if (this.length > 5) {
                "${this.substring(0, 5)}..."
            } else {
                this
            }
        }
        // The target limit is four, so "Victoria" becomes "Vict...".
        val targetName = msg.target?.nickname.orEmpty().run {
            if (this.length > 4) {
                "${this.substring(0, 4)}..."
            } else {
                this
            }
        }
        // is_persist picks between the two connector phrases, and null counts as false.
        val sendDot = if (msg.gift?.is_persist == true) " 连送 " else " 送给 "
        // Count 3 with name Rose yields " Rosex3", while a null or non-positive count drops the
        // segment.
        val giftName = (msg.gift?.count ?: 0).run {
            if (this > 0) {
                " ${msg.gift?.name}x${this}"
            } else {
                ""
            }
        }

        val spannableStringBuilder = SpannableStringBuilder()

        // start is read before appending so each span covers exactly the new text, and an empty
        // segment gets a zero-length span.
        var start = spannableStringBuilder.length
        var end = start + senderName.length
        spannableStringBuilder.append(senderName)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(cyanColor),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        start = spannableStringBuilder.length
        end = start + sendDot.length
        spannableStringBuilder.append(sendDot)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(yellowColor),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        start = spannableStringBuilder.length
        end = start + targetName.length
        spannableStringBuilder.append(targetName)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(cyanColor),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        start = spannableStringBuilder.length
        end = start + giftName.length
        spannableStringBuilder.append(giftName)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(yellowColor),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )


        LogManager.logger().i(
            LiveMessageAdapter.TAG,
            "fillGiftMsgTxt :: $spannableStringBuilder"
        )
        sendGiftMsgView.text = spannableStringBuilder

        // 礼物头像
        item.llSendNormalGift.avatar.setAvatar(msg.member?.avatar_url)

        // 送礼者名牌
        val brand = msg.member?.brand
        // Missing brand fields are passed as empty strings.
        item.llSendNormalGift.avatar.setStartSvgIcon(
            brand?.svga_name ?: "",
            brand?.decorate ?: ""
        )

        // 礼物头像添加点击能力
        item.llSendNormalGift.avatar.setOnClickListener {
            AppMethodBeat.i(60566);
            // The callback receives the message's id, not the member's, and is skipped when that
            // id is null.
            msg.id?.let { id -> listener?.onAvatarClick(id) }
            AppMethodBeat.o(60566);
        }

        // Visibility is set in both branches because a recycled row may still show the button from
        // an earlier bind.
        if (msg.showReturn == true) {
            returnGiftBtnView.visibility = View.VISIBLE
            returnGiftBtnView.setOnClickListener {
                AppMethodBeat.i(60567);
                // Opens the /gift/open route with the sender's member object under the key "data".
                ArouterHelper.navigate(
                    "/gift/open",
                    "data" to msg.member
                )
                AppMethodBeat.o(60567)
            }
        } else {
            returnGiftBtnView.visibility = View.GONE
        }
        AppMethodBeat.o(60571)
    }
}
