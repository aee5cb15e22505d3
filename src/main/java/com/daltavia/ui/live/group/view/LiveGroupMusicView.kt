/*
 * Drives a floating team-music panel that plays songs through an RTC audio mixer and tells the
 * server which song is on. setView is the entry point. It inflates the layout once, then either
 * cleans up, re-fetches the team, checks the player's presence, or downloads and starts the song.
 * A song is cached to disk first; LoadingMusicRunnable ticks each second and streams the URL if
 * the download takes too long. Each start also prefetches the next song. cutSongWithMusic walks
 * musicList by nextPlayPosition and pages in more songs when it runs out. currentAudioMixingStatus
 * keeps play, pause, resume and stop in step with the icons.
 */
package com.daltavia.ui.live.group.view

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.daltavia.core.im.bean.ImChatRoomMember
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.base.model.LiveMusicInfo
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.model.SmallTeamMusicTag
import com.daltavia.ui.live.group.model.Song
import com.daltavia.ui.me.bean.CurrentMember
import app.network.api.ApiClient
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import app.base.common.utils.DownloadManager
import app.core.base.toast.ToastUtils
import app.media.file.DebounceHandler
import app.media.file.TextUtils2
import app.base.im.chat.callback.DataCallback
import app.base.im.chat.request.ChatRoomMemberRequest
import app.modules.feature.anim.rotate.RotateAnimController
import app.live.team.effect.LiveMusicManager
import shared.live.core.room.data.bean.type.RoomType
import app.util.ImageLoader
import app.core.util.Logger2
import app.util.PrefUtils
import app.download.task.DownloadTask
import retrofit2.Call
import java.io.File
import app.network.api.cutKtvSong
import app.network.api.cutSong
import app.network.api.getSmallTeam

/**
 * The view is GONE from construction until setView decides to show it. The layout is inflated
 * lazily, so each public method that touches child views first checks that view is non-null.
 */
@NBSInstrumented
class LiveGroupMusicView : ConstraintLayout, View.OnClickListener {
    /**
     * RTC service that does the actual mixing; every playback call is skipped while it is null.
     */
    private var agoraManager: IRtcService? = null
    /**
     * URL most recently started by setView; a repeat setView with the same URL does not restart
     * the song. clean, setMusicList and a successful cut clear it so the next setView plays again.
     */
    private var beforeMusicUrl: String? = null
    /**
     * Download task id of the prefetch of the next song; 0 when there is none.
     */
    private var catchLoadTaskId: Int = 0
    /**
     * Starts at 0, which matches none of the AUDIO_MIXING_* constants, so the switch button does
     * nothing until a song has been started, paused or stopped.
     */
    private var currentAudioMixingStatus: Int = 0
    /**
     * Set by a download callback just before it restarts playback from the finished download;
     * cleared by resetLoadWait.
     */
    internal var currentDownloadFinished: Boolean = false
    /**
     * Download task id of the song that is waiting to play; 0 when there is none.
     */
    private var currentLoadTaskId: Int = 0
    /**
     * Ticks counted by LoadingMusicRunnable, one per 1000 ms, while a song downloads.
     * resetLoadWait sets it to LOAD_WAIT_MAX_MILLIS, which blocks download callbacks from
     * restarting playback.
     */
    internal var currentLoadWaitMillis: Int = 0
    private var currentMember: CurrentMember? = null
    /**
     * Last cut request; it is cancelled before each new one so at most one is in flight.
     */
    private var cutSongCall: Call<SmallTeam>? = null
    /**
     * True when the current list is local music. Such songs play straight from their URL and are
     * sent to the server under a formatted local title.
     */
    private var isLocalMusic: Boolean = false
    private var listener: MusicViewListener? = null
    private var loadRotateAnimController: RotateAnimController? = null
    /**
     * A single shared instance, so removeCallbacks in resetLoadWait cancels the exact runnable
     * that was posted.
     */
    private val LOADING_MUSIC_RUNNABLE: LoadingMusicRunnable
    /**
     * Tick limit for the download wait: 5 ticks of 1000 ms, so about five seconds before falling
     * back to streaming.
     */
    internal val LOAD_WAIT_MAX_MILLIS: Int
    /**
     * Number of retries cutSongWithMusic makes after failure codes before it gives up.
     */
    private val REQUEST_CUT_FAIL_MAX_COUNT: Int
    /**
     * Degrees the switch arm turns when music starts; it turns back to 0 when the music is paused
     * or stopped.
     */
    private val ROTATE_ANGLE: Float
    /**
     * Nullable because clean drops it after its delayed teardown; downloadAndStartMusic and clean
     * recreate it on the main looper when they need it.
     */
    internal var mHandler: DebounceHandler?
    internal var mMusicInfo: LiveMusicInfo? = null
    /**
     * Consecutive failed cut requests; a successful response resets it to 0.
     */
    private var mRequestCutFailCount: Int = 0
    /**
     * Chooses the cut endpoint and is sent as the room type value. It defaults to SMALL_TEAM, and
     * setView only overwrites it with a non-null type.
     */
    private var mScene: RoomType? = null
    /**
     * Play queue; cutSongWithMusic reads it by nextPlayPosition and paging appends to it.
     */
    private var musicList: ArrayList<Song>
    private var musicManager: LiveMusicManager? = null
    private var musicTag: SmallTeamMusicTag? = null
    /**
     * Page that the next getMoreMusicsFromService call asks for. It is set to 2 whenever
     * setMusicList receives songs, and to 1 when a cut finds the list empty.
     */
    private var musicsNextPage: Int
    /**
     * Index in musicList of the song the next cut will ask for; it wraps to 0 once it passes the
     * end.
     */
    private var nextPlayPosition: Int = 0
    private var rotateAnimController: RotateAnimController? = null
    /**
     * Inflated layout root; it stays null until initView runs, and the null checks in the public
     * methods depend on that.
     */
    private var view: View? = null

    /**
     * Host callbacks. getStageList supplies the member ids on stage for setPlayerOffline, and
     * onCutClick fires on a logo tap. The two success callbacks receive the team returned by the
     * server, which may be null.
     */
    interface MusicViewListener {
        fun getStageList(): List<String>
        fun onCutClick()
        fun onCutSuccess(smallTeam: SmallTeam?)
        fun onInitSuccess(smallTeam: SmallTeam?)
    }

