/*
 * Opens the small-team child page through DialogLauncher and StandardContainerActivity. The first
 * test checks that the KTV page type in the arguments reaches the list adapter. The second test
 * has no assertion. It lays out three rows, removes two from the fragment's private mList without
 * telling the adapter, and then calls the private sensorsPageExpose by reflection. It passes as
 * long as that call throws nothing, because Method.invoke wraps any exception in
 * InvocationTargetException, which fails the test.
 */
package com.daltavia.ui.message

import android.os.Bundle
import android.view.View
import base.core.common.navigation.DialogLauncher
import com.daltavia.ui.base.view.PreLoadRecyclerView
import com.daltavia.ui.container.activity.StandardContainerActivity
import com.daltavia.ui.message.adapter.SmallTeamChildListAdapter
import com.daltavia.ui.message.bean.SmallTeamChildItemBean
import com.daltavia.ui.message.fragment.SmallTeamChildFragment
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The KTV tab of "my small team" opens as a page with its room list set up for KTV rooms; a scroll that stops after the list shrank keeps the page. */
@RunWith(RobolectricTestRunner::class)
class SmallTeamScreensTest {

    @Test
    fun theKtvListOpensWithItsRoomList() {
        val app = RuntimeEnvironment.getApplication()
        val args = Bundle().apply { putString(SmallTeamChildFragment.PAGE_TYPE, SmallTeamChildFragment.FRAGMENT_KTV) }
        DialogLauncher.launch(app, SmallTeamChildFragment::class.java, args)
        val intent = shadowOf(app).nextStartedActivity
        val container = Robolectric.buildActivity(StandardContainerActivity::class.java, intent).setup().get()
        val page = container.supportFragmentManager.findFragmentById(R.id.ai_content_view)
        assertTrue(page is SmallTeamChildFragment)
        val view = page!!.requireView()
        val adapter = view.findViewById<PreLoadRecyclerView>(R.id.recyclerView).adapter
        assertTrue(adapter is SmallTeamChildListAdapter)
        // The PAGE_TYPE argument put in the Bundle above has to reach the adapter's pageType
        // unchanged.
        assertEquals(SmallTeamChildFragment.FRAGMENT_KTV, (adapter as SmallTeamChildListAdapter).pageType)
    }

    @Test
    fun aScrollStopAfterARefreshWithFewerRowsReportsOnlyTheRowsLeft() {
        val app = RuntimeEnvironment.getApplication()
        // An empty Bundle carries no PAGE_TYPE, so the fragment falls back to whatever it does
        // without one.
        DialogLauncher.launch(app, SmallTeamChildFragment::class.java, Bundle())
        val container = Robolectric.buildActivity(StandardContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = container.supportFragmentManager.findFragmentById(R.id.ai_content_view) as SmallTeamChildFragment
        val list = page.requireView().findViewById<PreLoadRecyclerView>(R.id.recyclerView)
        // The fragment's own backing list is reached by reflection, so changes to it are seen by
        // the adapter that shares it.
        @Suppress("UNCHECKED_CAST")
        val rows = SmallTeamChildFragment::class.java.getDeclaredField("mList").apply { isAccessible = true }.get(page) as ArrayList<SmallTeamChildItemBean>
        repeat(3) { rows.add(SmallTeamChildItemBean()) }
        list.adapter!!.notifyDataSetChanged()
        // Measuring and laying out at 720 by 1440 gives the three rows views and positions in the
        // list.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1440)
        // This leaves one row, while the layout still holds views for three. A method that reads
        // laid-out positions against mList then meets indices 1 and 2 past its end.
        rows.subList(1, 3).clear()
        SmallTeamChildFragment::class.java.getDeclaredMethod("sensorsPageExpose").apply { isAccessible = true }.invoke(page)
    }
}
