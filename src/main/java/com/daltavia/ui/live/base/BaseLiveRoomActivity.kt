/*
 * Hosts a vertically swiped feed of live rooms and shows one room fragment at a time inside
 * R.id.baseLayout. The companion's show and showThreeVideo either switch a running instance in
 * place through switchLiveRoom or start the activity with the room serialized into the intent.
 * onCreate runs init, initData and initRecyclerView in that order, so the presenter and the shared
 * list exist before the adapter and pager listener use them. The presenter then appends rooms to
 * that list and prunes them through filterRooms. Selecting a page leads to enterLiveRoom, which
 * picks a fragment class from the room type, stores it as fragmentInterface, removes the old
 * fragment and adds or replaces the new one; most event-bus handlers forward to fragmentInterface.
 */
package com.daltavia.ui.live.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.obrovan.core.liveroom.repo.bean.EnterRoomExt
import com.obrovan.core.liveroom.ui.LiveRoomFragment
import com.obrovan.core.liveroom.ui.switchmode.EventSwitchMode
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.common.bean.member.RtcServerBean
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.event.EventBusManager
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.hasAudienceAudioMicPermission
import com.daltavia.model.ext.inVideoRoom
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.base.view.CustomSlideRecyclerView
import com.daltavia.ui.base.view.TopNotificationQueueView
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.audio.seven.SevensRoomFragment
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.base.adapter.LiveRoomScrollAdapter
import com.daltavia.ui.live.base.model.BaseLiveRoom
import com.daltavia.ui.live.group.event.EventSkipPartyRoomWithCheck
import com.daltavia.ui.live.pk_live.PkLiveFragment
import com.daltavia.ui.live.video.EditTextActivity
import com.daltavia.ui.live.video.PrivateVideoMatchingRoomFragment
import com.daltavia.ui.live.video.PublicVideoMatchingRoomFragment
import com.daltavia.ui.live.video.bean.EventABPost
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.live.video.events.EventCommentResult
import com.daltavia.ui.live.video.events.EventIntercept
import com.daltavia.ui.live.video.events.EventUserRealNameAuthed
import com.daltavia.ui.live.video.events.EventVideoRoomExit
import com.daltavia.ui.live.video.widget.view.CustomAcceptVideoDialog
import com.daltavia.ui.live.video.widget.view.VideoBackgroundView
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.me.bean.SingleTeamInfo
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.MessageDialogUI
import com.daltavia.ui.message.bean.v1.event.MsgEvent
import com.daltavia.ui.pay.EventBuyRoseSuccess

import app.common.base.core.utils.DebugLog
import lib.base.shared.common.debug.player.cache.CacheManager
import lib.base.shared.common.mode.ThreeVideoMode
import app.di.ActivityStack
import app.core.base.sensors.SensorsTracker
import app.core.base.log.Logger
import shared.base.module.report.chat.entry.source.ChatListTracking
import lib.core.effect.svga.AssetPaths
import modules.shared.core.common.util.ContextUtils
import app.media.file.TextUtils2
import lib.core.ui.env.LiveEnvChecker
import app.live.pkrtc.ModuleStarter
import app.extlib.download.ExtLibManager
import app.extlib.download.FaceunityBundleManager
import app.core.feature.live.common.permission.PermissionScene
import app.base.feature.live.group.floating.LiveGroupStatus
import lib.core.ui.live.room.LiveRoomPresenter
import shared.common.live.video.room.dialog.DialogEventListener
import app.core.ui.live.room.action.LiveRoomUtils
import shared.live.core.room.data.bean.type.RoomType
import app.main.ui.live.video.focus.AudioFocusHelper
import app.live.privateblind.PrivateBlindDateManager
import lib.core.ui.live.video.contract.LiveRoomView
import app.util.LiveRoomLauncher
import app.util.PrefUtils
import app.modular.config.ModularConfigLoader

import me.daltavia.R

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements LiveRoomView so the presenter can call back into refreshSlideVideoRooms,
 * finishActivity and setPermissionResult. It is also an event-bus subscriber for the whole time
 * between init and onDestroy.
 */
@NBSInstrumented
open class BaseLiveRoomActivity : Hilt_BaseLiveRoomActivity(), LiveRoomView {

