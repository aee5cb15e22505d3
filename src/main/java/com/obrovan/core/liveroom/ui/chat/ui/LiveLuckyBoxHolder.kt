/*
 * Fills one chat-list row for a gift message. It shows the sender's avatar, builds the message
 * text from a string resource, and paints a two-colour gradient background. The gift type decides
 * the text template and where the top colour comes from: the gift's ext payload for types 4 and 5,
 * or a price band for anything else. Tapping the row passes the message id to the shared click
 * listener.
 */
package com.obrovan.core.liveroom.ui.chat.ui

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.core.live.base.R
import com.obrovan.core.live.base.databinding.LiveDynamicMsgLuckyBoxItemBinding
import com.obrovan.core.liveroom.repo.bean.LuckyBoxChatRoomMsg
import com.obrovan.core.liveroom.ui.chat.bean.BlindBoxBean
import android.view.View
import app.di.AppContext
import lib.base.utils.android.app.formatTextColor
import platform.core.live.base.config.LiveConfigProvider
import lib.live.base.ui.chat.message.listener.ChatClickListener
import lib.live.core.common.ui.chat.utils.ViewBackgroundUtil

/**
 * The adapter calls setMysteryBoxGiftMsg on every bind, and each call sets every view it touches
 * again, so a recycled row keeps nothing from its previous message.
 */
class LiveLuckyBoxHolder(item: LiveDynamicMsgLuckyBoxItemBinding) : RecyclerView.ViewHolder(item.root) {
    val binding = item
    /**
     * Read once when the holder is built, so later config changes are not seen by this row.
     */
    val liveConfig = LiveConfigProvider.getLiveConfig()

    fun setMysteryBoxGiftMsg(msg: LuckyBoxChatRoomMsg, listener: ChatClickListener?) {
        val sendName = msg.nickname
        val receiveName = msg.target?.nickname ?: ""
        val giftName = msg.gift?.name ?: ""
        // A missing gift or price falls back to 1, which lands in the lowest price band of the
        // else branch.
        val luckBoxPrice = msg.gift?.price ?: 1
        binding.avatar.setVisibility(View.VISIBLE)
        binding.avatar.setAvatar(msg.avatarUrl)
        val textMsg: String
        val bgTop: String?
        val bgBottom: String
        // 4: blind box gift, 5: lucky bag gift, others: lucky box gift
        when (msg.gift?.gift_type) {
            4 -> {
                // The last argument is a title from live config, or a literal fallback when that
                // name is null or empty; TextUtils.isEmpty counts null as empty.
                textMsg = AppContext.getContext().getResources().getString(
                    R.string.tmp_mysterybox_gift_msg,
                    sendName,
                    receiveName,
                    giftName,
                    "" + luckBoxPrice,
                    if (!TextUtils.isEmpty(liveConfig?.blind_box_gift_basic_setting?.name))
                        liveConfig?.blind_box_gift_basic_setting?.name else "惊喜盲盒"
                )
                bgBottom = "#1AFEDB43"
                // The top colour comes from the gift's ext payload rather than from the price.
                val giftRoomMsg = BlindBoxBean.parseBean(msg.gift?.ext)
                bgTop = giftRoomMsg?.bg_color
            }
            5 -> {
                textMsg = AppContext.getContext().getResources().getString(
                    R.string.tmp_mysterybox_gift_msg,
                    sendName,
                    receiveName,
                    giftName,
                    "" + luckBoxPrice,
                    if (!TextUtils.isEmpty(liveConfig?.lucky_bag_config?.im_title))
                        liveConfig?.lucky_bag_config?.im_title else "挚友福袋"
                )
                bgBottom = "#1AFEDB43"
                // Lucky bags use the same ext parsing as blind boxes; only the title source
                // differs.
                val giftRoomMsg = BlindBoxBean.parseBean(msg.gift?.ext)
                bgTop = giftRoomMsg?.bg_color
            }
            else -> {
                // This template takes its arguments in a different order from the one above: price
                // comes before gift name, and the receiver comes last.
                textMsg = AppContext.getContext().getResources().getString(R.string.tmp_luckiebox_gift_msg, sendName, "" + luckBoxPrice, giftName, receiveName)
                // Inclusive bands, checked top to bottom; for example, a price of 500 falls in
                // 101..1000 and gets the second colour, while negative prices and prices above
                // 9000 reach else.
                bgTop = when {
                    luckBoxPrice in 0..100 -> "#2635A9A4"
                    luckBoxPrice in 101..1000 -> "#2688A833"
                    luckBoxPrice in 1001..9000 -> "#26AB5241"
                    else -> "#4D9B6FFF"
                }
                bgBottom = "#2635A9A4"
            }
        }
        binding.tvSendGiftMsg.setVisibility(View.VISIBLE)
        binding.tvSendGiftMsg.setText(textMsg.formatTextColor())
        // The background is rebuilt on each bind so a recycled row never shows the colours of an
        // earlier message.
        ViewBackgroundUtil.setGradientBackground(binding.llLuckyBox, 12f, bgTop, bgBottom, false)
        binding.llLuckyBox.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A null id or a null listener makes the tap do nothing.
                msg.id?.let { listener?.onLuckyBoxClick(it) }
            }
        })
    }
}
