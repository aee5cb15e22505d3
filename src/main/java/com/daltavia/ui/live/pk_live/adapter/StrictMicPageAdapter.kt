/*
 * Fills a RecyclerView page of seat tiles for a live-room connection. Each slot shows one of two
 * things: a connected member's data (plus their video when that member has video on), or an empty
 * invite view. The owner sets members and calls initialize with the room presenter, RTC service,
 * viewing user and listener before any bind. This order matters because rtcService is lateinit,
 * and the room state, the self-room check and the listener all come from those values. Binding and
 * attaching go through bindItem, and detaching goes through releaseItem, which clears a tile's
 * video views and resets it to the invite view. Tiles are square and a quarter of the screen wide.
 */
package com.daltavia.ui.live.pk_live.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lib.app.feature.live.room.listener.PkMemberListener
import app.live.pkrtc.LiveRoomPresenter
import app.core.ui.live.pk.utils.LiveRoomUtils
import app.core.util.Logger2
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.databinding.StrictMicPageAdapterItemBinding

/**
 * 严肃声音连线页面 adapter 每页 12 人
 */
class StrictMicPageAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Slot order follows list order, and null counts as no members; assigning a new list does not
     * notify the adapter, so the caller must refresh it.
     */
    var members: ArrayList<V2Member>? = null // 连线成员
    /**
     * The viewing user; isSelfRoom compares this id, not a slot member's id, with the room's
     * connected member id.
     */
    private var currentMember: CurrentMember? = null
    private var pkLiveController: LiveRoomPresenter? = null

    /**
     * Set only by initialize; binding a member whose show_video is true before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rtcService: IRtcService

    private var pkLiveStatus: PkMemberListener? = null

    /** 成员 */
    inner class ItemHolder(val binding: StrictMicPageAdapterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(278708)
        // Rounds the member count up to whole pages of 12, capped at 36: 0–12 members give 12
        // slots, 13 give 24, and 25 or more give 36; members past index 35 get no slot, and slots
        // past the list end render as empty invites.
        val itemCount = if ((members?.size ?: 0) > 24) 36 else if ((members?.size
                ?: 0) > 12
        ) 24 else 12
        AppMethodBeat.o(278708)
        return itemCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(278711)
        bindItem(holder as ItemHolder, position)
        AppMethodBeat.o(278711)
    }

    fun bindItem(holder: ItemHolder, position: Int) {
        AppMethodBeat.i(278712)
        // This local is the slot's member and shadows the currentMember field; an out-of-range
        // position yields null and falls into the empty branch.
        val currentMember = members?.getOrNull(position)
        Logger2.d(
            TAG, " onBindViewHolder " +
                    " :: position = $position " +
                    " pkLiveStrict = ${holder.binding.pkLiveStrict}" +
                    "   member?.id = ${currentMember?.id}" +
                    "  nickname = ${currentMember?.nickname}" + " "
        )
        // An empty or null nickname, not a missing id, marks a slot as empty; video views are
        // cleared first so a recycled tile drops the previous member's stream.
        if (TextUtils.isEmpty(currentMember?.nickname)) {
            holder.binding.pkLiveStrict.clearVideoViews()
            holder.binding.pkLiveStrict.showEmptyInviteView(pkLiveRoom, isSelfRoom(), pkLiveStatus)
        } else {
            // 数据
            holder.binding.pkLiveStrict.showDataView(
                pkLiveController,
                pkLiveRoom,
                currentMember,
                isSelfRoom(),
                pkLiveStatus
            )
            // 视频
            if (currentMember?.show_video == true) {
                // show_video == true also proves currentMember is non-null, so toLiveMember runs
                // without a null check.
                holder.binding.pkLiveStrict.refreshVideo(
                    false,
                    currentMember.toLiveMember(),
                    rtcService
                )
            }
        }
        AppMethodBeat.o(278712)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(278713)
        val itemHolder = createItemHolder(parent, viewType)
        AppMethodBeat.o(278713)
        return itemHolder
    }

    /** 获取当前的 PkLive */
    val pkLiveRoom: PkLiveRoom?
        get() {
            AppMethodBeat.i(278709)
            // Read fresh from the presenter on every access, so it tracks the current room state
            // and is null until initialize supplies a presenter.
            val pkLiveRoom = pkLiveController?.roomState?.getPkLiveRoom()
            AppMethodBeat.o(278709)
            return pkLiveRoom
        }

    /** 连线人id 跟 自己 id 比较 */
    fun isSelfRoom(): Boolean {
        AppMethodBeat.i(278710)
        // False when the connected member id is null or empty, so two missing ids never count as a
        // match; otherwise true only if it equals the viewing user's id.
        val isSelfRoom =
            (!TextUtils.isEmpty(pkLiveRoom?.let { LiveRoomUtils.getConnectedMemberId(it) })) && (pkLiveRoom?.let {
                LiveRoomUtils.getConnectedMemberId(
                    it
                )
            } == currentMember?.id)
        AppMethodBeat.o(278710)
        return isSelfRoom
    }

    fun createItemHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        AppMethodBeat.i(278714)
        val windowWidth: Int? = parent.context?.resources?.displayMetrics?.widthPixels

        // A quarter of the screen width, truncated: 1080 px gives 270; if the context chain yields
        // null, the size falls back to 0.
        val pkLiveStrict: Int = (windowWidth?.div(4f))?.toInt() ?: 0
        // Height equals width, so every tile is square.
        val height = pkLiveStrict / 1.0
        val binding =
            StrictMicPageAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val itemHolder = ItemHolder(binding)
        // 通过 measure 动态控制
        itemHolder.itemView.measure(0, 0)
        // After measure(0, 0), which passes UNSPECIFIED specs, the fixed size is written into the
        // layout params that inflating against the parent supplied.
        itemHolder.itemView.layoutParams.width = pkLiveStrict
        itemHolder.itemView.layoutParams.height = height.toInt()

        AppMethodBeat.o(278714)
        return itemHolder
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        AppMethodBeat.i(278715)
        // Detached tiles drop their video and revert to the empty invite view.
        releaseItem(holder as ItemHolder)
        AppMethodBeat.o(278715)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // adapterPosition can be NO_POSITION (-1) here; getOrNull then returns null and the tile
        // shows the empty invite view.
        super.onViewAttachedToWindow(holder)
        // Reattached holders are redrawn, since detaching reset them to the empty invite view.
        bindItem(holder as ItemHolder, holder.adapterPosition)
    }

    fun releaseItem(holder: ItemHolder) {
        AppMethodBeat.i(278716)
        // Calls the base detach handler here, since the onViewDetachedFromWindow override routes
        // to this method without calling super itself.
        super.onViewDetachedFromWindow(holder)
        holder.binding.pkLiveStrict.clearVideoViews()
        holder.binding.pkLiveStrict.showEmptyInviteView(pkLiveRoom, isSelfRoom(), pkLiveStatus)
        AppMethodBeat.o(278716)
    }

    /**
     * Must run before the first bind, because binding and the self-room check read the presenter,
     * RTC service, viewing user and listener stored here; it does not trigger a redraw.
     */
    fun initialize(
        liveRoomPresenter: LiveRoomPresenter?,
        agoraManager: IRtcService,
        member: CurrentMember?,
        pkLiveStatus: PkMemberListener?
    ) {
        AppMethodBeat.i(278717)
        this.pkLiveController = liveRoomPresenter
        this.currentMember = member
        this.rtcService = agoraManager
        this.pkLiveStatus = pkLiveStatus
        AppMethodBeat.o(278717)
    }

    companion object {
        private const val TAG = "PkLiveVideoStrictSelectionFragment"
    }
}
