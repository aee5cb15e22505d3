/*
 * Checks under Robolectric that opening the strict 1V1 activity with the auth room type puts a
 * StrictVideoAuthFragment at the content root, and that the page shows the room member's nickname
 * in its name field. Setup replaces the VideoManager.Api entry in ApiFactory's private services
 * map with a client whose callbacks run on the main looper, and teardown removes it.
 */
package com.daltavia.ui.live.strict.auth

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import app.core.base.network.factory.ApiFactory
import app.module.live.ui.strict.auth.presenter.VideoManager
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.live.strict.StrictVideo1V1Activity
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R
import me.daltavia.start.Screens
import modules.shared.base.common.model.LiveGroupModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A matchmaker's new auth room opens the strict 1V1 screen on its auth page. */
@RunWith(RobolectricTestRunner::class)
class StrictVideoAuthFragmentTest {

    /**
     * A getter, so each access reads the private field again from the current ApiFactory instance.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    /** The room's requests call back on the main thread, as on a device. */
    @Before
    fun callbacksOnTheMainThread() {
        // Only the callback executor differs from the factory's Retrofit, so results arrive when
        // the main looper runs.
        services[VideoManager.Api::class.java] = ApiFactory.instance.retrofit.newBuilder()
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(VideoManager.Api::class.java)
    }

    @After
    fun defaultCallbacks() {
        // Removed so the override does not carry into other tests.
        services.remove(VideoManager.Api::class.java)
    }

    @Test
    fun theAuthRoomShowsItsMatchmakerOnTheAuthPage() {
        val room = LoveVideoRoom().apply {
            room_id = "r1"
            member = V2Member().apply { id = "m1"; nickname = "红娘小美"; member_id = "10086" }
        }
        val screen = Screens.startedBy(StrictVideo1V1Activity::class.java) {
            StrictVideo1V1Activity.openRoom(it, room, room_type = LiveGroupModel.STRICT_VIDEO_AUTH_ROOM)
        }

        val page = screen.supportFragmentManager.findFragmentById(android.R.id.content) as StrictVideoAuthFragment
        // The name shown is the room member's nickname, the matchmaker's, not the current user's.
        assertEquals("红娘小美", page.requireView().findViewById<TextView>(R.id.tv_strict_video_1v1_name).text.toString())
    }
}
