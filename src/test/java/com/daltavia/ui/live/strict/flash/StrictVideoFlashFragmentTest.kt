/*
 * Checks that opening the strict 1V1 activity with the flash room type puts a
 * StrictVideoFlashFragment at the content root. Its name field must show the saved current
 * member's nickname rather than the room member's. The current member is saved through
 * ExtCurrentMember and the cached copy is reset before launch. Teardown saves an empty member and
 * resets again. VideoManager.Api callbacks are routed to the main looper in setup, and the
 * override is removed in teardown.
 */
package com.daltavia.ui.live.strict.flash

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import app.core.base.network.factory.ApiFactory
import app.module.live.ui.strict.auth.presenter.VideoManager
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.live.strict.StrictVideo1V1Activity
import com.daltavia.ui.me.bean.CurrentMember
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
import org.robolectric.RuntimeEnvironment

/** A flash chat room opens the strict 1V1 screen on its flash page, which shows the member in the chat. */
@RunWith(RobolectricTestRunner::class)
class StrictVideoFlashFragmentTest {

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

    /** The member saved here would stay the app's member for the next tests of this process. */
    @After
    fun forget() {
        services.remove(VideoManager.Api::class.java)
        // An empty CurrentMember is saved first, then the cache is reset, so the member saved by
        // the test no longer shows up in later reads.
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember())
        ExtCurrentMember.resetCurrentMember()
    }

    @Test
    fun theFlashRoomShowsTheCalledMemberOnTheFlashPage() {
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember().apply {
            id = "me1"; nickname = "小林"; member_id = "20001"; token = "t1"
        })
        // Reset after saving, so the page reads the member just saved and not one kept from
        // earlier.
        ExtCurrentMember.resetCurrentMember()
        val room = LoveVideoRoom().apply {
            room_id = "r2"
            // This nickname is the one the assertion below must not find; the flash page shows the
            // current member instead.
            member = V2Member().apply { id = "m1"; nickname = "阿杰"; member_id = "10086" }
        }
        val screen = Screens.startedBy(StrictVideo1V1Activity::class.java) {
            StrictVideo1V1Activity.openRoom(it, room, room_type = LiveGroupModel.STRICT_VIDEO_FLASH_ROOM)
        }

        val page = screen.supportFragmentManager.findFragmentById(android.R.id.content) as StrictVideoFlashFragment
        // The expected nickname is the saved current member's, set at the top of the test.
        assertEquals("小林", page.requireView().findViewById<TextView>(R.id.tv_strict_video_1v1_name).text.toString())
    }
}
