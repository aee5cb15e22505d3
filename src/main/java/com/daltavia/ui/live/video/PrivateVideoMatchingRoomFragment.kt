package com.daltavia.ui.live.video

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.video.bean.VideoRoom
import shared.common.live.video.room.dialog.DialogEventListener

/**
 * The private (exclusive) video matching room the live activity hosts when the new room is off:
 * it shows the room handed in under the activity's "live_room" argument and leaves with the
 * activity. Gifts sent from its return-gift window report to [sendGiftListener].
 */
class PrivateVideoMatchingRoomFragment : Fragment(), DialogEventListener {

    var sendGiftListener: SendGiftsView.SendGiftListener? = null

    override fun getLiveRoom(): Any? = arguments?.getSerializable(LIVE_ROOM) as? VideoRoom

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            text = (getLiveRoom() as? VideoRoom)?.let { it.name ?: it.room_id }.orEmpty()
        }

    override fun onBackPressed(isForced: Boolean) {
        activity?.finish()
    }

    override fun stopLive() {
        activity?.finish()
    }

    companion object {
        private const val LIVE_ROOM = "live_room"
    }
}
