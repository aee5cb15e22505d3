/*
 * Shows a two-column grid of other rooms beside a live room and opens the one the user taps. The
 * list kind is picked from the parent's current live room: rooms granting audience mic permission
 * get the fun-room adapter, all others get the dating adapter. Nothing is built until the parent's
 * room state first emits a room; then the grid is set up and the page in mPage is requested. Pages
 * return through view-model flows, which drop items already shown and the current room, append the
 * rest and advance mPage. Dating cards are reported as exposures on scroll idle and on
 * EventOpenSideRoom, at most once each.
 */
package com.daltavia.ui.live.business.side

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrovan.core.live.base.databinding.LiveViewSideVideoListBinding
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.ui.LiveRoomFragment
import com.obrovan.core.liveroom.ui.LiveRoomViewModel
import com.obrovan.core.liveroom.ui.common.GridDividerItemDecoration
import com.obrovan.core.liveroom.ui.side.SideFunRoomAdapter
import com.obrovan.core.liveroom.ui.side.SideRoomAdapter
import com.obrovan.core.liveroom.ui.side.SideRoomViewModel
import com.obrovan.core.liveroom.ui.side.bean.DatingSquare
import com.obrovan.core.liveroom.ui.side.bean.EventOpenSideRoom
import com.obrovan.core.liveroom.ui.side.bean.SideFunRoomBean
import com.obrovan.core.liveroom.ui.side.bean.SideRoomBean
import com.obrovan.core.liveroom.ui.side.bean.SideSevenRoomBean
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.daltavia.base.sensors.model.LiveCardModel
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.base.BaseLiveRoomActivity
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.me.bean.LiveStatus

import app.media.file.DensityUtils
import app.core.common.log.Logger3
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.core.ui.live.room.action.LiveRoomUtils
import app.extlib.download.RoomNavigator
import app.core.ui.live.room.action.LiveRoomUtils as VideoRoomCache
import app.live.privateblind.VideoLiveRequestModule
import lib.core.biz.live.widget.tools.WidthProvider
import shared.base.module.report.chat.entry.source.ChatListTracking
import app.live.scene.ApplyMicScene as MicApplySource
import app.core.message.ui.conversation.tracker.mic.MicApplySourceHolder
import app.util.LiveRoomLauncher
import app.util.PrefUtils
import platform.core.live.base.room.helper.LiveRoomHelper
import app.common.feature.gift.model.SceneType

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 直播间slide list room
 *
 */
@NBSInstrumented
class SideRoomFragment : Fragment() {

    /**
     * Inflated on the first onCreateView only and never cleared, so later view creations return
     * the same root.
     */
    private var mBinding: LiveViewSideVideoListBinding? = null
    private val TAG = SideRoomFragment::class.java.simpleName
    /**
     * Set on the first non-null room emission so the grid is built and the first page loaded once.
     */
    private var mInitScrollState: Boolean = false

    private var mSideRoomAdapter: SideRoomAdapter? = null
    private var mSideFunRoomAdapter: SideFunRoomAdapter? = null
    private var mManager: GridLayoutManager? = null
    /**
     * Next page to request, shared by both list kinds. A pull refresh resets it to 1, and each
     * result page that still has items after removing ones already shown adds one.
     */
    private var mPage = 1
    var mClickCloseListener: (() -> (Unit))? = null

    private val mViewModel by lazy {
        getViewModel<SideRoomViewModel>()
    }
    /**
     * Beans already reported as exposed; dotViewIds skips any bean this list contains, using bean
     * equality.
     */
    private var mTempNoRepetitionList = arrayListOf<SideRoomBean>()//去除重复防止神策上报重复

    /**
     * Resolved from the parent fragment, so this fragment must be hosted as a child fragment or
     * requireParentFragment throws.
     */
    private val liveRoomViewModel by lazy {
        requireParentFragment().getViewModel<LiveRoomViewModel>()
    }

    private val turnFrom: String
        get() = BaseLiveRoomActivity.turnFrom()

    /**
     * 是否有观众申请上麦权限
     */
    private fun hasAudienceAudioMicPermission(): Boolean {
        // With no room yet the check answers false, so any call before the first room treats the
        // list as the dating list.
        val liveRoom = getLiveRoom() ?: return false
        return LiveRoomHelper.hasAudienceMicPermission(liveRoom)
    }

