package me.daltavia.start

import android.content.pm.Signature
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import app.core.ui.login.register.manager.RegisterManager
import app.network.api.ApiService
import app.util.PrefUtils
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.privacy.StillDisagreeDialog
import com.daltavia.ui.login.GuideActivity
import com.daltavia.ui.login.NewLoginActivity
import com.daltavia.ui.login.NewUIBaseInfoActivity
import com.daltavia.ui.login.PhoneAuthActivity
import com.daltavia.ui.login.SafetyGuideActivity
import com.daltavia.ui.logout.AccountSafeActivity
import com.daltavia.ui.logout.AuditStatusActivity
import com.daltavia.ui.logout.PhoneAuthenticationActivity
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.report_center.ReportCenterActivity
import me.daltavia.R
import me.daltavia.start.Screens.open
import me.daltavia.start.Screens.startedBy
import me.daltavia.start.Screens.text
import me.daltavia.start.Screens.visibility
import me.daltavia.start.Screens.withMainLooperApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The login, sign-up, account and report screens, opened as their callers in the app open them. */
@RunWith(RobolectricTestRunner::class)
class AccountStartScreensTest {

    @After
    fun forgetMember() {
        PrefUtils.putString(RuntimeEnvironment.getApplication(), "current_member", "")
        ExtCurrentMember.resetCurrentMember()
    }

    /** The guide's phone login row opens the login page in its login (not bind) form. */
    @Test
    fun guidePhoneLoginOpensTheLoginPage() {
        // The guide logs the installed app's signing certificate, as an installed app has one.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("30820122"))
        val guide = open(GuideActivity::class.java)
        guide.findViewById<View>(R.id.layout_phoneLogin).performClick()
        val login = Screens.next(guide, NewLoginActivity::class.java)
        assertEquals("登录注册", text(login, R.id.login_title))
        assertEquals(View.GONE, visibility(login, R.id.daltavia_safe_hint))
    }

    /** A new member's registration opens the base info page, its education choices from the server's configuration. */
    @Test
    fun registerOpensTheBaseInfoPage() = withMainLooperApi(ApiService::class.java, "{\"attrs\":{\"education\":{\"1\":\"大专以下\",\"2\":\"大专\"}}}") {
        val page = startedBy(NewUIBaseInfoActivity::class.java) { RegisterManager.getInstance().startRegister(it, true) }
        assertTrue(PrefUtils.getBoolean(page, "phone_status"))
        assertEquals(View.VISIBLE, visibility(page, R.id.ly_sex))
    }

    /** Binding a phone when one is validated already shows that phone instead of the input. */
    @Test
    fun phoneAuthShowsTheValidatedPhone() {
        val page = open(PhoneAuthActivity::class.java) { putExtra("validated_phone", "13800000000") }
        assertEquals("13800000000", text(page, R.id.validated_phone))
        assertEquals(View.GONE, visibility(page, R.id.login_layout))
    }

    /** A captcha the server turns down (msg "fail") shows the server's reason and leaves the phone unvalidated and the page open. */
    @Test
    fun phoneAuthWithAWrongCaptchaStaysOpenAndUnvalidated() = withMainLooperApi(ApiService::class.java, "{\"msg\":\"fail\",\"result\":\"验证码错误\"}") {
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember().apply { id = "m1"; token = "t1" })
        PrefUtils.putBoolean(RuntimeEnvironment.getApplication(), "register_status", false)
        val page = open(PhoneAuthActivity::class.java)
        page.findViewById<EditText>(R.id.daltavia_phone_number).setText("13800000000")
        page.findViewById<EditText>(R.id.daltavia_edit_captcha).setText("0000")
        page.findViewById<View>(R.id.daltavia_btn_register).performClick()
        for (i in 0 until 250) {
            ShadowLooper.idleMainLooper()
            if (ShadowToast.getLatestToast() != null) break
            Thread.sleep(20)
        }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
        assertFalse(ExtCurrentMember.mine(page).phoneValidate)
    }

    @Test
    fun safetyGuideLoadsTheGuidePage() {
        val page = open(SafetyGuideActivity::class.java) { putExtra("safe_guide_from_page", "设置页") }
        assertEquals(page.getString(R.string.mi_navi_guide), text(page, R.id.tvTitle))
        assertTrue(shadowOf(Screens.webView(page)).lastLoadedUrl.contains("?address="))
    }

    @Test
    fun accountSafetyShowsItsTitle() {
        val page = open(AccountSafeActivity::class.java)
        assertEquals(page.getString(R.string.account_safe), text(page, R.id.mi_navi_title))
    }

    /** A member with a validated phone confirms the account's logout by that phone. */
    @Test
    fun logoutWithAValidatedPhoneGoesToThePhoneCheck() {
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember().apply {
            id = "m1"; token = "t1"; phone = "13800000000"; phoneValidate = true
        })
        val audit = open(AuditStatusActivity::class.java)
        assertEquals(audit.getString(R.string.logout_account), text(audit, R.id.mi_navi_title))
        audit.findViewById<View>(R.id.tv_submit_logout_apply).performClick()
        val check = Screens.next(audit, PhoneAuthenticationActivity::class.java)
        assertEquals(check.getString(R.string.authentication_tips, "13800000000"), text(check, R.id.tv_authentication_tips))
    }

    /** The report center a matchmaker's card opens (is_cupid) is the matchmaker report center. */
    @Test
    fun reportCenterForAMatchmaker() {
        val page = open(ReportCenterActivity::class.java) {
            putExtra("member_id", "m2"); putExtra("is_cupid", true); putExtra("report_source", "member_detail")
        }
        assertEquals(page.getString(R.string.report_matchmaker_center), text(page, R.id.tvTitle))
    }

    /** After a refused privacy agreement, the follow-up dialog hands the choice back and closes; back does not close it. */
    @Test
    fun stillDisagreeDialogHandsTheChoiceBack() {
        var chosen = ""
        val dialog = StillDisagreeDialog(Screens.host(), object : StillDisagreeDialog.StillDisagreeCallback {
            override fun onAgreeContinue(dialog: StillDisagreeDialog) { chosen = "agree" }
            override fun onViewPrivacy(dialog: StillDisagreeDialog) { chosen = "view" }
            override fun onDisagreeExit(dialog: StillDisagreeDialog) { chosen = "exit" }
        })
        dialog.show()
        assertTrue(dialog.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        dialog.findViewById<View>(R.id.tv_disagree_exit)!!.performClick()
        assertEquals("exit", chosen)
        assertFalse(dialog.isShowing)
    }
}