    /**
     * Receives START (0) when a slide animation begins and END (1) when it ends, delivered through
     * TranslateAnimationListener.
     */
    interface MusicViewVisibilityCallback {
        fun onStateChanged(state: Int)

        companion object STATE {
            private val END = 1
            private val START = 0

            fun getEnd(): Int {
                return this.END
            }

            fun getStart(): Int {
                return this.START
            }
        }

    }

    /**
     * Mixer states kept in currentAudioMixingStatus: 1 playing, 2 paused, 3 stopped.
     */
    companion object {
        private val AUDIO_MIXING_PAUSED: Int
        private val AUDIO_MIXING_PLAYED: Int
        private val AUDIO_MIXING_STOPPED: Int
        val TAG: String

        init {
            val simpleName2: String = LiveGroupMusicView::class.java.getSimpleName()
            TAG = simpleName2
            AUDIO_MIXING_PLAYED = 1
            AUDIO_MIXING_PAUSED = 2
            AUDIO_MIXING_STOPPED = 3
        }
    }

    /**
     * Both constructors set identical defaults and start the view GONE, so a new default must be
     * added to each.
     */
    constructor(context: Context) : super(context) {
        this.musicList = ArrayList()
        this.musicsNextPage = 2
        this.mScene = RoomType.SMALL_TEAM
        this.mHandler = DebounceHandler(Looper.getMainLooper())
        this.LOAD_WAIT_MAX_MILLIS = 5
        this.ROTATE_ANGLE = -30f
        this.REQUEST_CUT_FAIL_MAX_COUNT = 5
        this.LOADING_MUSIC_RUNNABLE = LoadingMusicRunnable(this)
        setVisibility(View.GONE)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        this.musicList = ArrayList()
        this.musicsNextPage = 2
        this.mScene = RoomType.SMALL_TEAM
        this.mHandler = DebounceHandler(Looper.getMainLooper())
        this.LOAD_WAIT_MAX_MILLIS = 5
        this.ROTATE_ANGLE = -30f
        this.REQUEST_CUT_FAIL_MAX_COUNT = 5
        this.LOADING_MUSIC_RUNNABLE = LoadingMusicRunnable(this)
        setVisibility(View.GONE)
    }

    /**
     * Asks the chat room for the player's membership and, if the member reports offline, hands
     * over to setPlayerOffline. Nothing happens when the room id or account is empty or the
     * account is "0". A request failure or an empty result also does nothing, and only the first
     * returned member is checked.
     */
    private fun checkPlayerOnline(account: String?) {
        val mMusicInfo = this.mMusicInfo
        val chatRoomId = mMusicInfo?.chatRoomId
        Logger2.d(
            TAG,
            "checkPlayerOnline :: account = $account, chatRoomId = $chatRoomId"
        )
        if (TextUtils2.isEmptyText(chatRoomId) || TextUtils2.isEmptyText(account) || account == "0") {
            return
        }
        ChatRoomMemberRequest.getMembers(
            chatRoomId,
            listOf(account ?: ""),
            object : DataCallback<List<ImChatRoomMember>> {
                override fun onFailed(code: Int) {}

                override fun onSuccess(data: List<ImChatRoomMember>) {
                    if (data.isEmpty()) {
                        return
                    }
                    val member = data[0]
                    Logger2.d(
                        TAG,
                        "checkPlayerOnline :: RequestCallbackWrapper -> onResult :: nick = ${member.nick}, enterTime = ${member.enterTime}, isOnline = ${member.isOnline}"
                    )
                    if (member.isOnline) {
                        return
                    }
                    this@LiveGroupMusicView.setPlayerOffline(account, true)
                }
            })
    }

    /**
     * Plays a song, preferring a cached file. With no URL it cuts to the next song instead, while
     * songs without an id and local songs play straight from the URL. Otherwise a cached,
     * non-empty file plays at once. Failing that, loadFinished true streams the URL. loadFinished
     * false starts a download and the one-second ticker, and whichever ends first calls back here
     * with loadFinished true. Each start prefetches music.next_url.
     */
    internal fun downloadAndStartMusic(
        music: Song?,
        loadFinished: Boolean
    ) {
        val simpleName = TAG
        Logger2.d(
            simpleName,
            "downloadAndStartMusic :: music = " + music + "\n" + ", isLocalMusic = " + this.isLocalMusic + ", loadFinished = " + loadFinished
        )
        // Hides the loading spinner and cancels any earlier wait and downloads, so a re-entry from
        // a callback or the ticker starts from a clean state.
        setLoadRotateAnimation(2)
        resetLoadWait()
        if (TextUtils2.isEmptyText(music?.url)) {
            cutSongWithMusic()
        } else if (TextUtils2.isEmptyText(music!!.id) || this.isLocalMusic) {
            val url = music.url
            startMusic(url!!)
            downloadMusicForCatch(music.next_id, music.next_url)
        } else {
            val downloadManager = DownloadManager.Companion
            val url2 = music.url
            val id = music.id
            val file = downloadManager.getFile(
                url2,
                DownloadManager.MUSIC_DIR,
                id!!,
                downloadManager.getDownloadDir()
            )
            // An empty file counts as missing and is not played.
            if (file.exists() && file.length() > 0) {
                Logger2.d(
                    simpleName,
                    "downloadAndStartMusic :: music file exists，so start music!"
                )
                val absolutePath = file.getAbsolutePath()
                startMusic(absolutePath)
                downloadMusicForCatch(music.next_id, music.next_url)
            } else if (loadFinished) {
                Logger2.d(
                    simpleName,
                    "downloadAndStartMusic :: music file not exists，and load finished，so start music!"
                )
                val url3 = music.url
                startMusic(url3!!)
                downloadMusicForCatch(music.next_id, music.next_url)
            } else {
                // Restarts the count at 0 after resetLoadWait set it to the limit, so download
                // callbacks may restart playback during the next five ticks. Example: a download
                // finishing after 3 ticks replays from the file; after 5 ticks the ticker has
                // already streamed the URL and cancelled the download.
                this.currentLoadWaitMillis = 0
                if (this.mHandler == null) {
                    this.mHandler = DebounceHandler(Looper.getMainLooper())
                }
                val handler = this.mHandler
                // The first tick comes after 1000 ms; LoadingMusicRunnable reposts itself until it
                // reaches the limit.
                handler!!.postDelayed(this.LOADING_MUSIC_RUNNABLE, 1000)
                setLoadRotateAnimation(1)
                // With withStart true, completion, error and pause all replay through
                // downloadAndStartMusic.
                downloadMusic(true, music)
            }
        }
    }

