package com.daltavia.ui.live.strict

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.core.base.storage.prefs.AppContextProvider
import app.core.util.Logger2
import app.di.PopupGuard
import com.daltavia.ui.live.base.BaseRoomActivity
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import me.daltavia.R
import modules.shared.base.common.model.LiveGroupModel

/**
 * The strict-selection 1V1 video room: the auth room (a guest being vetted by the matchmaker) or
 * the flash chat room, shown by the room page of its type in the whole window. The room it was
 * opened from is kept under "StrictVideo1V1Activity.fromRoomId"/"fromLiveId" for the pages that
 * send the guest back there.
 */
class StrictVideo1V1Activity : BaseRoomActivity() {

    companion object {
        private const val TAG = "StrictVideo1V1Activity"
        private const val KEY_ROOM = "loveVideoRoom"
        private const val KEY_SCENE = "scene"
        private const val KEY_ROOM_TYPE = "roomType"
        private const val KEY_FROM_PUSH = "fromPush"
        const val FROM_ROOM_ID = "StrictVideo1V1Activity.fromRoomId"
        const val FROM_LIVE_ID = "StrictVideo1V1Activity.fromLiveId"

        /** The page of each room type; the flash chat page serves any other type. */
        private const val AUTH_PAGE = "com.daltavia.ui.live.strict.auth.StrictVideoAuthFragment"
        private const val FLASH_PAGE = "com.daltavia.ui.live.strict.flash.StrictVideoFlashFragment"

        /**
         * Opens [room] as a room of [roomType]; a running instance switches to it instead.
         * [fromRoomId]/[fromLiveId] name the room the member leaves (stored even when [room] is null).
         */
        @JvmStatic
        fun show(
            context: Context?,
            room: LoveVideoRoom?,
            scene: String?,
            roomType: LiveGroupModel?,
            fromRoomId: String?,
            fromLiveId: String?,
            fromPush: Boolean = false
        ) {
            AppContextProvider.getInstance().putString(FROM_ROOM_ID, fromRoomId)
            AppContextProvider.getInstance().putString(FROM_LIVE_ID, fromLiveId)
            if (room == null || context == null) return
            val running = PopupGuard.findRunningActivity(StrictVideo1V1Activity::class.java)
            if (running != null && !running.isFinishing) {
                running.switchToRoom(room, roomType, scene)
                return
            }
            val intent = Intent(context, StrictVideo1V1Activity::class.java)
                .putExtra(KEY_ROOM, room)
                .putExtra(KEY_SCENE, scene)
                .putExtra(KEY_ROOM_TYPE, roomType?.name)
                .putExtra(KEY_FROM_PUSH, fromPush)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** Opens [room] coming from a live room (its ids [fromRoomId]/[fromLiveId]). */
        @JvmStatic
        fun start(
            context: Context?,
            room: LoveVideoRoom?,
            scene: String?,
            roomType: LiveGroupModel?,
            fromRoomId: String?,
            fromLiveId: String?
        ) = show(context, room, scene, roomType, fromRoomId, fromLiveId)

        /** Opens [room] as a room of [room_type] with no room to go back to. */
        @JvmStatic
        fun openRoom(context: Context?, room: LoveVideoRoom?, scene: String? = null, room_type: LiveGroupModel?) =
            show(context, room, scene, room_type, null, null)
    }

    /** The room shown now. */
    @get:JvmName("currentLoveVideoRoom")
    var loveVideoRoom: LoveVideoRoom? = null
        private set
    private var roomType: LiveGroupModel? = null
    private var scene: String? = null

    fun getLoveVideoRoom(): LoveVideoRoom? = loveVideoRoom

    /** Whether the room page shows its stop page (the 1V1 ended). */
    fun inStrictVideo1V1StopPage(): Boolean =
        supportFragmentManager.findFragmentById(android.R.id.content)?.view
            ?.findViewById<View>(R.id.stop_live_view)?.visibility == View.VISIBLE

    override fun setPermissionResult(grant: Boolean) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        loveVideoRoom = intent.getSerializableExtra(KEY_ROOM) as? LoveVideoRoom
        roomType = intent.getStringExtra(KEY_ROOM_TYPE)?.let { name -> LiveGroupModel.values().firstOrNull { it.name == name } }
        scene = intent.getStringExtra(KEY_SCENE)
        if (loveVideoRoom == null) {
            finish()
            return
        }
        if (savedInstanceState == null) showRoomPage()
    }

    private fun switchToRoom(room: LoveVideoRoom, type: LiveGroupModel?, scene: String?) {
        loveVideoRoom = room
        roomType = type
        this.scene = scene
        showRoomPage()
    }

    /** Puts the page of the room's type in the window, with the room and scene as its arguments. */
    private fun showRoomPage() {
        val pageClass = if (roomType == LiveGroupModel.STRICT_VIDEO_AUTH_ROOM) AUTH_PAGE else FLASH_PAGE
        val page: Fragment = try {
            supportFragmentManager.fragmentFactory.instantiate(classLoader, pageClass)
        } catch (e: Fragment.InstantiationException) {
            Logger2.e(TAG, "showRoomPage :: no page $pageClass: ${e.message}")
            finish()
            return
        }
        page.arguments = Bundle().apply {
            putSerializable(KEY_ROOM, loveVideoRoom)
            scene?.let { putString(KEY_SCENE, it) }
        }
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, page, pageClass.substringAfterLast('.'))
            .commitAllowingStateLoss()
    }
}
