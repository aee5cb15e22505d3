/*
 * Shows a side panel listing live rooms related to the room passed to build, in a two-column grid
 * that loads page by page through pull-to-refresh and load-more. Fetched rooms go into one list
 * that the adapter shares. Room ids already in the list are skipped. Each room that comes into
 * view is reported once per showing of the panel, and tapping a card opens that room according to
 * its room_type. build must be called first: it sets up the binding, the grid and the first
 * request, and show and dotViewIds do nothing until then.
 */
package com.daltavia.ui.live.video.widget.view.sideListView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.base.sensors.model.LiveCardModel
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.model.ext.getdotPage
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.base.model.BaseLiveRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.view.common.RefreshLayout
import app.core.base.utils.text.StringUtils
import app.base.core.common.utils.ActivityStateUtils
import platform.shared.core.common.display.DisplayUtils
import app.module.base.image.loader.load
import app.core.base.network.factory.ApiFactory.ApiBuilder
import app.core.base.sensors.SensorsTracker
import app.core.base.storage.prefs.AppContextProvider
import app.module.base.storage.prefs.helper.PreferenceHelper
import lib.common.framework.util.request.enqueue as execute
import com.app.core.common.toast.MessageUtil
import app.core.feature.live.launch.unified.start.SevenRoomConverter
import app.module.live.room.api.side.RoomApi
import app.extlib.download.RoomNavigator
import app.module.live.room.widget.side.WidthProvider
import app.media.file.AvatarUrlHelper
import app.core.util.Logger2
import me.daltavia.R
import me.daltavia.databinding.DaltaviaViewSideVideoListBinding

class SideVideoListViewV2 : LinearLayout {
    private var adapter: VideoListAdapter? = null
    private var binding: DaltaviaViewSideVideoListBinding? = null
    private val TAG: String = SideVideoListViewV2::class.java.simpleName
    /**
     * The adapter is given this same list instance, so adding to it and calling
     * notifyDataSetChanged is what updates the grid.
     */
    private val list = arrayListOf<BaseLiveRoom>()
    private var mLiveRoom: BaseLiveRoom? = null
    private var mManager: GridLayoutManager? = null
    private var mListener: ClickListener? = null
    /**
     * Set the first time a scroll callback arrives while there is data and the view is visible,
     * and never reset, so that extra report runs at most once per view.
     */
    private var mInitScrollState = false
    /**
     * The next page to request. It starts at 1, goes back to 1 on refresh, and only advances when
     * a page comes back non-empty.
     */
    private var page: Int = 1

    // 去重
    private var mTempNoRepetitionList: ArrayList<BaseLiveRoom> = arrayListOf()
    /**
     * Ids of the rooms now in list, checked before each append so a room repeated on a later page
     * is not added twice.
     */
    private val mRoomIds = hashSetOf<String>()

    /**
     * Only the attribute-set constructor exists, so the view is created from a layout file.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * Receives taps on the blank area beside the list.
     */
    interface ClickListener {
        fun onBlankClick()
    }

    /** A [ClickListener] of a room that closes its side drawer: the blank tap dismisses it. */
    interface OnSideClickListener : ClickListener {
        fun onDismiss()

        override fun onBlankClick() = onDismiss()
    }

    /** A [ClickListener] of a room that only needs to hear of the blank tap. */
    fun interface OnClickViewListener : ClickListener {
        fun onClickView()

        override fun onBlankClick() = onClickView()
    }

    /**
     * Pushes the title layout down by the status bar height. A height of 0 or of exactly 18 leaves
     * the margin unchanged. The cast requires the title's parent to be a RelativeLayout; any other
     * parent throws ClassCastException.
     */
    private fun adjustStatusMargin() {
        val statusBarHeight = DisplayUtils.getStatusBarHeight()
        Logger2.d(TAG, "initView :: statusBarHeight = $statusBarHeight")
        if (statusBarHeight > 0 && statusBarHeight != 18) {
            val rlp = findViewById<FrameLayout>(R.id.live_side_title_layout).layoutParams as RelativeLayout.LayoutParams
            rlp.setMargins(0, statusBarHeight, 0, 0)
            findViewById<FrameLayout>(R.id.live_side_title_layout).layoutParams = rlp
        }
    }

