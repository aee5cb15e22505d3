/*
 * Shows a room's video layout (a presenter tile, a RecyclerView of guest tiles, three group heart
 * counters and firework effects), but only while the room passes isHoneyLoveVideoMode. setView
 * must run first: it inflates the layout once, sizes the tiles, builds the adapter and drag
 * helper, then pushes member and contribution data. Later calls address tiles by seat, where seat
 * 0 is the presenter tile and seat n is guest child n - 1. The pkStart flag is shared by
 * refreshClock, setPkStart, pkEnd, refreshGroupHeart and setCanChangeSeat, and decides whether
 * hearts show and whether seats can be dragged. Until the layout is inflated, every tile update
 * does nothing because it goes through the nullable view.
 */
package com.daltavia.ui.live.audio.seven.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.flexbox.FlexboxLayoutManager
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getAllBlindGuestList
import com.daltavia.model.ext.getCurrentBlindGuest
import com.daltavia.model.ext.isMePresenter
import com.daltavia.model.ext.isMemberOnStage
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.audio.view.adapter.HoneyLoveVideoAdapter
import com.daltavia.ui.live.video.bean.LiveContribution
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.tags.InterestTagDragCallback
import com.daltavia.core.uikit.view.stateview.StateLinearLayout
import app.media.file.DensityUtils
import app.core.util.Logger2
import app.util.PageRouter
import app.util.PrefUtils
import lib.core.effect.svga.AssetPaths
import app.core.feature.config.cache.AppConfigCache
import me.daltavia.R
import java.util.Collections
import java.util.HashMap

class HoneyLoveVideoView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : LinearLayout(context, attributeSet) {
    private val TAG = HoneyLoveVideoView::class.java.simpleName
    /**
     * The inflated layout; it stays null until the first setView with a matching room, and it is
     * never inflated twice.
     */
    private var view: View? = null
    private var currentMember: CurrentMember? = null
    /**
     * True while a round is running; it hides or shows the heart counters and blocks seat
     * dragging.
     */
    private var pkStart = false
    /**
     * Last room accepted by setView; setCanChangeSeat and pkEnd read it.
     */
    private var mRoom: Room? = null
    /**
     * Number of guest slots; half of it (3) is the number of heart groups that pkEnd resets.
     */
    val GUEST_COUNT = 6
    /**
     * Group n pairs guest seats n and n + 3 in refreshGroupHeart, so group 1 covers seats 1 and 4.
     */
    private val GROUP_ONE = 1
    private val GROUP_TWO = 2
    private val GROUP_THREE = 3
    /**
     * Set by notifyFirstFrameLoaded; setView reads it for vip rooms.
     */
    private var firstFrameLoaded: Boolean = false
    private var adapter: HoneyLoveVideoAdapter? = null
    private var mItemDragCallback: InterestTagDragCallback? = null
    /**
     * Guest list in seat order (index 0 is seat 1); entries may be null for empty seats. The drag
     * callback reorders it in place.
     */
    private var list: List<V2Member?>? = null

    init {
        init()
    }

    private fun init() {
        currentMember = ExtCurrentMember.mine(context)
        // Stays hidden until setView receives a room in the right mode.
        visibility = View.GONE
    }

