/*
 * Drives the strict-selection stage of a PK live room, which has a main host video view, a
 * four-column grid of guest seats and a horizontal row of flash-chat entries. Presenters and the
 * member listener are injected through setPresenter and setListener, and the room is always read
 * from liveManager's room state. A members update from refreshStrictVideoMembers refreshes flash
 * chat, button visibility, the host video surface and the seat grid, in that order. Member lists
 * are deep-copied on a background executor, then diffed and swapped into the adapters inside posts
 * to the main-looper handler.
 */
package com.daltavia.ui.live.pk_live

import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.daltavia.core.uikit.view.stateview.StateLinearLayout
import com.daltavia.model.ext.mine
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.live.pk_live.adapter.StrictFlashAdapter
import com.daltavia.ui.live.pk_live.adapter.StrictFlashChatDiffCallback
import com.daltavia.ui.live.pk_live.adapter.StrictMicPageAdapter
import com.daltavia.ui.live.pk_live.adapter.StrictStageVideoDiffCallback
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.pk_live.bean.QuickRoomMembers
import com.daltavia.ui.live.pk_live.bean.StrictLiveMembersModel
import com.daltavia.ui.live.pk_live.dialog.EchocardiographyRecordDialog
import com.daltavia.ui.live.pk_live.dialog.FlashChatDialog
import com.daltavia.ui.live.pk_live.dialog.GuestOpenMicDialog
import com.daltavia.ui.live.pk_live.view.PkLiveVideoStrictView
import com.daltavia.ui.live.strict.auth.dialog.invite.StrictAuthInviteListFragment
import com.daltavia.ui.live.strict.match.dialog.invite.StrictMatchInviteListDialogFragment
import com.daltavia.ui.me.bean.V2Member

import app.di.PopupGuard
import app.media.file.DebounceHandler
import app.live.pkrtc.LiveRoomPresenter
import app.live.pkrtc.PkLiveAgoraPresenter
import app.core.ui.live.pk.presenter.PkLiveInfoCardPresenter
import app.extlib.download.RoomNavigator
import app.core.util.Logger2
import app.core.live.room.pk.listener.PkLiveStageListener
import lib.app.feature.live.room.listener.PkMemberListener
import app.core.ui.live.pk.utils.LiveRoomUtils
import app.shared.common.utils.crypto.CryptoUtils
import app.core.module.service.ServiceLocator
import app.core.analytics.sensors.event.click.ClickTrackEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.core.message.model.chat.ChatBubbleMessage

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

import me.daltavia.R

class PkLiveVideoStrictSelectionFragment : Fragment(), PkLiveStageListener, View.OnClickListener {
    private val TAG = PkLiveVideoStrictSelectionFragment::class.java.simpleName

    private var mView: View? = null
    private var pkliveInfoCardPresenter: PkLiveInfoCardPresenter? = null
    private var mAgoraPresenter: PkLiveAgoraPresenter? = null
    private var liveManager: LiveRoomPresenter? = null
    private var onClickListener: PkMemberListener? = null
    private var flashChatAdapter: StrictFlashAdapter? = null
    var mAdapter: StrictMicPageAdapter? = null
    /**
     * Read once when the fragment is constructed; isMePresenter, updateData and refreshViewParams
     * all compare against this member's id.
     */
    private var currentMember = PopupGuard.appContext.mine()

    /**
     * A cached pool whose threads are named after TAG; both submitters use it to deep-copy member
     * lists before diffing.
     */
    private val executor: ExecutorService = Executors.newCachedThreadPool(ThreadFactory {
        val thread: Thread = Thread(it, TAG)
        thread
    })

    /**
     * Diff results and adapter list swaps are posted here to run on the main thread, and onDestroy
     * removes speakRunnable from it.
     */
    var handler = DebounceHandler(Looper.getMainLooper())

    /**
     * Number of seats updateData builds, numbered 1 to PAGE_ITEM_COUNT; in the four-column grid,
     * 12 gives three rows.
     */
    var PAGE_ITEM_COUNT = 12

    private fun init() {
    }

    /**
     * Null until initStateRecyclerView creates mAdapter; StageDiffRunnable diffs against this as
     * the old list.
     */
    private val dataList: ArrayList<V2Member>?
        get() = mAdapter?.members

    /**
     * Appends the real member at index, or a placeholder whose id is the index as text when
     * videoMembers is shorter; for example, with two members, index 5 adds a placeholder with id
     * "5".
     */
    private fun fillData(index: Int, data: ArrayList<V2Member>, videoMembers: ArrayList<V2Member>) {
        if (index < videoMembers.size) {
            data.add(videoMembers[index])
        } else {
            val member = V2Member()
            member.id = "$index"
            data.add(member)
        }
    }