    /**
     * Starts a cached download of music into the music directory and records its task id as the
     * current or the prefetch task, depending on withStart. Only withStart downloads call back
     * into playback, and only while currentLoadWaitMillis is below the limit.
     */
    private fun downloadMusic(
        withStart: Boolean,
        music: Song?
    ) {
        Logger2.d(
            TAG,
            "downloadMusic :: music = " + music + "\n, withStart = " + withStart
        )
        // A song without an id or URL cannot be cached, so nothing is downloaded and the task id
        // stays unchanged.
        if (TextUtils2.isEmptyText(music?.id) || TextUtils2.isEmptyText(
                music?.url
            )
        ) {
            return
        }
        val downloadManager = DownloadManager.Companion
        val context = getContext()
        // Cache limit in bytes: 209715200 is 200 × 1024 × 1024, that is 200 MiB.
        downloadManager.setCacheSize(
            context,
            DownloadManager.CACHE_SIZE_KEY,
            209715200
        )
        val downloadTask = downloadManager.download(
            music!!.url,
            DownloadManager.MUSIC_DIR,
            music.id,
            downloadManager.getDownloadDir(),
            object : DownloadManager.DownloadCallback {
                override fun onCompleted(
                    task: DownloadTask?,
                    url: String?,
                    file: File
                ) {
                    Logger2.d(
                        TAG,
                        "downloadMusic :: DownloadCallbackImpl -> onCompleted :: withStart = " + withStart + ", currentLoadWaitMillis = " + this@LiveGroupMusicView.currentLoadWaitMillis
                    )
                    // After resetLoadWait or five ticks the counter is at the limit, so a late
                    // completion is ignored rather than restarting the song.
                    if (withStart && this@LiveGroupMusicView.currentLoadWaitMillis < this@LiveGroupMusicView.LOAD_WAIT_MAX_MILLIS) {
                        this@LiveGroupMusicView.currentDownloadFinished = true
                        this@LiveGroupMusicView.downloadAndStartMusic(
                            music,
                            true
                        )
                    }
                }

                override fun onError(
                    task: DownloadTask?,
                    url: String?,
                    code: Int,
                    e: Throwable?
                ) {
                    Logger2.d(
                        TAG,
                        "downloadMusic :: DownloadCallbackImpl -> onError :: withStart = " + withStart + ", currentLoadWaitMillis = " + this@LiveGroupMusicView.currentLoadWaitMillis
                    )
                    // An error also counts as finished. The next call then plays the file if it is
                    // non-empty and streams the URL otherwise.
                    if (withStart && this@LiveGroupMusicView.currentLoadWaitMillis < this@LiveGroupMusicView.LOAD_WAIT_MAX_MILLIS) {
                        this@LiveGroupMusicView.currentDownloadFinished = true
                        this@LiveGroupMusicView.downloadAndStartMusic(
                            music,
                            true
                        )
                    }
                }

                override fun onPaused(
                    task: DownloadTask?,
                    url: String?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                    Logger2.d(
                        TAG,
                        "downloadMusic :: DownloadCallbackImpl -> onPaused :: withStart = " + withStart + ", currentLoadWaitMillis = " + this@LiveGroupMusicView.currentLoadWaitMillis
                    )
                    // A paused download is handled the same way as an error.
                    if (withStart && this@LiveGroupMusicView.currentLoadWaitMillis < this@LiveGroupMusicView.LOAD_WAIT_MAX_MILLIS) {
                        this@LiveGroupMusicView.currentDownloadFinished = true
                        this@LiveGroupMusicView.downloadAndStartMusic(
                            music,
                            true
                        )
                    }
                }
            })
        // A missing task gives 0, the same value resetLoadWait uses for "no task".
        val id: Int = if (downloadTask != null) downloadTask.id else 0
        Logger2.d(TAG, "downloadMusic :: taskId = $id")
        if (withStart) {
            this.currentLoadTaskId = id
        } else {
            this.catchLoadTaskId = id
        }
    }

    /**
     * Prefetches a song known only by its id and URL; downloadMusic ignores it if either is empty.
     */
    private fun downloadMusicForCatch(
        id: String?,
        url: String?
    ) {
        Logger2.d(
            TAG,
            "downloadMusicForCatch :: id = " + id + ", url = " + url
        )
        val song = Song()
        song.id = id
        song.url = url
        downloadMusic(false, song)
    }

    /**
     * Requests page musicsNextPage of the current tag's category. A non-empty page is appended,
     * its first song is prefetched and the page number advances. An empty or null page leaves the
     * page number unchanged, so the same page is requested again next time. Nothing is requested
     * while musicManager is null.
     */
    private fun getMoreMusicsFromService(roomType: RoomType?) {
        Logger2.d(
            TAG,
            "getMoreMusicsFromService :: musicManager = " + this.musicManager
        )
        if (this.musicManager != null) {
            val liveMusicManager = this.musicManager
            val category_id = this.musicTag?.category_id
            val i = this.musicsNextPage
            liveMusicManager!!.requestMusics(category_id, i, false, roomType, object : LiveMusicManager.MusicCallback {
                override fun onRequestMusicsSuccess(list: ArrayList<Song>?) {
                    Logger2.d(
                        TAG,
                        "getMoreMusicsFromService :: SmallTeamMusicManagerCallbackImpl -> onRequestMusicsSuccess :: music list size = " + (list?.size)
                    )
                    if (list == null || list.isEmpty()) {
                        return
                    }
                    this@LiveGroupMusicView.musicList.addAll(list)
                    val song = list[0]
                    this@LiveGroupMusicView.downloadMusicForCatch(song.id, song.url)
                    this@LiveGroupMusicView.musicsNextPage += 1
                }
            })
        }
    }