    /**
     * The request parameters come from mLiveRoom. A room whose mode is the video mode asks for
     * mode "2" and type "Room". Any other room sends its own mode and room_type, and a null
     * room_type falls back to "PkRoom".
     */
    private fun getRoomList() {
        var mode = mLiveRoom?.mode
        var roomType = mLiveRoom?.room_type ?: "PkRoom"
        if (mLiveRoom?.mode == Room.Mode.VIDEO.value) {
            mode = "2"
            roomType = "Room"
        }
        ApiBuilder.create(RoomApi::class.java)
            .getSideRoomList(mLiveRoom?.room_id ?: null, mode, page, roomType)
            .execute(false) {
                onSuccess { _, body ->
                    if (!ActivityStateUtils.isContextValid(context = context)) {
                        return@onSuccess
                    }
                    binding?.refreshLayout?.stopRefreshAndLoadMore()
                    // A result for page 1 means a refresh, so the list, the id set and the
                    // exposure record are all reset before anything is appended.
                    if (page == 1) {
                        list.clear()
                        mRoomIds.clear()
                        mTempNoRepetitionList.clear()
                    }
                    body?.let { rooms ->
                        if (rooms.isNotEmpty()) {
                            rooms.forEach {
                                val roomId = it.room_id
                                // Rooms with a null id are skipped, and so are rooms whose id is
                                // already listed. For example, if page 2 returns an id already
                                // seen on page 1, it is left out.
                                if (roomId != null && !mRoomIds.contains(roomId)) {
                                    // 更新 mode 类型
                                    it.parseRoomMode()
                                    list.add(it)
                                    mRoomIds.add(roomId)
                                }
                            }
                            // An empty page leaves page unchanged, so the next load-more requests
                            // the same page number again.
                            ++page
                        }
                    }
                    // The adapter is notified even when nothing was added, so a refresh that
                    // cleared the list is still shown.
                    adapter?.notifyDataSetChanged()
                }

                // Failure and error only stop the refresh indicator; page and list stay as they
                // were.
                onFailure { _, _ ->
                    binding?.refreshLayout?.stopRefreshAndLoadMore()
                }

                onError { _, _ ->
                    binding?.refreshLayout?.stopRefreshAndLoadMore()
                }
            }
    }

