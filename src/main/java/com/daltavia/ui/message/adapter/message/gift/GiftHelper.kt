/*
 * Binds a normal gift message row and, for gifts from the other side, may post a one-time dialog
 * event per conversation. setNormalGift fills the icon, text and price, wires the send button to
 * open a panel and attaches long-click handling. bindOther then picks a gift dialog or a thanks
 * dialog by scene type. Shown-once flags are per-conversation booleans in app preferences: each is
 * read before posting and written after, so a later bind finds it set and returns early.
 */
package com.daltavia.ui.message.adapter.message.gift

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.daltavia.ui.message.adapter.message.LongClickHelper
import com.daltavia.ui.message.bean.ConsumeRecord
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.message.detail.msglist.adapter.gift.GiftMsgShadowEvent
import app.core.base.storage.prefs.AppContextProvider
import app.core.base.image.loader.ImageLoader
import app.common.feature.log.LogManager
import base.module.feature.message.common.panel.PanelShowEvent
import app.util.ConfigManager

object GiftHelper {

    private val TAG = GiftHelper::class.java.simpleName

    fun setNormalGift(
            parent: View,
            ivGiftIcon: ImageView,
            tvContent: TextView,
            tvCountContent: TextView,
            tvSendGiftToOtherSide: TextView,
            gift: ConsumeRecord?,
            conversationId: String,
            targetId: String,
            bean: MessageUIBean
    ) {
        LogManager.getLogger().i(TAG, "setNormalGift :: conversationId=$conversationId,targetId=$targetId")

        // When this is null no gift matches the free list, so the rose price line is shown.
        val configuration = ConfigManager.getConfiguration()

        // A missing icon becomes an empty URL.
        ImageLoader.load(ivGiftIcon, gift?.gift?.icon_url ?: "")

        // A null record shows 0 for the count, e.g. "送你0个".
        tvContent.text = "送你${gift?.count ?: 0}个${gift?.gift?.name ?: ""}"

        // a gift counts as free when the config lists its id with price 0
        val isFreeGift = configuration?.audio_hall_stage_three_setting?.free_gift_list?.find { freeGift ->
            freeGift.id == gift?.gift?.gift_id && freeGift.price == 0
        }

        // Any match flags the gift as free, so the price line is replaced; otherwise it reads like
        // "52玫瑰"; a missing price shows 0.
        tvCountContent.text = isFreeGift?.let { "心意礼物" } ?: "${gift?.gift?.price ?: 0}玫瑰"

        tvSendGiftToOtherSide.setOnClickListener {
            PanelShowEvent.of("show_panel_by_mode").post()
        }

        LongClickHelper.bind(parent, bean)

        // Compared with false, so a null mIsMeSend skips the dialog logic just like a sent gift.
        if (bean.mIsMeSend == false) {
            bindOther(bean)
        }
    }

    private fun bindOther(bean: MessageUIBean) {
        val scene_type = bean.mGift?.scene_type

        LogManager.getLogger().i(TAG, "bindOther :: scene_type = $scene_type")

        // Only the exact value "FriendRequest" leads to the gift dialog; any other value,
        // including null, leads to the thanks dialog.
        if (scene_type == "FriendRequest") {
            sendGiftDialogEvent(bean)
        } else {
            sendThanksDialogEvent(bean)
        }
    }

    private fun sendThanksDialogEvent(bean: MessageUIBean) {
        val message = bean.mMessage
        // A message without a conversation id posts nothing and sets no flag.
        val conversationId = message?.getConversationId() ?: return

        val thanks = getThanks(conversationId)
        val superLike = getSuperLikeStatus(conversationId)

        // The thanks dialog is also suppressed once the super-like flag is set for this
        // conversation, for example after a gift dialog was posted there.
        if (thanks || superLike) {
            return
        }

        GiftMsgShadowEvent.create("GIFT_THANKS_DIALOG").setGiftUrl(bean.mGift?.gift?.icon_url
                ?: "").post()

        // Written after posting, so the next bind of a received gift in this conversation returns
        // at the check above.
        setThanks(conversationId, true)
    }

    private fun sendGiftDialogEvent(bean: MessageUIBean) {
        val message = bean.mMessage

        val conversationId = message?.getConversationId() ?: return

        val superLike = getSuperLikeStatus(conversationId)

        if (superLike) {
            return
        }

        // The target is the other side's member id, or null when the conversation or member is
        // missing.
        GiftMsgShadowEvent.create("GIFT_DIALOG").setTargetId(bean.mConversation?.otherSideMember()?.id).post()

        // This flag is also checked by the thanks path, so it blocks later thanks dialogs in the
        // same conversation too.
        setSuperLikeStatus(conversationId, true)
    }

///////////////////////////////////////////////////////////////////////////
// public
///////////////////////////////////////////////////////////////////////////

    fun setSuperLikeStatus(conversationId: String?, isShow: Boolean) {
        // The key is "super_like" followed directly by the conversation id; a null id is rendered
        // as the text "null" in the key.
        AppContextProvider.getPreferences().putBoolean("super_like${conversationId}", isShow)
    }

    fun getSuperLikeStatus(conversationId: String?): Boolean {
        val result = AppContextProvider.getPreferences().readBoolean("super_like${conversationId}")

        LogManager.getLogger().i(TAG, "getSuperLikeStatus :: result = $result")

        return result
    }

    fun setThanks(conversationId: String?, isShow: Boolean) {
        // Uses the prefix "thanks_", with an underscore, in the same preference store as the
        // super-like flag.
        AppContextProvider.getPreferences().putBoolean("thanks_${conversationId}", isShow)
    }

    fun getThanks(conversationId: String?): Boolean {
        val result = AppContextProvider.getPreferences().readBoolean("thanks_${conversationId}")

        LogManager.getLogger().i(TAG, "getThanks :: result = $result")

        return result
    }
}
