/*
 * Binds the header row of the conversation list, which holds a horizontal strip of live rooms and
 * two entry tiles. bindData creates the strip's adapter once and later only swaps its list. It
 * clears the adapter's room ids when the bound bean changes and replaces the single scroll
 * listener, which reports visible rooms when scrolling stops. It then wires the tile clicks and
 * calls refreshTopViews to set tile visibility and labels. RoomClickListener sends a tapped room
 * to one of two launchers by room type; the item and lifecycle callbacks only run the interface
 * defaults.
 */
package com.daltavia.ui.message.adapter.conversation

import android.content.Context
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.live.video.manager.IBaseLifeCyclePresenter
import com.daltavia.ui.live.base.BaseLiveRoomActivity
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.message.adapter.ConversationTopLiveAdapter
import com.daltavia.ui.message.bean.ConversationTopLiveBean
import com.daltavia.ui.message.bean.ConversationUIBean
import com.daltavia.ui.message.fragment.MySmallTeamListFragment
import com.daltavia.ui.message.fragment.StrictlySelectFragment
import app.core.base.utils.text.StringUtils
import app.core.base.sensors.SensorsTracker
import app.media.file.TextUtils2
import app.core.module.router.ArouterHelper
import app.core.navigation.module.fragment.RouteHelper
import app.core.navigation.module.fragment.RouteParams
import app.core.feature.config.cache.AppConfigCache
import app.common.feature.log.LogManager
import app.extlib.download.RoomNavigator.LiveRoomRouter
import app.core.feature.message.conversation.ConversationItemCallback
import app.modules.feature.message.util.ChatRouter
import app.modules.feature.message.util.getRoomTrackId
import app.util.ConfigManager
import app.util.LiveRoomLauncher
import me.daltavia.databinding.UiLayoutItemConversationTopLiveBinding

