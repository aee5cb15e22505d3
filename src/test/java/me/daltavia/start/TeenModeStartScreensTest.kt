package me.daltavia.start

import android.view.View
import com.daltavia.ui.teen_mode.TeenModeBindPhoneActivity
import com.daltavia.ui.teen_mode.TeenModeDetailActivity
import com.daltavia.ui.teen_mode.TeenModeForgetPasswordActivity
import com.daltavia.ui.teen_mode.TeenModeSettingPasswordActivity
import me.daltavia.R
import me.daltavia.start.Screens.startedBy
import me.daltavia.start.Screens.text
import me.daltavia.start.Screens.visibility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Teen mode's screens, opened as the settings page and each other open them. */
@RunWith(RobolectricTestRunner::class)
class TeenModeStartScreensTest {

    /** With teen mode on, the detail page offers closing it, which asks for the current password. */
    @Test
    fun openTeenModeDetailLeadsToThePasswordCheckForClosing() {
        val detail = startedBy(TeenModeDetailActivity::class.java) { TeenModeDetailActivity.startTeenModeDetailActivity(it, true) }
        assertEquals(detail.getString(R.string.teen_mode_open_title), text(detail, R.id.teen_mode_title))
        assertEquals(View.GONE, visibility(detail, R.id.btn_open_teen_mode))
        detail.findViewById<View>(R.id.btn_close_teen_mode).performClick()
        val check = Screens.next(detail, TeenModeSettingPasswordActivity::class.java)
        assertEquals(check.getString(R.string.teen_mode_close), text(check, R.id.tv_teen_mode_title))
        assertEquals(check.getString(R.string.teen_mode_verify_password), text(check, R.id.btn_set_password_next))
    }

    @Test
    fun closedTeenModeDetailOffersOpening() {
        val detail = startedBy(TeenModeDetailActivity::class.java) { TeenModeDetailActivity.startTeenModeDetailActivity(it, false) }
        assertEquals(detail.getString(R.string.teen_mode_close_title), text(detail, R.id.teen_mode_title))
        assertEquals(View.VISIBLE, visibility(detail, R.id.btn_open_teen_mode))
        // Changing the password and closing belong to the open mode's panel, hidden here.
        assertFalse(detail.findViewById<View>(R.id.btn_close_teen_mode).isShown)
    }

    /** A forgotten password is reset by a captcha sent to the member's phone, which the page names. */
    @Test
    fun forgetPasswordNamesThePhone() {
        val page = startedBy(TeenModeForgetPasswordActivity::class.java) { TeenModeForgetPasswordActivity.start(it, "13800000000") }
        assertEquals(page.getString(R.string.teen_mode_has_sent_phone, "13800000000"), text(page, R.id.tv_forget_password_phone))
    }

    @Test
    fun bindPhoneShowsItsTitle() {
        val page = startedBy(TeenModeBindPhoneActivity::class.java) { TeenModeBindPhoneActivity.start(it) }
        assertEquals(page.getString(R.string.teen_mode_bind_phone), text(page, R.id.mi_navi_title))
    }
}
