package com.daltavia.ui.live.strict.auth

import android.os.Handler
import android.os.Looper
import android.view.View
import app.core.base.network.factory.ApiFactory
import app.module.live.ui.strict.auth.presenter.VideoManager
import app.network.api.ApiService
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.live.strict.StrictVideo1V1Activity
import com.daltavia.ui.live.strict.auth.dialog.info.StrictAuthEditInfoDialogFragment
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.start.Screens
import modules.shared.base.common.model.LiveGroupModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** In the auth room the matchmaker's "complete the profile" tap opens the profile editor for the guest being vetted. */
@RunWith(RobolectricTestRunner::class)
class MiddleViewsClickListenerTest {

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    /** The room's and the editor's requests call back on the main thread, as on a device. */
    @Before
    fun callbacksOnTheMainThread() {
        val retrofit = ApiFactory.instance.retrofit.newBuilder()
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        services[VideoManager.Api::class.java] = retrofit.create(VideoManager.Api::class.java)
        services[ApiService::class.java] = retrofit.create(ApiService::class.java)
    }

    @After
    fun defaultCallbacks() {
        services.remove(VideoManager.Api::class.java)
        services.remove(ApiService::class.java)
    }

    @Test
    fun theTapOpensTheProfileEditorOfTheGuest() {
        val room = LoveVideoRoom().apply {
            room_id = "r3"
            member = V2Member().apply { id = "m1"; nickname = "红娘小美" }
            live_members = mapOf("1" to V2Member().apply { id = "g7"; nickname = "嘉宾" })
        }
        val screen = Screens.startedBy(StrictVideo1V1Activity::class.java) {
            StrictVideo1V1Activity.openRoom(it, room, room_type = LiveGroupModel.STRICT_VIDEO_AUTH_ROOM)
        }
        val page = screen.supportFragmentManager.findFragmentById(android.R.id.content) as StrictVideoAuthFragment

        MiddleViewsClickListener(null, page, room).onClick(View(screen))
        ShadowLooper.idleMainLooper()

        val editor = page.childFragmentManager.findFragmentByTag(StrictAuthEditInfoDialogFragment.TAG) as StrictAuthEditInfoDialogFragment
        assertEquals("g7", editor.mTargetId)
    }
}
