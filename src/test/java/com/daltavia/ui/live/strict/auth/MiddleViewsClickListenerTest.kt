/*
 * Exercises the auth room's middle-view click listener and the profile editor's view model under
 * Robolectric. Before each test, reflection reaches ApiFactory's private services map and puts in
 * VideoManager.Api and ApiService clients whose callbacks are posted to the main looper. After
 * each test those entries are removed again. The first test opens the strict 1V1 activity on an
 * auth room, fires the listener, drains the main looper and finds the editor dialog by its tag.
 * The second builds the editor's rows on one host fragment, replaces that fragment with a new one,
 * builds again and checks that a row's click shows a picker dialog.
 */
package com.daltavia.ui.live.strict.auth

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.core.base.network.factory.ApiFactory
import app.module.live.ui.strict.auth.presenter.VideoManager
import app.network.api.ApiService
import com.daltavia.model.config.ConfigAttrs
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.live.strict.StrictVideo1V1Activity
import com.daltavia.ui.live.strict.auth.dialog.info.StrictAuthEditInfoDialogFragment
import com.daltavia.ui.live.strict.auth.dialog.info.StrictAuthEditInfoViewModel
import com.daltavia.ui.me.bean.Detail
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.view.PickerViewDialog
import me.daltavia.start.Screens
import modules.shared.base.common.model.LiveGroupModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** In the auth room the matchmaker's "complete the profile" tap opens the profile editor for the guest being vetted. */
@RunWith(RobolectricTestRunner::class)
class MiddleViewsClickListenerTest {

    /**
     * A getter, so each access reads the private field again from the current ApiFactory instance;
     * the cast expects a mutable map keyed by service interface.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    /** The room's and the editor's requests call back on the main thread, as on a device. */
    @Before
    fun callbacksOnTheMainThread() {
        // The factory's Retrofit is copied with only the callback executor changed, so each
        // response callback runs only when the test lets the main looper run.
        val retrofit = ApiFactory.instance.retrofit.newBuilder()
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        services[VideoManager.Api::class.java] = retrofit.create(VideoManager.Api::class.java)
        services[ApiService::class.java] = retrofit.create(ApiService::class.java)
    }

    @After
    fun defaultCallbacks() {
        // Both overrides are removed so they do not outlive this test.
        services.remove(VideoManager.Api::class.java)
        services.remove(ApiService::class.java)
    }

    @Test
    fun theTapOpensTheProfileEditorOfTheGuest() {
        val room = LoveVideoRoom().apply {
            room_id = "r3"
            member = V2Member().apply { id = "m1"; nickname = "红娘小美" }
            // The guest sits in live_members under key "1"; the test expects the editor to target
            // this member's id, g7, not the room owner's id, m1.
            live_members = mapOf("1" to V2Member().apply { id = "g7"; nickname = "嘉宾" })
        }
        val screen = Screens.startedBy(StrictVideo1V1Activity::class.java) {
            StrictVideo1V1Activity.openRoom(it, room, room_type = LiveGroupModel.STRICT_VIDEO_AUTH_ROOM)
        }
        // The auth page is expected at android.R.id.content; the cast fails the test if another
        // fragment is there.
        val page = screen.supportFragmentManager.findFragmentById(android.R.id.content) as StrictVideoAuthFragment

        MiddleViewsClickListener(null, page, room).onClick(View(screen))
        // Runs the posted work, including the dialog's commit and any main-thread callbacks,
        // before the lookup below.
        ShadowLooper.idleMainLooper()

        // The editor is looked up in the page's child fragment manager under its TAG, not in the
        // activity's manager.
        val editor = page.childFragmentManager.findFragmentByTag(StrictAuthEditInfoDialogFragment.TAG) as StrictAuthEditInfoDialogFragment
        assertEquals("g7", editor.mTargetId)
    }

    @Test
    fun theEditorsRowsOpenTheirPickerOnTheEditorMadeAgain() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = StrictAuthEditInfoViewModel()
        val guest = V2Member().apply { id = "g7"; detail = Detail().apply { education = "大专" } }
        // The configuration offers two education choices, and the guest's current value matches
        // choice "1".
        val config = ConfigurationModel().apply { attrs = ConfigAttrs().apply { education = mapOf("1" to "大专", "2" to "本科") } }
        val first = Fragment()
        host.supportFragmentManager.beginTransaction().add(first, "editor").commitNow()
        model.buildItemList(first, guest, config)
        // The first fragment is removed before the second build, so the rows from that build must
        // not depend on it.
        host.supportFragmentManager.beginTransaction().remove(first).commitNow()
        val again = Fragment()
        host.supportFragmentManager.beginTransaction().add(again, "editor").commitNow()
        // Built again on a new fragment added under the same tag; the click below acts on the rows
        // from this second build.
        model.buildItemList(again, guest, config)

        // Takes the first row whose key is education and calls its listener with a null view;
        // clickListener() must not return null.
        model.itemsData.value!!.first { it.key == "education" }.clickListener()!!.onClick(null)

        // ShadowDialog records the most recently shown dialog, which must be the picker.
        assertTrue(ShadowDialog.getLatestDialog() is PickerViewDialog)
    }
}
