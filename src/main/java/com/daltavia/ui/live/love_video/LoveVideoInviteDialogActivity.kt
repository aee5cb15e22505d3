/*
 * Shows a love video invite popup and, if the user accepts, hands off to LoveVideoActivity. The
 * companion's show packs the inviter, the room, the chat source and the scene into intent extras.
 * onCreate reads those extras back, fills in the inviter's avatar and nickname, wires the refuse
 * and accept buttons, and schedules the timed close. Every exit path ends in finish().
 */
package com.daltavia.ui.live.love_video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.core.base.image.loader.ImageLoader
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.live.video.BaseLiveInviteDialog
import com.daltavia.ui.me.bean.V2Member
import com.obrovan.yueai.R

/**
 * The popup for a love video invite pushed by the server: it shows who invites, and accepting
 * enters the private room when the invite names one, else opens the match with the inviter.
 * Refusing or waiting [DELAY_CLOSE_MILLIS] without an answer closes it.
 */
class LoveVideoInviteDialogActivity : BaseLiveInviteDialog() {

    /**
     * These four fields are set only from the intent extras in onCreate, and accept reads them
     * later.
     */
    private var member: V2Member? = null
    private var room: LoveVideoRoom? = null
    private var chatSource = 0
    private var scene: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.live_invite_accept_dialog)
        // The as? cast gives null when the extra is missing or has another type, so the avatar and
        // nickname then get null.
        member = intent.getSerializableExtra(EXTRA_MEMBER) as? V2Member
        room = intent.getSerializableExtra(EXTRA_ROOM) as? LoveVideoRoom
        // When the extra is missing, chatSource falls back to 0.
        chatSource = intent.getIntExtra(EXTRA_CHAT_SOURCE, 0)
        scene = intent.getStringExtra(EXTRA_SCENE)

        ImageLoader.loadAvatar(findViewById(R.id.live_invite_accept_avatar), member?.avatar_url, circle = true)
        findViewById<TextView>(R.id.live_invite_accept_nickname).text = member?.nickname
        findViewById<TextView>(R.id.live_invite_accept_content).setText(R.string.live_invite_accept_love_content)
        findViewById<TextView>(R.id.live_invite_accept_refuse).apply {
            setText(R.string.live_invite_accept_refuse)
            setOnClickListener { finish() }
        }
        findViewById<TextView>(R.id.live_invite_accept_accept).apply {
            setText(R.string.live_invite_accept_accept)
            setOnClickListener { accept() }
        }
        // After 15000 ms the popup finishes on its own; if the inherited handler is null, no timed
        // close is scheduled.
        handler?.postDelayed({ finish() }, DELAY_CLOSE_MILLIS)
    }

    /**
     * Accept always finishes after starting the next screen, so the popup never stays under it.
     */
    private fun accept() {
        val loveRoom = room
        // For example, a room whose room_id is "" goes to the match branch, which then gets the
        // room's mode. With no room at all, the mode passed is null.
        if (loveRoom != null && !loveRoom.room_id.isNullOrEmpty()) {
            LoveVideoActivity.show(this, loveRoom, scene)
        } else {
            LoveVideoActivity.showMatch(this, member?.id, loveRoom?.mode, chatSource, scene)
        }
        finish()
    }

    override fun getDialogView(): View? = findViewById(R.id.live_invite_accept_layout)

    override fun getAvatarView(): View? = findViewById<ImageView>(R.id.live_invite_accept_avatar)

    /**
     * INVISIBLE hides the dialog but keeps its layout space, unlike GONE.
     */
    override fun hideDialog() {
        getDialogView()?.visibility = View.INVISIBLE
    }

    companion object {
        private const val EXTRA_MEMBER = "love_video_invite_member"
        private const val EXTRA_ROOM = "love_video_invite_room"
        private const val EXTRA_CHAT_SOURCE = "love_video_invite_chat_source"
        private const val EXTRA_SCENE = "love_video_invite_scene"
        private const val DELAY_CLOSE_MILLIS = 15 * 1000L

        @Suppress("UNUSED_PARAMETER")
        fun show(
            context: Context?,
            member: V2Member?,
            room: LoveVideoRoom?,
            chatSource: Int,
            isFree: Boolean,
            consumeType: String?,
            scene: String?
        ) {
            // The popup is not started without a context and an inviter.
            if (context == null || member == null) return
            val intent = Intent(context, LoveVideoInviteDialogActivity::class.java)
                .putExtra(EXTRA_MEMBER, member)
                .putExtra(EXTRA_ROOM, room)
                .putExtra(EXTRA_CHAT_SOURCE, chatSource)
                .putExtra(EXTRA_SCENE, scene)
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, or startActivity
            // throws.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
