package com.daltavia.ui.live.video.widget.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.gift.bean.Gift

/**
 * A seat's birthday card: the member on the seat ([member]) has a birthday, and the viewer can open
 * the member's profile, send a gift as the seat's flower card does, or send one of the configured
 * birthday gifts ([gifts]) to make friends. [recomId] and [stageMode] name the room the card was
 * opened in. Each choice closes the card.
 */
class VideoApplyFriendsDialog(
    val recomId: String?,
    val stageMode: String?,
    private val gifts: List<Gift>?,
    private val member: LiveMember?,
    context: Context,
    private val callback: ApplyFriendsCallback
) : Dialog(context) {

    interface ApplyFriendsCallback {
        fun onProfileClick()
        fun onTravelGifClick()
        fun onAddFriendClick(gift: Gift?, elementContent: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        content.addView(option("${member?.nickname.orEmpty()}生日快乐") { callback.onProfileClick() })
        gifts.orEmpty().forEach { gift ->
            val text = "送${gift.name.orEmpty()}加好友"
            content.addView(option(text) { callback.onAddFriendClick(gift, text) })
        }
        content.addView(option("送礼物") { callback.onTravelGifClick() })
        setContentView(content)
    }

    private fun option(text: String, onClick: () -> Unit) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        setPadding(32, 24, 32, 24)
        setOnClickListener {
            dismiss()
            onClick()
        }
    }
}
