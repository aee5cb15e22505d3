/*
 * Shows a side panel of other live rooms beside a video room, in one of two modes picked once,
 * when initView first inflates the layout. If the room grants the audience the audio mic
 * permission, FindFriendPresenter pages rooms with the "side" category into loadVideoRooms and
 * FindFriendCommonV2AdapterA. Otherwise getRoomList fetches LiveStatus pages into list for the
 * inner VideoListAdapter. Both modes share the page counter and drop the room the user is already
 * in. In the LiveStatus mode, dotViewIds reports each visible card once as an exposure, and a tap
 * records tracking data before it opens a room.
 */
package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.base.sensors.model.LiveCardModel
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getPageTitle
import com.daltavia.model.ext.hasAudienceAudioMicPermission
import com.daltavia.model.ext.inVideoRoom
import com.daltavia.ui.gift.widget.GridDividerItemDecoration
import com.daltavia.ui.gift.widget.LiveRoomsFilterViews
import com.daltavia.ui.home.adapter.FindFriendCommonV2AdapterA
import com.daltavia.ui.home.bean.FindFriendRoomBean
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.base.BaseLiveRoomActivity
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import com.daltavia.ui.live.video.bean.Markers
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.view.common.CustomRecyclerView
import com.daltavia.view.common.LiveVideoSvgView
import com.daltavia.view.common.RefreshLayout
import com.daltavia.core.uikit.view.stateview.StateLinearLayout
import app.network.api.ApiClient
import app.core.base.sensors.SensorsTracker
import app.core.base.track.ActionTracker.PageName
import app.core.base.sensors.page.PageTracker
import app.media.file.DensityUtils
import app.core.base.image.utils.ImageViewUtils
import app.core.base.toast.ToastUtils
import app.media.file.ActivityUtils
import app.media.file.AvatarUrlHelper
import app.media.file.TextUtils2
import app.core.feature.live.mic.scene.list.SlideListTracker
import app.core.feature.live.mic.scene.list.SlideListType
import app.common.live.data.mode.stat.ChatAvatarTracker
import app.core.feature.live.mic.scene.track.ChatAvatarTrackerType
import app.core.ui.home.presenter.FindFriendPresenter
import app.core.ui.home.presenter.FindFriendView
import app.core.ui.live.RoomRouter
import app.core.ui.live.navigation.route.LiveRoomRouter
import app.core.ui.live.room.cache.LiveRoomHolder
import app.core.ui.live.widget.manager.ApiRoomStopper
import common.module.ui.theme.widget.color.ColorValidator
import app.core.ui.live.widget.utils.WidthProvider
import app.util.ConfigManager
import app.util.ImageLoader
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import app.util.PrefUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

/**
 * 视频房间侧边直播列表View
 */
class SideVideoListView : LinearLayout, FindFriendView {
    /**
     * Root returned by inflate in initView. It stays null until then, and initView treats null as
     * "not yet built". The getRoomList callbacks and initRecyclerView dereference it with !!, so
     * they must only run after initView.
     */
    private var view: View? = null
    /**
     * Room this panel sits beside, set by setView. Its room_id keeps the current room out of both
     * lists, and its mic permission decides the mode in initView.
     */
    private var videoRoom: VideoRoom? = null
    /**
     * Adapter for the LiveStatus mode. It reads the outer list directly, so changing list must be
     * followed by a notify call.
     */
    private var adapter: VideoListAdapter? = null

    /**
     * Two-column grid manager of whichever list was set up last. dotViewIds reads the visible
     * positions from it.
     */
    private var mManager: GridLayoutManager? = null
    /**
     * 1-based page number sent with the next request, shared by both modes. A refresh sets it back
     * to 1, and successful replies advance it.
     */
    private var page = 1
    /**
     * Snapshot of the signed-in member, taken at construction. Its id feeds the inVideoRoom check
     * in setView, and its sex decides the invite badge in setVideoListItem2.
     */
    private var currentMember: CurrentMember? = null
    private var configuration: ConfigurationModel? = null
    /**
     * Receives taps on the blank strip beside the list, through a NoDoubleClickListener set in
     * initView.
     */
    private var mListener: LiveBlankClickListener? = null
    /**
     * Externally supplied filter view. initView sets it to null when it hides the built-in filter,
     * so a value set earlier is dropped.
     */
    private var filterView: LiveRoomsFilterViews? = null
    private var smallTeamAdapter: BaseRecyclerAdapter<FindFriendRoomBean>? = null
    /**
     * Created only in the mic-permission mode. In the other mode it stays null, and
     * getPartyRoomData does nothing.
     */
    private var mPresenter: FindFriendPresenter? = null
    private var v3Configuration: V3Configuration? = null

    /**
     * Set by setOpenAction and cleared each time startOpenAnimation runs.
     */
    private var action = ""
    /**
     * One-shot flag so that the first onScrolled seen with data and a visible panel triggers a
     * single exposure report. Nothing resets it.
     */
    private var mInitScrollState = false

    private val TAG = SideVideoListView::class.java.simpleName
    /**
     * LiveStatus cards shown by VideoListAdapter, in server order with duplicates and the current
     * room removed. dotViewIds also indexes into it by adapter position.
     */
    private val list = ArrayList<LiveStatus>()

    /**
     * Cards already reported as exposures, matched through LiveStatus equality. A page-1 reply, a
     * load-more and startOpenAnimation all clear it, so cards still on screen can be reported
     * again after any of these.
     */
    private var mTempNoRepetitionList = ArrayList<LiveStatus>()

    /**
     * Both constructors run initPref, which loads the member and configuration snapshots and hides
     * the view until setView decides whether to show it.
     */
    constructor(context: Context) : super(context) {
        initPref()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPref()
    }

    /**
     * Asks the presenter for the current page. The reply comes back through loadVideoRooms, which
     * advances page.
     */
    private fun getPartyRoomData() {
        mPresenter?.requestRooms(page, "side")
    }

