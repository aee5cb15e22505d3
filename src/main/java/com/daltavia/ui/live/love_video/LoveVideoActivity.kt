/*
 * Hosts the love video screen, which shows either a matching fragment or a room fragment in the
 * widget_frame container and can swap between them without restarting. Callers start it through
 * the companion: show and openRoom open a room, while showMatch checks blocks and permissions and
 * then LoveVideoGrantCallback starts the match mode. The intent extra names kept in the companion
 * are shared by the activity, its fragment bundles and LoveVideoGrantCallback. fragmentInterface
 * holds whichever fragment is current, and the getters, back handling and stopLive all go through
 * it.
 */
package com.daltavia.ui.live.love_video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.obrovan.yueai.R
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.event.EventBusManager
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.base.BaseRoomActivity
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.live.love_video.event.EventExitLoveVideo
import com.daltavia.ui.me.bean.CurrentMember
import app.di.AppUtils
import app.di.PopupGuard
import app.core.base.utils.text.StringUtils
import app.core.base.storage.prefs.AppContextProvider
import app.core.base.toast.ToastUtils
import lib.core.biz.live.AudioDeviceManager
import app.core.feature.live.common.permission.PermissionScene
import app.core.feature.live.common.permission.PermissionType
import app.live.pkrtc.ModuleStarter
import app.core.feature.live.lovevideo.constant.mode.RoomMode
import app.core.feature.live.lovevideo.listener.RoomListener as FragmentInterface
import lib.core.biz.live.widget.tools.WidthProvider
import modules.shared.base.common.model.LiveGroupModel
import app.core.module.permission.PermissionManager
import app.base.core.permission.type.group.audio.AudioPermission
import app.base.core.permission.type.group.camera.CameraPermission

@NBSInstrumented
class LoveVideoActivity : BaseRoomActivity() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    companion object {
        /**
         * Values for the "mode" extra. onCreate treats any value other than LOVE_VIDEO_ROOM,
         * including a missing extra, as match mode.
         */
        private const val LOVE_VIDEO_MATCH = 1
        private const val LOVE_VIDEO_ROOM = 2
        private const val LOVE_VIDEO_ROOM_TAG = "LoveVideoFragment"
        private const val LOVE_VIDEO_MATCH_TAG = "LoveVideoMatchFragment"
        private const val LOVE_VIDEO_MATCH_NEW_TAG = "LoveVideoMatchFragmentNew"
        private const val LOVE_VIDEO_MODE_KEY = "mode"
        private const val LOVE_VIDEO_ROOM_MODE_KEY = "roomMode"
        private const val LOVE_VIDEO_ROOM_KEY = "loveVideoRoom"
        private const val LOVE_VIDEO_TARGET_ID = "targetId"
        private const val LOVE_VIDEO_CHAT_SOURCE = "source"
        private const val LOVE_VIDEO_SCENE = "scene"
        private const val FROM_ROOM_ID = "fromRoomId"
        private const val FROM_ROOM_MODE = "fromRoomMode"

        /**
         * These getters expose the private key names so LoveVideoGrantCallback and other callers
         * build intents and bundles with the same strings the activity reads back.
         */
        fun getModeKey(): String {
            return LOVE_VIDEO_MODE_KEY
        }

        fun getMatchMode(): Int {
            return LOVE_VIDEO_MATCH
        }

        fun getRoomMode(): Int {
            return LOVE_VIDEO_ROOM
        }

        fun getRoomKey(): String {
            return LOVE_VIDEO_ROOM_KEY
        }

        fun getRoomModeKey(): String {
            return LOVE_VIDEO_ROOM_MODE_KEY
        }

        fun getTargetIdKey(): String {
            return LOVE_VIDEO_TARGET_ID
        }

        fun getChatSourceKey(): String {
            return LOVE_VIDEO_CHAT_SOURCE
        }

        fun getSceneKey(): String {
            return LOVE_VIDEO_SCENE
        }

        fun getFromRoomIdKey(): String {
            return FROM_ROOM_ID
        }

        /**
         * 打开恋爱视频房间
         */
        @JvmStatic
        fun show(
            context: Context?,
            loveVideoRoom: LoveVideoRoom?,
            scene: String? = null,
            liveGroupModel: LiveGroupModel? = null,
            fromRoomId: String? = null
        ) {
            // The source room id is written to storage before the null check, so a call with a
            // null room still overwrites the stored value, possibly with null.
            AppContextProvider.getInstance().putString(getFromRoomIdKey(), fromRoomId)

            if (loveVideoRoom == null) {
                return
            }

            // If a live, unfinished instance already exists, the room is swapped in place. This
            // avoids stacking a second copy of the screen; the scene argument is not used on this
            // path.
            val loveVideoActivity =
                PopupGuard.findRunningActivity(LoveVideoActivity::class.java)
            if (loveVideoActivity != null && !loveVideoActivity.isFinishing) {
                loveVideoActivity.switchToRoom(loveVideoRoom)
                return
            }

            if (context != null) {
                val intent = Intent(context, LoveVideoActivity::class.java)
                // The mode extra routes onCreate to initRoomFragment. The room object travels as a
                // Serializable extra and is read back with getSerializableExtra.
                intent.putExtra(getModeKey(), getRoomMode())
                intent.putExtra(getRoomKey(), loveVideoRoom)
                if (!StringUtils.isEmpty(scene)) {
                    intent.putExtra(getSceneKey(), scene)
                }
                context.startActivity(intent)
            }
        }