    /**
     * The callback receives the tapped entry's text. Non-owners must pass
     * RoomNavigator.checkAuthority first; non-empty text is sent as a flash chat for the current
     * room, and empty text opens FlashChatDialog.
     */
    private fun initFlashChatView() {
        flashChatAdapter = StrictFlashAdapter {
            if (!isMePresenter && !RoomNavigator.checkAuthority(context)) {
                return@StrictFlashAdapter
            }
            if (!TextUtils.isEmpty(it)) {
                pkliveInfoCardPresenter?.sendFlashChat(videoRoom, it)
            } else {
                context?.let {c ->
                    FlashChatDialog(c, !isMePresenter).show(childFragmentManager, "FlashChatDialog")
                }
            }
        }
        // Seeds the adapter with four placeholder entries before it is attached to the list.
        refreshFlashChat(null)
        mView?.findViewById<RecyclerView>(R.id.recycler_flash_chat)?.adapter = flashChatAdapter
        mView?.findViewById<RecyclerView>(R.id.recycler_flash_chat)?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun initListener() {
        mView?.findViewById<ImageView>(R.id.image_laughter)?.setOnClickListener(this)
        mView?.findViewById<ImageView>(R.id.image_invite)?.setOnClickListener(this)
        mView?.findViewById<ImageView>(R.id.image_cardiac)?.setOnClickListener(this)
        mView?.findViewById<ImageView>(R.id.image_flash_chat_more)?.setOnClickListener(this)
        mView?.findViewById<ImageView>(R.id.image_forbid_flash_chat)?.setOnClickListener(this)
    }

    private fun initStateRecyclerView() {
        context?.let {
            mAdapter = StrictMicPageAdapter()
            mView?.findViewById<RecyclerView>(R.id.page_recycler)?.adapter = mAdapter
            // A pool limit of zero for view type 0 means seat views of that type are discarded
            // rather than pooled for reuse.
            mView?.findViewById<RecyclerView>(R.id.page_recycler)?.recycledViewPool?.setMaxRecycledViews(0, 0)
            mAdapter?.notifyDataSetChanged()
            // With no item animator, diff updates to the seats apply without animation.
            mView?.findViewById<RecyclerView>(R.id.page_recycler)?.itemAnimator = null
            mView?.findViewById<RecyclerView>(R.id.page_recycler)?.layoutManager = GridLayoutManager(context, 4)
            mView?.findViewById<RecyclerView>(R.id.page_recycler)?.setHasFixedSize(true)
        }
    }

    /**
     * Pads the entries to at least four, then swaps in a copied list. When a list is passed in,
     * placeholders are appended to that same list.
     */
    private fun refreshFlashChat(flashChatMembers: ArrayList<QuickRoomMembers>?) {
        val members = flashChatMembers ?: arrayListOf()

        // 不足 4 个时用占位成员补齐
        if (members.size < 4) {
            (members.size until 4).forEachIndexed { i, _ ->
                val temp = QuickRoomMembers()
                // Placeholder ids come from the forEachIndexed index, which starts at 0 whatever
                // the range start is. With one real member, the range 1 until 4 yields
                // placeholders "0", "1" and "2". The member and target fields share one V2Member.
                val member111 = V2Member()
                member111.id = i.toString()
                temp.member = member111
                temp.target = member111
                members.add(temp)
            }
        }

        // Each entry is copied with deepCopy on the executor, and mapNotNull drops null entries.
        // The diff then runs on the main thread against the adapter's current list. The new list
        // is assigned before dispatchUpdatesTo, so rebound items read the new data.
        executor.submit(Runnable {
            val list = ArrayList(members.mapNotNull {
                it?.deepCopy()
            })
            handler.post {
                DiffUtil.calculateDiff(StrictFlashChatDiffCallback(flashChatAdapter?.members, list)).also {
                    flashChatAdapter?.members = list
                    flashChatAdapter?.let { adapter -> it.dispatchUpdatesTo(adapter) }
                }
            }
        })
    }

    /**
     * Does nothing when the room is null, there is no RTC service, or LiveRoomUtils rejects the
     * room. Otherwise it refreshes mic and video state, hands the presenter, RTC service, current
     * member and listener to the seat adapter, and binds the host to cupidVideoView when
     * getRoomMember finds one. uid is only logged.
     */
    private fun setVideoSurfaceView(room: PkLiveRoom?, uid: Int) {
        Logger2.d(TAG, "setVideoLayout :: uid = $uid")
        val rtcService = mAgoraPresenter?.getRtcService()
        // 房间是否有效
        if (room == null || rtcService == null || !LiveRoomUtils.isValidRoom(room)) return
        mAgoraPresenter?.refreshAgoraMicAndVideo(room, isMePresenter)
        mAdapter?.initialize(liveManager, rtcService, currentMember, onClickListener)
        val member = LiveRoomUtils.getRoomMember(room)
        if (member != null) {
            Logger2.d(TAG, "setVideoSurfaceView :: uid = $uid")
            // 设置视频流
            mView?.findViewById<PkLiveVideoStrictView>(R.id.cupidVideoView)?.showDataView(liveManager, room, member, isMePresenter, onClickListener)
            mView?.findViewById<PkLiveVideoStrictView>(R.id.cupidVideoView)?.refreshVideo(false, member.toLiveMember(), rtcService)
        }
    }

    /**
     * Builds exactly PAGE_ITEM_COUNT slots by seat number. Slot i takes the first member whose
     * seat is i, or else a placeholder with id "i". Members with a seat outside 1..PAGE_ITEM_COUNT
     * are dropped, and on a duplicate seat the first member wins. Example: members on seats 2 and
     * 5, with the current user on 5, give [user5, "1", member2, "3", "4", "6" … "12"].
     */
    private fun updateData(videoMembers: ArrayList<V2Member>): ArrayList<V2Member> {
        val list = videoMembers
        val temList = ArrayList<V2Member>()
        // 按照有效 位置关系 添加数据
        for (i in 1..PAGE_ITEM_COUNT) {
            list.firstOrNull { it.seat == i }?.let {
                temList.add(it)
            } ?: run {
                val member = V2Member()
                member.id = "$i"
                temList.add(member)
            }
        }

        // 将当前用户移到 index = 0 的位置
        var src: V2Member? = null
        for (member in temList) {
            if (member.id == currentMember.id) {
                src = member
                break
            }
        }
        // Moving the current user to index 0 shifts the slots before their old position down by
        // one.
        src?.let {
            temList.remove(it)
            temList.add(0, it)
        }
        return temList
    }

    override fun doChatRoomMsg(customMsg: CustomMsg, message: ChatBubbleMessage<CustomMsg>) {
        super.doChatRoomMsg(customMsg, message)
    }

    /**
     * Handles only MSG_MOVE, and only when the current user owns the room; every other type is
     * ignored.
     */
    override fun doImMsg(customMsg: CustomMsg, message: ChatBubbleMessage<CustomMsg>) {
        when (customMsg.msgType) {
            CustomMsgType.MSG_MOVE -> {
                if (isMePresenter) {
                    GuestOpenMicDialog(videoRoom, customMsg)
                            .show(childFragmentManager, "GuestOpenMicDialog")
                }
            }
            else -> {}
        }
    }

    /**
     * The same instance is removed from handler in onDestroy, so posts of it are only cancelled
     * there if they went through handler.
     */
    fun getSpeakRunnable(): Runnable = speakRunnable

    private val speakRunnable: Runnable = Runnable {
        mView?.findViewById<StateLinearLayout>(R.id.layout_speak)?.visibility = View.GONE
    }

    val videoRoom: PkLiveRoom?
        get() = liveManager?.roomState?.room

    fun initView() {
        refreshViewParams()
        initStateRecyclerView()
        initFlashChatView()
    }

    /**
     * True only when LiveRoomUtils finds a non-empty owner id equal to currentMember.id; with no
     * room it is false.
     */
    val isMePresenter: Boolean
        get() {
            return !TextUtils.isEmpty(videoRoom?.let { LiveRoomUtils.getRoomOwnerId(it) })
                    && videoRoom?.let { LiveRoomUtils.getRoomOwnerId(it) } == currentMember.id
        }

    override fun onBreakRuleStateChange(isBreakRule: Boolean) {
        super.onBreakRuleStateChange(isBreakRule)
    }

    override fun onClick(v: View?) {
        // Non-owners must pass checkAuthority before any button acts; the owner skips that check.
        if (!isMePresenter && !RoomNavigator.checkAuthority(context, null)) {
            return
        }
        when (v?.id) {
            R.id.image_laughter -> {
                onClickListener?.onclickLaughter()
                ServiceLocator.getService(TrackApi::class.java)?.track(ClickTrackEvent("笑声"))
            }
            R.id.image_flash_chat_more -> {
                context?.let {
                    FlashChatDialog(it, !isMePresenter).show(childFragmentManager, "FlashChatDialog")
                }
            }
            R.id.image_invite -> {
                // The invite list receives the current room's live and room ids, and runs in
                // pkInviteType mode.
                StrictMatchInviteListDialogFragment().apply {
                    liveId = videoRoom?.live_id
                    roomId = videoRoom?.room_id
                    mode = StrictAuthInviteListFragment.pkInviteType
                }.show(childFragmentManager, "StrictAuthListDialog")

                ServiceLocator.getService(TrackApi::class.java)?.track(ClickTrackEvent("邀请"))
            }
            R.id.image_cardiac -> {
                context?.let {
                    EchocardiographyRecordDialog(it,
                            videoRoom?.room_id,
                            videoRoom?.live_id,
                            isMePresenter = isMePresenter).show(childFragmentManager, "EchocardiographyRecordDialog")
                }

                ServiceLocator.getService(TrackApi::class.java)?.track(ClickTrackEvent("双选记录"))
            }
            R.id.image_forbid_flash_chat -> {
                // Registers a callback with liveManager. The icon shows icon_open_flash_chat when
                // the callback reports true, and icon_close_flash_chat otherwise.
                liveManager?.setFlashChatForbidListener {
                    mView?.findViewById<ImageView>(R.id.image_forbid_flash_chat)?.setImageResource(if (it) com.obrovan.yueai.R.drawable.icon_open_flash_chat else com.obrovan.yueai.R.drawable.icon_close_flash_chat)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated and set up only once. Later calls return the same view without
        // creating adapters or listeners again.
        if (mView == null) {
            mView = inflater.inflate(R.layout.pkvideo_item_stage_strict, container, false)
            init()
            initView()
            initListener()
        }
        return mView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any pending speakRunnable so it does not touch the view after destruction.
        handler.removeCallbacks(speakRunnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun refreshAddFriendBtn(pkLiveBottomType: String?) {
        super.refreshAddFriendBtn(pkLiveBottomType)
    }

    override fun refreshAvatarEffect(specificFaceAnim: HashMap<String, V2Member>?) {
        super.refreshAvatarEffect(specificFaceAnim)
    }

    override fun refreshManager(managerMembers: List<V2Member>) {
        super.refreshManager(managerMembers)
    }

    override fun refreshRequestStatus(inviteStatus: Int, requestMicMode: String) {
        super.refreshRequestStatus(inviteStatus, requestMicMode)
    }

    override fun refreshStage() {
    }

    /**
     * The owner is filtered out because the owner is shown in cupidVideoView. The rest are laid
     * out by seat in updateData. With no room or null video_members, an empty list is submitted,
     * which empties the grid after the diff.
     */
    fun refreshStageAdapter(refreshAll: Boolean) {
        val videoMembers = arrayListOf<V2Member>()
        videoRoom?.let {room ->
            if (room.video_members != null) {
                val filterMembers = room.video_members?.filter {
                    it.id != videoRoom?.let { current -> LiveRoomUtils.getRoomOwnerId(current) }
                }
                videoMembers.addAll(updateData(filterMembers as ArrayList<V2Member>))
            }
        }
        executor.submit(StageRefreshRunnable(this, videoMembers, refreshAll))
    }

    /**
     * Flash chat is refreshed even without a room; every later step needs one. When refreshAll is
     * set, the owner's stage item is reset first, and the grid is later redrawn with
     * notifyDataSetChanged instead of a diff. The uid passed in is decoded from the room member's
     * id and only logged.
     */
    override fun refreshStrictVideoMembers(model: StrictLiveMembersModel?) {
        super.refreshStrictVideoMembers(model)
        refreshFlashChat(model?.quick_room_members)
        if (videoRoom == null) {
            return
        }
        refreshViewParams()
        if (model?.refreshAll == true) {
            resetVideoStageItem(videoRoom?.let { LiveRoomUtils.getRoomOwnerId(it) })
        }
        setVideoSurfaceView(videoRoom, CryptoUtils.decodeId(videoRoom?.member?.id, CryptoUtils.CryptoKeyType.MEMBER))
        refreshStageAdapter(model?.refreshAll ?: false)
    }

    fun refreshViewParams() {
        (mView?.findViewById<CardView>(R.id.cupidVideoLayout)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            topMargin = PkLiveFragment.getPkVideoTopMargin()
        }
        // Laughter is shown only when the room's member id matches the current user. Invite,
        // cardiac and forbid are shown only to the owner. This runs on every members refresh, so
        // visibility follows role changes.
        mView?.findViewById<ImageView>(R.id.image_laughter)?.visibility = if (videoRoom?.member?.id == currentMember.id) View.VISIBLE else View.GONE
        mView?.findViewById<ImageView>(R.id.image_invite)?.visibility = if (isMePresenter) View.VISIBLE else View.GONE
        mView?.findViewById<ImageView>(R.id.image_cardiac)?.visibility = if (isMePresenter) View.VISIBLE else View.GONE
        mView?.findViewById<ImageView>(R.id.image_forbid_flash_chat)?.visibility = if (isMePresenter) View.VISIBLE else View.GONE
    }

    override fun resetVideoStageItem(liveId: String?) {
        super.resetVideoStageItem(liveId)
    }

    /**
     * Keeps the last PkMemberListener among the arguments, ignores other types and returns this
     * for chaining.
     */
    override fun <T> setListener(vararg t: T): PkLiveStageListener {
        t.forEach {
            if (it is PkMemberListener) {
                onClickListener = it
            }
        }
        return this
    }

    /**
     * Matches each argument by type, and a later argument of the same type overwrites an earlier
     * one. liveManager must be set before any refresh, since videoRoom and isMePresenter read it.
     */
    override fun <T> setPresenter(vararg t: T): PkLiveStageListener {
        t.forEach {
            if (it is PkLiveInfoCardPresenter) {
                pkliveInfoCardPresenter = it
            } else if (it is LiveRoomPresenter) {
                liveManager = it
            } else if (it is PkLiveAgoraPresenter) {
                mAgoraPresenter = it
            }
        }
        return this
    }

    override fun setTextLoadingVisibility(room: PkLiveRoom?, liveId: String?, STATE: Int) {
        super.setTextLoadingVisibility(room, liveId, STATE)
    }

    override fun showMagicEmoji(magicIcon: String?, targetId: String?) {
        super.showMagicEmoji(magicIcon, targetId)
    }

    override fun showSpeakerEffect(id: String?) {
        if (!TextUtils.isEmpty(id)) {
            if (videoRoom?.let { LiveRoomUtils.getRoomOwnerId(it) } == id) {
                mView?.findViewById<PkLiveVideoStrictView>(R.id.cupidVideoView)?.showSpeakEffect()
            } else {
                // The member's position in dataList is used as the grid position. A missing member
                // gives -1, and a seat not currently laid out finds no view, so in both cases no
                // effect is shown.
                val index = dataList?.withIndex()?.find {
                    it.value.id == id
                }?.index ?: -1
                mView?.findViewById<RecyclerView>(R.id.page_recycler)?.layoutManager?.findViewByPosition(index)?.findViewById<PkLiveVideoStrictView>(R.id.videoLayout)?.showSpeakEffect()
            }
        }
    }

    override fun stopLiveAndResetView() {
        super.stopLiveAndResetView()
        mView?.findViewById<PkLiveVideoStrictView>(R.id.cupidVideoView)?.clearVideoViews()
        // Walks every adapter position, but only seats with an attached view are cleared, because
        // the null-safe chain skips the others.
        for (index in 0 until (mAdapter?.itemCount ?: 0)) {
            mView?.findViewById<RecyclerView>(R.id.page_recycler)?.layoutManager?.findViewByPosition(index)?.findViewById<PkLiveVideoStrictView>(R.id.videoLayout)?.clearVideoViews()
        }
    }

    /**
     * Runs on the executor. It copies each member with deepCopy, then posts the diff step to the
     * fragment's main-looper handler.
     */
    private class StageRefreshRunnable(val fragment: PkLiveVideoStrictSelectionFragment, private val members: ArrayList<V2Member>, val refreshAll: Boolean) : Runnable {
        override fun run() {
            val list = ArrayList(members.map {
                it.deepCopy()
            })
            fragment.handler.post(StageDiffRunnable(this, list))
        }

        private class StageDiffRunnable(private val parent: StageRefreshRunnable, private val members: ArrayList<V2Member>) : Runnable {
            override fun run() {
                // Move detection is off. The adapter's list is swapped before notifying. When
                // refreshAll is set, the computed diff is discarded in favour of
                // notifyDataSetChanged.
                DiffUtil.calculateDiff(StrictStageVideoDiffCallback(parent.fragment.dataList, members), false).also {
                    parent.fragment.mAdapter?.members = members
                    parent.fragment.mAdapter?.let { adapter ->
                        if (parent.refreshAll) {
                            parent.fragment.mAdapter?.notifyDataSetChanged()
                        } else {
                            it.dispatchUpdatesTo(adapter)
                        }
                    }
                }
            }
        }
    }
}
