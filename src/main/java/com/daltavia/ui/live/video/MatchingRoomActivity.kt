/*
 * Hosts a vertically sliding pager of video rooms and keeps exactly one room fragment attached for
 * the page in view. onCreate seeds the shared list with the launch room and adds more rooms from
 * the server or from SlideRoomCache. Page-select and page-detach callbacks from the pager drive
 * startVideoRoom and notifyPageRelease, which swap the private or public room fragment held in
 * fragmentInterface. A repeating Handler task asks the server for each listed host's live status
 * and drops rooms whose hosts are no longer live in a public video room. EventBus events and most
 * lifecycle calls are forwarded to the current fragment.
 */
package com.daltavia.ui.live.video

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.daltavia.base.common.utils.DeviceUtil
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getPageTitle
import com.daltavia.model.ext.inVideoRoom
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.base.view.CustomSlideRecyclerView
import com.daltavia.ui.base.view.TopNotificationQueueView
import com.daltavia.ui.live.base.BaseRoomActivity
import com.daltavia.ui.live.video.adapter.VideoScrollAdapter
import com.daltavia.ui.live.video.bean.EventABPost
import com.daltavia.ui.live.video.bean.SlideVideoRoom
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.live.video.events.EventChangeVideoRoom
import com.daltavia.ui.live.video.events.EventCloseLiveVideo
import com.daltavia.ui.live.video.events.EventCommentResult
import com.daltavia.ui.live.video.events.EventIntercept
import com.daltavia.ui.live.video.events.EventUserRealNameAuthed
import com.daltavia.ui.live.video.events.EventVideoRoom
import com.daltavia.ui.live.video.events.EventVideoRoomExit
import com.daltavia.ui.live.video.widget.view.CustomAcceptVideoDialog
import com.daltavia.ui.live.video.widget.view.VideoBackgroundView
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.me.bean.SingleTeamInfo
import com.daltavia.ui.message.MessageDialogUI
import com.daltavia.ui.message.bean.v1.event.MsgEvent
import com.daltavia.ui.message.bean.v2.event.EventExitLiveVideoActivity2
import com.daltavia.ui.pay.EventBuyRoseSuccess
import app.di.AppUtils
import app.di.AuthStatusHelper
import app.di.PopupGuard
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.common.live.data.mode.stat.ChatAvatarTracker
import shared.base.module.report.chat.entry.source.ChatListTracking
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.sensors.SensorsTracker
import shared.base.ui.hook.LiveRoomCreateHook
import shared.base.ui.live.video.layout.WidthProvider
import app.core.module.live.widget.listener.ActivityFinishListener
import shared.common.live.video.room.dialog.DialogEventListener as VideoFragmentInterface
import app.live.privateblind.PrivateBlindDateManager
import shared.base.ui.live.video.manager.SlideRoomCache
import app.live.privateblind.VideoLiveRequestModule
import app.util.ConfigManager
import app.core.util.Logger2
import app.util.PrefUtils
import app.network.api.ApiClient
import me.daltavia.R.id
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.function.Predicate

/**
 * Every room-specific action goes through fragmentInterface, which is null between a page release
 * and the next page selection; list, currPosition and the fragment's room are the state shared by
 * the pager callbacks, the filter task and the event handlers.
 */
@NBSInstrumented
class MatchingRoomActivity : BaseRoomActivity(), ActivityFinishListener {
    private val TAG = MatchingRoomActivity::class.java.simpleName
    private val VIDEO_FRAGMENT_TAG = "video_fragment_tag"
    private var adapter: VideoScrollAdapter? = null
    private var baseLayout: RelativeLayout? = null
    internal var context: Context? = null
    internal var currentMember: CurrentMember? = null
    private var fragmentInterface: VideoFragmentInterface? = null
    /**
     * False until the first room fragment is added to fragmentLayout; after that, startVideoRoom
     * replaces the fragment instead of adding a new one.
     */
    private var hasAddFragment: Boolean = false
    private var lastTimeStamp: Long = 0
    private var mHandler: Handler? = null
    /**
     * Launch extra "video_room_model"; the value "private_video_room" selects the private
     * background and the private page titles in onResume.
     */
    private var model: String? = null
    /**
     * Set when the server asks for the slide guide and it has not been shown yet; a later room
     * switch clears it unless the new room allows sliding.
     */
    private var showSlideGuide: Boolean = false
    private var topNotificationQueueView: TopNotificationQueueView? = null
    /**
     * Total page count reported by the last onPageSelected; startVideoRoom reads it to tell a
     * slide from a side-list entry and then resets it to 0.
     */
    private var totalLength: Int = 0
    /**
     * One-shot flag: the first page detach after a full adapter refresh is ignored, so the refresh
     * does not release the fragment that was just started.
     */
    private var waitForNotifyDataSetChanged: Boolean = false

    // 滑动列表
    internal val list = ArrayList<VideoRoom?>()
    /**
     * True only for the first room started, which gets the launch intent's own extension
     * parameter; every later room gets one built in startVideoRoom.
     */
    private var sendExtension = true

