/*
 * Shows a seven-person room invite and reports one answer per screen to the server through
 * LiveInviteDialogActivity.sendInviteAction. Refuse, accept and the timer all go through answer.
 * Its answered flag stops a second action, such as a double tap, from posting again, and each call
 * still finishes the screen. Accept posts "accept" and then opens the seven room by its id alone.
 */
package com.daltavia.ui.live.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.core.base.image.loader.ImageLoader
import app.util.LiveRoomLauncher
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.video.bean.VideoRoom
import com.obrovan.yueai.R

/**
 * The popup inviting the user into a seven-person blind date room: it shows the inviter, reports
 * the answer ("accept", "refuse", "cancel" when it times out) and on accept opens the seven room.
 */
class LiveSevenInviteDialogActivity : BaseLiveInviteDialog() {

    private var videoRoom: VideoRoom? = null
    /**
     * Set by the first answer. Later calls to answer only finish the screen.
     */
    private var answered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.live_invite_accept_dialog)
        videoRoom = intent.getSerializableExtra(EXTRA_ROOM) as? VideoRoom
        // Only a true extra marks this as a system invite. A false extra leaves
        // LiveInviteDialogActivity's flag as it was.
        if (intent.getBooleanExtra(EXTRA_SYSTEM, false)) {
            LiveInviteDialogActivity.setSystemInviteDialog(true)
        }
        val member = videoRoom?.member
        ImageLoader.loadAvatar(findViewById(R.id.live_invite_accept_avatar), member?.avatar_url, circle = true)
        findViewById<TextView>(R.id.live_invite_accept_nickname).text = member?.nickname
        findViewById<TextView>(R.id.live_invite_accept_content).setText(R.string.live_invite_accept_seven_content)
        findViewById<TextView>(R.id.live_invite_accept_refuse).apply {
            setText(R.string.live_invite_accept_refuse)
            setOnClickListener { answer("refuse") }
        }
        findViewById<TextView>(R.id.live_invite_accept_accept).apply {
            setText(R.string.live_invite_accept_accept)
            setOnClickListener { accept() }
        }
        // If there is no answer after DELAY_CLOSE_MILLIS (15 000 ms), the invite is reported as
        // "cancel".
        handler?.postDelayed({ answer("cancel") }, DELAY_CLOSE_MILLIS)
    }

    private fun answer(action: String) {
        if (!answered) {
            answered = true
            postInviteAction(this, videoRoom, action)
        }
        finish()
    }

    private fun accept() {
        // The seven room opens from a new Room that carries only this id. With no id, "accept" is
        // still posted, but no room opens.
        val roomId = videoRoom?.room_id
        answer("accept")
        if (!roomId.isNullOrEmpty()) {
            LiveRoomLauncher.openSevenRoom(this, Room().apply { room_id = roomId }, null)
        }
    }

    override fun getDialogView(): View? = findViewById(R.id.live_invite_accept_layout)

    override fun getAvatarView(): View? = findViewById(R.id.live_invite_accept_avatar)

    override fun hideDialog() {
        getDialogView()?.visibility = View.INVISIBLE
    }

    companion object {
        private const val EXTRA_ROOM = "seven_invite_room"
        private const val EXTRA_SYSTEM = "seven_invite_system"
        private const val DELAY_CLOSE_MILLIS = 15 * 1000L

        fun show(context: Context?, room: VideoRoom?, isSystemInvite: Boolean) {
            if (context == null || room == null) return
            val intent = Intent(context, LiveSevenInviteDialogActivity::class.java)
                .putExtra(EXTRA_ROOM, room)
                .putExtra(EXTRA_SYSTEM, isSystemInvite)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** Reports the user's answer to a seven room invite to the server. */
        fun postInviteAction(context: Context?, videoRoom: VideoRoom?, action: String) {
            // With no context, nothing is sent.
            if (context == null) return
            LiveInviteDialogActivity.sendInviteAction(context, videoRoom, action)
        }
    }
}
