/*
 * Robolectric tests open the account screens the way the app does (the logout's phone binding, the
 * phone check launched as a transparent dialog, the captcha page, the registration reception
 * fragment and the live room's mic prompt), drive them with typed text and clicks, and check
 * titles, toasts, visibility and the activities they start. Tests that reach the network run
 * inside withMainLooperApi with the API interface they use. A member saved through
 * ExtCurrentMember is shared process state, so forgetMember clears it after every test.
 */
package me.daltavia.start

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import base.core.common.navigation.ConversationDialogConfig
import base.core.common.navigation.DialogLauncher
import app.util.PrefUtils
import com.daltavia.ui.logout.LogoutApi
import app.network.api.ApiService
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.base.view.CustomPromptChatToMicView
import com.daltavia.ui.container.activity.StandardContainerActivity
import com.daltavia.ui.login.CaptchaActivity
import com.daltavia.ui.login.NewUIBaseInfoActivity
import com.daltavia.ui.login.PhoneAuthActivity
import com.daltavia.ui.me.bean.Register
import com.google.gson.Gson
import retrofit2.Response
import com.daltavia.ui.login.RegisterLiveReceptionFragment
import com.daltavia.ui.login.bean.RegisterLiveReceptionBean
import com.obrovan.yueai.MainActivity
import com.daltavia.ui.login.auth.PhoneAuthContainerFragment
import com.daltavia.ui.logout.BindPhoneNumberActivity
import com.daltavia.ui.logout.bean.LogoutReasonEntity
import com.daltavia.ui.me.bean.CurrentMember
import lib.base.ui.view.callback.BiCallback
import me.daltavia.R
import me.daltavia.start.Screens.open
import me.daltavia.start.Screens.startedBy
import me.daltavia.start.Screens.withMainLooperApi
import me.daltavia.start.Screens.text
import me.daltavia.start.Screens.visibility
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The account pages: the logout's phone binding, the phone check a page opens over itself, the mic prompt. */
@RunWith(RobolectricTestRunner::class)
class AccountRestScreensTest {

    /**
     * Runs after each test. A member saved by one test would otherwise still be current in the
     * next one.
     */
    @After
    fun forgetMember() {
        // Clears both the stored member under "current_member" and the in-memory member, so
        // neither copy survives.
        PrefUtils.putString(RuntimeEnvironment.getApplication(), "current_member", "")
        ExtCurrentMember.resetCurrentMember()
    }


    /** The logout's phone binding refuses a malformed phone and asks no captcha for it; a good phone locks the button. */
    @Test
    fun bindPhoneChecksThePhoneBeforeTheCaptcha() = withMainLooperApi(LogoutApi::class.java) { bindPhoneCaptcha() }

    /**
     * Runs in two passes on one page: first a phone that is refused, then one that is accepted.
     */
    private fun bindPhoneCaptcha() {
        val page = open(BindPhoneNumberActivity::class.java) {
            // The page is opened with a logout reason, which is why its title is the logout title.
            putExtra("logout_reason", LogoutReasonEntity().apply { must_reason = "不想用了" })
        }
        assertEquals(page.getString(R.string.logout_account), text(page, R.id.mi_navi_title))
        // "12345" has five digits, so the check rejects it before any captcha is requested.
        page.findViewById<EditText>(R.id.daltavia_phone_number).setText("12345")
        page.findViewById<View>(R.id.daltavia_btn_captcha).performClick()
        assertEquals(page.getString(R.string.mi_toast_phone_number_error), ShadowToast.getTextOfLatestToast())
        // The button keeps its idle label, which shows no request was started.
        assertEquals(page.getString(R.string.mi_button_get_captcha), text(page, R.id.daltavia_btn_captcha))

        // Surrounding spaces are typed on purpose: the padded eleven-digit number is still
        // accepted.
        page.findViewById<EditText>(R.id.daltavia_phone_number).setText(" 13800000000 ")
        page.findViewById<View>(R.id.daltavia_btn_captcha).performClick()
        assertEquals(page.getString(R.string.mi_button_geting_captcha), text(page, R.id.daltavia_btn_captcha))
        // Once the request starts, the button reads "getting captcha" and stops taking clicks, so
        // a second tap can't send another code.
        assertFalse(page.findViewById<View>(R.id.daltavia_btn_captcha).isClickable)
    }

    /** The phone check a page opens over itself (as PhoneAuthPageCallback does): the default form asks for the phone first. */
    @Test
    fun phoneAuthDefaultAsksForThePhoneFirst() = withMainLooperApi(ApiService::class.java) { phoneAuthDefault() }

    private fun phoneAuthDefault() {
        // The request needs a logged-in member, so one is saved before the page opens.
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember().apply { id = "m1"; token = "t1" })
        val page = phoneCheck("default")
        assertEquals(View.VISIBLE, visibility(page, R.id.image_back))
        // Only the captcha is filled in, so the phone check is what fails. That shows the phone is
        // validated before the captcha.
        page.findViewById<EditText>(R.id.daltavia_edit_captcha).setText("1234")
        page.findViewById<View>(R.id.daltavia_btn_register).performClick()
        assertEquals(page.getString(R.string.mi_toast_phone_number_null), ShadowToast.getTextOfLatestToast())