    /**
     * Exactly one of mSideFunRoomAdapter and mSideRoomAdapter becomes non-null here, so the click
     * handlers and flow collectors for the other kind do nothing through their safe calls.
     */
    private fun initRecyclerView() {
        mBinding?.let { binding ->
            mManager = GridLayoutManager(context, 2)
            binding.recyclerView.layoutManager = mManager
            if (hasAudienceAudioMicPermission()) {
                binding.recyclerView.addItemDecoration(GridDividerItemDecoration(DensityUtils.dp2px(4)))
            }
            // Without an item animator, the range inserts and full resets below show no change
            // animations.
            binding.recyclerView.itemAnimator = null
            binding.recyclerView.apply {
                val adapter = if (hasAudienceAudioMicPermission()) {
                    SideFunRoomAdapter().apply {
                        mSideFunRoomAdapter = this
                    }
                } else {
                    SideRoomAdapter(requireContext()).apply {
                        mSideRoomAdapter = this
                    }
                }
                setAdapter(adapter)
            }
            //相亲列表点击事件
            mSideRoomAdapter?.onItemClick = { bean ->
                val showMemeber = bean?.show_member ?: bean?.member
                //点击item时保存点击的sceneId及上麦来源
                val micSource = MicApplySource.SLIDE_LIST_VIEW
                PrefUtils.saveMapEntry(context, "pref_key_save_apply_mic_scene", bean.scene_id, micSource)
                MicApplySourceHolder.getInstance().setSource(micSource)
                ChatListTracking.ChatAvatarTracker.recordSource(ChatListTracking.ChatAvatarTrackerType.SIDE_LIST.value())
                if (context is BaseLiveRoomActivity) {
                    // The mic source and scene id are saved before this check, so they are stored
                    // even when the host is not a BaseLiveRoomActivity. Video scenes open the room
                    // and send two analytics events; plain room scenes go to the view model; other
                    // scene types do nothing.
                    val sceneType = bean?.scene_type
                    if (sceneType == SceneType.VIDEO_ROOM.value) {
                        val square = DatingSquare()
                        ActionTracker.PageTracker.recordPage(ActionTracker.PageName.BLINDDATE_SQUARE)
                        LiveRoomLauncher.enterRoomByStatusExt(
                            getContext(),
                            bean.toLiveStatus(),
                            VideoRoomExt.build().setFromType(resources.getString(R.string.system_invite)).setFromSource(7).setRecomId(bean?.recom_id)
                        )
                        // Checks run in order and the first match wins, in the same order
                        // getDotPage uses, so a bean matching the first label never gets the
                        // second.
                        square.element_content = when {
                            bean?.containsSimpleDesc("语音专属相亲") ?: false -> {
                                "语音专属直播间_相亲广场"
                            }
                            // Elvis binds tighter than ||, so this is (first ?: false) || (second
                            // ?: false), and a null bean gives false on both sides.
                            bean?.containsSimpleDesc("私密相亲") ?: false || bean?.containsSimpleDesc("专属") ?: false -> {
                                "三方专属直播间_相亲广场"
                            }
                            else -> "三方公开直播间_相亲广场"
                        }
                        square.room_id = bean?.scene_id
                        square.context = context
                        square.live_room = "Live_Room"
                        square.userId = showMemeber?.id
                        square.is_with_label = false
                        square.lable_type = ""
                        // Sends the click event built from the square; the room id goes out as the
                        // attachment id and the shown member's id as the object id.
                        sensorsDatingSquare(square)

                        // Carries the same card fields as the exposure report in dotViewIds, but
                        // with the click operation type and no title.
                        val liveCardModel = LiveCardModel().apply {
                            card_user_live_id = bean?.scene_id
                            common_refer_event = SensorsTracker.trackerInstance.referEvent()
                            common_refer_page = SensorsTracker.trackerInstance.referPage()
                            live_card_city = showMemeber?.getLocationWithProvince()
                            live_card_cupid_id = showMemeber?.id
                            live_card_exp_id = showMemeber?.expId
                            live_card_live_type = getDotPage(bean)
                            live_card_noncestr = showMemeber?.request_id
                            live_card_operation_type = "点击"
                            live_card_recomid = bean?.recom_id
                            live_card_user_age = showMemeber?.age
                            live_card_user_id = showMemeber?.id
                        }
                        sensorsEventReport(liveCardModel)
                    } else if (sceneType == SceneType.ROOM.value) {
                        mViewModel.startRoom(bean?.scene_id)
                    }
                }
            }

            //更多房间点击事件
            mSideFunRoomAdapter?.setOnItemClick { bean ->
                when {
                    // Branches are tried in order; an audio PK room enters the PK room, other
                    // audio rooms open the small team, and a bean matching no branch does nothing.
                    bean?.isAudioType == true -> {
                        if (bean.isPk()) {
                            RoomNavigator.enterPkRoom(context, bean.room_id, bean.room_type, videoRoomExt = VideoRoomExt().setRecomId(bean.recom_id).from(turnFrom))
                        } else {
                            // Ownership compares the room member's id with the signed-in member's
                            // id; a room with no member gives false unless the signed-in id is
                            // also null.
                            val isOwner = bean.member?.member_id == ExtCurrentMember.mine(context).member_id
                            LiveRoomLauncher.startSmallTeamWithMember(context, bean.room_id, isOwner, null, null, bean.recom_id)
                        }
                    }
                    bean?.isPkVideo() == true -> {
                        RoomNavigator.enterPkRoom(context, bean.room_id, bean.room_type, videoRoomExt = VideoRoomExt().setRecomId(bean.recom_id).from(turnFrom))
                    }
                    // The Room carries only the room id, record id and recommendation id taken
                    // from the bean.
                    bean?.isMakeFriendMany() == true -> {
                        val room = Room().apply {
                            room_id = bean.room_id
                            seven_angel_record_id = bean.seven_angel_record_id
                            recom_id = bean.recom_id
                        }
                        LiveRoomUtils.startLiveRoom(requireContext(), room, VideoRoomExt.build().from(turnFrom))
                    }
                    bean?.isVideoRoom() == true -> {
                        val videoRoomExt = VideoRoomExt.build().setFromType("找对象页面").setFromSource(3).setRecomId(bean.recom_id).from(turnFrom)
                        LiveRoomLauncher.joinVideoRoom(context, bean.room_id, videoRoomExt)
                    }
                }
            }

            // Only the dating list reports exposures, because dotViewIds reads mSideRoomAdapter,
            // which stays null for the fun list.
            if (!hasAudienceAudioMicPermission()) {
                //滑动停止时上报曝光
                binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Reporting only at idle means a fling reports once, after the grid comes
                        // to rest.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) dotViewIds()
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                    }
                })
            }

            //加载分页
            binding.refreshLayout.setListener({//加载第一页
                // The collector sees mPage == 1 and replaces the list instead of appending.
                mPage = 1
                onLoadData()
            }, {//加载分页请求
                // mPage already points past the last loaded page, so this requests the next one.
                // Clearing the exposure set lets cards that are still visible be reported again on
                // the next idle scroll.
                mTempNoRepetitionList.clear()
                onLoadData()
            })
        }
    }

    /**
     * Sets the panel width, the title margin, the title text and the close area; the list itself
     * is built later in initRecyclerView.
     */
    private fun initView() {
        Logger3.info(TAG, "initView :: ")
        mBinding?.let { binding ->
            //设置宽度
            val videoDreamWidth = WidthProvider.getScreenSize(requireContext()).first.toDouble()
            // The width is two thirds of the screen width, truncated: a screen 1080 px wide gives
            // 1080 × 0.667 = 720.36, so 720.
            binding.videoListLayout.layoutParams.width = (videoDreamWidth * 0.667).toInt()

            //设置marginTop
            val statusBarHeight = PrefUtils.getStatusBarHeight(context)
            // A height of 0 or exactly 18 keeps the margin from the layout file.
            if ((statusBarHeight > 0) && (statusBarHeight != 18)) {
                (binding.liveSideTitleLayout.layoutParams as RelativeLayout.LayoutParams)
                        .apply {
                            setMargins(0,statusBarHeight,0,0)
                            binding.liveSideTitleLayout.layoutParams = this
                        }
            }
            binding.sideTitle.text = "正在相亲"
            // Closing needs the parent to be a LiveRoomFragment; under any other parent the tap
            // does nothing.
            binding.liveSideLeftBlank.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    (parentFragment as? LiveRoomFragment)?.closeSideFragment()
                }
            })
            // The room may not have arrived yet, in which case the check is false and the dating
            // title stays.
            if (hasAudienceAudioMicPermission()) {
                binding.sideTitle.text = "更多房间"
            } else {
                binding.sideTitle.text = "正在相亲"
            }
        }

    }

    /**
     * Starts four collectors as children of one coroutine in lifecycleScope, so all four stop when
     * the fragment's lifecycle ends.
     */
    private fun initViewModel() {
        // The first non-null room emission runs initRecyclerView, which builds the adapter and
        // adds the decoration and scroll listener, and then loads mPage.
        lifecycleScope.launchWhenCreated {
            launch {
                liveRoomViewModel.liveRoomState.collect { liveRoom ->
                    liveRoom?.let {
                        // Later emissions, including a different room, do not rebuild the grid, so
                        // the list kind stays as the first room chose it.
                        if (!mInitScrollState) {
                            mInitScrollState = true
                            initRecyclerView()
                            onLoadData()
                        }
                    }
                }
            }
            launch {
                // A null result only stops the refresh and load-more indicators; the list and
                // mPage stay as they were.
                mViewModel.roomListChannel.collect { result: List<SideRoomBean>? ->
                    Logger3.info(TAG, "mSideRoomList :: isNullOrEmpty ${result.isNullOrEmpty()}")
                    mBinding?.refreshLayout?.stopRefreshAndLoadMore()
                    result?.let {
                        val tempList = ArrayList(it)
                        // After page 1, beans already in the adapter are dropped, so a page that
                        // overlaps the previous one adds no duplicates. This relies on SideRoomBean
                        // equality.
                        if (tempList.isNotEmpty() && mPage != 1) mSideRoomAdapter?.sideRoomList?.let { list -> tempList.removeAll(list) }
                        // Drops the video scene for the room being watched. With no room, the left
                        // side is the text "null", so nothing matches and nothing is dropped.
                        val showSideRoomList = tempList.filter { item ->
                            if (SceneType.VIDEO_ROOM.value == item.scene_type)
                                getLiveRoom()?.legacyRoomId.toString() != item.scene_id
                            else
                                true
                        }
                        // size is the insert position: 0 after a page-1 reset, otherwise the old
                        // count. With 10 cards, a page of 8 with 2 already shown and 1 being the
                        // current room adds 5 cards at positions 10 to 14.
                        var size = 0
                        if (mPage == 1) {
                            mSideRoomAdapter?.sideRoomList?.clear()
                            mTempNoRepetitionList.clear()
                            mSideRoomAdapter?.notifyDataSetChanged()
                        } else {
                            size = mSideRoomAdapter?.sideRoomList?.size ?: 0
                        }
                        mSideRoomAdapter?.sideRoomList?.addAll(showSideRoomList)
                        mSideRoomAdapter?.notifyItemRangeInserted(size, showSideRoomList.size)
                        // tempList is counted after duplicates are removed but before the
                        // current-room filter, so a page holding only cards already shown leaves
                        // mPage unchanged and the next load-more asks for the same page.
                        if (tempList.isNotEmpty()) {
                            mPage++
                        }
                    }
                }
            }
            launch {
                // Follows the same page steps as the dating list, but every item is compared with
                // the current room by room_id, and the exposure set is left alone.
                mViewModel.sideFunRoomChannel.collect { result: List<SideFunRoomBean>? ->
                    Logger3.info(TAG, "mSideFunRoomList :: isNullOrEmpty ${result.isNullOrEmpty()}")
                    mBinding?.refreshLayout?.stopRefreshAndLoadMore()
                    result?.let {
                        val tempList = ArrayList(it)
                        if (tempList.isNotEmpty() && mPage != 1) mSideFunRoomAdapter?.getSideFunRoomList()?.let { list -> tempList.removeAll(list) }
                        val showSideFunRoomList = tempList.filter { item -> getLiveRoom()?.legacyRoomId.toString() != item.room_id }
                        var size = 0
                        if (mPage == 1) {
                            mSideFunRoomAdapter?.getSideFunRoomList()?.clear()
                            mSideFunRoomAdapter?.notifyDataSetChanged()
                        } else {
                            size = mSideFunRoomAdapter?.getSideFunRoomList()?.size ?: 0
                        }
                        mSideFunRoomAdapter?.getSideFunRoomList()?.addAll(showSideFunRoomList)
                        mSideFunRoomAdapter?.notifyItemRangeInserted(size, showSideFunRoomList.size)
                        if (tempList.isNotEmpty()) {
                            mPage++
                        }
                    }
                }
            }
            launch {
                // A non-null room stops the current live, sends an exit request for the cached
                // video room, finishes the activity and opens the new room, in that order. This
                // happens only when the host is a BaseLiveRoomActivity. A null result shows a
                // failure toast.
                mViewModel.sevenRoomChannel.collect { result: SideSevenRoomBean? ->
                    if (result != null) {
                        if (activity is BaseLiveRoomActivity) {
                            (activity as BaseLiveRoomActivity).stopLive()
                            val sRequest = VideoLiveRequestModule(activity)
                            sRequest.requestExitRoom(VideoRoomCache.getThreeVideoRoom()?.room_id, false, null)
                            (activity as BaseLiveRoomActivity).finish()
                            LiveRoomLauncher.openSevenRoom(activity, result.toRoom(), null)
                        }
                    } else {
                        ToastUtils.show("操作失败，直播间未开启")
                    }
                }
            }
        }
    }

    /**
     * Uses the same permission check as the adapter choice; the dating request also sends the
     * current room's legacy id, or an empty string when there is no room.
     */
    private fun onLoadData() {
        if (hasAudienceAudioMicPermission()) {
            mViewModel.loadSideFunRoom(mPage)
        } else {
            mViewModel.loadSideRoom(mPage, getOldRoomId())
        }
    }

    /**
     * A null square sends null for every text field, false for the label flag and an empty label
     * type.
     */
    private fun sensorsDatingSquare(square: DatingSquare?) {
        SensorsTracker.trackerInstance.track("mutual_click_template", SensorsModel.build()
                .refer_page(SensorsTracker.trackerInstance.referPage())
                .common_refer_event(SensorsTracker.trackerInstance.referEvent())
                .element_content(square?.element_content)
                .element_contents(square?.element_content)
                .member_attachment_id(square?.room_id)
                .mutual_click_refer_page(SensorsTracker.trackerInstance.referPage())
                .mutual_click_type("点击")
                .mutual_object_ID(square?.userId)
                .mutual_object_type(square?.live_room)
                .is_with_lable(square?.is_with_label ?: false)
                .lable_type(square?.lable_type ?: ""))
    }

    /**
     * Null scene and recommendation ids become empty strings; the scene type is mapped by
     * LiveStatus.toSceneType.
     */
    private fun SideRoomBean.toLiveStatus(): LiveStatus {
        val status = LiveStatus()
        status.scene_id = this.scene_id ?: ""
        status.recom_id = this.recom_id ?: ""
        status.scene_type = LiveStatus.toSceneType(this.scene_type)
        return status
    }

    /**
     * A null record id becomes 0.
     */
    private fun SideSevenRoomBean.toRoom(): Room {
        val room = Room()
        room.room_id = this.id
        room.seven_angel_record_id = this.seven_angel_record_id ?: 0
        return room
    }

    /**
     * Positions are -1 when there is no layout manager or nothing is visible, and then nothing is
     * reported. Positions past the list end are skipped: first 2 and last 5 on a list of 4 report
     * only positions 2 and 3.
     */
    fun dotViewIds() {
        val firstVisibleItem: Int = mManager?.findFirstVisibleItemPosition() ?: -1
        val lastVisibleItem: Int = mManager?.findLastVisibleItemPosition() ?: -1
        Logger3.debug(TAG, "live_card_operation firstVisibleItem:$firstVisibleItem" + "lastVisibleItem:$lastVisibleItem")

        val mList = mSideRoomAdapter?.sideRoomList ?: arrayListOf()
        if (firstVisibleItem > -1 && lastVisibleItem > -1 && firstVisibleItem <= lastVisibleItem) {
            for (i in firstVisibleItem..lastVisibleItem) {
                if (i < mList.size && mTempNoRepetitionList.contains(mList[i]).not()) {
                    val bean = mList[i]
                    val showMemeber = bean?.show_member ?: bean?.member ?: return
                    val liveCardModel = LiveCardModel().apply {
                        card_user_live_id = bean.scene_id
                        common_refer_event = SensorsTracker.trackerInstance.referEvent()
                        common_refer_page = SensorsTracker.trackerInstance.referPage()
                        live_card_city = showMemeber.getLocationWithProvince()
                        live_card_cupid_id = showMemeber.id
                        live_card_exp_id = showMemeber.expId
                        live_card_live_type = getDotPage(bean)
                        live_card_noncestr = showMemeber.request_id
                        live_card_operation_type = "曝光"
                        live_card_recomid = bean.recom_id
                        live_card_user_age = showMemeber.age
                        live_card_user_id = showMemeber.id
                        // Only exposure reports carry the current room's title; it is null when
                        // there is no room.
                        title = getLiveRoom()?.let { LiveRoomHelper.getRoomTitle(it) }
                    }
                    sensorsEventReport(liveCardModel)
                    mTempNoRepetitionList.add(bean)
                }
            }
        }
    }

    /**
     * Uses the same label order as the click report's element_content. Comparing with true treats
     * a null result as no match, so such a bean gets the last type.
     */
    fun getDotPage(side: SideRoomBean): String {
        return if (side.containsSimpleDesc("语音专属相亲") == true) "room_3zs" else if (side.containsSimpleDesc("私密相亲") == true || side.containsSimpleDesc("专属") == true) "语音专属直播间" else "room_3xq"
    }

    /**
     * The trace session markers wrap super.onCreate so the timing covers it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(this::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(this::class.java.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this::class.java.name, "com.daltavia.ui.live.business.side.SideRoomFragment", container)
        // EventBus registration and initialization happen once per instance, paired with the
        // unregister in onDestroy rather than in onDestroyView.
        if (mBinding == null) {
            mBinding = LiveViewSideVideoListBinding.inflate(layoutInflater, container, false)
            EventBus.getDefault().register(this)
            initView()
            initViewModel()

        }
        val view = mBinding?.root
        NBSFragmentSession.fragmentOnCreateViewEnd(this::class.java.name, "com.daltavia.ui.live.business.side.SideRoomFragment")
        return view
    }

    /**
     * Runs on the main thread whenever EventOpenSideRoom is posted. It clears the exposure set so
     * every visible card is reported again, after a page view carrying the room's legacy id and
     * mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun trackSensorEvent(event: EventOpenSideRoom) {
        mTempNoRepetitionList.clear()
        SensorsTracker.trackerInstance.trackPageView("相亲广场", null, getLiveRoom()?.legacyRoomId, getLiveRoom()?.let { LiveRoomHelper.getRoomMode(it) })
        dotViewIds()
    }

    fun sensorsEventReport(model: LiveCardModel) {
        SensorsTracker.trackerInstance.trackLiveCard(model)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here matches the single registration in the first onCreateView.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Current room state, which is null until the parent has a room.
     */
    fun getLiveRoom() = liveRoomViewModel.liveRoomState.value

    /**
     * Empty string when there is no room or it has no legacy id.
     */
    fun getOldRoomId(): String {
        return getLiveRoom()?.legacyRoomId ?: ""
    }

    fun getPresenter(): PresenterInfo? {
        // Read straight from the parent's view model on each call.
        return liveRoomViewModel.presenterInfo
    }

    /**
     * 是否是我在主持
     */
    fun isMePresenter(): Boolean {
        return liveRoomViewModel.isSelfPresenter()
    }

    /**
     * Each lifecycle override below only adds trace-session or analytics calls around super and
     * changes no fragment state.
     */
    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this::class.java.name, this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        // The resume markers wrap super.onResume, and the page-tracking call runs after it.
        NBSFragmentSession.fragmentSessionResumeBegin(this::class.java.name, "com.daltavia.ui.live.business.side.SideRoomFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(this::class.java.name, "com.daltavia.ui.live.business.side.SideRoomFragment")
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this::class.java.name, "com.daltavia.ui.live.business.side.SideRoomFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this::class.java.name, "com.daltavia.ui.live.business.side.SideRoomFragment")
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }
}