    /**
     * Keys and entry points shared by every caller that opens a room; the private keys are exposed
     * only through the getter functions below, so callers never depend on the raw strings.
     */
    companion object {
        private val TAG = BaseLiveRoomActivity::class.java.simpleName
        private const val LIVE_ROOM = "live_room"
        private const val FIND_FRIEND = "find_friend"
        private const val LIVE_ROOM_TYPE = "live_room_type"
        private const val LIVE_ROOM_SCROLL = "live_room_scroll"
        private const val LIVE_ROOM_SCROLL_VALUE = "slide_in_live_room"
        private const val HAPPY_LIVE = "欢乐颂"
        /**
         * Built from HAPPY_LIVE by a string template, so changing HAPPY_LIVE changes both values.
         */
        private const val MSG_TOP_HAPPY_LIVE = "消息固定位_$HAPPY_LIVE"
        /**
         * Intent extra holding a Bundle; initData stores it in arguments, and enterLiveRoom writes
         * each room's fragment arguments into that same Bundle instead of a fresh one.
         */
        const val ARG_LIVE_ROOM = "arg_live_room"
        /**
         * Used both as the intent extra that initData reads into extensionParam and as the key
         * under which enterLiveRoom hands extensionParam to non-new-room fragments.
         */
        const val LIVE_ROOM_EXTENSION_PARAM = "live_room_ext"
        /**
         * Carries the password passed to switchLiveRoom into the fragment's arguments; it is
         * written only on the non-new-room branch of enterLiveRoom.
         */
        const val LIVE_ROOM_EXTENSION_PARAM_PASSWORD = "live_room_ext_password"

        /**
         * Each helper is released only when it reports itself running. Both opening paths call
         * this before any room is entered, so leftover group or audio-focus playback does not
         * overlap the new room.
         */
        fun resetPlayers() {
            LiveGroupStatus.run {
                if (isRunning()) {
                    release(false)
                }
            }

            AudioFocusHelper.run {
                if (isRunning()) {
                    release(false)
                }
            }
        }

        /**
         * Serves as the intent extra for the entry BaseLiveRoom and as the fragment argument key
         * for the room being shown.
         */
        fun getLiveRoomKey() = LIVE_ROOM

        /**
         * The fragment argument stored under this key holds getLiveRoomScrollValue() when the room
         * was reached by swiping and an empty string otherwise.
         */
        fun getLiveRoomScrollKey() = LIVE_ROOM_SCROLL

        fun getLiveRoomScrollValue() = LIVE_ROOM_SCROLL_VALUE

        /** The [com.daltavia.ui.live.video.bean.VideoRoomExt.from] of a room entered from inside a live room (its side panel). */
        fun turnFrom() = LIVE_ROOM

        /** The [com.daltavia.ui.live.video.bean.VideoRoomExt.from] of a room entered from the home find-friend list. */
        fun getFindFriendTurnFrom() = FIND_FRIEND

        /** The argument naming where the user entered the room from (a room screen's join source). */
        fun keyJoinSource() = "live_room_join_source"

        fun getHappyLive() = HAPPY_LIVE

        fun getMsgTopHappyLive() = MSG_TOP_HAPPY_LIVE

        /**
         * JvmStatic so Java callers can use it; any BaseLiveRoom goes through openLiveRoom.
         */
        @JvmStatic
        fun show(context: Context?, videoRoom: BaseLiveRoom, extensionParam: VideoRoomExt? = null) {
            openLiveRoom(context, videoRoom, extensionParam)
        }

        /**
         * Entry point for three-person video rooms; the VideoRoom may be null, and each use inside
         * openThreeVideoRoom is null-guarded.
         */
        @JvmStatic
        fun showThreeVideo(context: Context?, videoRoom: VideoRoom?, extensionParam: VideoRoomExt? = null) {
            openThreeVideoRoom(context, videoRoom, extensionParam)
        }

        private fun openLiveRoom(context: Context?, videoRoom: BaseLiveRoom, extensionParam: VideoRoomExt?) {
            Logger.info(TAG, "show :: room = ${videoRoom.room_id}")

            // The permission interception is skipped when the target is the room already open, so
            // re-opening the current room is never blocked by it.
            if (!ModuleStarter.isSameRoom(videoRoom.room_id) && ModuleStarter.interceptEnter(PermissionScene.GOTO_LIVE)) {
                return
            }

            // A null context makes the whole call a no-op apart from the permission check above.
            context?.run {
                resetPlayers()

                // With a live instance, the room switch happens directly on that instance first;
                // the intent started below carries no room extra and only brings the activity
                // forward.
                if (ActivityStack.findActivity(BaseLiveRoomActivity::class.java) != null) {
                    ActivityStack.findActivity(BaseLiveRoomActivity::class.java)
                            ?.switchLiveRoom(videoRoom, extensionParam?.password)

                    val intent = Intent(this, BaseLiveRoomActivity::class.java)
                    // Starting an activity from a non-Activity context requires
                    // FLAG_ACTIVITY_NEW_TASK on Android, otherwise startActivity throws.
                    if (context !is Activity) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    startActivity(intent)
                } else {
                    val intent = Intent(this, BaseLiveRoomActivity::class.java)
                    if (context !is Activity) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    // A fresh instance reads this room back in initData as the first entry of the
                    // list.
                    intent.putExtra(getLiveRoomKey(), videoRoom)
                    extensionParam?.let {
                        // The callback is cleared on the caller's own VideoRoomExt object before
                        // it is put into the intent, so the caller's instance loses its callback
                        // as well.
                        it.setCallBack(null)
                        intent.putExtra(LIVE_ROOM_EXTENSION_PARAM, it)
                    }
                    startActivity(intent)
                }
            }
        }

        /**
         * Unlike openLiveRoom, the interception check has no same-room exception here, and other
         * live sessions are stopped before any room is entered.
         */
        private fun openThreeVideoRoom(context: Context?, videoRoom: VideoRoom?, extensionParam: VideoRoomExt?) {
            if (ModuleStarter.interceptEnter(PermissionScene.GOTO_LIVE)) {
                return
            }

            context?.run {
                resetPlayers()
                ModuleStarter.stopOtherLive()

                if (ActivityStack.findActivity(BaseLiveRoomActivity::class.java) != null) {
                    val latestInstance = ActivityStack.findActivity(BaseLiveRoomActivity::class.java)
                    // A switch is skipped only when both room id and mode match the instance's
                    // current three-video room. For example, id 12 with mode 1 against a current
                    // id 12 with mode 0 gives false, so the room is switched.
                    val compareResult = videoRoom?.room_id == latestInstance?.roomId && videoRoom?.mode == latestInstance?.getThreeVideoRoom()?.mode

                    if (!compareResult) {
                        // These fields must be set before switchLiveRoom, because enterLiveRoom
                        // builds the fragment arguments from mVideoRoom and extensionParam and
                        // then sets extensionParam back to null.
                        latestInstance?.mVideoRoom = videoRoom
                        latestInstance?.extensionParam = extensionParam
                        latestInstance?.switchLiveRoom(LiveRoomUtils.instance.toBaseLiveRoom(videoRoom))
                    }

                    val intent = Intent(this, BaseLiveRoomActivity::class.java)
                    if (context !is Activity) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    startActivity(intent)
                } else {
                    val intent = Intent(this, BaseLiveRoomActivity::class.java)
                    videoRoom?.run {
                        // When rtc_server is absent, one is built from the room's top-level token,
                        // pull URL and channel, so later reads of rtc_server find them. This
                        // mutates the caller's VideoRoom.
                        if (rtc_server == null) {
                            rtc_server = RtcServerBean().also { bean ->
                                bean.access_token = access_token
                                bean.pull_url = pull_url
                                bean.channel_id = channel_id
                            }
                        }
                    }
                    // initData reads this extra into the entry room's unvisible flag, and
                    // isPrivateRoom also checks it directly.
                    if (videoRoom?.unvisible == true) {
                        intent.putExtra("private_video_type", true)
                    }
                    if (context !is Activity) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }

                    videoRoom?.run {
                        // Both forms are sent: the raw VideoRoom becomes mVideoRoom, and the
                        // converted BaseLiveRoom becomes the first list entry.
                        intent.putExtra("video_room", videoRoom)
                        intent.putExtra(LIVE_ROOM, LiveRoomUtils.instance.toBaseLiveRoom(videoRoom))
                    }
                    extensionParam?.run {
                        // For private rooms the room's recom_id is overwritten with the
                        // extension's recomID before both are serialized.
                        if (videoRoom?.unvisible == true) {
                            videoRoom.recom_id = recomID
                        }
                        intent.putExtra(LIVE_ROOM_EXTENSION_PARAM, this)
                    }
                    startActivity(intent)

                    // After launching, the stream is started and cached right away for audiences
                    // without mic permission, so playback can begin before the fragment is up.
                    // This runs only on the fresh-instance branch.
                    videoRoom?.run {
                        if (!hasAudienceAudioMicPermission()) {
                            pull_url?.let { url ->
                                CacheManager.playerOptInstance.run {
                                    play(url)
                                    cacheStream(url)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Records the pager's totalPosition on every page selection. setThreeVideoArguments treats a
     * value above 0 as a swipe entry, then resets it to 0.
     */
    private var totalLength = 0 // 上下滑动的总长度
    /**
     * Created in init with references to list and two callbacks, so rooms it loads land directly
     * in the list the adapter shows.
     */
    private var presenter: LiveRoomPresenter? = null
    private var adapter: LiveRoomScrollAdapter? = null
    /**
     * False until the first fragment is committed. It chooses add versus replace in enterLiveRoom,
     * gates source tagging in setThreeVideoArguments, and is passed as isScroll from
     * notifyPageSelected.
     */
    private var hasAddFragment = false
    private var currentMember: CurrentMember? = null
    /**
     * Index into list of the room on screen. It is -1 until the first page is selected, set to 0
     * by switchLiveRoom, and decremented by filterRooms when an earlier entry is removed.
     */
    var currPosition = -1
    /**
     * Kept in step with list: cleared and reseeded with the entry room in switchLiveRoom and
     * initData.
     */
    private var mRoomIds = HashSet<String>()
    /**
     * The same instance is shared with the presenter and the adapter, so it must be mutated in
     * place rather than reassigned. Entries may be null, because initData adds the intent room
     * even when it is missing.
     */
    internal var list = arrayListOf<BaseLiveRoom?>()
    /**
     * The fragment that is current, or null between pages. Event handlers below go through it, so
     * they do nothing while it is null, including after enterLiveRoom clears it for new-room
     * fragments.
     */
    var fragmentInterface: DialogEventListener? = null
    /**
     * Set by setRoomType before each room is entered, and read by createLiveRoomFragment,
     * setThreeVideoArguments, filterRooms and showSlideGuide.
     */
    private var roomType = RoomType.MATCHING_ROOM.value
    /**
     * Becomes true after the first showSlideGuide(true) call that passes the early checks, so the
     * guide is offered once per activity instance.
     */
    private var mInitedGuide = false
    /**
     * The VideoRoom from the launching intent. It supplies maleId and femaleId for non-scroll
     * entries and the in-room check in showSlideGuide.
     */
    private var mVideoRoom: VideoRoom? = null
    private var topNotificationQueueView: TopNotificationQueueView? = null
    private var mHandler: Handler? = null
    private var context: Context? = null
    private var extensionParam: VideoRoomExt? = null
    /**
     * Compared with the VideoBackgroundView constants both to choose the background and to choose
     * the new-room mode when no room is given.
     */
    private var extraModelType: Int = 0
    private var arguments: Bundle? = null // 传递给直播间的参数
    /**
     * Set by notifyDataSetChanged and consumed by the next notifyPageRelease, which then returns
     * without tracking or releasing anything.
     */
    private var waitForNotifyDataSetChanged = false

    /**
     * Resolved from the current fragment's room, trying the generic room, then the sevens room,
     * then the three-video room; it is null while fragmentInterface is null.
     */
    private val roomId: String?
        get() = getLiveRoom()?.room_id ?: getSevenRoom()?.room_id ?: getThreeVideoRoom()?.room_id

    /**
     * Same lookup order as roomId; the three-video member is converted to V2Member.
     */
    private val roomMember: V2Member?
        get() = getLiveRoom()?.member ?: getSevenRoom()?.presenter ?: getThreeVideoRoom()?.member?.toV2Member()

    /**
     * The fragment handles the purchase result; nothing happens when no room fragment is current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buyRoseSuccess(success: EventBuyRoseSuccess) {
        fragmentInterface?.buyRoseSuccess()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveCommentSuccess(result: EventCommentResult) {
        // 发送评论成功
        fragmentInterface?.onCommentSuccess(result.commentResult)
    }

    /**
     * An added fragment runs its own finish handling; otherwise stopLive is called, and it reaches
     * the fragment only if fragmentInterface is still set. The saved input text is cleared and the
     * text-input and message screens are closed before the activity itself finishes.
     */
    override fun finish() {
        Logger.warn(TAG, "finish ::", true)
        val isAdded = (fragmentInterface as? Fragment)?.isAdded
        if (isAdded == true) {
            fragmentInterface?.activityFinished()
        } else {
            stopLive()
        }

        PrefUtils.saveStringCommit(this, "input_edit_text", "")
        ActivityStack.findActivity(EditTextActivity::class.java)?.finish()
        ActivityStack.findActivity(MessageDialogUI::class.java)?.finish()
        super.finish()
    }

    // 关闭界面
    override fun finishActivity() {
        // Records the exit before finishing, so the exit is tracked on this path only and not on a
        // plain finish().
        SensorsTracker.trackLiveRoomExit()
        finish()
    }

    fun getAcceptDialog(): CustomAcceptVideoDialog? = fragmentInterface?.getAcceptDialog()

    fun getAgoraManager(): IRtcService? = fragmentInterface?.getRtcService()

    // 拿到当前直播间数据
    fun getLiveRoom(): BaseLiveRoom? = fragmentInterface?.getLiveRoom() as? BaseLiveRoom?

    fun getSendGiftListener(): SendGiftsView.SendGiftListener? =
            (fragmentInterface as? SevensRoomFragment)?.getSendGiftListener()

    /**
     * Only a SevensRoomFragment provides this dialog; for other fragment types the result is null.
     */
    fun getSevenBlindDateAcceptDialog(): Dialog? =
            (fragmentInterface as? SevensRoomFragment)?.getSevenBlindDateAcceptDialog()

    fun getSevenRoom(): Room? =
            fragmentInterface?.getLiveRoom() as? Room

    fun getSingleTeamInfo(): SingleTeamInfo? = fragmentInterface?.getSingleTeamInfo()

    /**
     * Falls back, in new-room mode, to a VideoRoom built by LiveRoomUtils whenever the tagged
     * fragment is a LiveRoomFragment, since enterLiveRoom leaves fragmentInterface null for those
     * fragments.
     */
    fun getThreeVideoRoom(): VideoRoom? =
            (fragmentInterface?.getLiveRoom() as? VideoRoom?)
                    ?: if (getUseNewRoom() && supportFragmentManager.findFragmentByTag("live_room_fragment_tag") is LiveRoomFragment) {
                        LiveRoomUtils.instance.buildPresenterVideoRoom()
                    } else {
                        null
                    }

    /**
     * Read again on each call, so the old-room and new-room paths are chosen per call rather than
     * fixed at creation.
     */
    private fun getUseNewRoom() = ModularConfigLoader.isNewLiveEnabled()

    // 进行初始化对象操作
    private fun init() {
        // Registration happens first so events posted during the rest of onCreate reach this
        // activity. The Handler is tied to the main thread's looper because init runs from
        // onCreate.
        EventBusManager.register(this)
        context = this
        presenter = LiveRoomPresenter(this, list, { showGuide -> showSlideGuide(showGuide) }, { liveStatuses -> filterRooms(liveStatuses) })
        currentMember = ExtCurrentMember.mine(this)
        mHandler = Handler()

        FaceunityBundleManager.checkOrDownload()
        ExtLibManager.checkOrDownload()
        LiveEnvChecker.check()
        // Scene 1 is set here and scene 5 in onDestroy, bracketing this activity's lifetime.
        AssetPaths.EffectPathResolver.setScene(1)
    }

    // 接受 list，extension_param
    private fun initData() {
        val baseLiveRoom = intent.getSerializableExtra(LIVE_ROOM) as? BaseLiveRoom?
        val privateVideoType = intent.getBooleanExtra("private_video_type", false)
        // The intent flag overrides whatever unvisible value the serialized room carried,
        // including setting it false.
        baseLiveRoom?.unvisible = privateVideoType

        mVideoRoom = intent.getSerializableExtra("video_room") as? VideoRoom?

        extensionParam = intent?.getSerializableExtra(LIVE_ROOM_EXTENSION_PARAM) as? VideoRoomExt?
        extraModelType = intent.getIntExtra("video_room_extra_model", 0)
        arguments = intent.getBundleExtra(ARG_LIVE_ROOM)

        Logger.info(TAG, "initData :: useNewRoom = ${getUseNewRoom()}, roomId = ${baseLiveRoom?.room_id}, roomType = ${baseLiveRoom?.room_type}," +
                " roomMode = ${baseLiveRoom?.mode}, unVisible = $privateVideoType, VideoRoom(id=${mVideoRoom?.id}, name=${mVideoRoom?.name})")

        // The room type must be set before the background is chosen below, which applies only to
        // matching rooms.
        setRoomType(baseLiveRoom)
        list.add(baseLiveRoom)
        baseLiveRoom?.room_id?.let { mRoomIds.add(it) }

        // The adapter wraps the same list object, so presenter inserts and filterRooms removals
        // show up after notification.
        adapter = LiveRoomScrollAdapter(list)

        // Selection order: an audio blind date (from the room or extraModelType) wins, then a
        // private room, and otherwise style 0. enterLiveRoom hides this view 500 ms after
        // committing a fragment.
        if (roomType == RoomType.MATCHING_ROOM.value) {
            findViewById<VideoBackgroundView?>(R.id.video_bg)?.visibility = View.VISIBLE
            if (mVideoRoom?.isAudioBlindDate() == true || extraModelType == VideoBackgroundView.AUDIO_BLIND_DATE) {
                findViewById<VideoBackgroundView?>(R.id.video_bg)?.setBackground(VideoBackgroundView.AUDIO_BLIND_DATE)
            } else if ((mVideoRoom?.unvisible == true)
                    || extraModelType == VideoBackgroundView.PRIVATE_BLIND_DATE) {
                findViewById<VideoBackgroundView?>(R.id.video_bg)?.setBackground(VideoBackgroundView.PRIVATE_BLIND_DATE)
            } else {
                findViewById<VideoBackgroundView?>(R.id.video_bg)?.setBackground(0)
            }
        }
    }

    private fun initRecyclerView() {
        // Subscribed here and unsubscribed in onDestroy.
        findViewById<CustomSlideRecyclerView?>(R.id.recyclerView)?.registerAppBus(true)

        findViewById<CustomSlideRecyclerView>(R.id.recyclerView).apply {
            setAdapter(this@BaseLiveRoomActivity.adapter)
            // No page has been selected yet, so this notify does not set
            // waitForNotifyDataSetChanged.
            this@BaseLiveRoomActivity.adapter?.notifyDataSetChanged()

            initView(
                    0,
                    object : CustomSlideRecyclerView.SlideListener {
                        // 第一次滑动初始化界面，以及滑动回调
                        override fun onPageSelected(position: Int, totalPosition: Int) {
                            Logger.verbose(
                                    TAG,
                                    "initRecyclerView :: CustomSlideRecyclerViewListener -> onPageSelected :: position = $position," +
                                            " currPosition = $currPosition , totalPosition = $totalPosition, rv child count = ${childCount}"
                            )

                            totalLength = totalPosition
                            notifyPageSelected(position)
                            // More rooms are requested near the end of the feed. With
                            // totalPosition 10, positions 7 to 10 trigger a request for rooms
                            // after list.last(); position 0 never does.
                            if (position > 0 && totalPosition - 3 <= position && totalPosition >= position) {
                                Logger.debug(TAG, "onPageSelected :: 获取上下滑动数据")
                                presenter?.requestSlideRooms(list.last())
                            }
                        }

                        override fun onPageReselected(position: Int, totalPosition: Int) {
                            Logger.verbose(
                                    TAG,
                                    "initRecyclerView :: CustomSlideRecyclerViewListener -> onPageReSelected :: position = $position," +
                                            " currPosition = $currPosition , totalPosition = $totalPosition, rv child count = ${childCount}"
                            )

                            // A reselected page is re-entered only when no tagged room fragment
                            // exists, for example after a failed commit; force bypasses the
                            // same-position check.
                            if (supportFragmentManager.findFragmentByTag("live_room_fragment_tag") == null) {
                                notifyPageSelected(position, true)
                            }
                        }

                        override fun onPageDetached(isNext: Boolean, position: Int) {
                            Logger.verbose(
                                    TAG,
                                    "initRecyclerView :: CustomSlideRecyclerViewListener -> onPageRelease :: releaseToUp = $isNext," +
                                            " position = $position, rv child count = ${childCount}"
                            )
                            // Swiping to the next page reports 0 (up) and otherwise 1;
                            // notifyPageRelease maps these to the two tracking labels.
                            notifyPageRelease(if (isNext) 0 else 1)
                        }
                    })

            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * Lets content draw behind a transparent status bar while keeping a black navigation bar.
     */
    private fun initWindowTheme() {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.statusBarColor = Color.TRANSPARENT
        window?.navigationBarColor = Color.BLACK
    }

    /**
     * Any one of three sources marks a room private: its unvisible flag, the intent's
     * private_video_type extra, or a mode string equal to THREE_VIDEO_PRIVATE's value.
     */
    private fun isPrivateRoom(videoRoom: BaseLiveRoom?): Boolean {
        return videoRoom?.unvisible == true
                || intent.getBooleanExtra("private_video_type", false)
                || ThreeVideoMode.THREE_VIDEO_PRIVATE.value.toString() == videoRoom?.mode
    }

    /**
     * 刷新列表，并忽略随后的一次释放回调
     */
    private fun notifyDataSetChanged() {
        // The refresh detaches the current page, and the flag makes the resulting
        // notifyPageRelease skip, so a fragment just entered by switchLiveRoom is not torn down.
        waitForNotifyDataSetChanged = true
        adapter?.notifyDataSetChanged()
    }

    private fun notifyPageRelease(releaseToUp: Int) {
        if (waitForNotifyDataSetChanged) {
            waitForNotifyDataSetChanged = false
            return
        }

        // A swipe is tracked only when the room at currPosition is still the one the fragment
        // reports, so a list changed under the old index is not reported.
        if (currPosition < list.size) {
            // 埋点上报
            if (list[currPosition]?.room_id.equals(roomId)) {
                SensorsTracker.track("slide_in_live_room", SensorsModel()
                        .slide_in_live_room_operation(if (releaseToUp == 0) "上滑" else "下滑")
                        .slide_in_live_room_type(SensorsTracker.getCurrentPage())
                        .slide_in_live_room_ID(roomId)
                        .hongniang_ID(if (!TextUtils2.isEmpty(roomMember?.id)) {
                            roomMember?.id
                        } else {
                            roomMember?.member_id ?: ""
                        })
                        .guest_ID(if (currentMember?.isMale() == true) {
                            getThreeVideoRoom()?.invite_female?.member?.member_id
                        } else {
                            getThreeVideoRoom()?.invite_male?.member?.member_id
                        } ?: "")
                        .same_gender_guest_id(if (currentMember?.isMale() == true) {
                            getThreeVideoRoom()?.invite_male?.member?.member_id
                        } else {
                            getThreeVideoRoom()?.invite_female?.member?.member_id
                        } ?: "")
                        .recomid_id(getThreeVideoRoom()?.recom_id))
            }
        }

        // Release runs whether or not tracking happened; clearing fragmentInterface makes event
        // forwarding stop until the next page enters.
        releaseLastFragment()
        fragmentInterface = null
    }

    /**
     * The parameter shadows the field. The direction is taken from the old value before it is
     * overwritten: moving from 2 to 3 gives slideUp true. hasAddFragment is passed as isScroll, so
     * only the first entry counts as non-scroll.
     */
    private fun notifyPageSelected(currPosition: Int, force: Boolean = false) {
        if (currPosition < list.size && ContextUtils.isValid(context)) {
            if (force || this.currPosition != currPosition) {
                val videoRoom = list[currPosition]
                val slideUp = this.currPosition < currPosition
                this.currPosition = currPosition
                enterLiveRoom(videoRoom, hasAddFragment, true, null, slideUp)
            }
        }
    }

    /**
     * 处理前后直播间的拉流缓存
     */
    private fun playCdn(roomBean: BaseLiveRoom?, slideUp: Boolean) {
        // Before any page is selected, currPosition is -1, so the next room is index 1 rather than
        // 0, which is the room being entered. From position 4 the room just left is 3 after
        // sliding up or 5 after sliding down, and the next is 5.
        val nextPos = if (currPosition < 0) 1 else currPosition + 1
        val prePos = if (slideUp) currPosition - 1 else currPosition + 1

        // The room just left is stopped and, unless it is a meeting room, kept in the stream cache
        // so swiping back is quick.
        list.getOrNull(prePos)?.let {
            CacheManager.playerOptInstance.run {
                it.pull_url?.let { url ->
                    stop(url)
                    if (!it.isThreeMeettingRoom()) {
                        cacheStream(url)
                    }
                }
            }
        }

        // The room being entered starts playing at once, before its fragment has loaded.
        roomBean?.pull_url?.let { url ->
            CacheManager.playerOptInstance.run {
                play(url)
            }
        }

        // With the next room already loaded the preload runs right away; otherwise it waits 1000
        // ms, giving the presenter time to append rooms.
        val interval: Long = when {
            list.size > nextPos -> 0
            else -> 1000
        }

        val targetPosition = nextPos

        // The list is read when the task runs, not when it is posted, so a room appended during
        // the delay is preloaded. onDestroy removes any pending task.
        mHandler?.postDelayed({
            list.getOrNull(targetPosition)?.let {
                CacheManager.playerOptInstance.run {
                    it.pull_url?.let { url ->
                        preload(url)
                        if (!it.isThreeMeettingRoom()) {
                            cacheStream(url)
                        }
                        execute()
                    }
                }
            }
        }, interval)
    }

    /**
     * 释放上一个直播间的fragment
     */
    private fun releaseLastFragment(leaveRoom: Boolean = true) {
        // Callers run this after createLiveRoomFragment but before the new fragment is committed,
        // so the fragment found in baseLayout is the old one. Its release and stop hooks always
        // run, and the leave-room API only when leaveRoom is true.
        try {
            supportFragmentManager.findFragmentById(R.id.baseLayout)?.let {
                (it as? DialogEventListener)?.releaseFragment()
                (it as? DialogEventListener)?.stopLive()
                if (leaveRoom) {
                    (it as? DialogEventListener)?.apiLeaveLiveRoom()
                }

                Logger.verbose(TAG, "initRecyclerView :: releaseLastFragment")

                supportFragmentManager.beginTransaction()
                        .run {
                            remove(it)

                            commitAllowingStateLoss()
                        }
            }
        } catch (e: Exception) {
            Logger.error(TAG, "releaseLastFragment :: exp, message = ${e.message}")
        }

        // Runs even after a failure, so the swipe guide is hidden on every page change.
        showSlideGuide(false)
    }

    private fun setRoomType(videoRoom: BaseLiveRoom?) {
        Logger.verbose(TAG, "setRoomType :: mode = ${videoRoom?.mode}")
        roomType = LiveRoomUtils.instance.getRoomType(videoRoom)
        // A type of 0 from LiveRoomUtils is treated as a matching room; other values pass through
        // unchanged.
        roomType = when (roomType) {
            0 -> RoomType.MATCHING_ROOM.value
            else -> roomType
        }
    }

    /**
     * 设置视频相亲房间的进房参数
     */
    private fun setThreeVideoArguments(bundle: Bundle?, videoRoom: BaseLiveRoom?, unVisible: Boolean): VideoRoomExt? {
        Logger.debug(TAG, "setThreeVideoArguments :: bundle = $bundle, isScrollVideo = $unVisible")
        // Only matching rooms get an extension; for any other type the result is null, and the
        // new-room branch then builds EnterRoomExt from nulls and defaults.
        if (roomType != RoomType.MATCHING_ROOM.value) {
            return null
        }

        // Source tagging applies only after the first fragment, so the entry room keeps the source
        // its launcher set. A missing extension is built here so swiped rooms always carry one.
        if (hasAddFragment) {
            if (extensionParam == null) {
                extensionParam = VideoRoomExt.build()
            }

            // When the room lacks followType or source, a room headed to private gets source 0.
            // Otherwise a source still at 0 becomes 8 after a swipe (totalLength above 0) or 7
            // from the side list. A room that carries both keeps its own values. Every branch
            // falls back to the same fixed default type label.
            if (TextUtils2.isEmpty(videoRoom?.followType) || TextUtils2.isNullOrZero(videoRoom?.source)) {
                if (videoRoom?.isToPrivate == true) {
                    extensionParam
                            ?.setFromType(videoRoom.followType ?: "系统推荐")
                            ?.setFromSource(0)
                } else {
                    if (extensionParam?.source == 0) {
                        // 侧拉广场、上下滑动进入房间
                        if (totalLength > 0) {
                            Logger.debug(TAG, "上下滑动")
                            ChatListTracking.ChatAvatarTracker.record(ChatListTracking.ChatAvatarTrackerType.SLIDE_SCROLL.value)
                            extensionParam?.setFromType(videoRoom?.followType ?: "系统推荐")
                            extensionParam?.setFromSource(8)
                        } else {
                            Logger.debug(TAG, "侧拉广场")
                            ChatListTracking.ChatAvatarTracker.record(ChatListTracking.ChatAvatarTrackerType.SIDE_LIST.value)
                            extensionParam?.setFromType(videoRoom?.followType ?: "系统推荐")
                            extensionParam?.setFromSource(7)
                        }

                        // 重置长度
                        totalLength = 0
                    }
                }
            } else {
                extensionParam
                        ?.setFromType(videoRoom?.followType ?: "系统推荐")
                        ?.setFromSource(videoRoom?.source ?: 0)
            }
        }

        // enterLiveRoom passes its isScroll flag as unVisible, so the intent's VideoRoom goes into
        // the bundle only for the non-scroll first entry.
        if (!unVisible) {
            bundle?.putSerializable("video_room", mVideoRoom)
        }

        // A recommendation id already set by the launcher is kept; only an empty one is filled
        // from the room.
        if (TextUtils2.isEmpty(extensionParam?.recomID)) {
            extensionParam?.run { recomID = videoRoom?.recom_id ?: "" }
        }

        bundle?.putBoolean("private_video_type", videoRoom?.unvisible == true)
        bundle?.putBoolean("rtc_type", intent.getBooleanExtra("rtc_type", false))
        return extensionParam
    }

    /**
     * With true, the guide is skipped on the first matching-room page when the viewer is already
     * in mVideoRoom. It is otherwise shown at most once per room_type key, stored only after the
     * effect loads, and hidden again after 5 seconds. With false it is hidden at once.
     */
    private fun showSlideGuide(showGuide: Boolean) {
        if (showGuide) {
            if (currPosition == 0 && roomType == RoomType.MATCHING_ROOM.value) {
                val inVideRoom = mVideoRoom?.inVideoRoom(this.currentMember?.id)
                if (inVideRoom != null) {
                    return
                }
            }

            val guideKey = "show_slide_guide_${list.getOrNull(0)?.room_type ?: ""}"
            if (!mInitedGuide && !PrefUtils.getBoolean(this, guideKey)) {
                val slideGuideBg = findViewById<RelativeLayout?>(R.id.slide_guide_bg)
                slideGuideBg?.visibility = View.VISIBLE
                val svgaVideoSlideGuide = findViewById<CustomSVGAImageView?>(R.id.svga_video_slide_guide)
                svgaVideoSlideGuide?.showEffect(
                        "slide_video_guide.svga",
                        object : CustomSVGAImageView.EffectCallback {
                            override fun onSuccess(view: CustomSVGAImageView) {
                                PrefUtils.saveBooleanCommit(context, guideKey, true)
                            }

                            override fun onError(reason: String?) {
                            }
                        })

                mHandler?.apply {
                    postDelayed({
                        val slideGuideBg1 = findViewById<RelativeLayout?>(R.id.slide_guide_bg)
                        slideGuideBg1?.visibility = View.GONE
                        val svgaVideoSlideGuide1 = findViewById<CustomSVGAImageView?>(R.id.svga_video_slide_guide)
                        svgaVideoSlideGuide1?.stopEffect()
                    }, 5000)
                }
            }

            mInitedGuide = true
        } else {
            val slideGuideBg = findViewById<RelativeLayout?>(R.id.slide_guide_bg)
            slideGuideBg?.visibility = View.GONE
            val svgaVideoSlideGuide = findViewById<CustomSVGAImageView?>(R.id.svga_video_slide_guide)
            svgaVideoSlideGuide?.stopEffect()
        }
    }

    /**
     * 从列表中移除不再处于相亲直播中的房间
     */
    private fun filterRooms(liveStatuses: List<LiveStatus>?) {
        if (roomType != RoomType.MATCHING_ROOM.value) {
            return
        }

        // A status marks its member's rooms for removal when the scene is neither video-room type,
        // the member is not live, or the description contains either of the two fixed labels.
        liveStatuses?.forEachIndexed { _, liveStatus ->
            if ((!(liveStatus.isCurrentSceneType(LiveStatus.SceneType.VIDEO_ROOM)
                            || liveStatus.isCurrentSceneType(LiveStatus.SceneType.VIDEO_ROOM_ON_PARTY))
                            || !liveStatus.is_live
                            || liveStatus.containsSimpleDesc("私密相亲")
                            || liveStatus.containsSimpleDesc("专属相亲"))) {
                // Rooms are removed only while the list is idle, because removal changes the pages
                // under the user's finger. Removal runs only on API level N and above. The room on
                // screen is always kept.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && findViewById<CustomSlideRecyclerView?>(R.id.recyclerView)?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Walking backwards keeps removeAt from shifting indices not yet visited. An
                    // earlier removal moves currPosition down by one: with currPosition 4,
                    // removing index 1 leaves 3, still the same room.
                    for (i in list.indices.reversed()) {
                        val room = list[i]
                        if (room != null && room.room_id != roomId && room.member?.id == liveStatus.member_id) {
                            list.removeAt(i)
                            adapter?.notifyItemRemoved(i)
                            if (i < currPosition) {
                                currPosition--
                            }
                        }
                    }
                }
            }
        }

        // 当前位于最后一个时继续请求房间列表
        if (currPosition == list.lastIndex) {
            presenter?.requestSlideRooms(list.last())
        }
    }

    /**
     * @param videoRoom 切换到的直播间
     * @param password 传给直播间的密码参数
     */
    fun switchLiveRoom(videoRoom: BaseLiveRoom?, password: String? = null) {
        // Everything is reset to a one-room feed. roomId is still read from the old fragment when
        // enterLiveRoom is called, so a private target or the same room id skips the leave-room
        // API. currPosition is set to 0 only after entry, so notifyPageSelected sees a change if
        // the pager selects page 0.
        videoRoom?.run {
            presenter?.reset()
            list.clear()
            mRoomIds.clear()

            list.add(videoRoom)
            videoRoom.room_id?.let { mRoomIds.add(it) }
            notifyDataSetChanged()
            // 切换直播间需要重置这个判断
            EventBusManager.post(EventIntercept(false))
            findViewById<CustomSlideRecyclerView?>(R.id.recyclerView)?.resetCheckedPosition()
            enterLiveRoom(videoRoom, false, !isToPrivate && videoRoom.room_id != roomId, password)
            presenter?.requestSlideRooms(videoRoom)
            currPosition = 0
        }
    }

    /**
     * Order matters: the room type decides the fragment class, the old fragment is released before
     * the new one is committed, and arguments are built before the transaction. Any exception
     * during the commit is logged and swallowed.
     */
    private fun enterLiveRoom(videoRoom: BaseLiveRoom?, isScroll: Boolean, needReleaseLast: Boolean = true, password: String? = null, slideUp: Boolean = true) {
        DebugLog.log("activity enterLiveRoom  ")
        setRoomType(videoRoom)
        // 再对fragmentInterface进行赋值
        createLiveRoomFragment(videoRoom)
        releaseLastFragment(needReleaseLast)

        var liveRoomFragment: Fragment? = (fragmentInterface as? Fragment)
        Logger.debug(TAG, "enterLiveRoom :: liveRoom = ${videoRoom?.room_id}, mode = ${videoRoom?.mode}, roomType = $roomType")

        // With no room and new-room mode, a LiveRoomFragment is opened by mode alone;
        // isPrivateRoom can then only match through the intent extra.
        if (getUseNewRoom() && videoRoom == null && (liveRoomFragment is PrivateVideoMatchingRoomFragment || liveRoomFragment is PublicVideoMatchingRoomFragment)) {
            fragmentInterface = null

            val mode = when {
                extraModelType == VideoBackgroundView.AUDIO_BLIND_DATE -> {
                    ThreeVideoMode.THREE_AUDIO_PRIVATE.value
                }
                isPrivateRoom(videoRoom) -> {
                    ThreeVideoMode.THREE_VIDEO_PRIVATE.value
                }
                intent.getStringExtra("video_category") == "party" -> {
                    // 群视频的逻辑
                    ThreeVideoMode.THREE_MEETING.value
                }
                else -> {
                    ThreeVideoMode.THREE_VIDEO.value
                }
            }

            liveRoomFragment = LiveRoomFragment.newOpenLiveInstance(mode)
        }

        videoRoom?.let {
            // When ARG_LIVE_ROOM was supplied, the same Bundle instance is filled again on every
            // entry, so keys from an earlier room remain unless overwritten.
            val threeLiveRoom = arguments ?: Bundle()
            threeLiveRoom.putSerializable(LIVE_ROOM, it)
            threeLiveRoom.putSerializable(LIVE_ROOM_SCROLL, if (isScroll) LIVE_ROOM_SCROLL_VALUE else "")

            // 进入房间先对全部的数据进行设置, 再进行数据的传递
            val extension = setThreeVideoArguments(threeLiveRoom, videoRoom, isScroll)
            // The room id must parse as a Long; otherwise the result is null and no fragment is
            // committed. Mode resolves to the meeting value for meeting rooms, else the numeric
            // mode, else 1 for private and 0 for public.
            if (getUseNewRoom() && (liveRoomFragment is PrivateVideoMatchingRoomFragment || liveRoomFragment is PublicVideoMatchingRoomFragment)) {
                liveRoomFragment =
                        it.room_id?.toLongOrNull()?.let { _ ->
                            fragmentInterface = null

                            LiveRoomFragment.newInstance(
                                    if (it.isThreeMeettingRoom()) {
                                        ThreeVideoMode.THREE_MEETING.value
                                    } else {
                                        it.mode?.toIntOrNull()
                                                ?: if (isPrivateRoom(it)) 1 else 0
                                    },
                                    it.live_id?.toLongOrNull() ?: 0L,
                                    it.new_room_id?.toLongOrNull() ?: 0L,
                                    EnterRoomExt(
                                            it.room_id.toString(),
                                            extension?.from,
                                            extension?.getFromSource() ?: 0,
                                            extension?.from_who,
                                            extension?.from_type,
                                            isPrivateRoom(it),
                                            extension?.enter_live_room_is_pupup ?: "非弹窗",
                                            extension?.from_who_id,
                                            extension?.getHomeRedEnvelope(),
                                            it.rtc_server?.channel_id ?: it.channel_id ?: "",
                                            it.rtc_server?.access_token ?: it.access_token
                                            ?: "",
                                            it.member?.id,
                                            if (!it.unvisible && !isScroll) mVideoRoom?.maleId else "",
                                            if (!it.unvisible && !isScroll) mVideoRoom?.femaleId else "",
                                            if (it.isThreeMeettingRoom() || it.unvisible) "" else it.pull_url,
                                            extension?.getRecomId(),
                                            it.exp_id ?: ""
                                    ))
                        }
            } else {
                // Older fragments read the extension and password from their arguments instead of
                // an EnterRoomExt.
                threeLiveRoom.putSerializable(LIVE_ROOM_EXTENSION_PARAM, extensionParam)
                threeLiveRoom.putString(LIVE_ROOM_EXTENSION_PARAM_PASSWORD, password)
                liveRoomFragment?.arguments = threeLiveRoom
            }

            // The extension is consumed per entry, so the next swipe starts from a fresh one in
            // setThreeVideoArguments.
            extensionParam = null
        }

        try {
            val beginTransaction = supportFragmentManager.beginTransaction()
            // Both branches use the same tag, which getThreeVideoRoom and onPageReselected look
            // up.
            if (!hasAddFragment) {
                liveRoomFragment?.let { fragment ->
                    beginTransaction.add(R.id.baseLayout, fragment, "live_room_fragment_tag")
                }

                hasAddFragment = true
            } else {
                liveRoomFragment?.let { fragment ->
                    beginTransaction.replace(R.id.baseLayout, fragment, "live_room_fragment_tag")
                }
            }

            beginTransaction.commitAllowingStateLoss()
            DebugLog.log("activity enterLiveRoom  playCdn  start  ")
            // Stream caching runs only for new-room fragments and not for private rooms; the other
            // fragment classes instead drop every cached player.
            if (getUseNewRoom() && liveRoomFragment is LiveRoomFragment) {
                if (videoRoom?.unvisible != true) {
                    playCdn(videoRoom, slideUp = slideUp)
                }
            } else {
                CacheManager.playerOptInstance.run {
                    releaseAll()
                }
            }
            DebugLog.log("activity enterLiveRoom  playCdn  end   ")

            val videoBg = findViewById<VideoBackgroundView?>(R.id.video_bg)
            if (videoBg?.visibility == View.VISIBLE) {
                mHandler?.postDelayed({
                    val videoBg1 = findViewById<VideoBackgroundView?>(R.id.video_bg)
                    videoBg1?.visibility = View.GONE
                }, 500)
            }
        } catch (e: Exception) {
            Logger.error(TAG, "enterLiveRoom :: exp, message = ${e.message}")
        }
    }

    /**
     * PK rooms and any unknown type get PkLiveFragment. Sevens and matching rooms stop other live
     * sessions first; run only orders that call before the fragment is created.
     */
    private fun createLiveRoomFragment(videoRoom: BaseLiveRoom?) {
        Logger.debug(TAG, "createLiveRoomFragment :: type = $roomType")

        fragmentInterface = when (roomType) {
            RoomType.PK_ROOM.value ->
                PkLiveFragment()
            RoomType.SEVENS_ROOM.value ->
                ModuleStarter.stopOtherLive().run {
                    SevensRoomFragment()
                }
            RoomType.MATCHING_ROOM.value -> {
                ModuleStarter.stopOtherLive().run {
                    when {
                        isPrivateRoom(videoRoom) -> {
                            PrivateVideoMatchingRoomFragment()
                        }
                        else -> {
                            PublicVideoMatchingRoomFragment()
                        }
                    }
                }
            }
            else ->
                PkLiveFragment()
        }
    }

    /**
     * Sticky, so the last CustomMsg posted before registration is also delivered. After 3 seconds,
     * three message types are forwarded to whatever fragment is current at that time.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun showCardTips(customMsg: CustomMsg) {
        Logger.debug(TAG, "showCardTips ::")

        mHandler?.apply {
            postDelayed({
                when {
                    customMsg.msgType == CustomMsgType.EXPERIENCE_CONSUME_REMIND -> {
                        // 体验卡提示 & 消耗提示
                        fragmentInterface?.onShowExperienceCardTips(customMsg)
                    }
                    customMsg.msgType == CustomMsgType.RECOMMEND_MEMBER_MISS -> {
                        fragmentInterface?.onShowExperienceCardTips(customMsg)
                    }
                    customMsg.msgType == CustomMsgType.NEW_RECEPTION_START_VIDEO_ROOM -> {
                        fragmentInterface?.onShowExperienceCardTips(customMsg)
                    }
                }
            }, 3000)
        }
    }

    /**
     * Every CustomMsg also reaches showCardTips; this handler reacts only to the private-card
     * type, after 5 seconds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showExperienceCardTips(customMsg: CustomMsg) {
        Logger.debug(TAG, "showExperienceCardTips ::")

        mHandler?.apply {
            postDelayed({
                when {
                    customMsg.msgType == CustomMsgType.VIDEO_ROOM_PRIVATE_CARD -> {
                        // 体验卡提示
                        fragmentInterface?.onShowExperienceCardTips(customMsg)
                    }
                }
            }, 5000)
        }
    }

    /**
     * The jump happens only when the feature is enabled, the target differs from the current
     * three-video room, and the viewer is not seated in the current room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun skipPartyRoomWithCheck(check: EventSkipPartyRoomWithCheck?) {
        if (LiveRoomUtils.isPartyRoomSkipEnabled()) {
            if (check?.videoRoomId == getThreeVideoRoom()?.room_id) {
                return
            }

            if (getThreeVideoRoom()?.inVideoRoom(currentMember?.id) != null) {
                return
            }

            check?.videoRoomId?.let { LiveRoomLauncher.joinVideoRoom(context, it, VideoRoomExt.build()) }
        }
    }

    /**
     * Open so subclasses can extend it; finish() calls it when no fragment is added.
     */
    open fun stopLive() {
        Logger.debug(TAG, "stopLive ::")

        fragmentInterface?.stopLive()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchMode(mode: EventSwitchMode) {
        // A minimal room is built from the event, and a private mode string marks it unvisible so
        // isPrivateRoom and the skipped leave-room call in switchLiveRoom treat it as private.
        switchLiveRoom(BaseLiveRoom().apply {
            room_id = mode.roomId
            new_room_id = mode.newRoomId
            live_id = mode.liveId
            this.mode = mode.mode
            unvisible =  // 私密相亲房间
                (mode.mode == ThreeVideoMode.THREE_VIDEO_PRIVATE.value.toString())
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.debug(
                TAG,
                "onActivityResult :: requestCode = $requestCode, resultCode = $resultCode, data = $data"
        )
        // Results go to the fragment that is current when the result arrives, which may not be the
        // one that started the request.
        fragmentInterface?.startActivityBackResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The local copy allows the smart cast; the fragment handles Back entirely, so super runs
        // only when no room fragment exists.
        val fragmentInterface = fragmentInterface
        if (fragmentInterface != null) {
            fragmentInterface.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window?.setBackgroundDrawableResource(com.obrovan.yueai.R.drawable.live_bg_matching_room)
        setContentLayout(R.layout.activity_base_live_room)
        overridePendingTransition(com.obrovan.yueai.R.anim.mi_live_activity_in, com.obrovan.yueai.R.anim.mi_live_activity_out)
        DebugLog.reset()
        DebugLog.log("activity onCreat ")
        init()
        initData()
        initRecyclerView()
        initWindowTheme()
        presenter?.setEnterFrom(extensionParam?.from)
        // The first feed request passes the entry room plus the raw VideoRoom, and is flagged
        // true, unlike later requests.
        presenter?.requestSlideRooms(list.last(), true, mVideoRoom)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        PrefUtils.saveStringCommit(this, "input_edit_text", "")
        super.onDestroy()
        DebugLog.reset()
        // Pending guide, preload, tip and background tasks are dropped so none run after
        // destruction.
        mHandler?.removeCallbacksAndMessages(null)
        CacheManager.playerOptInstance.run {
            releaseAll()
        }

        // Checked before fragmentInterface is cleared below, so the exit event still sees the last
        // room.
        if (getThreeVideoRoom() != null) {
            EventBusManager.post(EventVideoRoomExit())
        }

        presenter?.release()
        presenter = null
        fragmentInterface = null
        EventBusManager.unregister(this)
        findViewById<CustomSlideRecyclerView?>(R.id.recyclerView)?.registerAppBus(false)
        PrivateBlindDateManager.getInstance().reset()
        AssetPaths.EffectPathResolver.setScene(5)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the current fragment receives new intents; with no fragment the intent is ignored
        // here.
        fragmentInterface?.onNewIntent(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMsg(event: MsgEvent?) {
        event?.content?.run {
            // Messages are forwarded only while a three-video room can be resolved.
            if (getThreeVideoRoom() == null) return
            fragmentInterface?.onNewMsg(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun realNameAuthedEvent(authed: EventUserRealNameAuthed?) {
        Logger.debug(TAG, "realNameAuthedEvent ::")
        fragmentInterface?.onRealNameAuthed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAppBusMessage(post: EventABPost?) {
        Logger.info(TAG, "receiveAppBusMessage :: baseLayout = ${findViewById<ConstraintLayout?>(R.id.baseLayout)}, eventAbPost = $post")

        // The queue view is created lazily, full width and offset by the status bar height, and is
        // replaced by whatever receiveTopNotificationMessage returns, so that call may swap or
        // drop it.
        if (findViewById<ConstraintLayout?>(R.id.baseLayout) != null && post != null) {
            if (getThreeVideoRoom() == null) return
            if (topNotificationQueueView == null) {
                topNotificationQueueView = TopNotificationQueueView(this)
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                params.setMargins(0, PrefUtils.getStatusBarHeight(this), 0, 0)
                topNotificationQueueView?.layoutParams = params
                findViewById<ConstraintLayout?>(R.id.baseLayout)?.addView(topNotificationQueueView)
            }

            topNotificationQueueView = EventBusManager.receiveTopNotificationMessage(this, post, topNotificationQueueView, findViewById<ConstraintLayout?>(R.id.baseLayout))
        }
    }

    /**
     * Touch events pass through the instrumentation hook before normal dispatch.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Each lifecycle override wraps the super call between tracing hooks.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    override fun refreshSlideVideoRooms() {
        // Reloading happens only when the feed still holds just the entry room and that room is
        // not private.
        if (getThreeVideoRoom()?.unvisible != true && list.size == 1) {
            presenter?.requestSlideRooms(list.last())
        }
    }

    override fun setPermissionResult(granted: Boolean) {
    }

}