    /**
     * Fetches one page of LiveStatus cards for the current room_id and merges it into list. For
     * example, with page 1, current room "A" and a reply of [A as a video room, B, C], list
     * becomes [B, C] and page becomes 2. If page 2 then returns [C, D], removeAll drops C and only
     * D is appended.
     */
    private fun getRoomList() {
        Logger2.i(TAG, "getRoomList()")
        ApiClient.getApi().getLiveStatusList(videoRoom?.room_id, page)
            .enqueue(object : Callback<List<LiveStatus>> {
                override fun onResponse(
                    call: Call<List<LiveStatus>>, response: Response<List<LiveStatus>>
                ) {
                    // Replies that arrive after the hosting activity is gone are dropped before
                    // any view is touched.
                    if (!ActivityUtils.isActivityAlive(context)) {
                        return
                    }

                    if (!ActivityUtils.isActivityAlive(context)) {
                        return
                    }
                    // The refresh and load-more indicators are stopped first, so they end whether
                    // or not the response is usable.
                    view!!.findViewById<RefreshLayout>(R.id.refreshLayout).stopRefreshAndLoadMore()

                    if (response.isSuccessful) {
                        // A page-1 reply is a refresh, so it replaces the old cards and forgets
                        // which ones were already reported.
                        if (page == 1) {
                            list.clear()
                            mTempNoRepetitionList.clear()
                        }

                        if (response.body() != null) {
                            // The body is copied into a mutable list so that removeAll can strip
                            // entries already in list, which keeps overlapping pages from
                            // repeating cards.
                            val tmpList = ArrayList(response.body() ?: emptyList())
                            if (!tmpList.isNullOrEmpty()) {
                                tmpList.removeAll(list)
                            }
                            val tmpSize = tmpList.size
                            // A video-room entry whose scene_id equals the current room_id is
                            // skipped. Every other entry is appended in reply order.
                            for (i in 0 until tmpSize) {
                                if (LiveStatus.SceneType.VIDEO_ROOM == tmpList[i].scene_type && videoRoom?.room_id == tmpList[i].scene_id) {
                                    // ignore
                                } else {
                                    list.add(tmpList[i])
                                }
                            }
                            // page advances whenever a body arrives, even when filtering left
                            // nothing to add, so the next load-more asks for the following page.
                            page++
                        }

                        // A full rebind is needed because a refresh can change every position, not
                        // just append at the end.
                        adapter?.notifyDataSetChanged()
                    } else {
                        // A non-2xx response leaves list and page untouched and hands error
                        // display to ApiClient.
                        ApiClient.handleError(context, response)
                    }
                }

                override fun onFailure(call: Call<List<LiveStatus>>, t: Throwable) {
                    if (!ActivityUtils.isActivityAlive(context)) {
                        return
                    }
                    // After a transport failure page is unchanged, so the next load-more retries
                    // the same page.
                    view!!.findViewById<RefreshLayout>(R.id.refreshLayout).stopRefreshAndLoadMore()
                    ApiClient.showError(context, "请求失败:", t)
                }
            })
    }

    /**
     * Source tag read from BaseLiveRoomActivity each time it is used, and attached to the extras
     * of any room opened from the presenter list.
     */
    private val turnFrom: String
        get() = BaseLiveRoomActivity.sourceTag()

