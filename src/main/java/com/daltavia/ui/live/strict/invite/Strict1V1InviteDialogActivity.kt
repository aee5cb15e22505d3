/*
 * Shows a strict 1V1 invite as a dialog-like screen and, on accept, opens the invited room through
 * StrictVideo1V1Activity.show. The static show stamps the invite's charge onto the room and passes
 * the member, room, room type and scene as extras, which onCreate reads back to fill the card and
 * keeps for accept. Refusing, the timer and back all close the screen, and this class sends no
 * answer to the server in any of these cases; only accept opens anything.
 */
package com.daltavia.ui.live.strict.invite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.core.base.image.loader.ImageLoader
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.live.strict.StrictVideo1V1Activity
import com.daltavia.ui.live.video.BaseLiveInviteDialog
import com.daltavia.ui.me.bean.V2Member
import com.obrovan.yueai.R
import modules.shared.base.common.model.LiveGroupModel

/**
 * The popup for a strict 1v1 invite pushed by the server (an auth, flash or match room): it shows
 * who invites, and accepting opens the strict room of that kind. Refusing or waiting
 * [DELAY_CLOSE_MILLIS] without an answer closes it.
 */
class Strict1V1InviteDialogActivity : BaseLiveInviteDialog() {

    /**
     * Read from the extras in onCreate. The room may be null, and then accepting opens nothing,
     * because StrictVideo1V1Activity.show returns early when there is no room.
     */
    private var room: LoveVideoRoom? = null
    private var roomType: LiveGroupModel? = null
    private var scene: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.live_invite_accept_dialog)
        val member = intent.getSerializableExtra(EXTRA_MEMBER) as? V2Member
        room = intent.getSerializableExtra(EXTRA_ROOM) as? LoveVideoRoom
        roomType = intent.getSerializableExtra(EXTRA_ROOM_TYPE) as? LiveGroupModel
        scene = intent.getStringExtra(EXTRA_SCENE)

        ImageLoader.loadAvatar(findViewById(R.id.live_invite_accept_avatar), member?.avatar_url, circle = true)
        findViewById<TextView>(R.id.live_invite_accept_nickname).text = member?.nickname
        findViewById<TextView>(R.id.live_invite_accept_content).setText(R.string.strict_invite_accept_content)
        findViewById<TextView>(R.id.live_invite_accept_refuse).apply {
            setText(R.string.live_invite_accept_refuse)
            setOnClickListener { finish() }
        }
        findViewById<TextView>(R.id.live_invite_accept_accept).apply {
            setText(R.string.live_invite_accept_accept)
            setOnClickListener { accept() }
        }
        // The base handler finishes the screen after DELAY_CLOSE_MILLIS (15 000 ms). The base
        // onDestroy clears the handler's callbacks, so the timer does not run after the screen is
        // gone.
        handler?.postDelayed({ finish() }, DELAY_CLOSE_MILLIS)
    }

    private fun accept() {
        // fromRoomId and fromLiveId are null and fromPush is true. show writes both null ids to
        // the stored origin keys before it checks for nulls, so accepting clears any room kept for
        // going back.
        StrictVideo1V1Activity.show(this, room, scene, roomType, null, null, true)
        finish()
    }

    override fun getDialogView(): View? = findViewById(R.id.live_invite_accept_layout)

    override fun getAvatarView(): View? = findViewById<ImageView>(R.id.live_invite_accept_avatar)

    /**
     * INVISIBLE rather than GONE keeps the card's space in the layout while the base fold
     * animation moves the avatar.
     */
    override fun hideDialog() {
        getDialogView()?.visibility = View.INVISIBLE
    }

    companion object {
        private const val EXTRA_MEMBER = "strict_invite_member"
        private const val EXTRA_ROOM = "strict_invite_room"
        private const val EXTRA_ROOM_TYPE = "strict_invite_room_type"
        private const val EXTRA_SCENE = "strict_invite_scene"
        private const val DELAY_CLOSE_MILLIS = 15 * 1000L

        /** Shows the invite; the room it opens keeps the invite's charge ([isFree], [consumeType]). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun show(
            context: Context?,
            member: V2Member?,
            room: LoveVideoRoom?,
            chatSource: Int,
            isFree: Boolean,
            consumeType: String?,
            scene: String?,
            roomType: LiveGroupModel?
        ) {
            // With no member there is nothing to show on the card, so no screen opens. A null room
            // is still passed on.
            if (context == null || member == null) return
            // These set the charge on the caller's own room object before it goes into the intent,
            // so the opened room carries isFree and consumeType.
            room?.is_free = isFree
            room?.consume_type = consumeType
            val intent = Intent(context, Strict1V1InviteDialogActivity::class.java)
                .putExtra(EXTRA_MEMBER, member)
                .putExtra(EXTRA_ROOM, room)
                .putExtra(EXTRA_ROOM_TYPE, roomType)
                .putExtra(EXTRA_SCENE, scene)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