    /**
     * Width used as the slide distance. Before layout the float container reports 0, so half the
     * screen width is used instead: 540 for a 1080-pixel screen.
     */
    private fun getMusicViewWidth(): Float {
        var width =
            view!!.findViewById<ConstraintLayout>(R.id.cl_group_music_float).getWidth()
        val simpleName = TAG
        Logger2.d(simpleName, "getMusicViewWidth :: width = " + width.toString())
        if (width <= 0) {
            width = PrefUtils.getScreenWidth(getContext()) / 2
        }
        Logger2.d(simpleName, "getMusicViewWidth :: final width = " + width.toString())
        return (width + 0).toFloat()
    }

    /**
     * The cut button ignores taps within 1000 ms of the last one, and while the loading spinner is
     * visible it only shows a toast. The other three views route to onClick.
     */
    private fun initListener() {
        view!!.findViewById<RelativeLayout>(R.id.rl_group_music_logo).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.iv_group_music_switch_bt).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.iv_group_music_cut)
            .setOnClickListener(object : NoDoubleClickListener(1000) {
                override fun onNoDoubleClick(view: View?) {
                    if (this@LiveGroupMusicView.view!!.findViewById<ImageView>(R.id.iv_group_music_loading).getVisibility() == View.VISIBLE) {
                        ToastUtils.showToast(R.string.live_group_toast_loading_music)
                    } else {
                        this@LiveGroupMusicView.cutSongWithMusic()
                    }
                }
            })
        view!!.findViewById<TextView>(R.id.tv_group_music_close).setOnClickListener(this)
    }

    /**
     * Inflates into this view only once; later setView calls reuse the same children and the
     * member read here.
     */
    private fun initView() {
        if (view == null) {
            view = View.inflate(getContext(), R.layout.live_group_music_view, this)
            this.currentMember = ExtCurrentMember.mine(getContext())
            initListener()
        }
    }

    /**
     * Controls the loading spinner. Type 1 shows it and starts spinning, creating the controller
     * with a 600 ms duration on first use. Type 2 pauses and hides it. Type 3 stops it, drops the
     * controller and hides it. Any other value does nothing.
     */
    private fun setLoadRotateAnimation(type: Int) {
        Logger2.d(TAG, "setLoadRotateAnimation :: type = $type")
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    return
                }
                val rotateAnimController = this.loadRotateAnimController
                if (rotateAnimController != null) {
                    rotateAnimController.stop()
                }
                this.loadRotateAnimController = null
                view!!.findViewById<ImageView>(R.id.iv_group_music_loading)
                    .setVisibility(View.GONE)
                return
            }
            val rotateAnimController2 = this.loadRotateAnimController
            if (rotateAnimController2 != null) {
                rotateAnimController2.paused = true
            }
            view!!.findViewById<ImageView>(R.id.iv_group_music_loading)
                .setVisibility(View.GONE)
            return
        }
        view!!.findViewById<ImageView>(R.id.iv_group_music_loading)
            .setVisibility(View.VISIBLE)
        if (this.loadRotateAnimController == null) {
            this.loadRotateAnimController =
                RotateAnimController(
                    view!!.findViewById<ImageView>(R.id.iv_group_music_loading)
                )
            val rotateAnimController3 = this.loadRotateAnimController
            rotateAnimController3!!.duration = 600L
        }
        val rotateAnimController4 = this.loadRotateAnimController
        rotateAnimController4!!.start()
    }

    /**
     * Type 1 starts the logo spin, with one turn per 10 s. Type 2 calls setPaused(true) on an
     * existing controller. Type 3 stops it and drops it. Any other value does nothing.
     */
    private fun setLogoRotateAnimation(type: Int) {
        Logger2.d(TAG, "setLogoRotateAnimation :: type = $type")
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    return
                }
                val rotateAnimController = this.rotateAnimController
                if (rotateAnimController != null) {
                    rotateAnimController.stop()
                }
                this.rotateAnimController = null
                return
            }
            val rotateAnimController2 = this.rotateAnimController
            if (rotateAnimController2 != null) {
                rotateAnimController2.paused = true
                return
            }
            return
        }
        if (this.rotateAnimController == null) {
            this.rotateAnimController =
                RotateAnimController(
                    view!!.findViewById<RelativeLayout>(R.id.rl_group_music_logo)
                )
            val rotateAnimController3 = this.rotateAnimController
            rotateAnimController3!!.duration = 10000L
        }
        val rotateAnimController4 = this.rotateAnimController
        rotateAnimController4!!.start()
    }

    /**
     * Slides the float panel horizontally by its width. VISIBLE moves it from +width to 0; any
     * other value moves it from 0 to +width and then sets this view GONE. The call is ignored
     * unless this view itself is VISIBLE, so callers must set VISIBLE before sliding in.
     */
    private fun setMusicViewVisibility(visibility: Int) {
        val musicViewWidth: Float
        if (getVisibility() != View.VISIBLE) {
            return
        }
        val simpleName = TAG
        Logger2.d(simpleName, "setMusicViewVisibility :: visibility = $visibility")
        var toXDelta = 0.0f
        if (visibility == View.VISIBLE) {
            musicViewWidth = getMusicViewWidth()
        } else {
            toXDelta = getMusicViewWidth()
            musicViewWidth = 0.0f
        }
        Logger2.d(
            simpleName,
            "setMusicViewVisibility :: fromXDelta = $musicViewWidth, toXDelta = $toXDelta"
        )
        startTranslateAnimation(
            view!!.findViewById(R.id.cl_group_music_float),
            musicViewWidth,
            toXDelta,
            0.0f,
            0.0f,
            object : MusicViewVisibilityCallback {
                override fun onStateChanged(state: Int) {
                    // Hide the whole view once the slide-out animation has ended
                    if (state == MusicViewVisibilityCallback.STATE.getEnd()) {
                        if (visibility != View.VISIBLE) {
                            this@LiveGroupMusicView.setVisibility(View.GONE)
                        }
                    }
                }
            })
    }

    /**
     * Turns the switch arm from 0 to ROTATE_ANGLE (-30°) over 300 ms, pivoting on the top centre
     * of the image.
     */
    private fun startMusicSwitchDownAnim() {
        startRotateAnim(
            view!!.findViewById(R.id.iv_group_music_switch),
            (view!!.findViewById<ImageView>(R.id.iv_group_music_switch)
                .getWidth() / 2).toFloat(),
            0.0f,
            this.ROTATE_ANGLE,
            0.0f,
            300
        )
    }

    /**
     * Reverse of the down animation: from -30° back to 0 over 300 ms, around the same pivot.
     */
    private fun startMusicSwitchUpAnim() {
        startRotateAnim(
            view!!.findViewById(R.id.iv_group_music_switch),
            (view!!.findViewById<ImageView>(R.id.iv_group_music_switch)
                .getWidth() / 2).toFloat(),
            0.0f,
            0.0f,
            this.ROTATE_ANGLE,
            300
        )
    }

    /**
     * f and f2 are the pivot x and y, f3 and f4 the start and end rotation in degrees, and j the
     * duration in ms.
     */
    private fun startRotateAnim(
        view: View?,
        f: Float,
        f2: Float,
        f3: Float,
        f4: Float,
        j: Long
    ) {
        view?.setPivotX(f)
        view?.setPivotY(f2)
        val ofFloat: ObjectAnimator =
            ObjectAnimator.ofFloat(view, "rotation", *floatArrayOf(f3, f4))
        ofFloat.setDuration(j)
        ofFloat.setInterpolator(AccelerateInterpolator())
        ofFloat.start()
    }

    /**
     * f and f2 are the start and end x offsets, and f3 and f4 the y offsets. The slide takes 200
     * ms and reports its start and end to the callback.
     */
    private fun startTranslateAnimation(
        view: View,
        f: Float,
        f2: Float,
        f3: Float,
        f4: Float,
        musicViewVisibilityCallback: MusicViewVisibilityCallback?
    ) {
        Logger2.d(
            TAG,
            "startTranslateAnimation :: fromXDelta = " + f + ", toXDelta = " + f2 + ", fromYDelta = " + f3 + ", toYDelta = " + f4
        )
        val translateAnimation =
            TranslateAnimation(f, f2, f3, f4)
        translateAnimation.setDuration(200)
        translateAnimation.setAnimationListener(
            TranslateAnimationListener(
                musicViewVisibilityCallback
            )
        )
        // Cancels any slide still running, so the new one starts from its own fromXDelta.
        view.clearAnimation()
        view.startAnimation(translateAnimation)
    }

    /**
     * Tears the panel down. If checkKtvMode is true and the room is in KTV mode with music already stopped,
     * the mixer is left alone.
     */
    @JvmOverloads
    fun clean(checkKtvMode: Boolean = false) {
        // There is nothing to clean before setView has inflated the layout.
        if (view == null) {
            return
        }
        val simpleName = TAG
        Logger2.d(simpleName, "clean ::")
        if (this.mHandler == null) {
            this.mHandler = DebounceHandler(Looper.getMainLooper())
        }
        val handler = this.mHandler
        // The slide-out and the handler teardown run 250 ms later through the handler's debounce.
        // Removing all callbacks there also drops a pending ticker, and later code recreates the
        // handler when it needs one.
        handler!!.debounce(object : Runnable {
            var inspector:NBSRunnableInspect? = NBSRunnableInspect()

            override fun run() {
                inspector?.preRunMethod()
                this@LiveGroupMusicView.setMusicViewVisibility(View.GONE)
                val handler = this@LiveGroupMusicView.mHandler
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null as Any?)
                }
                this@LiveGroupMusicView.mHandler = null
                inspector?.sufRunMethod()
            }
        }, 250)
        // Example: checkKtvMode true, mode KTV_MODE and status 3 skips stopMusic; any other
        // combination stops the mixer.
        var needStopMusic = true
        if (checkKtvMode) {
            val mMusicInfo = this.mMusicInfo
            if (mMusicInfo?.mode == SmallTeam.KTV_MODE && this.currentAudioMixingStatus == AUDIO_MIXING_STOPPED) {
                needStopMusic = false
            }
        }
        Logger2.d(simpleName, "clean :: needStopMusic = $needStopMusic")
        if (needStopMusic) {
            stopMusic()
        }
        // Cleared so that a later setView with the same URL starts the song again.
        this.beforeMusicUrl = ""
        // Local lists have their manager play position reset to -1 on teardown.
        if (this.isLocalMusic) {
            val liveMusicManager = this.musicManager
            if (liveMusicManager != null) {
                liveMusicManager.setPlayPosition(-1)
            }
        }
        // Cancels the wait and both downloads before the animations are torn down.
        resetLoadWait()
        setLogoRotateAnimation(3)
        setLoadRotateAnimation(3)
    }

    /**
     * Asks the server to switch to musicList[nextPlayPosition] and to prefetch the song after it.
     * It shows a toast and returns when there is no room id or no songs; an empty list also
     * rewinds the position to 0 and the page to 1. The outcome arrives asynchronously in the
     * callback below, which advances nextPlayPosition.
     */
    fun cutSongWithMusic() {
        val mMusicInfo = this.mMusicInfo
        val roomId = mMusicInfo?.roomId
        val simpleName = TAG
        Logger2.d(
            simpleName,
            "cutSongWithMusic :: smallTeamId = " + roomId + ", isLocalMusic = " + this.isLocalMusic
        )
        if (TextUtils2.isEmptyText(roomId)) {
            ToastUtils.showToast(R.string.live_group_toast_no_id)
        } else if (this.musicList.isEmpty()) {
            this.nextPlayPosition = 0
            this.musicsNextPage = 1
            ToastUtils.showToast(R.string.live_group_toast_empty_musics)
        } else {
            Logger2.d(
                simpleName,
                "cutSongWithMusic :: nextPlayPosition = " + this.nextPlayPosition
            )
            var nextSongId = ""
            // Example: with 3 songs and nextPlayPosition 3, the queue wraps and song 0 is
            // requested.
            if (this.nextPlayPosition >= this.musicList.size) {
                Logger2.d(
                    simpleName,
                    "cutSongWithMusic :: current play position than music list size，so begin zero!"
                )
                this.nextPlayPosition = 0
            }
            val song = this.musicList.get(this.nextPlayPosition)
            Logger2.d(simpleName, "cutSongWithMusic :: song = $song")
            var name = song.name
            var singer = song.singer
            // Only non-local lists that have a following song look it up in the cache, so the last
            // song in the list sends an empty next id. Local lists instead send a formatted local
            // title and an empty singer.
            if (!this.isLocalMusic && this.nextPlayPosition + 1 < this.musicList.size) {
                val song2 = this.musicList.get(this.nextPlayPosition + 1)
                val downloadManager = DownloadManager.Companion
                val file = downloadManager.getFile(
                    song2.url,
                    DownloadManager.MUSIC_DIR,
                    song2.id,
                    downloadManager.getDownloadDir()
                )
                // The next song's id is only sent when it is not cached locally yet
                if (!file.exists() || file.length() == 0L) {
                    nextSongId = song2.id ?: ""
                }
                Logger2.d(
                    simpleName,
                    "cutSongWithMusic :: nextSong = " + song2 + "\n" + ", nextId = " + nextSongId
                )
            } else if (this.isLocalMusic) {
                name = getContext().getString(
                    R.string.live_group_music_local_title,
                    "队友"
                )
                singer = ""
            }
            val isLocalMusicInt = if (this.isLocalMusic) 1 else 0
            val call = this.cutSongCall
            // Cancelling the previous cut request keeps only the newest one in flight.
            call?.cancel()
            // SMALL_TEAM rooms use the cutSong endpoint; every other room type uses cutKtvSong
            // with the same arguments.
            this.cutSongCall = if (this.mScene == RoomType.SMALL_TEAM) {
                ApiClient.getService().cutSong(
                    roomId,
                    this.mScene?.value?:0,
                    song.id,
                    nextSongId,
                    name,
                    singer,
                    isLocalMusicInt
                )
            } else {
                ApiClient.getService().cutKtvSong(
                    roomId,
                    this.mScene?.value?:0,
                    song.id,
                    nextSongId,
                    name,
                    singer,
                    isLocalMusicInt
                )
            }
            val call2 = this.cutSongCall
            if (call2 != null) {
                call2.enqueue(object : ApiCallback<SmallTeam?>(getContext()) {
                    override fun onIResult(
                        smallTeam: SmallTeam?,
                        apiResult: ApiResult?,
                        i: Int
                    ): Boolean {
                        // A success code with a null body leaves all state unchanged.
                        if (i == ApiCode.SUCCESS_CODE.getValue()) {
                            this@LiveGroupMusicView.mRequestCutFailCount = 0
                            if (smallTeam != null) {
                                // Pauses the current song, clears beforeMusicUrl so the next
                                // setView plays even a repeated URL, and cancels pending
                                // downloads.
                                this@LiveGroupMusicView.pauseMusic()
                                this@LiveGroupMusicView.beforeMusicUrl = ""
                                this@LiveGroupMusicView.resetLoadWait()
                                // For local music the server's song URL is replaced with the local
                                // one. The manager is told the index being played before that
                                // index is advanced.
                                if (this@LiveGroupMusicView.isLocalMusic) {
                                    val music = smallTeam.music
                                    if (music != null) {
                                        music.url = song.url
                                    }
                                    val liveMusicManager =
                                        this@LiveGroupMusicView.musicManager
                                    if (liveMusicManager != null) {
                                        liveMusicManager.setPlayPosition(this@LiveGroupMusicView.nextPlayPosition)
                                    }
                                }
                                this@LiveGroupMusicView.nextPlayPosition =
                                    this@LiveGroupMusicView.nextPlayPosition + 1
                                Logger2.d(
                                    TAG,
                                    "cutSongWithMusic :: onResponse :: nextPlayPosition = " + this@LiveGroupMusicView.nextPlayPosition
                                )
                                val musicViewListener =
                                    this@LiveGroupMusicView.listener
                                if (musicViewListener != null) {
                                    musicViewListener.onCutSuccess(smallTeam)
                                }
                                // Example: a non-local list of 10 songs with nextPlayPosition now
                                // at 10 fetches the next page. Local lists never page.
                                if (this@LiveGroupMusicView.isLocalMusic || this@LiveGroupMusicView.nextPlayPosition < this@LiveGroupMusicView.musicList.size) return true
                                this@LiveGroupMusicView.getMoreMusicsFromService(this@LiveGroupMusicView.mScene)
                                return true
                            }
                        } else if (this@LiveGroupMusicView.mRequestCutFailCount < this@LiveGroupMusicView.REQUEST_CUT_FAIL_MAX_COUNT) {
                            this@LiveGroupMusicView.mRequestCutFailCount = this@LiveGroupMusicView.mRequestCutFailCount + 1
                            this@LiveGroupMusicView.nextPlayPosition =
                                this@LiveGroupMusicView.nextPlayPosition + 1
                            this@LiveGroupMusicView.cutSongWithMusic()
                        }
                        return true
                    }
                })
            }
        }
    }

    /**
     * Falls back to 50 when no RTC service is set.
     */
    fun getCurrentVolume(): Int {
        val iRtcService = this.agoraManager
        return iRtcService?.getAudioMixingVolume() ?: 50
    }

    /**
     * Fetches the team with the second argument fixed at 0 and the scene value, which is 0 when
     * there is no scene. The body goes to onInitSuccess only on a success code; other codes are
     * ignored here.
     */
    fun initSmallTeamMusic(smallTeamId: String?) {
        Logger2.d(TAG, "initSmallTeamMusic :: smallTeamId = $smallTeamId")
        if (TextUtils2.isEmptyText(smallTeamId)) {
            ToastUtils.showToast(R.string.live_group_toast_no_id)
        } else {
            ApiClient.getService().getSmallTeam(smallTeamId, 0, this.mScene?.value?:0).enqueue(
                object : ApiCallback<SmallTeam?>(getContext()) {
                    override fun onIResult(
                        smallTeam: SmallTeam?,
                        apiResult: ApiResult?,
                        i: Int
                    ): Boolean {
                        Logger2.d(
                            TAG,
                            "initSmallTeamMusic :: onIResult :: code = $i\nresult = $apiResult\nbody = $smallTeam"
                        )
                        if (i == ApiCode.SUCCESS_CODE.getValue()) {
                            val musicViewListener =
                                this@LiveGroupMusicView.listener
                            if (musicViewListener != null) {
                                musicViewListener.onInitSuccess(smallTeam)
                            }
                        }
                        return true
                    }
                })
        }
    }

    fun isLocalMusic(): Boolean {
        return this.isLocalMusic
    }

    /**
     * A logo tap asks the host to cut. The switch button toggles play and pause, shows a toast
     * when stopped, and does nothing in the initial state 0. The close text re-fetches the team.
     * The enter, exit and tracking calls bracket every click.
     */
    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        NBSActionInstrumentation.onClickEventEnter(view)
        val viewId: Int? = if (view != null) view.getId() else null
        if (viewId != null && viewId == R.id.rl_group_music_logo) {
            val musicViewListener = this.listener
            if (musicViewListener != null) {
                musicViewListener.onCutClick()
            }
        } else if (viewId != null && viewId == R.id.iv_group_music_switch_bt) {
            val i = this.currentAudioMixingStatus
            if (i == AUDIO_MIXING_PLAYED) {
                pauseMusic()
            } else if (i == AUDIO_MIXING_PAUSED) {
                resumeMusic()
            } else if (i == AUDIO_MIXING_STOPPED) {
                ToastUtils.showToast(R.string.live_group_toast_no_playing_music)
            }
        } else if (viewId != null && viewId == R.id.tv_group_music_close) {
            initSmallTeamMusic(mMusicInfo?.roomId)
        }
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Pauses only from the playing or the initial state; an already paused or stopped mixer is
     * left alone. It shows the play icon, pauses the logo spin and raises the switch arm.
     */
    fun pauseMusic() {
        Logger2.d(
            TAG,
            "pauseMusic :: currentAudioMixingStatus = " + this.currentAudioMixingStatus
        )
        if (this.view == null) {
            return
        }
        val i = this.currentAudioMixingStatus
        if (i != AUDIO_MIXING_PAUSED && i != AUDIO_MIXING_STOPPED) {
            val iRtcService = this.agoraManager
            if (iRtcService != null) {
                iRtcService.pauseAudioMixing()
            }
            view!!.findViewById<ImageView>(R.id.iv_group_music_switch_bt)
                .setImageResource(R.drawable.live_group_img_music_play)
            setLogoRotateAnimation(2)
            if (this.currentAudioMixingStatus != AUDIO_MIXING_PAUSED && this.currentAudioMixingStatus != AUDIO_MIXING_STOPPED) {
                startMusicSwitchUpAnim()
            }
            this.currentAudioMixingStatus = AUDIO_MIXING_PAUSED
        }
    }

    /**
     * Ends any pending wait. Setting the counter to the limit stops download callbacks from
     * restarting playback. The ticker is removed, and the current and prefetch downloads are
     * cancelled before their ids are zeroed.
     */
    fun resetLoadWait() {
        Logger2.d(TAG, "resetLoadWait ::")
        this.currentLoadWaitMillis = this.LOAD_WAIT_MAX_MILLIS
        val handler = this.mHandler
        handler?.removeCallbacks(this.LOADING_MUSIC_RUNNABLE)
        this.currentDownloadFinished = false
        val downloadManager = DownloadManager.Companion
        downloadManager.cancelTask(this.currentLoadTaskId)
        downloadManager.cancelTask(this.catchLoadTaskId)
        this.catchLoadTaskId = 0
        this.currentLoadTaskId = this.catchLoadTaskId
    }

    /**
     * Does not check the current state: it resumes the mixer and marks it playing from any state.
     * The arm is lowered only if it was not already playing.
     */
    fun resumeMusic() {
        if (this.view == null) {
            return
        }
        Logger2.d(TAG, "resumeMusic ::")
        val iRtcService = this.agoraManager
        if (iRtcService != null) {
            iRtcService.resumeAudioMixing()
        }
        view!!.findViewById<ImageView>(R.id.iv_group_music_switch_bt)
            .setImageResource(R.drawable.live_group_img_music_pause)
        setLogoRotateAnimation(1)
        if (this.currentAudioMixingStatus != AUDIO_MIXING_PLAYED) {
            startMusicSwitchDownAnim()
        }
        this.currentAudioMixingStatus = AUDIO_MIXING_PLAYED
    }

    /**
     * Replaces the queue. The page counter is reset to 2 only when the new list has songs; an
     * empty list keeps the old page. Non-local lists reset the manager play position to -1. The
     * mixer is marked not playing and beforeMusicUrl is cleared, so the next setView starts its
     * song afresh.
     */
    fun setMusicList(
        list: List<Song>?,
        currentIndex: Int,
        smallTeamMusicTag: SmallTeamMusicTag?,
        isLocalMusic: Boolean
    ) {
        this.musicList.clear()
        if (list != null && !list.isEmpty()) {
            this.musicList.addAll(list)
            this.musicsNextPage = 2
        }
        // The argument currentIndex is the index now playing, so the next cut requests the song after it.
        this.nextPlayPosition = currentIndex + 1
        this.musicTag = smallTeamMusicTag
        this.isLocalMusic = isLocalMusic
        if (!isLocalMusic) {
            val liveMusicManager = this.musicManager
            if (liveMusicManager != null) {
                liveMusicManager.setPlayPosition(-1)
            }
        }
        val iRtcService = this.agoraManager
        if (iRtcService != null) {
            iRtcService.setIsPlayAudioMixing(false)
        }
        this.beforeMusicUrl = ""
        resetLoadWait()
    }

    fun setOnClickViewListener(musicViewListener: MusicViewListener) {
        this.listener = musicViewListener
    }

    /**
     * Acts only when offline is true, music info exists, memberId is the current player and the
     * host returns a non-empty stage list.
     */
    fun setPlayerOffline(
        memberId: String?,
        offline: Boolean
    ) {
        val simpleName = TAG
        Logger2.d(
            simpleName,
            "setPlayerOffline :: memberId = " + memberId + ", offline = " + offline
        )
        if (offline) {
            val liveMusicInfo = this.mMusicInfo
            if (liveMusicInfo != null && liveMusicInfo.isPlayerById(memberId)) {
                var list: List<String?>? =
                    null
                val musicViewListener = this.listener
                if (musicViewListener != null) {
                    list = musicViewListener.getStageList()
                }
                Logger2.d(
                    simpleName,
                    "setPlayerOffline :: stageList size = " + (list?.size)
                )
                if (list == null || list.isEmpty()) {
                    return
                }
                // Reload the team music when the current member is on stage and is not the offline player
                for (stageMemberId: String? in list) {
                    Logger2.d(
                        TAG,
                        "setPlayerOffline :: memberId = " + stageMemberId + ", currentMember id = " + this.currentMember?.id
                    )
                    val currentMember = this.currentMember
                    if (currentMember?.id == stageMemberId && memberId != stageMemberId) {
                        initSmallTeamMusic(this.mMusicInfo?.roomId)
                        return
                    }
                }
            }
        }
    }

    /**
     * Entry point for each room music update. Missing info, or a mode other than MUSIC_MODE,
     * cleans up while keeping a stopped KTV mixer. If the current member is the player and off the
     * mic, it re-fetches the team. On the mic, it shows the panel and starts the song when the URL
     * differs from beforeMusicUrl. If someone else is the player, their presence is checked
     * instead.
     */
    fun setView(
        liveMusicInfo: LiveMusicInfo?,
        roomType: RoomType?,
        iRtcService: IRtcService?,
        liveMusicManager: LiveMusicManager?
    ) {
        this.mMusicInfo = liveMusicInfo
        // A null room type keeps the previous scene.
        if (roomType != null) {
            this.mScene = roomType
        }
        this.agoraManager = iRtcService
        this.musicManager = liveMusicManager
        // Must run before anything below touches view.
        initView()
        Logger2.d(
            TAG,
            "setView :: mode = " + liveMusicInfo?.mode + ", beforeMusicUrl = " + this.beforeMusicUrl
        )
        if (liveMusicInfo == null || liveMusicInfo.mode != SmallTeam.MUSIC_MODE) {
            clean(true)
        } else if (liveMusicInfo.isPlayerById(this.currentMember?.id)) {
            if (!liveMusicInfo.isInMic) {
                initSmallTeamMusic(liveMusicInfo.roomId)
            } else if (TextUtils2.isEmptyText(this.beforeMusicUrl) || this.beforeMusicUrl != liveMusicInfo.music?.url) {
                if (getVisibility() != View.VISIBLE) {
                    setVisibility(View.VISIBLE)
                    setMusicViewVisibility(View.VISIBLE)
                }
                // The cover image falls back first to the song last cut, at nextPlayPosition - 1,
                // and then to the default logo.
                var image = liveMusicInfo.music?.image
                if (TextUtils2.isEmptyText(image)) {
                    val i = this.nextPlayPosition - 1
                    if (i >= 0 && i < this.musicList.size) {
                        image =
                            this.musicList.get(this.nextPlayPosition - 1).image
                    }
                }
                if (TextUtils2.isEmptyText(image)) {
                    view!!.findViewById<ImageView>(R.id.iv_group_music_logo)
                        .setImageResource(R.drawable.live_group_img_music_logo)
                } else {
                    val instance = ImageLoader.getInstance()
                    val context = getContext()
                    val imageView = view!!.findViewById<ImageView>(R.id.iv_group_music_logo)
                    instance.loadCircleUrl(
                        context,
                        imageView,
                        image,
                        R.drawable.live_group_img_music_logo
                    )
                }
                // loadFinished false lets a download and the five-tick wait run before the URL is
                // streamed.
                downloadAndStartMusic(liveMusicInfo.music, false)
                this.beforeMusicUrl = liveMusicInfo.music?.url
            }
        } else {
            // Uses the mMusicInfo that was just assigned from liveMusicInfo.
            val musicResource = mMusicInfo?.music
            checkPlayerOnline(musicResource?.member?.id)
        }
    }

    /**
     * Passes the value straight to the mixer with no range check; the call is ignored before the
     * layout exists.
     */
    fun setVolume(volume: Int) {
        if (this.view == null) {
            return
        }
        Logger2.d(TAG, "setVolume :: volume -> $volume")
        val iRtcService = this.agoraManager
        if (iRtcService != null) {
            iRtcService.adjustAudioMixingVolume(volume)
        }
    }

    /**
     * Starts mixing from a path or URL, shows the pause icon and spins the logo. It lowers the
     * switch arm unless the mixer is already playing.
     */
    fun startMusic(musicUrl: String) {
        if (this.view == null) {
            return
        }
        Logger2.d(TAG, "startMusic :: musicUrl = $musicUrl")
        val iRtcService = this.agoraManager
        if (iRtcService != null) {
            iRtcService.startAudioMixing(musicUrl, false, false, 1)
        }
        view!!.findViewById<ImageView>(R.id.iv_group_music_switch_bt)
            .setImageResource(R.drawable.live_group_img_music_pause)
        setLogoRotateAnimation(1)
        if (this.currentAudioMixingStatus != AUDIO_MIXING_PLAYED) {
            startMusicSwitchDownAnim()
        }
        this.currentAudioMixingStatus = AUDIO_MIXING_PLAYED
    }

    /**
     * Stops the mixer and shows the play icon; the arm is raised only when leaving the playing or
     * initial state. The logo spin is left running here, and clean stops it separately.
     */
    fun stopMusic() {
        if (this.view == null) {
            return
        }
        Logger2.d(TAG, "stopMusic ::")
        val iRtcService = this.agoraManager
        if (iRtcService != null) {
            iRtcService.stopAudioMixing()
        }
        view!!.findViewById<ImageView>(R.id.iv_group_music_switch_bt)
            .setImageResource(R.drawable.live_group_img_music_play)
        if (this.currentAudioMixingStatus != AUDIO_MIXING_PAUSED && this.currentAudioMixingStatus != AUDIO_MIXING_STOPPED) {
            startMusicSwitchUpAnim()
        }
        this.currentAudioMixingStatus = AUDIO_MIXING_STOPPED
    }
}
