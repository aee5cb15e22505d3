package me.daltavia.start

import android.view.View
import app.util.PageRouter
import com.daltavia.ui.account.appeal.AppealForLockedFragment
import com.daltavia.ui.account.appeal.bean.AppealResponse
import com.daltavia.ui.container.activity.StandardContainerActivity
import com.daltavia.ui.webview.TransparentWebViewActivity
import me.daltavia.R
import me.daltavia.start.Screens.open
import me.daltavia.start.Screens.startedBy
import me.daltavia.start.Screens.text
import me.daltavia.start.Screens.visibility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The locked account's appeal page and the transparent web page, opened as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class AppealAndTransparentWebScreensTest {

    /** A refused earlier appeal with no title of its own shows the refusal title and the server's text. */
    @Test
    fun refusedAppealShowsTheRefusalTitleAndTheText() {
        val response = AppealResponse().apply { appeal_text = "请上传身份证照片"; appeal_status = 3 }
        val page = startedBy(StandardContainerActivity::class.java) { AppealForLockedFragment.show(it, response) }
        assertEquals("申诉未通过", text(page, R.id.tv_appeal_title))
        assertEquals("请上传身份证照片", text(page, R.id.tv_appeal_desc))
        assertEquals(View.VISIBLE, visibility(page, R.id.tv_appeal_desc))
    }

    /** The transparent page takes the detail page's Intent and loads its URL. */
    @Test
    fun transparentWebPageLoadsTheUrl() {
        val host = Screens.host()
        PageRouter.openPage(host, "https://h5.test/pop")
        val intent = shadowOf(host).nextStartedActivity.setClass(host, TransparentWebViewActivity::class.java)
        val page = open(TransparentWebViewActivity::class.java, intent)
        val loaded = page.mCustomWebView!!.url
        assertTrue("loaded $loaded", loaded!!.startsWith("https://h5.test/pop"))
    }
}