    // 当前滑动到了第几个
    internal var currPosition = -1

    /**
     * Read once when the activity is built; filterVideoRoom uses it for the on switch and the
     * interval of the live-status filter.
     */
    private var v3Configuration: V3Configuration? = ConfigManager.getV3Configuration()
    /**
     * Seconds that must pass since the last slide-list request before onCreate fetches a new list
     * instead of using the cache; the config value overrides the default of 30.
     */
    private var ruleTime = 30
    /**
     * Single instance, so filterVideoRoom can remove the pending run before posting a new one and
     * at most one filter pass is queued.
     */
    val filterVideoRomoRunnable: Runnable = FilterVideoRoomRunnable(this)

    /**
     * One filter pass. It collects the member ids of all non-null listed rooms and stops without
     * rescheduling when the current user presents the shown room or that room is private. With no
     * ids it only schedules the next pass; otherwise LiveStatusCallback handles the reply and
     * schedules the next pass itself.
     */
    class FilterVideoRoomRunnable(val activity: MatchingRoomActivity) : Runnable {
        override fun run() {
            val ids = ArrayList<String>()
            for (item in activity.list) {
                // A null room or a room without a member id is skipped, so ids can be shorter than
                // the list.
                ids.add(item?.member?.member_id ?: continue)
            }
            if (activity.getVideoRoom()?.presenterId == activity.currentMember?.id
                || activity.getVideoRoom()?.unvisible == true
            ) {
                return
            }

            if (ids.isEmpty()) {
                activity.filterVideoRoom()
                return
            }
            // The request is asynchronous; the next pass is scheduled from the callback, not from
            // here.
            ApiClient.getApi().getLiveStatus(ids).enqueue(LiveStatusCallback(this))
        }
    }

    /**
     * Handles the live-status reply: every status marked for removal removes the matching rooms
     * from the list and tells the pager adapter of each removal.
     */
    class LiveStatusCallback(val runnable: FilterVideoRoomRunnable) : Callback<List<LiveStatus>> {
        /**
         * A failed request schedules no next pass, so filtering stays stopped until something
         * calls filterVideoRoom again.
         */
        override fun onFailure(call: Call<List<LiveStatus>>, t: Throwable) {}