        page.findViewById<EditText>(R.id.daltavia_phone_number).setText("13800000000")
        page.findViewById<View>(R.id.daltavia_btn_captcha).performClick()
        assertEquals(page.getString(R.string.mi_button_geting_captcha), text(page, R.id.daltavia_btn_captcha))
    }

    /** The one-key form: without the carrier's number the bind falls back to the captcha phone check page. */
    @Test
    fun phoneAuthOneKeyWithoutACarrierNumberGoesToTheCaptchaCheck() {
        // No member is saved here, and the "one_key" form hides its privacy text.
        val page = phoneCheck("one_key")
        assertEquals(View.GONE, visibility(page, R.id.tv_privacy))
        // The privacy box is ticked first. The bind button then gets past the agreement step and
        // on to the fallback.
        page.findViewById<CheckBox>(R.id.cb_privacy).isChecked = true
        page.findViewById<View>(R.id.tv_bind).performClick()
        Screens.next(page, PhoneAuthActivity::class.java)
    }

    /** The live room's prompt to go on the mic with a recent chat partner: a tap hides it and answers the partner's room. */
    @Test
    fun chatToMicPromptAnswersTheRoomWhenTapped() {
        val host = Screens.host()
        val answers = mutableListOf<Pair<String?, Boolean?>>()
        val callback = object : BiCallback<String?, Boolean?> {
            override fun onCallback(first: String?, second: Boolean?) { answers += first to second }
        }
        // setStatus returns the view itself, so the prompt can be built in one chained expression.
        val prompt = CustomPromptChatToMicView(host).setStatus(0)
        prompt.setPrompt(host, CustomMsg.FriendOnWheat(), callback)
        // A message with no room yet answers at once with (null, null), and that is the only entry
        // recorded so far.
        assertEquals(listOf<Pair<String?, Boolean?>>(null to null), answers)

        prompt.setPrompt(host, CustomMsg.FriendOnWheat().apply { room_id = "r1"; nickname = "小林"; content = "一起聊聊" }, callback)
        // The description is built from the message's nickname: "小林" gives "你和小林最近聊过".
        assertEquals("你和小林最近聊过", prompt.txtDesc!!.text.toString())
        prompt.btnGotoMic!!.performClick()
        assertEquals(View.GONE, prompt.visibility)
        // A tap answers with the message's room_id and false as the second value.
        assertEquals("r1" to false, answers.last())
    }

    /** The reception page a new member meets after registering: it shows the offer, and skipping goes on to the main page. */
    @Test
    fun registerReceptionShowsTheOfferAndSkipsToTheMainPage() {
        // A bare FragmentActivity is enough to host the fragment under test.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val info = RegisterLiveReceptionBean().apply {
            from = "register"; group = "A"; in_register = true; title = "红娘在等你"; message = "连线认识新朋友"; button = "立刻连线"
        }
        val page = RegisterLiveReceptionFragment().apply {
            arguments = Bundle().apply { putSerializable(RegisterLiveReceptionFragment.BUNDLE_KEY_RECEPTION_INFO, info) }
        }
        // commitNow attaches the fragment synchronously, so requireView below already has the
        // inflated layout.
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()
        val view = page.requireView()
        assertEquals("红娘在等你", view.findViewById<TextView>(R.id.live_reception_title_tv).text.toString())
        assertEquals("立刻连线", view.findViewById<TextView>(R.id.live_reception_live_bt).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.live_reception_step_ll).visibility)
        view.findViewById<View>(R.id.live_reception_skip_bt).performClick()
        val next = shadowOf(host).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The reception info's from value ("register") is passed on as page_from.
        assertEquals("register", next.getStringExtra("page_from"))
        assertTrue(host.isFinishing)
    }

    /** The captcha page names the phone the code went to and locks the resend button while it counts down;
     *  a returning member goes on to the main page, a new one to the base info form. */
    @Test
    fun captchaPageCountsDownThenSendsTheMemberOn() {
        val page = open(CaptchaActivity::class.java) { putExtra("page_phone_num", "13800000000") }
        assertEquals("已发送到:+86 13800000000", text(page, R.id.daltavia_text_phone))
        // The countdown starts as soon as the page opens. The label begins "获取验证码(" and the button
        // stays disabled meanwhile.
        assertTrue(text(page, R.id.daltavia_btn_captcha).startsWith("获取验证码("))
        assertFalse(page.findViewById<View>(R.id.daltavia_btn_captcha).isEnabled)

        // loginSuccess is fed a parsed response. An action of "login" finishes the page and starts
        // the main page.
        page.loginSuccess(Response.success(Gson().fromJson("""{"user_id":"u1","token":"t1","action":"login"}""", Register::class.java)))
        assertTrue(page.isFinishing)
        assertTrue(started(page).contains(MainActivity::class.java.name))

        // A second page is opened with another number. Its "register" action routes to the base
        // info form instead.
        val fresh = open(CaptchaActivity::class.java) { putExtra("page_phone_num", "13800000001") }
        fresh.loginSuccess(Response.success(Gson().fromJson("""{"user_id":"u2","token":"t2","action":"register"}""", Register::class.java)))
        assertTrue(started(fresh).contains(NewUIBaseInfoActivity::class.java.name))
    }

    /**
     * Drains the started-activity queue in launch order, stopping at the first null. Each call
     * returns only the launches made since the previous drain.
     */
    private fun started(page: android.app.Activity) =
        generateSequence { shadowOf(page).nextStartedActivity }.map { it.component?.className }.toList()

    /**
     * Opens the phone check over a container activity as a transparent dialog. The type string
     * picks the form ("default" or "one_key"), and the from value is fixed to "other_page".
     */
    private fun phoneCheck(type: String) = startedBy(StandardContainerActivity::class.java) {
        DialogLauncher.launch(it, PhoneAuthContainerFragment::class.java, Bundle().apply {
            putString("key_phone_auth_type", type); putString("key_phone_auth_from", "other_page")
        }, ConversationDialogConfig(transparent = true))
    }
}
