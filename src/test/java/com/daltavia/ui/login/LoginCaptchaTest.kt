/*
 * Drives the phone login page against a local MockWebServer by swapping the presenter's LoginApi
 * in ApiFactory's private services map before each test and removing it afterwards. A click on the
 * send-code button is expected to post the account-status request first, then the captcha request
 * carrying the typed phone. After that a success toast should appear and the button should be
 * disabled. Retrofit callbacks are posted to the main looper, so the test alternates idling that
 * looper with short sleeps while it waits, each wait capped at five seconds.
 */
package com.daltavia.ui.login

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.core.base.network.factory.ApiFactory
import lib.core.feature.login.presenter.LoginStatePresenter
import me.daltavia.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The phone login page, as the guide's phone row opens it: a code is asked for the typed phone once the account is checked. */
@RunWith(RobolectricTestRunner::class)
class LoginCaptchaTest {

    private val server = MockWebServer()

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun serve() {
        server.dispatcher = object : Dispatcher() {
            // Only the captcha path gets the success body; every other path, account_status
            // included, gets an empty JSON object.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/v3/captcha/phone" -> MockResponse().setBody("""{"msg":"success"}""")
                else -> MockResponse().setBody("{}")
            }
        }
        // Reuses the app's Retrofit setup but points it at the mock server, and posts callbacks to
        // the main looper so they run only when the test idles that looper.
        services[LoginStatePresenter.LoginApi::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(LoginStatePresenter.LoginApi::class.java)
    }

    @After
    fun defaultApi() {
        // ApiFactory.instance outlives this test, so the entry is removed before the server it
        // points at is shut down.
        services.remove(LoginStatePresenter.LoginApi::class.java)
        server.shutdown()
    }

    /**
     * Skips recorded requests with other paths, waiting up to five seconds for each one; if none
     * arrives, takeRequest returns null and the !! fails the test.
     */
    private fun request(path: String): RecordedRequest {
        while (true) {
            val request = server.takeRequest(5, TimeUnit.SECONDS)!!
            if (request.path == path) return request
        }
    }

    @Test
    fun aCodeIsSentToTheTypedPhoneAfterTheAccountCheck() {
        val intent = Intent(RuntimeEnvironment.getApplication(), NewLoginActivity::class.java)
            .putExtra("page_wechat_bind_num", LoginStatePresenter.LoginType.PHONE_LOGIN)
        val page = Robolectric.buildActivity(NewLoginActivity::class.java, intent).setup().get()
        page.findViewById<EditText>(R.id.daltavia_phone_number).setText("13800138000")
        page.findViewById<CheckBox>(R.id.privacy_cb).isChecked = true
        val send = page.findViewById<TextView>(R.id.login_captcha_bt)
        send.performClick()

        // A non-empty body shows the account check was sent with data, before any captcha request.
        assertTrue(request("/v3/members/account_status").bodySize > 0)
        val end = System.currentTimeMillis() + 5000
        // The second request only goes out after the account-status answer is handled on the main
        // looper, so this loop idles the looper until the server has seen two requests or five
        // seconds pass.
        while (server.requestCount < 2 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // The captcha body must be exactly this one key=value field with the number typed into the
        // phone box.
        assertEquals("phone=13800138000", request("/v3/captcha/phone").body.readUtf8())
        val shown = System.currentTimeMillis() + 5000
        // The success toast is raised from the captcha callback, so the looper is idled again
        // until the toast is recorded or five seconds pass.
        while (!ShadowToast.showedToast("验证码已发送") && System.currentTimeMillis() < shown) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(ShadowToast.showedToast("验证码已发送"))
        // The resend waits for its countdown.
        assertFalse(send.isEnabled)
    }
}
