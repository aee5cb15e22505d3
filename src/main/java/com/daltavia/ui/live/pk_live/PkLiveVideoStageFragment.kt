package com.daltavia.ui.live.pk_live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.core.live.room.pk.listener.PkLiveStageListener
import app.core.ui.live.pk.presenter.PkLiveInfoCardPresenter
import app.core.ui.live.pk.utils.LiveRoomUtils
import app.live.pkrtc.LiveRoomPresenter
import app.live.pkrtc.PkLiveAgoraPresenter
import app.media.file.MemberIdConverter
import com.daltavia.ui.live.pk_live.view.PkLiveVideoView
import lib.app.feature.live.room.listener.PkMemberListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.me.bean.V2Member

/**
 * The video stage of a PK room (modes "110" video and "113" video hall): one cell a seat in a row,
 * the presenter first, then the video guests, each showing the member's RTC video (the local
 * camera for the current member). A tap on a cell opens the member's info card.
 */
class PkLiveVideoStageFragment : Fragment(), PkLiveStageListener {

    private var liveManager: LiveRoomPresenter? = null
    private var infoCardPresenter: PkLiveInfoCardPresenter? = null
    private var agoraPresenter: PkLiveAgoraPresenter? = null
    private var stage: LinearLayout? = null
    private var memberListener: PkMemberListener? = null

    /** The member id shown in each cell, in seat order. */
    private val seatIds = ArrayList<String?>()

    private val room: PkLiveRoom? get() = liveManager?.getVideoRoomInfo()?.getRoom()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(inflater.context).apply { orientation = LinearLayout.HORIZONTAL }
        stage = layout
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        refreshStage()
    }

    override fun onDestroyView() {
        stage = null
        seatIds.clear()
        super.onDestroyView()
    }

    override fun <T> setPresenter(vararg t: T): PkLiveStageListener {
        t.forEach {
            when (it) {
                is LiveRoomPresenter -> liveManager = it
                is PkLiveInfoCardPresenter -> infoCardPresenter = it
                is PkLiveAgoraPresenter -> agoraPresenter = it
            }
        }
        return this
    }

    /** The room screen answers the seats' taps. */
    override fun <T> setListener(vararg t: T): PkLiveStageListener {
        t.forEach { if (it is PkMemberListener) memberListener = it }
        return this
    }

    private fun isMePresenter(): Boolean {
        val me = ExtCurrentMember.mine(context)?.id
        return !me.isNullOrEmpty() && LiveRoomUtils.getPresenterId(room) == me
    }

    /** Syncs mic and camera with the room, then rebuilds the cells when the seated members changed. */
    override fun refreshStage() {
        val room = room ?: return
        agoraPresenter?.refreshAgoraMicAndVideo(room, isMePresenter())
        drawSeats(room)
    }

    private fun drawSeats(room: PkLiveRoom) {
        val members = listOfNotNull(room.member) + (room.video_members ?: emptyList<V2Member>())
        val ids = members.map { it.id }
        if (ids == seatIds) return
        seatIds.clear()
        seatIds.addAll(ids)
        val layout = stage ?: return
        layout.removeAllViews()
        members.forEach { layout.addView(seatCell(it), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)) }
        // With no guest yet, the guest seat stands empty: the presenter invites from it, the audience asks for it
        if (room.video_members.isNullOrEmpty() && LiveRoomUtils.hasVideoMic(room)) {
            val empty = PkLiveVideoView(requireContext()).apply { showEmptyInviteView(room, false, memberListener) }
            layout.addView(empty, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }
    }

    /** A cell with [member]'s video: the local preview for the current member, else the remote stream. */
    private fun seatCell(member: V2Member): View {
        val cell = FrameLayout(requireContext())
        val rtc = agoraPresenter?.getRtcService()
        val video: TextureView? = if (member.id == ExtCurrentMember.mine(context)?.id) {
            TextureView(requireContext()).also { rtc?.setLocalPreview(it) }
        } else {
            rtc?.getTextureView(MemberIdConverter.convert(member.member_id ?: member.id, MemberIdConverter.IdType.MEMBER))
        }
        video?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            cell.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        cell.setOnClickListener { infoCardPresenter?.showInfoCard(room, member.id) }
        return cell
    }

    /**
     * The member left a seat, or the presenter resets the stage before it joins the channel (from
     * refreshAgoraMicAndVideo, so mic and camera are not synced again from here): the cells are rebuilt from the room.
     */
    override fun resetVideoStageItem(id: String?) {
        seatIds.clear()
        room?.let { drawSeats(it) }
    }

    override fun stopLiveAndResetView() {
        seatIds.clear()
        stage?.removeAllViews()
    }

    /** Marks the seat of the member who speaks by fading the cell briefly. */
    override fun showSpeakerEffect(id: String?) {
        val index = seatIds.indexOf(id)
        if (id.isNullOrEmpty() || index < 0) return
        stage?.getChildAt(index)?.let { cell ->
            cell.animate().alpha(0.7f).setDuration(150).withEndAction { cell.animate().alpha(1f).setDuration(150) }
        }
    }
}
