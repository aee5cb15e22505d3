/*
 * Starts each screen through the entry points its callers use, PageRouter or an intent extra, and
 * checks what the started activity shows. For the web page, that is the loaded URL and a WebView
 * attached to a parent, and that an unknown launchVip scene leaves the page open. For the photo
 * upload, that is the title taken from the intent.
 */
package me.daltavia.start

import app.util.PageRouter
import com.daltavia.ui.picture_viewer.SendPhotoActivity
import com.daltavia.ui.webview.DetailWebViewActivity
import me.daltavia.R
import me.daltavia.start.Screens.open
import me.daltavia.start.Screens.startedBy
import me.daltavia.start.Screens.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The web pages and the picture screens, opened as their callers in the app open them. */
@RunWith(RobolectricTestRunner::class)
class WebMediaStartScreensTest {

    @Test
    fun detailWebPageLoadsTheUrlPageRouterOpens() {
        val page = startedBy(DetailWebViewActivity::class.java) { PageRouter.openPage(it, "https://h5.test/help") }
        // The !! calls make a missing web view fail with a NullPointerException before any
        // assertion runs.
        val loaded = page.mCustomWebView!!.url
        // Only the prefix is checked, so anything added after the passed URL still passes; the
        // message prints what actually loaded.
        assertTrue("loaded $loaded", loaded!!.startsWith("https://h5.test/help"))
        assertTrue(page.mCustomWebView!!.webView!!.parent != null)
    }

    @Test
    fun detailWebPageOpensForALaunchVipThatNamesNoEvent() {
        val page = startedBy(DetailWebViewActivity::class.java) {
            PageRouter.openDetailWebPage(it, "https://h5.test/vip", launchVip = "no_such_scene")
        }
        // An unknown scene must leave the activity running, with its WebView still placed in a
        // layout.
        assertFalse(page.isFinishing)
        assertTrue(page.mCustomWebView!!.webView!!.parent != null)
    }

    /** The member's own album tile opens the photo upload titled as the album asks. */
    @Test
    fun sendPhotoTakesTheCallersTitle() {
        val page = open(SendPhotoActivity::class.java) { putExtra("title", "上传照片") }
        assertEquals("上传照片", text(page, R.id.title))
    }
}