class TopLiveViewHolder(private var binding: UiLayoutItemConversationTopLiveBinding) :
    RecyclerView.ViewHolder(binding.root), ConversationItemCallback,
    IBaseLifeCyclePresenter {

    private val tag = TopLiveViewHolder::class.java.simpleName
    /**
     * Read once when the holder is built and true only when every link of the config chain is
     * present and the flag is true; later binds do not re-read it.
     */
    private val imEntryOpen =
        ConfigManager.getV3Configuration()?.solidify_family_test_setting?.im_entry_open == true

    /**
     * Holds the last bound bean; bindData compares it by equality to decide whether the adapter's
     * room ids must be cleared.
     */
    private var currentBean: ConversationUIBean? = null

    /**
     * Kept so each bind can remove the previous listener before adding its own; without this,
     * listeners would pile up across rebinds, each holding an older bean.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    fun bindData(data: ConversationUIBean) {
        LogManager.getLogger().info(tag, "bind :: ")
        val context: Context = binding.root.context
        // True on the first bind, since currentBean is null, and whenever the new bean is not
        // equal to the previous one.
        val refresh = currentBean != data
        currentBean = data
        // 我的小队
        binding.textEntry.text = "我的小队"
        // 正在直播列表
        var adapter: ConversationTopLiveAdapter? =
            binding.layoutTopRv.adapter as ConversationTopLiveAdapter?
        if (adapter == null) {
            // The adapter lives on the RecyclerView, so a rebound holder reuses it and takes the
            // else branch, which only replaces the data list.
            LogManager.getLogger().info(tag, "bind :: new adapter")
            adapter = ConversationTopLiveAdapter(context, data.liveList)
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.layoutTopRv.layoutManager = layoutManager
            binding.layoutTopRv.adapter = adapter
        } else {
            LogManager.getLogger().info(tag, "bind :: set adapter")
            adapter.setDataList(data.liveList)
        }
        if (refresh) {
            LogManager.getLogger().info(tag, "bind :: refresh")
            // Also runs on the first bind, right after the adapter is created.
            adapter.clearRoomIds()
        }
        // Replaced on every bind so the listener uses this bind's context.
        adapter.itemClickListener = RoomClickListener(context)

        scrollListener?.let { binding.layoutTopRv.removeOnScrollListener(it) }
        // Captures this bind's data, so visibility reporting always reads the list that is bound
        // now.
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    trackVisibleRooms(data)
                }
            }
        }
        scrollListener = listener
        binding.layoutTopRv.addOnScrollListener(listener)

        binding.layoutTopTeam.setOnClickListener {
            // Example: showST true opens the native team list whatever the flag says; showST false
            // with the flag on opens the web page; with showST false and the flag off,
            // refreshTopViews hides the tile, so only the first branch can then be reached.
            if (data.showST || !imEntryOpen) {
                RouteHelper.open(
                    context,
                    MySmallTeamListFragment::class.java,
                    params = RouteParams(fullScreen = true)
                )
            } else {
                ArouterHelper.navigate(
                    "/webview",
                    "page_url" to AppConfigCache.getTeamWebUrl()
                )
            }

            // Tracked after navigation in both branches.
            SensorsTracker.trackerInstance.trackMutualClick(
                "mutual_click_template",
                SensorsModel.build()
                    .mutual_click_type("点击")
                    .mutual_click_refer_page(SensorsTracker.trackerInstance.getReferPage())
                    .element_content("我的小队")
            )
        }

        binding.layoutTopStrictly.setOnClickListener {
            RouteHelper.open(
                context,
                StrictlySelectFragment::class.java,
                params = RouteParams(fullScreen = true)
            )

            SensorsTracker.trackerInstance.trackElementClick("缘选认证")
        }

        // Runs last so the tiles' visibility matches the data just bound.
        refreshTopViews(data)
    }

    fun refreshTopViews(data: ConversationUIBean) {
        // The config flag forces the team tile visible even when the bean's showST is false.
        val showST = if (imEntryOpen) true else data.showST
        if (showST) {
            // Show events are sent on every call while a tile is visible, so each rebind reports
            // again.
            SensorsTracker.trackerInstance.trackElementShow("我的小队")
        }
        val showStrictly = data.showStrictly
        if (showStrictly) {
            SensorsTracker.trackerInstance.trackElementShow("缘选认证")
        }
        binding.ivTopTeam.isVisible = showST

        val config = ConfigManager.getV3Configuration()
        // When the config is null, the label keeps the visibility and text from the previous bind.
        config?.solidify_family_test_setting?.let {
            binding.tvTopTeamLabel.isVisible =
                if (data.showST) {
                    if (StringUtils.isBlank(it.im_entry_title)) {
                        false
                    } else {
                        binding.tvTopTeamLabel.text = it.im_entry_title
                        true
                    }
                } else {
                    if (StringUtils.isBlank(it.im_no_team_title)) {
                        false
                    } else {
                        binding.tvTopTeamLabel.text = it.im_no_team_title
                        true
                    }
                }

        }

        binding.layoutTopTeam.isVisible = showST
        binding.layoutTopStrictly.isVisible = showStrictly

    }

    /**
     * Reports a show event for each room currently on screen, using the layout manager's visible
     * range as indexes into the bean's list.
     */
    fun trackVisibleRooms(data: ConversationUIBean) {
        val layoutManager = binding.layoutTopRv.layoutManager as? LinearLayoutManager ?: return
        val dataList = data.liveList
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        // findFirst/LastVisibleItemPosition return -1 when nothing is laid out, so the method
        // stops there.
        if (firstVisible < 0 || lastVisible < 0 || firstVisible > lastVisible) return
        for (index in firstVisible..lastVisible) {
            // Stops at the end of the bean's list. Example: visible 2..5 with a list of size 4
            // reports only indexes 2 and 3.
            if (index >= dataList.size) break
            val bean = dataList[index]
            // Rooms with an empty room_id are skipped and send no event.
            if (TextUtils2.isEmptyText(bean.room_id)) continue
            val trackId = ChatRouter.getRoomTrackId(bean)
            SensorsTracker.trackerInstance.trackElementShow(trackId)
        }
    }

    /**
     * Turns a tapped room into navigation; both branches tag the entry with the same source from
     * getMsgTopHappyLive.
     */
    class RoomClickListener(private val context: Context) :
        BaseRecyclerAdapter.OnItemClickListener<ConversationTopLiveBean> {
        override fun onItemClick(position: Int, data: ConversationTopLiveBean?) {
            openRoom(position, data)
        }

        fun openRoom(position: Int, bean: ConversationTopLiveBean?) {
            val trackId = ChatRouter.getRoomTrackId(bean)
            // These four room types go through LiveRoomRouter with the room mode as a string and
            // the track id; any other type goes to joinVideoRoom with only the room id.
            if (bean?.isEntertainmentRoom() == true || bean?.isGoodVoiceRoom() == true || bean?.isStudioRoom() == true || bean?.isAudioHall() == true) {
                val roomExt = VideoRoomExt.build()
                    .from(BaseLiveRoomActivity.getMsgTopHappyLive())
                LiveRoomRouter.enterRoom(
                    context,
                    bean.room_id,
                    bean.room_mode.toString(),
                    trackId,
                    videoRoomExt = roomExt,
                    // nothing to do with the entered room
                    callback = { }
                )
            } else {
                val roomExt = VideoRoomExt.build()
                    .from(BaseLiveRoomActivity.getMsgTopHappyLive())
                LiveRoomLauncher.joinVideoRoom(context, bean?.room_id, roomExt)
            }
        }
    }

    /**
     * Only calls the interface default; the actual binding is done through bindData.
     */
    override fun onBindItem(holder: RecyclerView.ViewHolder, conversationUIBean: ConversationUIBean) {
        super.onBindItem(holder, conversationUIBean)
    }

    override fun onRecycleItem(holder: RecyclerView.ViewHolder, conversationUIBean: ConversationUIBean) {
        super.onRecycleItem(holder, conversationUIBean)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreate(owner: LifecycleOwner) {
        super<IBaseLifeCyclePresenter>.onCreate(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy(owner: LifecycleOwner) {
        super<IBaseLifeCyclePresenter>.onDestroy(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause(owner: LifecycleOwner) {
        super<IBaseLifeCyclePresenter>.onPause(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume(owner: LifecycleOwner) {
        super<IBaseLifeCyclePresenter>.onResume(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart(owner: LifecycleOwner) {
        super<IBaseLifeCyclePresenter>.onStart(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop(owner: LifecycleOwner) {
        super<IBaseLifeCyclePresenter>.onStop(owner)
    }
}