        override fun onResponse(call: Call<List<LiveStatus>>, response: Response<List<LiveStatus>>) {
            // Also skips the rescheduling at the end, so the cycle stops while the activity is in
            // the background.
            if (!ActivityStateUtils.isForeground(runnable.activity.context)) {
                return
            }
            if (response.isSuccessful) {
                response.body()?.forEach {

                    // A status marks its host's rooms for removal when the host is not in the
                    // video-room scene, is not live, or the status description contains either of
                    // the two listed texts.
                    val filterRemove = (!it.isCurrentSceneType(LiveStatus.SceneType.VIDEO_ROOM)
                        || !it.is_live
                        || it.containsSimpleDesc("私密相亲")
                        || it.containsSimpleDesc("专属相亲"))
                    if (!filterRemove) {
                        return@forEach
                    }

                    // ArrayList.removeIf and java.util.function.Predicate need API 24, so older
                    // devices never drop rooms.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        return@forEach
                    }

                    // A status that arrives while the pager is moving is skipped, so no item
                    // vanishes under an active scroll.
                    runnable.activity.findViewById<CustomSlideRecyclerView>(id.recyclerView)?.let { view ->
                        if (view.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                            return@forEach
                        }

                        // The adapter is told of each room removed, last first; rooms removed
                        // before the page shown move currPosition and the pager's selected page
                        // up with it (checked page -1 matches no page, so no attach selects again).
                        val predicate = LiveStatusRoomPredicate(it, this)
                        // Indices are gathered before removeIf, because removal shifts every later
                        // index and the adapter must hear the positions the items had.
                        val removed = runnable.activity.list.indices.filter { index -> predicate.test(runnable.activity.list[index]) }
                        runnable.activity.list.removeIf(predicate)
                        removed.asReversed().forEach { index -> view.adapter?.notifyItemRemoved(index) }
                        // Example: currPosition 3 with matches at indices 1 and 4 gives removed
                        // [1, 4]; the adapter hears 4 then 1, before is 1, and currPosition
                        // becomes 2 so it still points at the same room.
                        val before = removed.count { index -> index < runnable.activity.currPosition }
                        if (before > 0) {
                            runnable.activity.currPosition -= before
                            view.resetCheckedPosition(-1, runnable.activity.currPosition)
                        }
                    }
                }

                // 最后一个，尝试拉取
                if (runnable.activity.currPosition == runnable.activity.list.lastIndex) {
                    runnable.activity.getSlideRoomList()
                }
            }
            // Reached for failed HTTP responses as well, so the cycle goes on while the activity
            // is in the foreground.
            runnable.activity.filterVideoRoom()
        }
    }

    /**
     * Matches rooms of the status's member, but never the room the fragment has loaded or the room
     * at currPosition. It also matches nothing while currPosition is outside the list, for example
     * -1 before the first selection.
     */
    class LiveStatusRoomPredicate(private val status: LiveStatus, private val callback: LiveStatusCallback) : Predicate<VideoRoom?> {
        override fun test(t: VideoRoom?): Boolean {
            return t?.room_id != callback.runnable.activity.getVideoRoom()?.room_id &&
                callback.runnable.activity.list.size > callback.runnable.activity.currPosition &&
                callback.runnable.activity.currPosition >= 0 &&
                t?.room_id != callback.runnable.activity.list[callback.runnable.activity.currPosition]?.room_id &&
                t?.member?.member_id == status.member_id
        }
    }

    /**
     * 上下滑动
     */
    internal fun getSlideRoomList() {
        // Always asks for the first page ("0"). The reply replaces SlideRoomCache and appends its
        // rooms to the list.
        ApiClient.getApi().getSlideRooms("0").enqueue(object : Callback<SlideVideoRoom> {
            override fun onFailure(call: Call<SlideVideoRoom>, t: Throwable) {}

            override fun onResponse(call: Call<SlideVideoRoom>, response: Response<SlideVideoRoom>) {
                // The reply can arrive after the activity is gone; it is then dropped.
                if (!ActivityUtils.isActivityValid(context)) return
                if (response.isSuccessful) {
                    val slideVideoRoom = response.body()
                    Logger2.debug(getTAG(), "getSlideRoomList :: isSuccessful  slideVideoRoom =   $slideVideoRoom")
                    if (slideVideoRoom != null && !slideVideoRoom.video_room_id_slice.isNullOrEmpty()) {
                        // The guide event is posted only when the preference key is still unset
                        // and the server flags the guide as needed.
                        if (!PrefUtils.getBoolean(context, "showed_video_slide_guide") && slideVideoRoom.video_room_need_guide) {
                            showSlideGuide = true
                            val event = EventVideoRoom()
                            event.setShowSlideGuideAnim(true)
                            EventBusManager.post(event)
                        }
                        val roomSlice = slideVideoRoom.video_room_id_slice
                        if (roomSlice != null) {
                            // The cache is cleared before filtering, so it ends up holding only
                            // the rooms accepted by this reply.
                            SlideRoomCache.roomCache.getRooms()?.clear()
                            for (bean in roomSlice) {
                                // A room is taken only when it has an id, the list already holds
                                // the launch room, and the id differs from list[0]. Only the first
                                // entry is compared, so a room that is already listed further down
                                // is appended again.
                                if (!TextUtils2.isEmptyText(bean.room_id) && !list.isEmpty() && bean.room_id != list[0]?.room_id) {
                                    list.add(bean)
                                    SlideRoomCache.roomCache.addRoom(bean)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Wires the custom pager: it gets the shared adapter and starts at page 0. Its listener turns
     * page detach, select and reselect into fragment release and start.
     */
    private fun initRecyclerView() {
        findViewById<CustomSlideRecyclerView>(id.recyclerView)
            ?.registerAppBus(true)
        findViewById<CustomSlideRecyclerView>(id.recyclerView).adapter = adapter
        findViewById<CustomSlideRecyclerView>(id.recyclerView)
            .initView(0, object : CustomSlideRecyclerView.SlideListener {
                override fun onPageDetached(isNext: Boolean, position: Int) {
                    Logger2.debug(getTAG(),
                        "initRecyclerView :: CustomSlideRecyclerViewListener -> onPageRelease ::" + "\nreleaseToUp = " + isNext + ", position = " + position + ", rv child count = " + findViewById<ViewGroup>(id.recyclerView).childCount)
                    // Going to the next page detaches the child at index 0; otherwise the child at
                    // index 1 is released.
                    notifyPageRelease(if (isNext) 0 else 1)
                }

                override fun onPageSelected(position: Int, totalPosition: Int) {
                    Logger2.debug(
                        getTAG(), "initRecyclerView :: CustomSlideRecyclerViewListener -> onPageSelected ::" + "\nposition = " + position + ", currPosition = " + currPosition + " , totalPosition = " + totalPosition + ", rv child count = " + findViewById<ViewGroup>(
                            id.recyclerView
                        ).childCount
                    )
                    totalLength = totalPosition
                    notifyPageSelected(position, false)
                    // Prefetches near the end. With totalPosition 10, positions 7 through 10
                    // trigger a request; position 0 never does.
                    if (position > 0 && totalPosition - 3 <= position && totalPosition >= position) {
                        Logger2.info(TAG, "onPageSelected :: 获取上下滑动数据")
                        getSlideRoomList()
                    }
                }

                override fun onPageReselected(position: Int, totalPosition: Int) {
                    Logger2.debug(
                        getTAG(), "initRecyclerView :: CustomSlideRecyclerViewListener -> onPageReSelected ::" + "\nposition = " + position + ", currPosition = " + currPosition + " , totalPosition = " + totalPosition + ", rv child count = " + findViewById<ViewGroup>(
                            id.recyclerView
                        ).childCount
                    )
                    // Reselecting restarts the room only after a release has cleared
                    // fragmentInterface; with a live fragment it is a no-op.
                    if (fragmentInterface == null) {
                        notifyPageSelected(position, true)
                    }
                }
            })
        // The cast throws if the pager's animator is not a DefaultItemAnimator. Change animations
        // are turned off so a rebind does not cross-fade the video page.
        val itemAnimator = findViewById<CustomSlideRecyclerView>(id.recyclerView).itemAnimator
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Full refresh. Setting the flag first makes the detach callbacks from the rebind skip one
     * release.
     */
    private fun notifyDataSetChanged() {
        waitForNotifyDataSetChanged = true
        adapter?.notifyDataSetChanged()
    }

    /**
     * 页面移出时释放视频
     */
    private fun notifyPageRelease(type: Int) {
        // The flag is consumed by exactly one release, then normal releases resume.
        if (waitForNotifyDataSetChanged) {
            waitForNotifyDataSetChanged = false
            return
        }
        // The slide event is tracked only when the page at currPosition is the room the fragment
        // has loaded; type 0 is reported as an upward slide and any other value as a downward one.
        if (currPosition < list.size && list[currPosition]?.room_id == getVideoRoom()?.room_id) {
            SensorsTracker.track("slide_in_live_room", SensorsModel() //滑动操作
                    .slide_in_live_room_operation(if (type == 0) "上滑" else "下滑") //内页类型
                    .slide_in_live_room_type(getVideoRoom()?.let { it.getPageTitle() }) //房间id
                    .slide_in_live_room_ID(getVideoRoom()?.room_id) //红娘id
                    .hongniang_ID(getVideoRoom()?.member?.member_id ?: "") //嘉宾id
                    .guest_ID(if (currentMember?.isMale() == true) getVideoRoom()?.invite_female?.member?.member_id
                            ?: "" else getVideoRoom()?.invite_male?.member?.member_id ?: "") //同性嘉宾id
                    .same_gender_guest_id(if (currentMember?.isMale() == true) getVideoRoom()?.invite_male?.member?.member_id
                            ?: "" else getVideoRoom()?.invite_female?.member?.member_id ?: ""
                    )
                    .recomid_id(getVideoRoom()?.recom_id))
        }
        // The detached child shows the blurred placeholder until a new fragment fills it.
        findViewById<CustomSlideRecyclerView>(id.recyclerView).getChildAt(type)?.let {
            it.findViewById<FrameLayout>(id.fragmentLayout)?.setBackgroundResource(R.drawable.video_gaussian_bg)
        }
        releaseLastFragment()
        // Clearing this makes getVideoRoom return null and lets onPageReselected start the room
        // again.
        fragmentInterface = null
    }

    /**
     * 滚动到该页面显示视频
     */
    private fun notifyPageSelected(position: Int, isRecheck: Boolean) {
        // The room starts only for a position inside the list and while the activity is valid; a
        // repeat of currPosition is ignored unless isRecheck is true.
        if (position < list.size && ActivityUtils.isActivityValid(context) && (isRecheck || currPosition != position)) {
            startVideoRoom(list[position], hasAddFragment)
            currPosition = position
        }
    }

    /**
     * Tears down whatever fragment sits in fragmentLayout: release, stop live, optionally the
     * leave request, then removal. With no fragment present it does nothing.
     */
    private fun releaseLastFragment(requestLeaveApi: Boolean = true) {
        supportFragmentManager.findFragmentById(R.id.fragmentLayout)?.run {
            (this as? VideoFragmentInterface)?.releaseFragment()
            (this as? VideoFragmentInterface)?.stopLive()

            if (requestLeaveApi) {
                Logger2.warn(TAG, "apiExitVideoRoom - releaseLastFragment requestLeaveApi = $requestLeaveApi")
                (this as? VideoFragmentInterface)?.requestLeaveApi()
            }

            val transactionTemp = supportFragmentManager.beginTransaction()
            transactionTemp.remove(this)
            // The state-loss variant is used because this can run after state saving, and
            // onSaveInstanceState here stores nothing.
            transactionTemp.commitAllowingStateLoss()
        }
    }

    /**
     * A null model is treated as 0.
     */
    private fun setBackground(model: Int? = 0) {
        findViewById<VideoBackgroundView>(id.video_bg)?.setBackground(model ?: 0)
    }

    /**
     * Builds the argument bundle for the new room from the room and the launch intent, then adds
     * the first fragment or replaces the current one. requestLeaveApi is passed on to
     * releaseLastFragment.
     */
    private fun startVideoRoom(
        videoRoom: VideoRoom?,
        isBringToFront: Boolean,
        requestLeaveApi: Boolean = true
    ) {
        // The old fragment is always removed first, even when videoRoom is null; a new room
        // fragment (private or public by the room) is then made for videoRoom.
        releaseLastFragment(requestLeaveApi)
        if (videoRoom != null) {
            val args = Bundle()
            if (sendExtension) {
                args.putSerializable("extension_Param", intent.getSerializableExtra("extension_Param"))
                // Flips to false, so only the first room started reuses the launch extension.
                sendExtension = !sendExtension
            } else {
                // With no follow type or source on the room, a source is chosen: 0 for private
                // rooms, 8 after a slide (totalLength > 0), 7 otherwise. A missing follow type
                // uses the default label shown.
                if (TextUtils2.isEmptyText(videoRoom.followType) || TextUtils2.isEmptyObject(videoRoom.source)) {
                    if (videoRoom.isToPrivate) {
                        args.putSerializable("extension_Param",
                            VideoRoomExt.build().setFromType(videoRoom.followType
                                ?: "系统推荐").setFromSource(0))
                    } else {
                        if (totalLength > 0) {
                            Logger2.info(TAG, "上下滑动")
                            ChatListTracking.track(ChatAvatarTracker.SLIDE_SCROLL.value)
                            args.putSerializable("extension_Param",
                                VideoRoomExt.build().setFromType(videoRoom.followType
                                    ?: "系统推荐").setFromSource(8))
                        } else {
                            Logger2.info(TAG, "侧拉广场")
                            ChatListTracking.track(ChatAvatarTracker.SIDE_LIST.value)
                            args.putSerializable("extension_Param",
                                VideoRoomExt.build().setFromType(videoRoom.followType
                                    ?: "系统推荐").setFromSource(7))
                        }
                        // Reset so the next room started without a slide counts as a side-list
                        // entry.
                        totalLength = 0
                    }
                } else {
                    args.putSerializable("extension_Param",
                        VideoRoomExt.build().setFromType(videoRoom.followType
                            ?: "系统推荐").setFromSource(videoRoom.source))
                }
            }
            // The launch intent's recommendation id wins; the room's own id is used only when the
            // intent has none, and an empty string when neither has one.
            var recomId = intent.getStringExtra("video_room_extra_recomid")
            if (TextUtils2.isEmptyText(recomId)) {
                recomId = videoRoom.recom_id ?: ""
            }
            args.putSerializable("video_room", videoRoom)
            args.putBoolean("private_video_type", videoRoom.unvisible)
            args.putBoolean("rtc_type", intent.getBooleanExtra("rtc_type", false))
            args.putBoolean("hook_cupid_invite", intent.getBooleanExtra("hook_cupid_invite", false))
            args.putBoolean("RECOMMEND_ON_MIC_FAKE_USER",
                intent.getBooleanExtra("RECOMMEND_ON_MIC_FAKE_USER", false))
            args.putString("video_room_extra_recomid", recomId)
            args.putString("video_room_extra_expid",
                intent.getStringExtra("video_room_extra_expid"))
            // The room's unvisible flag picks the fragment type, and private_video_type passes the
            // same flag to the fragment.
            fragmentInterface = if (videoRoom.unvisible) PrivateVideoMatchingRoomFragment() else PublicVideoMatchingRoomFragment()
            (fragmentInterface as Fragment).arguments = args
        }
        // Without a room (a launch with no room extra) there is no fragment to show.
        if (videoRoom == null) return
        supportFragmentManager.run {
            val transaction = beginTransaction()
            // The first add also clears the placeholder background of page 0 so the video is not
            // covered.
            if (!hasAddFragment) {
                transaction.add(R.id.fragmentLayout, fragmentInterface as Fragment, VIDEO_FRAGMENT_TAG)
                // 屏蔽背景
                findViewById<ViewGroup>(id.recyclerView)
                    ?.getChildAt(0)
                    ?.findViewById<FrameLayout>(id.fragmentLayout)
                    ?.setBackgroundResource(0)
                hasAddFragment = true
            } else {
                transaction.replace(R.id.fragmentLayout, fragmentInterface as Fragment, VIDEO_FRAGMENT_TAG)
            }
            // Same reason as in releaseLastFragment: the commit may run after state saving.
            transaction.commitAllowingStateLoss()
        }
    }

    // 点了购买鲜花回来直接调用视频房内购买成功的接口
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buyRoseSuccess(event: EventBuyRoseSuccess) {
        // Forwarded only when a room fragment is attached; otherwise the event is dropped.
        fragmentInterface?.buyRoseSuccess()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun close(event: EventCloseLiveVideo) {
        // Ignored while the activity is already finishing, so a repeated close event sends no
        // second exit request.
        if (event.isClose) {
            if (isFinishing) {
                return
            }
            stopLive()
            Logger2.warn(TAG, "apiExitVideoRoom - EventCloseLiveVideo ")
            // The room id comes from the current fragment and is null when none is attached.
            VideoLiveRequestModule(this).requestExitRoom(getVideoRoom()?.room_id, false, null)
            finish()
        }
    }

    /**
     * Schedules the next live-status filter pass only when the config switch is 1. The delay is
     * time_interval seconds (default 10, so 10000 ms). Removing the pending run first keeps a
     * single pass queued.
     */
    fun filterVideoRoom() {
        if (v3Configuration?.filter_preroom_setting?.android_open == 1) {
            mHandler?.removeCallbacks(filterVideoRomoRunnable)
            mHandler?.postDelayed(
                filterVideoRomoRunnable, (
                    (v3Configuration?.filter_preroom_setting?.time_interval
                        ?: 10) * 1000).toLong()
            )
        }
    }

    override fun finish() {
        Logger2.warn(TAG, "finish:$this")
        // The fragment is told only while it reports itself attached.
        if (fragmentInterface != null && fragmentInterface?.getAttach() == true) {
            fragmentInterface?.activityFinished()
        }
        // Clears the saved draft text and closes the text-entry and message dialog activities that
        // belong to this room before the activity finishes.
        PrefUtils.saveStringCommit(this, "input_edit_text", "")
        val messageEditText = PopupGuard.findRunningActivity(EditTextActivity::class.java)
        messageEditText?.finish()
        val activity = PopupGuard.findRunningActivity(MessageDialogUI::class.java)
        activity?.finish()
        EventBusManager.post(EventExitLiveVideoActivity2())
        super.finish()
    }

    /**
     * Finish path used by callers of ActivityFinishListener; it records the finish with the
     * tracker before the normal finish.
     */
    override fun finishActivity() {
        SensorsTracker.onActivityFinish()
        finish()
    }

    fun forceLeaveChannel(timestamp: Long) {
        fragmentInterface?.forceLeaveChannel(timestamp)
    }

    /**
     * This and the neighbouring getters return the current fragment's data and return null while
     * no fragment is attached.
     */
    fun getAcceptDialog(): CustomAcceptVideoDialog? {
        return fragmentInterface?.getAcceptDialog()
    }

    /**
     * Returns the fragment's RTC service.
     */
    fun getAgoraManager(): IRtcService? {
        return fragmentInterface?.getRtcService()
    }

    fun getSingleTeamInfo(): SingleTeamInfo? {
        return fragmentInterface?.getSingleTeamInfo()
    }

    fun getTAG(): String {
        return TAG
    }

    fun getVideoBackgroundView(): VideoBackgroundView? {
        return findViewById(id.video_bg)
    }

    /**
     * Null when no fragment is attached or its room is not a VideoRoom; most checks in this class
     * compare against this value.
     */
    fun getVideoRoom(): VideoRoom? {
        return fragmentInterface?.getLiveRoom() as? VideoRoom
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveCommentSuccess(event: EventCommentResult) {
        fragmentInterface?.onCommentSuccess(event.commentResult)
    }

    /**
     * Only logs the result; it is not passed to the fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, dataParam: Intent?) {
        super.onActivityResult(requestCode, resultCode, dataParam)
        Logger2.info(TAG, "onActivityResult($requestCode, $resultCode)")
    }

    /**
     * Does not call the superclass, so back presses go only to the fragment and do nothing while
     * none is attached.
     */
    override fun onBackPressed() {
        fragmentInterface?.onBackPressed()
    }

    /**
     * Sets up a full-screen window with the screen kept on, seeds the list with the launch room,
     * wires the pager, fills the slide list from the server or cache, and starts the filter cycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(MatchingRoomActivity::class.java.getName())
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setBackgroundDrawable(null)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT

        setContentView(R.layout.mi_activity_video_live)
        overridePendingTransition(R.anim.mi_live_activity_in, R.anim.mi_live_activity_out)
        baseLayout = findViewById(R.id.baseLayout)
        // When the provider's third value is true, the pager and background are narrowed to its
        // first value and the blurred backdrop fills the rest.
        if (WidthProvider.get(this).third) {
            findViewById<ViewGroup>(id.recyclerView)?.layoutParams?.width = WidthProvider.get(this).first.toInt()
            findViewById<VideoBackgroundView>(id.video_bg)?.layoutParams?.width = WidthProvider.get(this).first.toInt()
            baseLayout?.setBackgroundResource(R.drawable.video_gaussian_bg)
        }
        //注册事件
        EventBusManager.register(this)
        //初始化相关
        context = this
        currentMember = ExtCurrentMember.mine(this)
        // Created here; the filter task and the delayed tip handlers all post through it.
        mHandler = Handler()

        model = intent.getStringExtra("video_room_model")
        val videoRoom = intent.getSerializableExtra("video_room") as? VideoRoom

        //语音专属直播间特殊处理
        val extraModel = intent.getIntExtra("video_room_extra_model", 0)
        // An audio room gets no background; otherwise the launch extra typeNone also gives none,
        // and the private model gets the private background while other rooms use value 0.
        if (videoRoom != null && videoRoom.isAudioBlindDate) {
            setBackground(VideoBackgroundView.typeNone)
        } else if (extraModel != VideoBackgroundView.typeNone) {
            if ("private_video_room" == model) {
                setBackground(VideoBackgroundView.typePrivate)
            } else {
                setBackground()
            }
        } else {
            setBackground(VideoBackgroundView.typeNone)
        }

        // The launch room is added even when null, so list[0] always exists and the first fragment
        // comes from the first page selection.
        list.add(videoRoom)
        adapter = VideoScrollAdapter(list)
        notifyDataSetChanged()
        //初始化recyclerView
        initRecyclerView()
        if (videoRoom != null) {
            // Slide rooms are loaded only when the room is public, or when inVideoRoom finds no
            // entry for the current user.
            if (!videoRoom.unvisible || videoRoom.inVideoRoom(currentMember?.id) == null) {
                //上下滑动的配置信息
                val currentTime = System.currentTimeMillis()
                lastTimeStamp = PrefUtils.getLongDefault(context, "since_last_time_request_scroll", 0L)
                val v3Configuration = ConfigManager.getV3Configuration()
                ruleTime = v3Configuration?.slide_scroll_room_cache_time ?: 30
                // Example: with ruleTime 30 and the last request 20 s ago, 20 > 30 is false and
                // the cache is used; after 31 s a new request is sent and the time is stored.
                if ((currentTime - lastTimeStamp) / 1000 > ruleTime) {
                    getSlideRoomList()
                    PrefUtils.saveLongCommit(context, "since_last_time_request_scroll", System.currentTimeMillis())
                    Logger2.info(TAG, "onCreate :: 触发新数据")
                } else {
                    val cacheList = SlideRoomCache.roomCache.getRooms()
                    if (cacheList == null || cacheList.isEmpty()) {
                        Logger2.info(TAG, "onCreate :: 触发缓存 但list为空")
                    } else {
                        // Cached rooms are added after the launch room, without the launch room
                        // itself.
                        this.list.addAll(cacheList.filter { it.room_id != videoRoom.room_id })
                        Logger2.info(TAG, "onCreate :: 触发缓存 list = " + this.list.joinToString())
                    }
                }
            }
        }
        // Starts the first delayed filter pass; later passes are scheduled by the filter task or
        // its callback.
        filterVideoRoom()
        LiveRoomCreateHook.onCreated()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Clears the draft text, cancels any pending filter pass, and unregisters from both buses
     * before announcing that the room screen has closed.
     */
    override fun onDestroy() {
        PrefUtils.saveStringCommit(this, "input_edit_text", "")
        super.onDestroy()
        mHandler?.removeCallbacks(filterVideoRomoRunnable)
        EventBusManager.unregister(this)
        findViewById<CustomSlideRecyclerView>(id.recyclerView)?.registerAppBus(false)
        EventBusManager.post(EventVideoRoomExit())
        PrivateBlindDateManager.getInstance().clearDialog()
    }

    /**
     * The activity's own intent is not replaced, so later reads of intent extras still see the
     * launch values.
     */
    override fun onNewIntent(intentParam: Intent) {
        super.onNewIntent(intentParam)
        fragmentInterface?.onNewIntent(intentParam)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMsg(event: MsgEvent) {
        // Messages without content are not forwarded.
        if (event.content == null) return
        fragmentInterface?.onNewMsg(event.content)
    }

    override fun onPause() {
        super.onPause()
        ServiceLocator.getService(ActivityLifecycleListener::class.java)
            ?.onPause(this)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MatchingRoomActivity::class.java.getName())
        super.onResume()
        ServiceLocator.getService(ActivityLifecycleListener::class.java)
            ?.onResume(this)
        // Falls back to the launch room while no fragment is attached.
        val curVideoRoom = getVideoRoom() ?: intent.getSerializableExtra("video_room") as? VideoRoom
        // The private model gets one of two private titles: the audio one for audio rooms or extra
        // model 2, the other one otherwise. Any other room uses its page title, and an empty title
        // is used when there is no room.
        SensorsTracker.pageTitle = if ("private_video_room" == model) {
            if ((curVideoRoom != null && curVideoRoom.isAudioBlindDate) || intent.getIntExtra("video_room_extra_model", 0) == 2) "语音专属直播间" else "三方专属直播间"
        } else if (curVideoRoom != null) curVideoRoom.getPageTitle() else ""
        AuthStatusHelper.setStatus(AuthStatusHelper.RESUME_STATUS)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    /**
     * Stores nothing and skips the superclass, so no fragment or view state is kept for
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun realNameAuthedEvent(event: EventUserRealNameAuthed) {
        fragmentInterface?.onRealNameAuthed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAppBusMessage(eventABPost: EventABPost?) {
        Logger2.debug(TAG, "receiveAppBusMessage :: baseLayout = $baseLayout, eventAbPost = $eventABPost")
        // Dropped before the layout exists or for a null event.
        if (baseLayout == null || eventABPost == null) return
        // Banners are shown only while this activity is on top. The queue view is made once, below
        // the status bar, and the view returned by the manager is kept for later messages.
        if (AppUtils.getTopActivity(this) is MatchingRoomActivity) {
            if (topNotificationQueueView == null) {
                topNotificationQueueView = TopNotificationQueueView(this)
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                params.setMargins(0, PrefUtils.getStatusBarHeight(this), 0, 0)
                topNotificationQueueView?.layoutParams = params
                baseLayout?.addView(topNotificationQueueView)
            }
            topNotificationQueueView = EventBusManager.receiveTopNotificationMessage(this, eventABPost, topNotificationQueueView, baseLayout)
        }
    }

    /**
     * Refetches only for a public room whose list still holds just that single room.
     */
    override fun refreshSlideVideoRooms() {
        if (getVideoRoom()?.unvisible != true && list.size == 1) {
            getSlideRoomList()
        }
    }

    override fun setPermissionResult(granted: Boolean) {
        fragmentInterface?.setPermissionResult(granted)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun showCardTips(d: CustomMsg) {
        mHandler?.postDelayed(object : Runnable {
            override fun run() {
                if (d.msgType === CustomMsgType.EXPERIENCE_CONSUME_REMIND) {
                    fragmentInterface?.onShowExperienceCardTips(d)
                } else if (d.msgType === CustomMsgType.RECOMMEND_MEMBER_MISS) {
                    fragmentInterface?.onShowExperienceCardTips(d)
                }
            }
        }, 3000)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showExperienceCardTips(message: CustomMsg) {
        mHandler?.postDelayed(object : Runnable {
            override fun run() {
                if (message.msgType == CustomMsgType.VIDEO_ROOM_PRIVATE_CARD) {
                    fragmentInterface?.onShowExperienceCardTips(message)
                }
            }
        }, 5000)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startVideoRoomWithEvent(d: EventChangeVideoRoom) {
        // When DeviceUtil's device check is true, the switch waits 500 ms; other devices switch at
        // once.
        if (DeviceUtil.isOppoDevice()) {
            mHandler?.postDelayed(object : Runnable {
                override fun run() {
                    startVideoRoom(d)
                }
            }, 500)
        } else {
            startVideoRoom(d)
        }
    }

    fun stopLive() {
        fragmentInterface?.stopLive()
    }

    /**
     * Switches to the event's room: the list is reset to that room alone, the pager is refreshed
     * and reset, and the room is started. Slide rooms are fetched again only when the room allows
     * sliding.
     */
    private fun startVideoRoom(d: EventChangeVideoRoom) {
        if (d.getVideoRoom() != null) {
            try {
                // Blurs the page at currPosition; any failure while doing so is caught and
                // ignored.
                findViewById<CustomSlideRecyclerView>(id.recyclerView)
                    .getChildAt(currPosition)
                    ?.findViewById<FrameLayout>(id.fragmentLayout)
                    ?.setBackgroundResource(R.drawable.video_gaussian_bg)
            } catch (e: Exception) {
            }
            list.clear()
            list.add(d.getVideoRoom()!!)
            // Sets the one-shot flag, so the detach caused by this refresh does not release the
            // fragment started below.
            notifyDataSetChanged()
            // Sliding is allowed only for a public room when inVideoRoom finds no entry for the
            // current user; the intercept event carries the same decision.
            val canFilter = (!d.getVideoRoom()!!.unvisible
                && d.getVideoRoom()!!.inVideoRoom(currentMember?.id) == null)
            EventBusManager.post(EventIntercept(canFilter))
            findViewById<CustomSlideRecyclerView>(id.recyclerView)?.resetCheckedPosition()
            Logger2.warn(TAG, "startVideoRoom - eventbus   event.videoRoom.room_id = ${d.getVideoRoom()!!.room_id} videoRoom?.room_id = ${getVideoRoom()?.room_id} fragment = ${fragmentInterface}")
            // No leave request is sent when the target room is private or is the room already
            // loaded.
            startVideoRoom(d.getVideoRoom(), false, !(d.getVideoRoom()!!.isToPrivate || d.getVideoRoom()!!.room_id == getVideoRoom()?.room_id))
            showSlideGuide = showSlideGuide && canFilter
            if (canFilter) {
                getSlideRoomList()
            }
            // Set after starting, since the new room is the only page, at index 0.
            currPosition = 0
            if (d.getVideoRoom()?.isAudioBlindDate == true) {
                setBackground(VideoBackgroundView.typeNone)
            } else {
                setBackground(VideoBackgroundView.typeDefault)
            }
            SensorsTracker.pageTitle = d.getVideoRoom()!!.getPageTitle()
        }
    }

    /**
     * Passes each touch to the instrumentation engine before normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The restart, start and stop hooks wrap the superclass calls with instrumentation begin and
     * end reports.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(MatchingRoomActivity::class.java.getName())
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance()
            .activityStarted(MatchingRoomActivity::class.java.getName())
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance()
            .activityStopped(MatchingRoomActivity::class.java.getName())
        super.onStop()
    }

}