    private fun initRecyclerView() {
        // Two columns, so positions 0 and 1 form the first row.
        val mManager = GridLayoutManager(context, 2)
        this.mManager = mManager
        binding?.recyclerView?.layoutManager = mManager
        // The adapter is created once and keeps the shared list.
        if (adapter == null) {
            adapter = VideoListAdapter(context, list)
        }
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When a scroll comes to rest while the panel is visible, any newly visible rooms
                // are reported.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (visibility == View.VISIBLE) {
                        dotViewIds()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Reports the rooms already on screen before any idle scroll, once data exists and
                // the panel is visible.
                if (!mInitScrollState && list.size > 0 && visibility == View.VISIBLE) {
                    dotViewIds()
                    mInitScrollState = true
                }
            }
        })

        binding?.refreshLayout?.setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Resetting to page 1 makes the success handler clear the old results.
                page = 1
                getRoomList()
            }

            override fun onLoadMore() {
                // Clearing the record lets visible rooms be reported again on the next dotViewIds
                // call.
                mTempNoRepetitionList.clear()
                getRoomList()
            }
        })
    }

    private fun initView() {
        // Guarded by binding, so the setup runs once. Inflation has to come first because the
        // margin, grid and listeners all look up inflated views, and the fetch comes last.
        if (binding == null) {
            binding = DaltaviaViewSideVideoListBinding.inflate(LayoutInflater.from(context), this, true)
            // Sets the width from the first value of the pair; if layoutParams is still null,
            // nothing is set.
            layoutParams?.width = WidthProvider.getSideListSize(context).first
            // The preference defaults to false, which selects the second title string.
            val isEnablePersonalizeRecommendation = PreferenceHelper.getBoolean(AppContextProvider.getContext(), "user_setting_enable_personalize_recommendation", false)
            binding?.sideTitle?.text = if (isEnablePersonalizeRecommendation) "为你推荐" else "用户列表"
            binding?.liveSideLeftBlank?.setOnClickListener(object: NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    mListener?.onBlankClick()
                }
            })
            adjustStatusMargin()
            initRecyclerView()
            getRoomList()
        }
    }

    /**
     * Copies the room's fields into a LiveCardModel and sends it through SensorsTracker. recom_id
     * fills both recom fields. A null room still sends a model, with every field null.
     */
    private fun trackPkLiveSideOperation(type: String?, liveBean: BaseLiveRoom?) {
        val liveCardModel = LiveCardModel().apply {
            card_user_live_id = liveBean?.room_id
            live_card_cupid_id = liveBean?.member?.id
            live_card_live_type = liveBean?.getdotPage()
            live_card_operation_type = type
            recom_id = liveBean?.recom_id
            live_card_recomid = liveBean?.recom_id
            title = liveBean?.title
        }
        SensorsTracker.trackLiveCardOperation(liveCardModel)
    }

    /**
     * Stores the room that getRoomList reads. Later calls replace mLiveRoom but do not refetch,
     * because initView skips once binding exists.
     */
    fun build(room: BaseLiveRoom) {
        mLiveRoom = room
        initView()
    }

    fun dotViewIds() {
        // Both positions fall back to -1 when there is no manager, which skips the loop.
        var firstVisibleItem = mManager?.findFirstVisibleItemPosition() ?: -1
        var lastVisibleItem = mManager?.findLastVisibleItemPosition() ?: -1
        Logger2.d(TAG, "live_card_operation firstVisibleItem:" + firstVisibleItem + "lastVisibleItem:" + lastVisibleItem)
        if (firstVisibleItem > -1 && lastVisibleItem > -1 && firstVisibleItem <= lastVisibleItem) {
            for (i in firstVisibleItem..lastVisibleItem) {
                // Positions past the end of the list are skipped. For example, with first 2, last
                // 5 and a list of 4, only 2 and 3 are reported.
                if (i < list.size) {
                    val bean = list[i]
                    // Membership is decided by BaseLiveRoom's equals, so a room is reported once
                    // until the record is cleared.
                    if (!mTempNoRepetitionList.contains(bean)) {
                        mTempNoRepetitionList.add(bean)
                        trackPkLiveSideOperation("曝光", bean)
                    }
                }
            }
        }
    }

    fun getTAG(): String {
        return TAG
    }

    fun hide() {
        visibility = View.GONE
    }

    fun setOnClickViewListener(listener: ClickListener) {
        mListener = listener
    }

    fun show() {
        // Clearing the record first means every visible room is reported again each time the panel
        // is shown. A page-show event for the current room follows.
        mTempNoRepetitionList.clear()
        visibility = View.VISIBLE
        dotViewIds()
        SensorsTracker.trackPageShow("更多直播", null, mLiveRoom?.room_id, mLiveRoom?.getdotPage())
    }

    inner class VideoListAdapter(val context: Context, val rooms: ArrayList<BaseLiveRoom>?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return rooms?.size ?: 0
        }
        
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bindHolder(holder as VideoHolder, position)
        }
        
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return createHolder(parent, viewType)
        }

        private fun bindHolder(holder: VideoHolder, position: Int) {
            // The top spacer appears only on the two cards of the first grid row.
            holder.itemView.findViewById<View>(R.id.live_side_top_blank).visibility = if (position == 0 || position == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            val room = rooms?.get(position)
            // The avatar URL is requested at the ImageView's layout-param width and height.
            val url = AvatarUrlHelper.getResizedUrl(room?.member?.avatar_url, holder.itemView.findViewById<ImageView>(R.id.avatarImg).layoutParams.width, holder.itemView.findViewById<ImageView>(R.id.avatarImg).layoutParams.height)
            holder.itemView.findViewById<ImageView>(R.id.avatarImg).load(url)
            holder.itemView.findViewById<TextView>(R.id.nicknameText).text = room?.member?.nickname
            val provincesName = room?.member?.locationWithProvince ?: ""
            val ageStr = room?.member?.age ?: 0
            var baseInfoStr = provincesName
            // With a province and age 25 the text is the province, a space, then 25 and the
            // suffix. With age only, it is just the number and suffix. An age of 0 or less leaves
            // the province alone, which may be empty.
            if (!StringUtils.isBlank(provincesName) && ageStr > 0) {
                baseInfoStr = "$provincesName ${ageStr}岁"
            } else if (ageStr > 0) {
                baseInfoStr = "${ageStr}岁"
            }
            holder.itemView.findViewById<TextView>(R.id.baseInfoText).text = baseInfoStr

            holder.itemView.setOnClickListener {
                trackPkLiveSideOperation("点击", room)
               // "PkRoom" opens the room directly with its mode. "Room" first checks the room
               // through SevenRoomConverter. Any other type, including null, only shows a toast.
               when (room?.room_type) {
                   "PkRoom" -> {
                       val extData = VideoRoomExt().setRecomId(room.recom_id)
                       RoomNavigator.startLiveRoom(context, roomId = room.room_id, mode = room.mode, extData = extData)
                   }
                   "Room" -> {
                       val liveRoom = Room().also {
                           it.room_id = room.room_id
                           // The check compares against room_mode, the value parseRoomMode
                           // prepared when the room was loaded.
                           it.mode = room.room_mode
                           it.recom_id = room.recom_id
                       }

                       SevenRoomConverter.checkRoom(context, liveRoom) { isSuccess, body ->
                           if (isSuccess && body is Room) {
                               // The room is entered only when the check succeeds and returns a
                               // Room with the same mode. A different mode shows a toast, and a
                               // failed check does nothing.
                               if (body.mode != liveRoom.mode) {
                                   MessageUtil.showToast("直播间已关闭")
                               } else {
                                   SevenRoomConverter.enterRoom(context, body)
                               }
                           }
                       }
                   }
                   else -> {
                       MessageUtil.showToast("直播间已关闭")
                   }
               }
            }
        }

        /**
         * viewType is ignored because every card uses the one item layout.
         */
        private fun createHolder(parent: ViewGroup, viewType: Int): VideoHolder {
            // side list item layout
            val itemView = LayoutInflater.from(context).inflate(2131428768, parent, false)
            return VideoHolder(itemView)
        }
    }

    /**
     * A plain holder: each bind looks its views up again with findViewById.
     */
    inner class VideoHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