        /** Opens [loveVideoRoom] as a room of kind [videoType], entered from live room [oldRoomId]. */
        @JvmStatic
        fun openRoom(
            context: Context?,
            loveVideoRoom: LoveVideoRoom?,
            videoType: LiveGroupModel? = null,
            oldRoomId: String? = null
        ) = show(context, loveVideoRoom, liveGroupModel = videoType, fromRoomId = oldRoomId)

        /**
         * 打开恋爱视频匹配页
         */
        @JvmStatic
        fun showMatch(
            context: Context?,
            targetId: String?,
            roomMode: String?,
            source: Int? = 0,
            scene: String? = null
        ) {
            // A blocked scene or type makes the call return silently. Being in any other room
            // instead shows a toast and stops before permissions are asked.
            if (ModuleStarter.isSceneBlocked(PermissionScene.LIVE_LOVE) || ModuleStarter.isTypeBlocked(PermissionType.LIVE_LOVE)) {
                return
            }

            if (AppUtils.isInAnyRoom(context)) {
                ToastUtils.showToast(R.string.live_mic_block)

                return
            }

            context?.let {
                // The activity is not started here. LoveVideoGrantCallback launches it in match
                // mode only after the requested permissions are granted, so a denial leaves no
                // screen open.
                PermissionManager.getInstance().requestPermissions(
                    context,
                    // TOGETHER_CARD 模式只申请音频权限
                    if (roomMode == RoomMode.TOGETHER_CARD) {
                        arrayOf(
                            AudioPermission
                        )
                    } else {
                        arrayOf(
                            AudioPermission,
                            CameraPermission
                        )
                    },
                    LoveVideoGrantCallback(
                        context, roomMode,
                        targetId, source, scene
                    )
                )
            }
        }
    }

    /**
     * Holds the initial fragment choice read from the intent. It only decides what startFragment
     * builds and is not updated by the switch methods.
     */
    private var fragmentMode = LOVE_VIDEO_MATCH

    private var roomMode: String? = ""

    private var loveVideoRoom: LoveVideoRoom? = null

    private var targetId: String? = null

    /**
     * The current fragment, or null while the screen is being set up or while a switch is swapping
     * fragments. Every public query and action on this activity delegates to it.
     */
    private var fragmentInterface: FragmentInterface? = null

    private var source: Int? = 0

    private var scene: String? = null

    private var currentMember: CurrentMember? = null

    init {
        AsmActivityHelper.recordAtConstructor(this)
    }

    override fun setPermissionResult(success: Boolean) {}

    /**
     * Must run before startFragment, because both fragment builders copy these fields into the
     * fragment arguments. A missing mode extra falls back to match mode, and a missing source
     * falls back to 0.
     */
    private fun init() {
        fragmentMode = intent.getIntExtra(getModeKey(), getMatchMode())
        roomMode = intent.getStringExtra(getRoomModeKey())
        loveVideoRoom =
            intent?.getSerializableExtra(getRoomKey()) as? LoveVideoRoom
        targetId = intent?.getStringExtra(getTargetIdKey())
        source = intent?.getIntExtra(getChatSourceKey(), 0)
        scene = intent?.getStringExtra(getSceneKey())
        currentMember = ExtCurrentMember.mine(this)
    }

    /**
     * With a transaction passed in, the add joins a remove already queued by the caller so both
     * are applied in one commit. Without one, a fresh transaction is started. The tag is set only
     * when a new fragment is created here. Each caller clears fragmentInterface first, so a new
     * LoveVideoMatchFragmentNew is always built.
     */
    private fun initMatchFragment(transaction: FragmentTransaction? = null) {
        var tag = ""
        if (fragmentInterface == null) {
            fragmentInterface = LoveVideoMatchFragmentNew()
            tag = LOVE_VIDEO_MATCH_NEW_TAG
        }

        // Only the match fields go into the bundle; loveVideoRoom is not passed. A blank scene is
        // left out entirely rather than stored as empty.
        val bundle = Bundle().apply {
            putSerializable(getTargetIdKey(), targetId)
            putSerializable(getRoomModeKey(), roomMode)
            putSerializable(getChatSourceKey(), source)
            if (!StringUtils.isEmpty(scene)) {
                putSerializable(getSceneKey(), scene)
            }
        }
        (fragmentInterface as Fragment).arguments = bundle

        (transaction ?: supportFragmentManager.beginTransaction())
            .add(
                R.id.widget_frame,
                fragmentInterface as Fragment, tag
            )
            .commitAllowingStateLoss()
    }

    private fun initRoomFragment(transaction: FragmentTransaction? = null) {
        // Audio devices are set up before the room fragment is added. The restore path in onCreate
        // repeats this for a restored room fragment.
        AudioDeviceManager.init()

        var tag = ""
        if (fragmentInterface == null) {
            fragmentInterface = LoveVideoFragment()
            tag = LOVE_VIDEO_ROOM_TAG
        }

        val bundle = Bundle().apply {
            putSerializable(getRoomKey(), loveVideoRoom)
            if (!StringUtils.isEmpty(scene)) {
                putSerializable(getSceneKey(), scene)
            }
        }
        (fragmentInterface as Fragment).arguments = bundle
        (transaction ?: supportFragmentManager.beginTransaction())
            .add(
                R.id.widget_frame,
                fragmentInterface as Fragment, tag
            )
            .commitAllowingStateLoss()
    }

    private fun startFragment() {
        // Example: an intent with mode 2 builds the room fragment, mode 1 builds the match
        // fragment, and any other number also builds the match fragment.
        when {
            fragmentMode == getRoomMode() -> {
                initRoomFragment()
            }
            fragmentMode == getMatchMode() -> {
                initMatchFragment()
            }
            else -> {
                initMatchFragment()
            }
        }
    }

    override fun finish() {
        // The exit event is posted before the activity actually finishes, so subscribers hear of
        // it whichever path calls finish.
        EventBusManager.post(EventExitLoveVideo(LoveVideoActivity::class.java.simpleName))
        super.finish()
    }

    /**
     * The room is read from the current fragment, not from the loveVideoRoom field. It returns
     * null when no fragment is attached.
     */
    fun getLoveVideoRoom(): LoveVideoRoom? {
        return fragmentInterface?.getVideoRoom()
    }

    fun inLoveVideoRoom(): Boolean {
        return fragmentInterface is LoveVideoFragment
    }

    fun inLoveVideoMatch(): Boolean {
        return fragmentInterface is LoveVideoMatchFragmentNew
    }

    /**
     * This is true only while a room fragment reports that its stop-live view is showing. In match
     * mode it is always false.
     */
    fun inLoveVideoStopPage(): Boolean {
        val fragment = fragmentInterface
        return if (fragment is LoveVideoFragment && fragment != null) {
            fragment.isShowingStopLive()
        } else {
            false
        }
    }

    /**
     * super.onBackPressed is not called, so the back key never closes the screen by itself. The
     * current fragment decides what happens, and with no fragment the key does nothing.
     */
    override fun onBackPressed() {
        fragmentInterface?.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(LoveVideoActivity::class.java.name)

        super.onCreate(savedInstanceState)
        // The screen stays on for the whole session, and the window background is drawn behind the
        // narrower content.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setBackgroundDrawableResource(R.drawable.video_gaussian_bg)
        overridePendingTransition(R.anim.mi_live_activity_in, R.anim.mi_live_activity_out)
        val root = window.decorView
        // Inflating against the decor view gives the content real layout params, which are then
        // narrowed to WidthProvider's width and centred. If the params are not FrameLayout params,
        // the safe cast leaves gravity unset.
        val contentLayout =
            layoutInflater.inflate(R.layout.content_frame_layout, root as? ViewGroup, false)
        contentLayout.apply {
            layoutParams.width = WidthProvider.getSize(this@LoveVideoActivity).first
            (layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.CENTER_HORIZONTAL
        }
        setContentView(contentLayout)

        init()
        // A fragment restored from the saved state stays in place of a new one; a restored room
        // still needs the audio setup that initRoomFragment does.
        fragmentInterface = savedInstanceState?.let {
            // On a fresh start savedInstanceState is null, so this is null as well and
            // startFragment runs.
            supportFragmentManager.findFragmentById(R.id.widget_frame) as? FragmentInterface
        }
        if (fragmentInterface == null) {
            startFragment()
        } else if (fragmentInterface is LoveVideoFragment) {
            AudioDeviceManager.init()
        }

        AsmActivityHelper.recordAtOnCreate(this)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    fun stopLive() {
        fragmentInterface?.stopLive()
    }

    fun switchRoomToMatch(targetId: String?, roomMode: String?) {
        // The old fragment is removed and the new match fragment added in the same transaction, so
        // the screen does not show an empty container between them. The room is dropped, while
        // source and scene keep their earlier values.
        val transaction = supportFragmentManager.beginTransaction()
        fragmentInterface?.let {
            transaction.remove(it as Fragment)
            fragmentInterface = null
        }
        loveVideoRoom = null
        this.roomMode = roomMode
        this.targetId = targetId

        initMatchFragment(transaction)
    }

    fun switchToRoom(loveVideoRoom: LoveVideoRoom?) {
        // A null room is ignored, and the current fragment stays as it is.
        if (loveVideoRoom != null) {
            val transaction = supportFragmentManager.beginTransaction()
            fragmentInterface?.let {
                transaction.remove(it as Fragment)
                fragmentInterface = null
            }
            this.loveVideoRoom = loveVideoRoom
            initRoomFragment(transaction)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(LoveVideoActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(LoveVideoActivity::class.java.name)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(LoveVideoActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(LoveVideoActivity::class.java.name)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