    /**
     * Runs once, from the inflate branch of setView. It wires the flexbox layout, adapter,
     * drag-to-reorder helper and animator settings for the guest list.
     */
    private fun initRecyclerView(room: Room?, listener: VideoItemView.ItemActionListener?) {
        view?.findViewById<RecyclerView>(R.id.video_list)?.run {
            layoutManager = FlexboxLayoutManager(context)
        }

        adapter = HoneyLoveVideoAdapter(context)
        view?.findViewById<RecyclerView>(R.id.video_list)?.run {
            adapter = this@HoneyLoveVideoView.adapter
        }
        // A pool limit of zero for view type 0 means detached guest holders are not reused, so
        // each bound tile is freshly created.
        view?.findViewById<RecyclerView>(R.id.video_list)?.recycledViewPool?.setMaxRecycledViews(0, 0)

        // The cast on the next line requires getAllBlindGuestList to return an ArrayList, or
        // construction throws.
        list = room?.getAllBlindGuestList()
        // The lambda reads the list field at drag time, and setView replaces that field on every
        // call, so swaps act on the latest list.
        mItemDragCallback = InterestTagDragCallback(adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>, list as ArrayList<Any>) { items, fromPosition, toPosition ->
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(list, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(list, i, i - 1)
                }
            }
            view?.findViewById<StateLinearLayout>(R.id.layout_move_notice)?.visibility = View.GONE
            Logger2.d(TAG, "initRecyclerView :: onChangeSeat fromPosition = $fromPosition toPosition = $toPosition  targetId = ${list?.get(toPosition)?.id} ")
            // Reports the member now at the target index with its seat number (index + 1). If that
            // slot is empty, it reports the slot at the start index instead.
            list?.get(toPosition)?.run {
                listener?.onSeatMemberChanged(list?.get(toPosition)?.id, toPosition + 1)
            } ?: run {
                listener?.onSeatMemberChanged(list?.get(fromPosition)?.id, fromPosition + 1)
            }
            // The full guest range is refreshed because a move can shift every slot between the
            // two positions.
            adapter?.refreshList(list)
            adapter?.notifyItemRangeChanged(0, GUEST_COUNT)
        }

        mItemDragCallback?.run {
            // Uses this view's findViewById, which reaches the same list because the layout was
            // inflated into this view.
            ItemTouchHelper(this).attachToRecyclerView(findViewById(R.id.video_list))
        }

