/*
 * Builds an AgoraPresenter for guest 2002 invited into a private room and gets its private engine
 * listener by reflection. Each test then fires the first-local-frame callback by hand and checks
 * whether the request module's delayTimer was set. The two tests differ only in the invite's pay
 * fee. State is shared through the saved current member, ConfigManager.configuration and
 * AppContextProvider, so guestPresenter clears the configuration and saves the member before it
 * builds the presenter. @After releases the room service and saves a blank member.
 */
package com.daltavia.ui.live.video.mvp

import android.app.Activity
import android.os.Looper
import app.core.base.storage.prefs.AppContextProvider
import app.core.rtc.event.EventHandler
import app.core.ui.live.video.view.LiveRoomCallbacks
import app.live.privateblind.LiveVideoGiftSource
import app.live.privateblind.LiveVideoManager
import app.live.privateblind.VideoLiveRequestModule
import app.util.ConfigManager
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.live.video.bean.VideoInvite
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.me.bean.CurrentMember
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The video room's RTC presenter charges an invited guest's seat from the engine's frame callbacks. */
@RunWith(RobolectricTestRunner::class)
class AgoraPresenterTest {

    private var manager: LiveVideoManager? = null

    /**
     * Releases the room service the test started, then saves a blank CurrentMember so no later
     * test runs logged in as guest 2002.
     */
    @After
    fun forgetTheMemberAndTheCharge() {
        manager?.roomService?.release()
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember())
        ExtCurrentMember.resetCurrentMember()
    }

    /** Guest 2002 (a man) invited into presenter 1001's private video room with [payFee]; the room's screen is an activity. */
    private fun guestPresenter(payFee: VideoInvite.PayFee): AgoraPresenter {
        // No configuration kept by an earlier start: the charge waits its default time.
        ConfigManager.configuration = null
        // Both the in-memory field and the stored key are cleared. If either were left, an earlier
        // test's configuration could set the charge's wait.
        AppContextProvider.getInstance().remove("configuration")
        // This id has to equal invite_male's member_id below, so the presenter sees the local user
        // as the invited guest.
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember().apply { id = "2002"; sex = 0; token = "t1" })
        ExtCurrentMember.resetCurrentMember()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A dynamic proxy stands in for the room screen. getContext returns the activity and
        // isReleaseFragment returns false. Every other method returns null, which works for void
        // or object results but would throw on unboxing if the presenter called a method that
        // returns a primitive.
        val stage = Proxy.newProxyInstance(LiveRoomCallbacks::class.java.classLoader, arrayOf(LiveRoomCallbacks::class.java)) { _, method, _ ->
            when (method.name) {
                "getContext" -> host
                "isReleaseFragment" -> false
                else -> null
            }
        } as LiveRoomCallbacks
        // The manager holds both the room state and the request module whose delayTimer the
        // assertions read.
        manager = LiveVideoManager().apply {
            roomState = LiveVideoGiftSource()
            roomService = VideoLiveRequestModule(host)
            // Room r1 is hosted by member 1001 and unvisible is true. The invited male guest is
            // 2002 with the given pay fee, and the pay fee is the only value that changes between
            // the tests.
            roomState.replaceVideoRoom(VideoRoom().apply {
                room_id = "r1"
                unvisible = true
                member = LiveMember().apply { member_id = "1001" }
                invite_male = VideoInvite().apply { member = LiveMember().apply { member_id = "2002" }; pay_fee = payFee }
            })
        }
        return AgoraPresenter(stage, manager)
    }

    /** The engine's callbacks as the presenter registers them with the RTC service. */
    private fun AgoraPresenter.engineEvents(): EventHandler =
        AgoraPresenter::class.java.getDeclaredField("agoraEventListener").apply { isAccessible = true }.get(this) as EventHandler

    @Test
    fun aPaidGuestIsChargedOnceHisOwnFirstFrameShows() {
        val presenter = guestPresenter(VideoInvite.PayFee.DEFAULT)

        // The callback is called directly, as the engine would call it, with no RTC engine
        // running.
        presenter.engineEvents().onFirstLocalVideoFrame(720, 1280, 0)
        // Work the callback posts to the main looper runs here, before the timer is checked.
        shadowOf(Looper.getMainLooper()).idle()

        // A non-null delayTimer shows the charge was scheduled once the guest's own first frame
        // arrived.
        assertNotNull(manager!!.roomService.delayTimer)
    }

    @Test
    fun aFreeGuestIsNotChargedOnHisFirstFrame() {
        val presenter = guestPresenter(VideoInvite.PayFee.FREE)

        presenter.engineEvents().onFirstLocalVideoFrame(720, 1280, 0)
        shadowOf(Looper.getMainLooper()).idle()

        // With a FREE invite, the same callback leaves delayTimer unset.
        assertNull(manager!!.roomService.delayTimer)
    }
}