    /**
     * Builds the presenter-mode list: a two-column grid with a 4dp divider, no item animations,
     * and FindFriendCommonV2AdapterA. Refresh and load-more go to getPartyRoomData, and taps are
     * routed by room kind.
     */
    private fun initPartyRoomRecyclerView() {
        mManager = GridLayoutManager(context, 2)
        view?.findViewById<CustomRecyclerView>(R.id.recyclerView)?.let {
            it.setLayoutManager(mManager)
        }

        view?.findViewById<CustomRecyclerView>(R.id.recyclerView)?.let {
            val rect = DensityUtils.dp(4)
            it.addItemDecoration(GridDividerItemDecoration(rect))
        }

        view?.findViewById<CustomRecyclerView>(R.id.recyclerView)?.let {
            it.setItemAnimator(null)
        }

        // The adapter is created only when none exists, so repeated setup keeps the data already
        // loaded.
        if (smallTeamAdapter == null) {
            smallTeamAdapter = FindFriendCommonV2AdapterA(context, ArrayList())
        }

        view?.findViewById<CustomRecyclerView>(R.id.recyclerView)?.let {
            it.setAdapter(smallTeamAdapter)
        }

        view?.findViewById<RefreshLayout>(R.id.refreshLayout)?.let { layout->
            layout.setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
                // Load-more keeps page as it is, so the request asks for the page after the last
                // one received.
                override fun onLoadMore() {
                    mTempNoRepetitionList.clear()
                    getPartyRoomData()
                }

                // Resetting page to 1 makes loadVideoRooms replace the adapter data instead of
                // appending to it.
                override fun onRefresh() {
                    page = 1
                    getPartyRoomData()
                }
            })
        }

        // The room-kind checks run in order: audio, video PK, many-person matching, then video
        // room. The first match wins, and an item that matches none of them does nothing on tap.
        smallTeamAdapter?.setItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<FindFriendRoomBean?> {
            override fun onItemClick(i: Int, item: FindFriendRoomBean?) {
                if (item?.isAudioType() == true) {
                    if (item.isPk()) {
                        //小队pk
                        LiveRoomRouter.enterRoom(
                            context, item.getRoom_id(), item.getRoom_type(),
                            extData = VideoRoomExt().setRecomId(item.getRecom_id()).from(turnFrom)
                        )
                    } else {
                        // isSelf is true when the card's member id equals the signed-in member's
                        // id, and it is passed to the small-team launcher.
                        val isSelf = item.getMember()?.member_id == ExtCurrentMember.mine(context).member_id
                        LiveRoomLauncher.startSmallTeamWithMember(
                            context, item.getRoom_id(), isSelf, member_id = null,
                            sceneName = null, recomId = item.getRecom_id()
                        )
                    }
                } else if (item?.isPkVideo() == true) {
                    //视频pk
                    LiveRoomRouter.enterRoom(
                        context, item.getRoom_id(), item.getRoom_type(),
                        extData = VideoRoomExt().setRecomId(item.getRecom_id()).from(turnFrom)
                    )
                } else if (item?.isMakeFriendMany() == true) {
                    //多人匹配
                    val room = Room().apply {
                        // The many-person matching room is opened from a Room carrying only the
                        // room id, the record id and the recommendation id taken from the card.
                        room_id = item.getRoom_id()
                        seven_angel_record_id = item.getSeven_angel_record_id()
                        recom_id = item.getRecom_id()
                    }
                    RoomRouter.openMakeFriendRoom(
                        context,
                        room,
                        VideoRoomExt.build().from(turnFrom)
                    )
                } else if (item?.isVideoRoom() == true) {
                    //视频房间
                    val ext = VideoRoomExt.build().setFromType("找对象页面").setFromSource(3)
                        .setRecomId(item.getRecom_id()).from(turnFrom)
                    // Video rooms carry from-source 3 and the card's recommendation id in their
                    // extras.
                    LiveRoomLauncher.joinVideoRoom(context, item.getRoom_id(), ext)
                }
            }
        })
    }

    /**
     * Presenter callback for getPartyRoomData. It drops any room whose id equals the current
     * room_id, replaces the adapter data when page is 1 and appends otherwise, then advances page
     * only if the raw reply was non-empty. For example, a page-2 reply [X, current] appends [X]
     * and page becomes 3, while an empty reply leaves page at 2.
     */
    override fun loadVideoRooms(list: ArrayList<FindFriendRoomBean>?, category: String) {
        if (!ActivityUtils.isActivityAlive(context)) {
            return
        }

        if (!ActivityUtils.isActivityAlive(context)) {
            return
        }
        view?.findViewById<RefreshLayout>(R.id.refreshLayout)?.let {
            it.stopRefreshAndLoadMore()
        }

        // A null list only stops the indicators, leaving the data and page unchanged.
        if (list != null) {
            val allData = ArrayList<FindFriendRoomBean>()
            for (data in list) {
                if (data.getRoom_id() != videoRoom?.room_id) {
                    allData.add(data)
                }
            }

            if (page == 1) {
                smallTeamAdapter?.setDataList(allData.toList(),false)
            } else {
                smallTeamAdapter?.addData(allData.toList())
            }

            // The emptiness check uses the unfiltered reply, so a page holding only the current
            // room still advances page.
            if (list.isNotEmpty()) {
                page++
            }
        }
    }

    /**
     * Runs from the constructors, before setView, so currentMember is available to setView's
     * visibility check.
     */
    private fun initPref() {
        currentMember = ExtCurrentMember.mine(context)
        configuration = PrefUtils.getConfigurationModel(context)
        v3Configuration = PrefUtils.getV3Configuration(context)
        // The panel starts hidden, and only setView makes it visible.
        visibility = View.GONE
    }

    /**
     * Builds the LiveStatus-mode list. Besides the grid and adapter, it adds a scroll listener
     * that drives exposure reporting and wires refresh to getRoomList.
     */
    private fun initRecyclerView() {
        mManager = GridLayoutManager(context, 2)
        view!!.findViewById<CustomRecyclerView>(R.id.recyclerView).layoutManager = mManager
        if (adapter == null) {
            adapter = VideoListAdapter()
        }
        view!!.findViewById<CustomRecyclerView>(R.id.recyclerView).adapter = adapter
        view!!.findViewById<CustomRecyclerView>(R.id.recyclerView)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Exposures are reported each time scrolling comes to rest, but only while the
                    // panel is visible.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && visibility == View.VISIBLE) {
                        dotViewIds()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // RecyclerView also calls onScrolled with zero deltas after a layout pass that
                    // changes the visible range. Once the first page is laid out on a visible
                    // panel, this reports the initial cards even if the user never scrolls.
                    if (!mInitScrollState) {
                        if (list.size > 0 && visibility == View.VISIBLE) {
                            dotViewIds()
                            mInitScrollState = true
                        }
                    }
                }
            })
        // Same paging rules as the presenter list: load-more keeps page, and refresh resets it to
        // 1.
        view!!.findViewById<RefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
                override fun onLoadMore() {
                    mTempNoRepetitionList.clear()
                    getRoomList()
                }

                override fun onRefresh() {
                    page = 1
                    getRoomList()
                }
            })
    }

    /**
     * Builds the panel once: it inflates the layout, sizes the width, sets titles and the
     * blank-area click, hides the filter, offsets the title bar, then picks a mode and loads page
     * 1. Later calls see a non-null view and do nothing, so the mode is fixed by the videoRoom
     * present at the first call.
     */
    private fun initView() {
        Logger2.d(TAG, "initView :: view = $view")
        if (view == null) {
            // A root is given and the layout is attached to it, so inflate returns this layout
            // itself. Later view!!.findViewById calls therefore search this panel's children.
            view = inflate(context, R.layout.view_side_video_list, this)

            // The width is applied only if layout params already exist. Otherwise the call does
            // nothing.
            layoutParams?.width = WidthProvider.provide(context).get().toInt()

            view?.findViewById<TextView>(R.id.sideTitle)?.let {
                it.text = "正在相亲"
            }

            view?.findViewById<View>(R.id.live_side_left_blank)?.let {
                it.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        mListener?.onLiveBlankClick()
                    }
                })
            }

            //状态栏高度
            val mHeight = PrefUtils.getStatusBarHeight(context)
            // The stored status-bar height is used below to push the title bar down.
            Logger2.d(TAG, "initView :: statusBarHeight = $mHeight")
            filterView = null
            // 隐藏顶部过滤器
            view?.findViewById<ViewGroup>(R.id.filterview)?.let {
                it.visibility = View.GONE
            }
            view?.findViewById<LinearLayout>(R.id.listTopLayout)?.let {
                it.visibility = View.VISIBLE
            }
            Logger2.i(TAG, "initView :: show normal listTopLayout")

            // The margin is applied only for a positive height other than 18. The cast assumes the
            // title layout's parent is a RelativeLayout, and setting the params back makes the
            // change take effect.
            if (mHeight > 0 && mHeight != 18) {
                val mParams = view!!.findViewById<FrameLayout>(R.id
                        .live_side_title_layout).layoutParams as RelativeLayout.LayoutParams
                mParams.setMargins(0, mHeight, 0, 0)
                view!!.findViewById<FrameLayout>(R.id.live_side_title_layout)
                    .layoutParams = mParams
            }
            // page is reset before the first request of either mode.
            page = 1
            // The mode is chosen here, and the choice sticks because initView runs its body only
            // once.
            if (videoRoom?.hasAudienceAudioMicPermission() == true) {
                view?.findViewById<TextView>(R.id.sideTitle)?.let {
                    it.text = "更多房间"
                }
                mPresenter = FindFriendPresenter(this)
                // The small-team flag falls back to false when any link of the configuration chain
                // is null.
                mPresenter?.setSmallTeam(
                    PrefUtils.getModuleConfiguration(context)?.home?.data?.small_team ?: false
                )
                mPresenter?.setSevenFriendOn(ConfigManager.v3ModuleConfig?.seven_friend_on ?: false)
                initPartyRoomRecyclerView()
                getPartyRoomData()
            } else {
                view?.findViewById<TextView>(R.id.sideTitle)?.let {
                    it.text = "正在相亲"
                }
                initRecyclerView()
                getRoomList()
            }
        }

    }

    /**
     * Maps a card to the live-type value used in tracking. The checks run in order and the first
     * match wins. The first literal contains the later "专属", so it must be tested first. For
     * example, a description containing "语音专属相亲" yields "room_3zs", not the second value.
     */
    fun getdotPage(liveStatus: LiveStatus) : String{
        var page = ""
        if (liveStatus.containsSimpleDesc("语音专属相亲")) {
            page = "room_3zs"
        } else if (liveStatus.containsSimpleDesc("私密相亲") || liveStatus.containsSimpleDesc("专属")) {
            page = "语音专属直播间"
        } else {
            page = "room_3xq"
        }
        return page
    }

    /**
     * Passes a live-card model straight to the shared tracker. Both click and exposure events go
     * through here.
     */
    fun sensorsEventReport(
        liveCardModel: LiveCardModel?) {
        val sensorsTracker = SensorsTracker.trackerInstance
        sensorsTracker.reportLiveCard(liveCardModel)
    }

    /**
     * Records a "mutual_click_template" event with the tracker's current refer page and event. A
     * null data gives null ids and contents, withLabel false and an empty label type.
     */
    fun sensorsDatingSquare(data: SquareClickData?) {
        val sensorsTracker = SensorsTracker.trackerInstance
        sensorsTracker.putTemplate(
            "mutual_click_template",
            SensorsModel.build().refer_page(sensorsTracker.commonReferPage)
                .common_refer_event(sensorsTracker.commonReferEvent)
                .element_content(data?.elementContent).element_contents(data?.elementContent)
                .member_attachment_id(data?.memberAttachmentId)
                .mutual_click_refer_page(sensorsTracker.commonReferPage)
                .mutual_click_type("点击")
                .mutual_object_ID(data?.mutualObjectId) //用户ID
                .mutual_object_type(data?.mutualObjectType) //值为Live_Room
                .is_with_lable(data?.withLabel ?: false) //该item是否含有标签
                .lable_type(data?.labelType ?: "")
        )
    }

    /**
     * Returns false without touching any view when the marker is missing or has an empty name or
     * icon URL. Otherwise it shows the label area with the marker's name and icon and returns
     * true, which tells setVideoListItem2 that the marker owns that area.
     */
    private fun setMarkers(holder: VideoItemHolder?, markers: Markers?): Boolean {
        Logger2.d(TAG, "setMarkers :: marker = $markers")
        if (markers == null || TextUtils2.isEmptyText(markers.name) || TextUtils2.isEmptyText(markers.icon_url)) {
            return false
        }
        holder?.getLabelLayout()?.visibility = View.VISIBLE
        holder?.getLabelText()?.text = markers.name
        ImageLoader.instance().loadUrl(context, holder?.getLabelIcon(), markers.icon_url)

        // Colors are checked before Color.parseColor, which throws on a string it cannot parse.
        // Invalid values fall back to white text and the fixed translucent background below.
        var colorValidator = ColorValidator.instance
        if (colorValidator.isValid(markers.font_color)) {
            holder?.getLabelText()?.setTextColor(Color.parseColor(markers.font_color))
        } else {
            holder?.getLabelText()?.setTextColor(Color.WHITE)
        }
        if (colorValidator.isValid(markers.bg_color)) {
            holder?.getLabelLayout()?.setNormalBackgroundColor(Color.parseColor(markers.bg_color))
        } else {
            holder?.getLabelLayout()?.setNormalBackgroundColor(Color.parseColor("#4d000000"))
        }
        return true
    }

    /**
     * Binds one LiveStatus card. show_member takes precedence over member, and a card with neither
     * has its views cleared and its click listener removed.
     */
    private fun setVideoListItem(holder: VideoItemHolder, position: Int) {
        // position indexes list directly, so list and the adapter count must stay in step.
        val liveStatus = list[position]
        val member = liveStatus.show_member?: liveStatus.member
        if (member != null) {
                holder.getAvatarView()?.let {
                    avatarView ->
                    ImageViewUtils.load(
                        avatarView,
                        AvatarUrlHelper.sizeHelper.resize(
                            member.avatar_url,
                            avatarView.layoutParams.width,
                            avatarView.layoutParams.height
                        )
                    )
                }
                holder.getNicknameView()?.text = member.nickname
                // Example: age 25 with location "L" gives "25岁 | L". Age 0 gives just "L", and no
                // age and no location gives an empty line.
                val remark = if (member.age > 0) "${member.age}岁" else ""
                val location = member.getLocationWithProvince()
                val info = if (remark != "" && location != "") {
                    "$remark | $location"
                } else {
                    "$remark$location"
                }
                holder.getInfoText()?.text = info

                // Holders are recycled, so the tag is first reset to hidden with no background.
                // Each case below shows it again only when it applies.
                holder.getSceneTag()?.let {
                        sceneTag->
                    sceneTag.setBackgroundResource(0)
                    sceneTag.visibility = View.GONE
                    sceneTag.text = "三方公开"
                }
                // The wait-mic icon is likewise hidden first and shown again only for a waiting
                // video room.
                holder.getWaitMicIcon()?.visibility = View.GONE
                liveStatus.scene_type?.let {
                    when (it) {
                        LiveStatus.SceneType.VIDEO_ROOM -> {
                            // Same precedence as getdotPage: the voice check comes before the
                            // broader "专属" check. A video room matching neither keeps the tag
                            // hidden.
                            if (liveStatus.containsSimpleDesc("语音专属相亲")) {
                                holder.getSceneTag()?.let {
                                        sceneTag->
                                    sceneTag.text = "语音"
                                    sceneTag.visibility = View.VISIBLE
                                    sceneTag.setBackgroundResource(R.drawable.shape_live_love_card_view6)
                                }
                            } else if (liveStatus.containsSimpleDesc("私密相亲")
                                || liveStatus.containsSimpleDesc("专属")
                            ) {
                                holder.getSceneTag()?.let {
                                        sceneTag->
                                    sceneTag.text = "专属"
                                    sceneTag.visibility = View.VISIBLE
                                    sceneTag.setBackgroundResource(R.drawable.shape_live_love_card_view6)
                                }
                            }
                            // Only video rooms can show the wait-mic icon, and only when
                            // getWaiting_for is true.
                            if (liveStatus.getWaiting_for()) {
                                holder.getWaitMicIcon()?.let {
                                    it.setImageResource(R.drawable.video_side_wait_mic)
                                    it.visibility = View.VISIBLE
                                }
                            }
                        }

                        LiveStatus.SceneType.SEVEN_ROOM -> {
                            holder.getSceneTag()?.let {
                                    sceneTag->
                                sceneTag.text = "七人交友"
                                // The tag switches from the default seven-room text only when
                                // room_mode equals Room.Mode.VIDEO's value and not
                                // SEVEN_BLIND_DATE's.
                                if (Room.Mode.SEVEN_BLIND_DATE.value != liveStatus.room_mode
                                    && Room.Mode.VIDEO.value == liveStatus.room_mode
                                ) {
                                    sceneTag.text = "七人天使"
                                }
                                sceneTag.visibility = View.VISIBLE
                                sceneTag.setBackgroundResource(R.drawable.shape_live_love_audio_card_view)
                            }
                        }

                        else -> {
                            //ignore
                        }
                    }
                }
                // The friend tag appears only when relation_desc is exactly this literal. Any
                // other value, null included, hides it.
                if ("你的好友" == member.relation_desc) {
                    holder.getFriendTag()?.let {
                        it.visibility = View.VISIBLE
                    }
                } else {
                    holder.getFriendTag()?.let {
                        it.visibility = View.GONE
                    }
                }
                // The listener is replaced on every bind and captures this bind's liveStatus and
                // member, so a recycled holder never opens the previous card.
                holder.getItemLayout()?.setOnClickListener(object : OnClickListener {
                    override fun onClick(v: View?) {
                        Logger2.d(TAG,"setVideoListItem -> on click item :: context is LiveVideoActivity2? = " +
                                ", liveStatus = $liveStatus")
                        // The scene_id is saved with SLIDE_LIST_VIEW under a preference key before
                        // any navigation, whatever the scene type.
                        PrefUtils.saveMapEntry(
                            context,
                            "pref_key_save_apply_mic_scene",
                            liveStatus.scene_id,
                            SlideListType.SLIDE_LIST_VIEW
                        )
                        SlideListTracker.instance().track(SlideListType.SLIDE_LIST_VIEW)
                        ChatAvatarTracker.track(ChatAvatarTrackerType.SIDE_LIST.value)
                        // Navigation and tracking happen only when the host is a
                        // BaseLiveRoomActivity. Elsewhere a tap just saves the preference and
                        // records the two trackers above.
                        if (context is BaseLiveRoomActivity) {
                            liveStatus.scene_type?.let {
                                when (it) {
                                    LiveStatus.SceneType.VIDEO_ROOM -> {
                                        var sensorsBean = SquareClickData()
                                        PageTracker.trackPage(PageName.BLINDDATE_SQUARE)
                                        // The room is entered first, and the click events are
                                        // built and reported afterwards from the same liveStatus
                                        // and member.
                                        LiveRoomLauncher.enterRoomByStatusExt(
                                            context,
                                            liveStatus,
                                            VideoRoomExt.build().setFromType(resources.getString(R.string.system_invite)).setFromSource(7).setRecomId(liveStatus.recom_id)
                                        )
                                        // The element content follows the same three-way
                                        // precedence as getdotPage, with the voice literal checked
                                        // first.
                                        var page = ""
                                        if (liveStatus.containsSimpleDesc("语音专属相亲")) {
                                            page = "语音专属直播间_相亲广场"
                                            sensorsBean.elementContent = page
                                        } else if (liveStatus.containsSimpleDesc("私密相亲") || liveStatus.containsSimpleDesc("专属")) {
                                            page = "三方专属直播间_相亲广场"
                                            sensorsBean.elementContent = page
                                        } else {
                                            page = "三方公开直播间_相亲广场"
                                            sensorsBean!!.elementContent = page
                                        }
                                        sensorsBean.memberAttachmentId = liveStatus.scene_id
                                        sensorsBean.attachContext(context)
                                        sensorsBean.mutualObjectType = "Live_Room"
                                        sensorsBean.mutualObjectId = member.id
                                        sensorsBean.withLabel = false
                                        sensorsBean.labelType = ""
                                        // This binder shows no label, so the click event always
                                        // reports withLabel false and an empty label type.
                                        sensorsDatingSquare(sensorsBean)

                                        // Mirrors the exposure record built in dotViewIds, with
                                        // the click operation type and exp_id instead of expId.
                                        var liveCardModel = LiveCardModel()
                                        liveCardModel.card_user_live_id = liveStatus.scene_id
                                        liveCardModel.common_refer_event = SensorsTracker.trackerInstance.commonReferEvent
                                        liveCardModel.common_refer_page = SensorsTracker.trackerInstance.commonReferPage
                                        liveCardModel.live_card_city = member.getLocationWithProvince()
                                        liveCardModel.live_card_cupid_id = member?.id?: ""
                                        liveCardModel.live_card_exp_id = member.exp_id
                                        liveCardModel.live_card_live_type = getdotPage(liveStatus)
                                        liveCardModel.live_card_noncestr = member.request_id
                                        liveCardModel.live_card_operation_type = "点击"
                                        liveCardModel.live_card_recomid = liveStatus.recom_id
                                        liveCardModel.live_card_user_age = member.age
                                        liveCardModel.live_card_user_id = member.id
                                        liveCardModel.title = videoRoom?.getPageTitle()
                                        sensorsEventReport(liveCardModel)
                                    }

                                    LiveStatus.SceneType.SEVEN_ROOM -> {
                                        // Seven rooms are not entered directly: startRoom first
                                        // fetches the room info, then replaces the current room.
                                        startRoom(
                                            context,
                                            liveStatus.scene_id
                                        )
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                    }
                })

            } else {
                // A card with no member is blanked and loses its listener, so a recycled holder
                // neither shows nor opens the previous card.
                holder.getAvatarView()?.setImageDrawable(null)
                holder.getNicknameView()?.text = ""
                holder.getInfoText()?.text = ""
                holder.getSceneTag()?.visibility = View.GONE
                holder.getWaitMicIcon()?.visibility = View.GONE
                holder.getFriendTag()?.visibility = View.GONE
                holder.getItemLayout()?.setOnClickListener(null)
            }
    }

    /**
     * Alternative binder for the same list: it truncates the nickname, puts location before age,
     * plays an SVGA status animation per scene, shows a marker or label, and toggles an invite
     * badge. Its click event carries the label flags set during this bind.
     */
    private fun setVideoListItem2(holder: VideoItemHolder, position: Int) {
        val liveStatus = list[position]
        val member = liveStatus.show_member?: liveStatus.member
        if (member != null) {
                holder.getAvatarView()?.let {
                    avatarView ->
                    ImageViewUtils.load(
                        avatarView,
                        AvatarUrlHelper.sizeHelper.resize(
                            member.avatar_url,
                            avatarView.layoutParams.width,
                            avatarView.layoutParams.height
                        )
                    )
                }
                // Nicknames longer than 6 characters are cut to the first 6 plus "...". For
                // example, "abcdefgh" becomes "abcdef...".
                val nickname = if (!TextUtils2.isEmptyText(member.nickname)) {
                    if (member.nickname!!.length > 6) {
                        member.nickname!!.substring(0, 6) + "..."
                    } else
                        member.nickname
                } else {
                    ""
                }
                holder.getNicknameView()?.text = nickname
                val period = if (member.age > 0) "${member.age}岁" else ""
                val location = member.getLocationWithProvince()
                // Example: location "L" and age 25 give "L 25岁". A missing part drops the space as
                // well.
                val separator = if (period != "" && location != "") {
                    " "
                } else {
                    ""
                }
                holder.getInfoText()?.text = "$location$separator$period"
                holder.getSceneTag()?.visibility = View.GONE
                liveStatus.scene_type?.let {
                    when (it) {
                        LiveStatus.SceneType.VIDEO_ROOM -> {
                            if (liveStatus.containsSimpleDesc("语音专属相亲")) {
                                holder.getSceneTag()?.let {
                                        sceneTag->
                                    sceneTag.text = "语音相亲"
                                    sceneTag.visibility = View.VISIBLE
                                }
                                // Each scene kind gets its own SVGA file: green for voice, purple
                                // for private, blue for seven rooms.
                                holder.getSvgView()?.setSvg("live_status_green.svga")
                            } else if (liveStatus.containsSimpleDesc("私密相亲")
                                || liveStatus.containsSimpleDesc("专属")
                            ) {
                                holder.getSceneTag()?.let {
                                        sceneTag->
                                    sceneTag.text = "专属相亲"
                                    sceneTag.visibility = View.VISIBLE
                                }

                                holder.getSvgView()?.setSvg("live_status_purple.svga")
                            }
                        }

                        LiveStatus.SceneType.SEVEN_ROOM -> {
                            holder.getSceneTag()?.let {
                                    sceneTag->
                                sceneTag.text = "七人交友"
                                if (Room.Mode.SEVEN_BLIND_DATE.value != liveStatus.room_mode
                                    && Room.Mode.VIDEO.value == liveStatus.room_mode
                                ) {
                                    sceneTag.text = "七人天使"
                                }
                                sceneTag.visibility = View.VISIBLE
                            }
                            holder.getSvgView()?.setSvg("live_status_blue.svga")
                        }

                        else -> {
                            //ignore
                        }
                    }
                }

                // These two values record whether a plain label was shown and which kind, and the
                // click handler below reports them.
                var fromType = false
                var sensorsLable = ""
                val setMarkers = setMarkers(holder, member.getMarkers())
                // A marker takes priority over the plain label. With no marker and an empty label,
                // the area is hidden. For example, label "萌新" gets the new-member icon and tracks
                // "萌新", while any other non-empty label gets the distance icon and tracks "距离".
                if (setMarkers || TextUtils2.isEmptyText(member.label)) {
                    holder.getLabelLayout()?.visibility = View.GONE
                } else {
                    fromType = true
                    holder.getLabelLayout()?.visibility = View.VISIBLE
                    holder.getLabelText()?.setText(member.label)
                    if ("萌新" == member.label) {
                        holder.getLabelIcon()
                            ?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_daltavia_new_one))
                        sensorsLable = "萌新"
                    } else {
                        holder.getLabelIcon()
                            ?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_blinddate_tab_distance))
                        sensorsLable = "距离"
                    }

                }
                // The invite badge is hidden by default and shown only when the field for the
                // opposite side (invite_female for sex 1, invite_male for sex 0) is null. Other
                // sex values, or no current member, leave it hidden.
                holder.getInviteView()?.visibility = View.GONE
                currentMember?.let {
                    if (it.sex == 1 && liveStatus.invite_female == null) {
                        holder.getInviteView()?.visibility = View.VISIBLE
                    } else if (it.sex == 0 && liveStatus.invite_male == null) {
                            holder.getInviteView()?.visibility = View.VISIBLE
                    }
                }
                // The click flow matches setVideoListItem, except that the label flags come from
                // this bind.
                holder.getItemLayout()?.setOnClickListener(object : OnClickListener {
                    override fun onClick(v: View?) {
                        Logger2.d(TAG,"setVideoListItem -> on click item :: context is LiveVideoActivity2? = " +
                                " liveStatus = " + liveStatus.toString())
                        PrefUtils.saveMapEntry(
                            context,
                            "pref_key_save_apply_mic_scene",
                            liveStatus.scene_id,
                            SlideListType.SLIDE_LIST_VIEW
                        )
                        SlideListTracker.instance().track(SlideListType.SLIDE_LIST_VIEW)
                        ChatAvatarTracker.track(ChatAvatarTrackerType.SIDE_LIST.value)
                        if (context is BaseLiveRoomActivity) {
                            liveStatus.scene_type?.let {
                                when (it) {
                                    LiveStatus.SceneType.VIDEO_ROOM -> {
                                        var sensorsBean = SquareClickData()
                                        PageTracker.trackPage(PageName.BLINDDATE_SQUARE)
                                        LiveRoomLauncher.enterRoomByStatusExt(
                                            context,
                                            liveStatus,
                                            VideoRoomExt.build().setFromType(resources.getString(R.string.system_invite)).setFromSource(7).setRecomId(liveStatus.recom_id)
                                        )
                                        var page = ""
                                        if (liveStatus.containsSimpleDesc("语音专属相亲")) {
                                            page = "语音专属直播间_相亲广场"
                                            sensorsBean!!.elementContent = page
                                        } else if (liveStatus.containsSimpleDesc("私密相亲") || liveStatus.containsSimpleDesc("专属")) {
                                            page = "三方专属直播间_相亲广场"
                                            sensorsBean!!.elementContent = page
                                        } else {
                                            page = "三方公开直播间_相亲广场"
                                            sensorsBean!!.elementContent = page
                                        }
                                        sensorsBean.memberAttachmentId = liveStatus.scene_id
                                        sensorsBean.attachContext(context)
                                        sensorsBean.mutualObjectType = "Live_Room"
                                        sensorsBean.mutualObjectId = member.id
                                        sensorsBean.withLabel = fromType
                                        sensorsBean.labelType = sensorsLable
                                        sensorsDatingSquare(sensorsBean)


                                        var liveCardModel = LiveCardModel()
                                        liveCardModel.card_user_live_id = liveStatus.scene_id
                                        liveCardModel.common_refer_event = SensorsTracker.trackerInstance.commonReferEvent
                                        liveCardModel.common_refer_page = SensorsTracker.trackerInstance.commonReferPage
                                        liveCardModel.live_card_city = member.getLocationWithProvince()
                                        liveCardModel.live_card_cupid_id = member?.id?: ""
                                        liveCardModel.live_card_exp_id = member.exp_id
                                        liveCardModel.live_card_live_type = getdotPage(liveStatus)
                                        liveCardModel.live_card_noncestr = member.request_id
                                        liveCardModel.live_card_operation_type = "点击"
                                        liveCardModel.live_card_recomid = liveStatus.recom_id
                                        liveCardModel.live_card_user_age = member.age
                                        liveCardModel.live_card_user_id = member.id
                                        liveCardModel.title = videoRoom?.getPageTitle()
                                        sensorsEventReport(liveCardModel)
                                    }

                                    LiveStatus.SceneType.SEVEN_ROOM -> {
                                        startRoom(

                                            context,
                                            liveStatus.scene_id
                                        )
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                    }
                })

        }
    }

    /**
     * Only one listener is kept, and a new call replaces it.
     */
    fun setOnClickViewListener(listener: LiveBlankClickListener) {
        this.mListener = listener
    }

    interface LiveBlankClickListener {
        fun onLiveBlankClick()
    }

    /**
     * Stores the room, then hides the panel when the room is marked unvisible or inVideoRoom finds
     * the current member in it. Otherwise it builds the panel and shows it. Because initView
     * builds only once, a later call with another room updates videoRoom but keeps the mode and
     * data already loaded.
     */
    fun setView(videoRoom: VideoRoom) {
        this.videoRoom = videoRoom
        if (videoRoom.unvisible || videoRoom.inVideoRoom(
                currentMember?.id
            ) != null
        ) {
            visibility = View.GONE
        } else {
            initView()
            visibility = View.VISIBLE
        }
    }

    /**
     * Makes sure the panel is built, records the open event with the current room_id, clears
     * action and the exposure memo, then reports the cards now on screen. Clearing first means
     * those cards are reported again even if they were reported earlier.
     */
    fun startOpenAnimation() {
        initView()
        Logger2.d(
            TAG,
            "startOpenAnimation :: video list layout visibility = " + (view?.findViewById<RelativeLayout>(R.id.videoListLayout)?.visibility)
        )

        SensorsTracker.trackerInstance.track("相亲广场", null, videoRoom?.room_id, "room_3xq")
        action = ""
        mTempNoRepetitionList.clear()
        dotViewIds()
    }

    fun setFilterView(filterView: LiveRoomsFilterViews?) {
        this.filterView = filterView
    }

    fun getFilterView(): LiveRoomsFilterViews? {
        return filterView
    }

    fun setOpenAction(action: String) {
        this.action = action
    }

    /**
     * Reports an exposure for each visible position that is still inside list and not yet in
     * mTempNoRepetitionList. For example, with visible positions 2 to 5 and list.size 4, only 2
     * and 3 are checked. In the presenter mode list stays empty, so nothing is reported.
     */
    fun dotViewIds() {
        // -1 stands for "no visible item", and is also used when no layout manager exists yet. The
        // check below then skips the whole report.
        val firstVisibleItem: Int = mManager?.findFirstVisibleItemPosition()?: -1
        val lastVisibleItem: Int = mManager?.findLastVisibleItemPosition() ?: -1

        Logger2.w(
            TAG, "live_card_operation firstVisibleItem:$firstVisibleItem" +
                    "lastVisibleItem:$lastVisibleItem"
        )
        if (firstVisibleItem > -1 && lastVisibleItem > -1 && firstVisibleItem <= lastVisibleItem) {
            var i = firstVisibleItem
            while (i < lastVisibleItem + 1 && i < list.size) {
                // The check relies on LiveStatus equality, so the same card reappearing at another
                // position is not reported twice.
                if (!mTempNoRepetitionList.contains(list[i])) {
                    var member = list[i].show_member?: list[i].member
                    if (member != null) {
                        val liveyStatus = list[i]
                        var liveCardBean = LiveCardModel()
                        liveCardBean.card_user_live_id = list[i].scene_id
                        liveCardBean.common_refer_event = SensorsTracker.trackerInstance.commonReferEvent
                        liveCardBean.common_refer_page = SensorsTracker.trackerInstance.commonReferPage
                        liveCardBean.live_card_city = member.getLocationWithProvince()
                        liveCardBean.live_card_cupid_id = member?.id ?: ""
                        liveCardBean.live_card_exp_id = member.expId
                        liveCardBean.live_card_live_type = getdotPage(liveyStatus)
                        liveCardBean.live_card_noncestr = member.request_id
                        liveCardBean.live_card_operation_type = "曝光"
                        liveCardBean.live_card_recomid = list[i].getRecom_id()
                        liveCardBean.live_card_user_age = member.age
                        liveCardBean.live_card_user_id = member.id
                        liveCardBean.title = videoRoom?.getPageTitle()
                        sensorsEventReport(liveCardBean)
                        // A card is remembered only after its event is sent. Memberless cards are
                        // never added, so they are checked again on every report.
                        mTempNoRepetitionList.add(list[i])
                    } else {
                        // A card with no member is skipped; later visible cards are still
                        // reported.
                        i++
                        continue
                    }
                }
                i++
            }
        }
    }

    /**
     * Switches to a seven room. An empty id returns at once. Otherwise the room info is fetched,
     * and inside a BaseLiveRoomActivity the current live is stopped, the current room is closed
     * through ApiRoomStopper, and the activity finishes before the seven room opens. Any other
     * context only gets a toast.
     */
    fun startRoom(
        context: Context,
        roomId: String
    ) {
        if (TextUtils2.isEmptyText(roomId)) {
            return
        }
        // The timestamp is sent in whole seconds.
        ApiClient.getApi().getRoomInfo(roomId, false, System.currentTimeMillis() / 1000, "default")
            .enqueue(object : Callback<Room> {
                override fun onResponse(call: Call<Room>, response: Response<Room>) {
                    if (!ActivityUtils.isActivityAlive(context)) {
                        return
                    }

                    if (response.isSuccessful) {
                        val room = response.body()
                        if (room != null) {
                            // The seven room opens only from a live-room activity, since the
                            // current room has to be stopped and closed first.
                            if (context is BaseLiveRoomActivity) {
                                context.stopLive()
                                ApiRoomStopper(context).stop(
                                    LiveRoomHolder.currentLiveRoom()?.room_id,
                                    false,
                                    null
                                )
                                context.finish()
                                LiveRoomLauncher.openSevenRoom(context, room, null)
                            } else {
                                ToastUtils.show("操作失败，直播间未开启")
                            }
                        } else {
                            ToastUtils.show("操作失败，直播间未开启")
                        }
                    } else {
                        ApiClient.handleError(context, response)
                    }
                }

                override fun onFailure(call: Call<Room>, t: Throwable) {
                    if (!ActivityUtils.isActivityAlive(context)) {
                        return
                    }
                    ApiClient.showError(context, "请求失败", t)
                }
            })
    }

    /**
     * Adapter over the outer list. It inflates item_video_list and binds through setVideoListItem.
     */
    inner class VideoListAdapter : RecyclerView.Adapter<VideoItemHolder>() {
        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: VideoItemHolder, position: Int) {
            bindItem(holder, position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, type: Int): VideoItemHolder {
            return createItem(parent, type)
        }

        fun bindItem(holder: VideoItemHolder, position: Int) {
            setVideoListItem(holder, position)
        }

        fun createItem(parent: ViewGroup, type: Int): VideoItemHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_video_list, parent, false)
            return VideoItemHolder(view)
        }
    }



    /**
     * Looks up each child view once per holder. Every reference is nullable and the binders use
     * safe calls, so a missing id only skips that part of the bind.
     */
    inner class VideoItemHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val avatarView: ImageView? = view.findViewById(R.id.avatarView)
        private val nicknameView: TextView? = view.findViewById(R.id.nicknameView)
        private val infoText: TextView? = view.findViewById(R.id.infoText)
        private val itemLayout: ConstraintLayout? = view.findViewById(R.id.itemLayout)
        private val svgView: LiveVideoSvgView? = view.findViewById(R.id.svgView)
        private val sceneTag: TextView? = view.findViewById(R.id.tvTag)
        private val waitMicIcon: ImageView? = view.findViewById(R.id.waitMicIcon)
        private val inviteView: TextView? = view.findViewById(R.id.inviteView)
        private val labelLayout: StateLinearLayout? = view.findViewById(R.id.labelLayout)
        private val labelIcon: ImageView? = view.findViewById(R.id.labelIcon)
        private val labelText: TextView? = view.findViewById(R.id.labelText)
        private val friendTag: TextView? = view.findViewById(R.id.tv_friend_tag)

        fun getAvatarView(): ImageView? {
            return avatarView
        }

        fun getInfoText(): TextView? {
            return infoText
        }

        fun getWaitMicIcon(): ImageView? {
            return waitMicIcon
        }

        fun getItemLayout(): ConstraintLayout? {
            return itemLayout
        }

        fun getNicknameView(): TextView? {
            return nicknameView
        }

        fun getLabelIcon(): ImageView? {
            return labelIcon
        }

        fun getLabelLayout(): StateLinearLayout? {
            return labelLayout
        }

        fun getSvgView(): LiveVideoSvgView? {
            return svgView
        }

        fun getLabelText(): TextView? {
            return labelText
        }

        fun getInviteView(): TextView? {
            return inviteView
        }

        fun getFriendTag(): TextView? {
            return friendTag
        }

        fun getSceneTag(): TextView? {
            return sceneTag
        }
    }

    /**
     * Mutable bag of click-tracking fields that the binders fill in and sensorsDatingSquare reads.
     * Null fields are passed through unchanged.
     */
    class SquareClickData {
        var memberAttachmentId: String? = null
        var mutualObjectId: String? = null
        var mutualObjectType: String? = null
        var withLabel: Boolean? = null
        var elementContent: String? = null
        var labelType: String? = null
        fun attachContext(context: Context?) {

        }
    }

}