        (view?.findViewById<RecyclerView>(R.id.video_list)?.itemAnimator as? SimpleItemAnimator)?.run {
            // Turning off change animations and their duration stops tiles from cross-fading when
            // notifyItemRangeChanged rebinds them.
            supportsChangeAnimations = false
        }
        (view?.findViewById<RecyclerView>(R.id.video_list)?.itemAnimator as? SimpleItemAnimator)?.run {
            changeDuration = 0L
        }
    }

    /**
     * Shows the countdown text while running and hides it once finish is true. It also sets
     * pkStart to the opposite of finish, so seat dragging is allowed only after the round ends.
     */
    fun refreshClock(time: String, finish: Boolean = false) {
        view?.findViewById<TextView>(R.id.text_clock)?.run {
            visibility = if (finish) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        view?.findViewById<TextView>(R.id.text_clock)?.run {
            text = time
        }

        pkStart = !finish

        setCanChangeSeat(finish)
    }

    /**
     * Writes a group's heart count; a negative count shows empty text. With refreshAll, it first
     * recomputes group visibility. refreshGroupHeart calls back here with refreshAll false, which
     * keeps the two from recursing. Group numbers other than 1 to 3 only trigger that refresh.
     */
    fun refreshHeartWithGroup(group: Int, count: Int, refreshAll: Boolean = true) {
        if (refreshAll) {
            refreshGroupHeart(mRoom)
        }

        if (group == GROUP_ONE) {
            view?.run {
                findViewById<View>(R.id.layout_heart1)?.findViewById<TextView>(R.id.text_heart_count)?.text = if (count >= 0) count.toString() else ""
            }
        } else if (group == GROUP_TWO) {
            view?.run {
                findViewById<View>(R.id.layout_heart2)?.findViewById<TextView>(R.id.text_heart_count)?.text = if (count >= 0) count.toString() else ""
            }
        } else if (group == GROUP_THREE) {
            view?.run {
                findViewById<View>(R.id.layout_heart3)?.findViewById<TextView>(R.id.text_heart_count)?.text = if (count >= 0) count.toString() else ""
            }
        }
    }

    /**
     * Sets the drag callback's dragFlags to 12 only when dragging is asked for, a room is known,
     * the current member is the presenter and living_members is non-empty. In every other case it
     * sets them to 0.
     */
    private fun setCanChangeSeat(canDrag: Boolean) {
        if (canDrag) {
            mRoom ?: let {
                mItemDragCallback?.run {
                    dragFlags = 0
                }
                return
            }

            mRoom?.run {
                val livingMembers = mRoom?.run { living_members }

                if (isMePresenter(currentMember?.id) && livingMembers != null && !livingMembers.isEmpty()) {
                    mItemDragCallback?.run {
                        dragFlags = 12
                    }
                } else {
                    mItemDragCallback?.run {
                        dragFlags = 0
                    }
                }
            }
        } else {
            mItemDragCallback?.run {
                dragFlags = 0
            }
        }
    }

    /**
     * Shows the move hint only while the stored preference flag is false. The flag is committed
     * right away, so the hint appears at most once, and it is hidden again after 5000 ms (or
     * earlier when a drag completes).
     */
    private fun showMoveNotice() {
        if (!PrefUtils.getBooleanDefault(context, "show_honey_love_move_notice", false)) {
            view?.findViewById<StateLinearLayout>(R.id.layout_move_notice)?.run {
                visibility = View.VISIBLE
            }

            PrefUtils.saveBooleanCommit(context, "show_honey_love_move_notice", true)

            view?.findViewById<StateLinearLayout>(R.id.layout_move_notice)?.run {
                this.postDelayed(object : Runnable {
                    override fun run() {
                        view?.findViewById<StateLinearLayout>(R.id.layout_move_notice)?.run {
                            visibility = View.GONE
                        }
                    }
                }, 5000)
            }
        }
    }

    /**
     * Clears video views on the presenter tile and on each guest child currently attached to the
     * list. Children not attached are not reached.
     */
    fun clearBaseView() {
        view?.findViewById<HoneyLoveVideoItemView>(R.id.cupidVideoView)?.clearVideoViews()

        val childCount = view?.findViewById<RecyclerView>(R.id.video_list)?.childCount ?: 0
        for (i in 0 until childCount) {
            view?.findViewById<RecyclerView>(R.id.video_list)?.getChildAt(i)?.findViewById<HoneyLoveVideoItemView>(R.id.guestVideoView)?.clearVideoViews()
        }
    }

    /**
     * Same traversal as clearBaseView.
     */
    fun destroy() {
        view?.findViewById<HoneyLoveVideoItemView>(R.id.cupidVideoView)?.clearVideoViews()

        val childCount = view?.findViewById<RecyclerView>(R.id.video_list)?.childCount ?: 0
        for (i in 0 until childCount) {
            view?.findViewById<RecyclerView>(R.id.video_list)?.getChildAt(i)?.findViewById<HoneyLoveVideoItemView>(R.id.guestVideoView)?.clearVideoViews()
        }
    }

    /**
     * Stores the flag for setView, which uses it to decide vip visibility. Loading indicators are
     * hidden only on true, and passing false leaves them as they are.
     */
    fun notifyFirstFrameLoaded(firstFrameLoaded: Boolean) {
        this.firstFrameLoaded = firstFrameLoaded

        if (firstFrameLoaded) {
            view?.findViewById<HoneyLoveVideoItemView>(R.id.cupidVideoView)?.hideLoading()

            val childCount = view?.findViewById<RecyclerView>(R.id.video_list)?.childCount ?: 0
            for (i in 0 until childCount) {
                view?.findViewById<RecyclerView>(R.id.video_list)?.getChildAt(i)?.findViewById<HoneyLoveVideoItemView>(R.id.guestVideoView)?.hideLoading()
            }
        }
    }

    /**
     * Ends the round, plays the firework for the given group, and after 3000 ms zeroes all three
     * counters. Because pkStart is now false, the refreshes also make every heart layout
     * invisible.
     */
    fun pkEnd(group: Int) {
        pkStart = false

        showHoneyLoveWinSvga(group)

        postDelayed(object : Runnable {
            override fun run() {
                for (i in 0 until GUEST_COUNT / 2) {
                    refreshHeartWithGroup(i + 1, 0)
                }

                refreshGroupHeart(mRoom)
            }
        }, 3000)
    }

    /**
     * Each heart layout is visible only while pkStart is true and at least one of its two paired
     * seats has a guest. Otherwise its count is reset to 0 and it becomes INVISIBLE, which keeps
     * its space in the layout.
     */
    fun refreshGroupHeart(room: Room?) {
        if (pkStart && (room?.getCurrentBlindGuest("1") != null || room?.getCurrentBlindGuest("4") != null)) {
            view?.findViewById<View>(R.id.layout_heart1)?.run {
                visibility = View.VISIBLE
            }
        } else {
            refreshHeartWithGroup(GROUP_ONE, 0, false)
            view?.findViewById<View>(R.id.layout_heart1)?.run {
                visibility = View.INVISIBLE
            }
        }

        if (pkStart && (room?.getCurrentBlindGuest("2") != null || room?.getCurrentBlindGuest("5") != null)) {
            view?.findViewById<View>(R.id.layout_heart2)?.run {
                visibility = View.VISIBLE
            }
        } else {
            refreshHeartWithGroup(GROUP_TWO, 0, false)
            view?.findViewById<View>(R.id.layout_heart2)?.run {
                visibility = View.INVISIBLE
            }
        }

        if (pkStart && ((room?.getCurrentBlindGuest("3") != null || room?.getCurrentBlindGuest("6") != null))) {
            view?.findViewById<View>(R.id.layout_heart3)?.run {
                visibility = View.VISIBLE
            }
        } else {
            refreshHeartWithGroup(GROUP_THREE, 0, false)
            view?.findViewById<View>(R.id.layout_heart3)?.run {
                visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Clears the member id on the presenter tile and every attached guest tile, so tile lookups by
     * memberId, such as showSpeakingsEffect, no longer match them.
     */
    fun resetItemVideo() {
        view?.findViewById<HoneyLoveVideoItemView>(R.id.cupidVideoView)?.memberId = null

        val childCount = view?.findViewById<RecyclerView>(R.id.video_list)?.childCount ?: 0
        for (i in 0 until childCount) {
            view?.findViewById<RecyclerView>(R.id.video_list)?.getChildAt(i)?.findViewById<HoneyLoveVideoItemView>(R.id.guestVideoView)?.memberId = null
        }
    }


    /**
     * Seat 0 clears the presenter tile. Seat n clears child n - 1 only when that index is below
     * the attached child count; for example, seat 3 uses index 2. Negative seats do nothing.
     */
    fun resetItemVideoWithSeat(seat: Int) {
        Logger2.d(TAG, "HoneyLoveVideoView -> resetItemVideoWithSeat :: seat = $seat")
        if (seat == 0) {
            view?.findViewById<HoneyLoveVideoItemView>(R.id.cupidVideoView)?.memberId = null
        } else if (seat > 0) {
            val index = seat - 1
            val childCount = view?.findViewById<RecyclerView>(R.id.video_list)?.childCount ?: 0

            if (index < childCount) {
                view?.findViewById<RecyclerView>(R.id.video_list)?.getChildAt(index)?.findViewById<HoneyLoveVideoItemView>(R.id.guestVideoView)?.memberId = null
            }
        }
    }

    /**
     * Each attached guest tile gets true only when its seat (index + 1) equals selectPosition; the
     * default -1 sets false on all of them.
     */
    fun setApplyBtn(selectPosition: Int = -1) {
        val childCount = view?.findViewById<RecyclerView>(R.id.video_list)?.childCount ?: 0
        for (i in 0 until childCount) {
            view?.findViewById<RecyclerView>(R.id.video_list)?.getChildAt(i)?.findViewById<HoneyLoveVideoItemView>(R.id.guestVideoView)?.setApplyBtn(selectPosition == i + 1)
        }
    }

    fun setPkStart(start: Boolean) {
        pkStart = start
    }

    /**
     * The main entry point. Rooms that are null or not in honey-love video mode hide the view.
     * Otherwise it records the room, inflates and sizes the layout on first use, updates drag
     * permission, binds the presenter tile and the guest adapter, and wires the close and detail
     * buttons.
     */
    fun setView(room: Room?, videoItems: HashMap<String, LiveContribution>, agoraManager: IRtcService, listener: VideoItemView.ItemActionListener, vip: Boolean) {
        if (room != null && room.isHoneyLoveVideoMode()) {
            mRoom = room

            visibility = View.VISIBLE

            // For vip rooms, the view stays hidden until notifyFirstFrameLoaded(true) has been
            // received.
            if (vip) {
                visibility = if (firstFrameLoaded) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            val isSourcePresenter = currentMember?.id == room.presenter?.id
            view ?: let {
                // layout of this view
                view = inflate(context, 2131428842, this)

                val videoLayout = view?.findViewById<CardView>(R.id.cupidVideoLayout)?.layoutParams
                val screenWidth = resources.displayMetrics.widthPixels
                // Tiles are square and one third of the screen width, so a 1080 px screen gives
                // 360. The dimension resource is used only when that division yields 0.
                var videoWidth = screenWidth / 3
                if (videoWidth == 0) {
                    videoWidth = resources.getDimensionPixelSize(com.obrovan.yueai.R.dimen.video_item_guest_width)
                }
                val videoHeight = videoWidth

                videoLayout?.run {
                    width = videoWidth
                }

                videoLayout?.run {
                    height = videoWidth
                }

                Logger2.d(TAG, "HoneyLoveVideoView -> initView :: videoWidth = $videoWidth, videoHeight = ${videoLayout?.height}")

                (view?.findViewById<LinearLayout>(R.id.layout_heart)?.layoutParams as RelativeLayout.LayoutParams).height = (videoHeight * 1.2).toInt() * 2

                (view?.findViewById<RelativeLayout>(R.id.layout_firework_svga)?.layoutParams as RelativeLayout.LayoutParams).height = (videoHeight * 1.2).toInt() * 2

                (view?.findViewById<StateLinearLayout>(R.id.layout_move_notice)?.layoutParams as RelativeLayout.LayoutParams).leftMargin = videoWidth + DensityUtils.dp2px(50f)

                view?.findViewById<ImageView>(R.id.image_presenter_bg)?.run {
                    // Scales the background height by 1224 / 1080 of screen width, so it is 1224
                    // px on a 1080 px screen.
                    layoutParams?.height = (screenWidth * 1224) / 1080
                }

                initRecyclerView(room, listener)
            }

            // Dragging is enabled only when no round is running; setCanChangeSeat applies the
            // presenter and living_members checks on top of that.
            setCanChangeSeat(!pkStart)

            if (isSourcePresenter) {
                val livingMembers = room.run { living_members }

                if (livingMembers != null && !livingMembers.isEmpty()) {
                    showMoveNotice()
                }
            }

            // The list is re-read on every call so the adapter and the drag callback see the
            // latest seat order.
            list = room.getAllBlindGuestList()
            view?.findViewById<HoneyLoveVideoItemView>(R.id.cupidVideoView)?.setView(0, room.presenter, room, videoItems["0"], agoraManager, listener, vip)
            adapter?.setData(list, room, videoItems, agoraManager, listener, vip)
            adapter?.run {
                // Falls back to GUEST_COUNT when the list is null.
                notifyItemRangeChanged(0, list?.size ?: GUEST_COUNT)
            }
            val currentMember = this.currentMember
            // setApplyBtn with its default argument turns the apply button off on every attached
            // guest tile when the current member is already on stage.
            if (room.isMemberOnStage(currentMember?.id)) {
                setApplyBtn()
            }
            view?.findViewById<TextView>(R.id.logo)?.run {
                text = StringBuilder().apply {
                    append(context.getString(com.obrovan.yueai.R.string.mi_app_name))
                    append(" ")
                    // Builds the logo text as the app name, a space, then the presenter's
                    // daltaviaID, or an empty string when that ID is empty or null.
                    append(if (!TextUtils.isEmpty(room.presenter?.daltaviaID)) room.presenter?.daltaviaID else "")
                }.toString()
            }

            view?.findViewById<CardView>(R.id.cupidVideoLayout)?.run {
                setBackgroundResource(if (vip) {
                    com.obrovan.yueai.R.color.transparent
                } else {
                    0
                })
            }

            refreshGroupHeart(room)

            view?.findViewById<ImageView>(R.id.image_close)?.run {
                setOnClickListener {
                    listener.onLeaveSeat()
                }
            }

            view?.findViewById<ImageView>(R.id.image_detail)?.run {
                setOnClickListener {
                    // The current time in milliseconds is appended to the configured detail URL
                    // each time the button is tapped.
                    PageRouter.openUrl(this@HoneyLoveVideoView.context, "${AppConfigCache.getDetailUrl()}${System.currentTimeMillis()}")
                }
            }
        } else {
            visibility = View.GONE
        }
    }

    /**
     * The setter pushes the value to the presenter tile and every attached guest tile. Tiles bound
     * later are not updated by it.
     */
    var breakRule: Boolean = true
        set(value) {
            field = value
            view?.findViewById<HoneyLoveVideoItemView>(R.id.cupidVideoView)?.setBreakRule(field)

            val childCount = view?.findViewById<RecyclerView>(R.id.video_list)?.childCount ?: 0
            for (i in 0 until childCount) {
                view?.findViewById<RecyclerView>(R.id.video_list)?.getChildAt(i)?.findViewById<HoneyLoveVideoItemView>(R.id.guestVideoView)?.setBreakRule(field)
            }
        }

    /**
     * Plays the firework effect on the given group's heart area. It returns silently when the
     * effect path resolves to null or an empty string, or when the group is not 1 to 3.
     */
    fun showHoneyLoveWinSvga(group: Int) {
        val svgaPath: String = AssetPaths.getEffectPath("honey_love_fireworks.svga") ?: ""
        if (TextUtils.isEmpty(svgaPath)) {
            return
        }

        if (group == GROUP_ONE) {
            view?.findViewById<CustomSVGAImageView>(R.id.svgaimage_view_heart1)?.showEffectWithPath(svgaPath, null, null, null)
        } else if (group == GROUP_TWO) {
            view?.findViewById<CustomSVGAImageView>(R.id.svgaimage_view_heart2)?.showEffectWithPath(svgaPath, null, null, null)
        } else if (group == GROUP_THREE) {
            view?.findViewById<CustomSVGAImageView>(R.id.svgaimage_view_heart3)?.showEffectWithPath(svgaPath, null, null, null)
        }
    }

    /**
     * Plays the speaking effect on each attached guest tile whose memberId appears in
     * customMsg.speakings. A null list matches nothing.
     */
    fun showSpeakingsEffect(customMsg: CustomMsg) {
        val childCount = view?.findViewById<RecyclerView>(R.id.video_list)?.childCount ?: 0
        for (i in 0 until childCount) {
            val memberId = view?.findViewById<RecyclerView>(R.id.video_list)?.getChildAt(i)?.findViewById<HoneyLoveVideoItemView>(R.id.guestVideoView)?.memberId
            if (customMsg.speakings != null && customMsg.speakings!!.contains(memberId)) {
                view?.findViewById<RecyclerView>(R.id.video_list)?.getChildAt(i)?.findViewById<HoneyLoveVideoItemView>(R.id.guestVideoView)?.showSpeakEffect()
            }
        }
    }

    /**
     * Rebinds one tile with new contribution data. Seat 0 uses the presenter, and seat n uses the
     * guest currently on seat n in child n - 1, only if that child is attached. A room in any
     * other mode hides the whole view.
     */
    fun updateContribution(seat: Int, room: Room?, contribution: LiveContribution?, agoraManager: IRtcService, listener: VideoItemView.ItemActionListener, vip: Boolean) {
        if (room != null && room.isHoneyLoveVideoMode()) {
            if (seat == 0) {
                view?.findViewById<HoneyLoveVideoItemView>(R.id.cupidVideoView)?.setView(seat, room.presenter, room, contribution, agoraManager, listener, vip)
            } else if (seat > 0) {
                val index = seat - 1
                val childCount = view?.findViewById<RecyclerView>(R.id.video_list)?.childCount ?: 0

                if (index < childCount) {
                    view?.findViewById<RecyclerView>(R.id.video_list)?.getChildAt(index)?.findViewById<HoneyLoveVideoItemView>(R.id.guestVideoView)?.run {
                        setView(seat, room.getCurrentBlindGuest(seat.toString()), room, contribution, agoraManager, listener, vip)
                    }
                }
            }
        } else {
            visibility = View.GONE
        }
    }
}
