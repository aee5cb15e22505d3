/*
 * Covers the small team tab, whose child pages follow the tags in the v3 configuration, and the
 * float window's lifecycle. The tab tests set the configuration, add SmallTeamFragment to a bare
 * activity and check which child fragment is not hidden. They check this before and after a sticky
 * EventGotoTargetTab asks for tag 2. The last test registers FloatViewLifecycle on the application
 * and records the listener calls in order. The configuration, sticky events and the swapped
 * ApiService are all global, so forget() resets them after every test.
 */
package com.daltavia.ui.live.group

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiService
import app.util.ConfigManager
import com.daltavia.model.config.V3Configuration
import com.daltavia.ui.home.GroupFragment
import com.daltavia.ui.home.bean.EventGotoTargetTab
import com.daltavia.ui.live.group.floatview.FloatViewLifecycle
import com.daltavia.ui.live.group.fragment.SmallTeamCommonFragment
import com.daltavia.ui.live.group.fragment.SmallTeamFragment
import com.daltavia.ui.live.group.model.SmallTeamTags
import lib.core.ui.widget.floatview.listener.FloatViewListener
import me.daltavia.R
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The small team tab (one child page per configured tag) and the float window's app lifecycle. */
@RunWith(RobolectricTestRunner::class)
class LiveGroupPiecesTest {

    /**
     * Reflective access to ApiFactory's private service map, used to swap ApiService for one whose
     * callbacks run on the main looper.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @After
    fun forget() {
        ConfigManager.v3Configuration = null
        // Sticky events stay on the default bus across tests. Without this, a tab request from one
        // test would reach the next test's fragment.
        EventBus.getDefault().removeAllStickyEvents()
        services.remove(ApiService::class.java)
    }

    @Test
    fun smallTeamTabShowsATagsPageAndSwitchesToTheFindPeopleTab() {
        // Same base URL as the app, but with callbacks posted to the main looper, so idling it
        // delivers them.
        services[ApiService::class.java] = ApiFactory.instance.retrofit.newBuilder()
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(ApiService::class.java)
        ConfigManager.v3Configuration = V3Configuration().apply {
            title_theme = SmallTeamTags().apply {
                // Two tags, so the tab bar holds two items; tag 2 is the one asked for later.
                tags = listOf(SmallTeamTags.Tag().apply { id = "1"; tag = "热门" }, SmallTeamTags.Tag().apply { id = "2"; tag = "找人" })
            }
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val team = SmallTeamFragment()
        // commitNow runs the fragment through creation at once, so its view and child fragments
        // exist on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, team).commitNow()

        assertEquals(2, team.requireView().findViewById<RecyclerView>(R.id.rv_category_tab).adapter?.itemCount)
        var shown = team.childFragmentManager.fragments.filter { !it.isHidden }
        // At the start only the first tag's page shows, and it is a SmallTeamCommonFragment.
        assertTrue(shown.single() is SmallTeamCommonFragment)

        EventBus.getDefault().postSticky(EventGotoTargetTab("2"))
        // Idles 200 ms of main looper time so a delayed switch has run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        shown = team.childFragmentManager.fragments.filter { !it.isHidden }
        // Tag 2 is shown by a GroupFragment, and the first page is now hidden.
        assertTrue(shown.single() is GroupFragment)
    }

    @Test
    fun smallTeamTabOpensOnTheTabAskedForBeforeItStarted() {
        ConfigManager.v3Configuration = V3Configuration().apply {
            title_theme = SmallTeamTags().apply {
                tags = listOf(SmallTeamTags.Tag().apply { id = "1"; tag = "热门" }, SmallTeamTags.Tag().apply { id = "2"; tag = "找人" })
            }
        }
        // Posted before the fragment exists. Being sticky, it is still delivered when the fragment
        // subscribes, so the tab opens on tag 2 directly.
        EventBus.getDefault().postSticky(EventGotoTargetTab("2"))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val team = SmallTeamFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, team).commitNow()

        assertTrue(team.childFragmentManager.fragments.filter { !it.isHidden }.single() is GroupFragment)
    }

    @Test
    fun floatWindowShowsOverItsActivitiesAndHearsTheHomeKey() {
        val heard = mutableListOf<String>()
        val app = RuntimeEnvironment.getApplication()
        // The array lists FragmentActivity as the activity class the window shows over.
        val lifecycle = FloatViewLifecycle(arrayOf(FragmentActivity::class.java), null, null)
        lifecycle.register(app, object : FloatViewListener {
            override fun onShow() { heard += "show" }
            override fun onHide() { heard += "hide" }
            override fun onFilter(skip: Boolean) { heard += "filter" }
            override fun onBackground() { heard += "background" }
        })
        // Starting one listed activity is expected to give exactly one show call and no other
        // call.
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        assertEquals(listOf("show"), heard)

        // The system's close-dialogs broadcast for the home key, as the registered receiver gets it.
        lifecycle.onReceive(app, Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"))
        // The home key reason is expected to lead to onBackground alone, with no hide call.
        assertEquals(listOf("show", "background"), heard)
    }
}
