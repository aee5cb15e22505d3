/*
 * Opens the web detail page through PageRouter, clicks a VipManagerClickListener built on that
 * page's callback, and checks that the next activity the page starts is the VIP manager centre.
 */
package me.daltavia.start

import android.view.View
import app.util.PageRouter
import com.daltavia.ui.me.VipManagerCenterActivity
import com.daltavia.ui.webview.DetailWebViewActivity
import com.daltavia.ui.webview.DetailWebViewCallback
import com.daltavia.ui.webview.VipManagerClickListener
import me.daltavia.start.Screens.startedBy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The VIP centre page's "manage privileges" entry opens the VIP manager. */
@RunWith(RobolectricTestRunner::class)
class VipManagerClickTest {

    @Test
    fun theEntryOpensTheVipManager() {
        val page = startedBy(DetailWebViewActivity::class.java) { PageRouter.openPage(it, "https://h5.test/vip") }
        // The click comes from a new View that is in no layout, since the listener is called
        // directly; the second argument is passed as it stands.
        VipManagerClickListener(DetailWebViewCallback(page), 1000L).onClick(View(page))
        assertEquals(VipManagerCenterActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }
}
