package com.daltavia.ui.live.audio.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import app.core.base.toast.ToastUtils
import app.network.api.ApiClient
import app.network.api.createRosePacket
import com.daltavia.ui.packets.bean.RosePacketDetail
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The panel a member fills to hand out a rose packet in a room: how many packets and how many
 * roses in all. Sending creates the packet for the room; the listener gets the new packet.
 */
class CreateRosePacketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class RoomType(val value: String) { AUDIO_ROOM("audio_room"), MORE_VIDEO("more_video") }

    /** The room kinds under the name the payment's return uses. */
    object SceneType {
        @JvmField val AUDIO_ROOM = RoomType.AUDIO_ROOM
        @JvmField val MORE_VIDEO = RoomType.MORE_VIDEO
    }

    interface OnSendRosePacketListener {
        fun onSendSuccess(redPacket: RosePacketDetail?)
    }

    private var roomId: String? = null
    private var roomType: RoomType = RoomType.AUDIO_ROOM
    private var listener: OnSendRosePacketListener? = null
    private var sending = false

    init {
        View.inflate(context, R.layout.live_rest_create_rose_packet, this)
        visibility = View.GONE
        findViewById<View>(R.id.live_rest_packet_close).setOnClickListener { hideView() }
        findViewById<View>(R.id.live_rest_packet_send).setOnClickListener { send() }
    }

    /** Opens the panel for room [roomId]; [currentPacketId] other than "0" means one is still out. */
    fun showView(context: Context, roomId: String?, type: RoomType, currentPacketId: String, listener: OnSendRosePacketListener?) {
        this.roomId = roomId
        this.roomType = type
        this.listener = listener
        findViewById<TextView>(R.id.live_rest_packet_tip).visibility =
            if (currentPacketId != "0" && currentPacketId.isNotEmpty()) View.VISIBLE else View.GONE
        visibility = View.VISIBLE
    }

    /** Closes the panel; true when it was open. */
    fun hideView(): Boolean {
        if (visibility != View.VISIBLE) return false
        visibility = View.GONE
        return true
    }

    private fun send() {
        if (sending) return
        val count = findViewById<EditText>(R.id.live_rest_packet_count).text.toString().toIntOrNull() ?: 0
        val roses = findViewById<EditText>(R.id.live_rest_packet_roses).text.toString().toIntOrNull() ?: 0
        if (count <= 0 || roses < count) {
            ToastUtils.show(context.getString(R.string.live_rest_packet_invalid))
            return
        }
        sending = true
        ApiClient.getApi().createRosePacket(roomId, roomType.value, count, roses).enqueue(object : Callback<RosePacketDetail> {
            override fun onResponse(call: Call<RosePacketDetail>, response: Response<RosePacketDetail>) {
                sending = false
                if (response.isSuccessful) {
                    hideView()
                    listener?.onSendSuccess(response.body())
                } else {
                    ToastUtils.show(context.getString(R.string.live_rest_packet_failed))
                }
            }

            override fun onFailure(call: Call<RosePacketDetail>, t: Throwable) {
                sending = false
                ToastUtils.show(context.getString(R.string.live_rest_packet_failed))
            }
        })
    }
}
