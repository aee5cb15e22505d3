/*
 * Opens the main screen on the mine tab for a stored member and runs the dress-up store row's
 * listener on the tab's store view. It then checks the seen flag in preferences and the store page
 * intent. The stored member is cleared after each test.
 */
package com.daltavia.ui.me

import android.content.Intent
import android.view.View
import app.util.PrefUtils
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.brand.GiftPanelH5Bean
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.webview.DetailWebViewActivity
import com.obrovan.yueai.MainActivity
import me.daltavia.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The mine tab's dress-up store row: it remembers the store was seen and opens the store page for the member. */
@RunWith(RobolectricTestRunner::class)
class SkinStoreClickListenerTest {

    @After
    fun forgetMember() {
        PrefUtils.putString(RuntimeEnvironment.getApplication(), "current_member", "")
        ExtCurrentMember.resetCurrentMember()
    }

    @Test
    fun theStoreRowOpensTheStorePageOfTheMember() {
        val app = RuntimeEnvironment.getApplication()
        // id and member_id are both m1, so the scene id check below holds for either.
        ExtCurrentMember.save(app, CurrentMember().apply { id = "m1"; member_id = "m1"; token = "t1"; nickname = "Anna" })
        val intent = Intent(app, MainActivity::class.java).putExtra("tab_name", MainActivity.TAB_MINE)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val tab = main.supportFragmentManager.findFragmentByTag("main_tab_" + MainActivity.TAB_MINE) as DaltaviaMeFragment2
        // The listener is built around the tab's LineItems and called directly with the skin_store
        // view, not through a click on it.
        SkinStoreClickListener(tab.LineItems()).onClick(tab.requireView().findViewById<View>(R.id.skin_store))
        assertTrue(PrefUtils.getBoolean(app, "clicked_skin_store"))
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(DetailWebViewActivity::class.java.name, opened.component?.className)
        // The store page gets its parameters as a serializable extra.
        val bean = opened.getSerializableExtra(DetailWebViewActivity.H5_GIFT_PANEL_PARAM) as GiftPanelH5Bean
        assertEquals("m1", bean.mSceneId)
    }
}
