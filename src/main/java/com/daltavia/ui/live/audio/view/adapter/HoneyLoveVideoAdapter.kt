/*
 * Fills exactly six seat slots, each drawn by a HoneyLoveVideoItemView. Every slot gets its seat
 * number (position + 1), the member at the same index, the room, that seat's contribution, the RTC
 * service, the listener and the video flag. setData stores all of these at once. refreshList
 * replaces only the members and redraws, while setMembers replaces them without redrawing.
 */
package com.daltavia.ui.live.audio.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.audio.seven.view.HoneyLoveVideoItemView
import com.daltavia.ui.live.audio.seven.view.VideoItemView
import com.daltavia.ui.live.video.bean.LiveContribution
import com.daltavia.ui.me.bean.V2Member
import java.util.HashMap

class HoneyLoveVideoAdapter(
    var context: Context
) : RecyclerView.Adapter<HoneyLoveVideoAdapter.HoneyLoveHolder>() {
    private var members: List<V2Member?>? = null
    private var room: Room? = null
    private var contributions: HashMap<String, LiveContribution>? = null
    private var listener: VideoItemView.ItemActionListener? = null
    private var isOpenVideo: Boolean = false
    private var rtcService: IRtcService? = null

    class HoneyLoveHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    fun bindItem(holder: HoneyLoveHolder, position: Int) {
        holder.itemView.findViewById<HoneyLoveVideoItemView>(me.daltavia.R.id.guestVideoView).setView(
            position + 1,
            members?.get(position),
            room,
            contributions?.get("${position + 1}"),
            rtcService,
            listener,
            isOpenVideo
        )
    }

    fun createHolder(parent: ViewGroup, viewType: Int): HoneyLoveHolder {
        val view = LayoutInflater.from(context)
            .inflate(2131427814, parent, false)
        return HoneyLoveHolder(view)
    }

    /**
     * Nothing is notified here, so rows change only when they are next bound.
     */
    fun setMembers(members: List<V2Member?>?) {
        this.members = members
    }

    /**
     * The count never follows the members list, so binding reads members at indexes 0 to 5.
     */
    override fun getItemCount(): Int = 6

    fun setData(
        members: List<V2Member?>?,
        room: Room?,
        videoItems: HashMap<String, LiveContribution>,
        agoraManager: IRtcService,
        listener: VideoItemView.ItemActionListener,
        isOpenVideo: Boolean
    ) {
        this.members = members
        this.room = room
        this.contributions = videoItems
        this.listener = listener
        this.isOpenVideo = isOpenVideo
        // The agoraManager argument is kept as the RTC service that every slot is bound with.
        this.rtcService = agoraManager
    }

    /** Shows the seats of [members] (after a drag reordered them) and redraws them. */
    fun refreshList(members: List<V2Member?>?) {
        this.members = members
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HoneyLoveHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HoneyLoveHolder =
        createHolder(parent, viewType)
}
