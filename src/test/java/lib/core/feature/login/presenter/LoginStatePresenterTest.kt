/*
 * Drives the presenter through a real Retrofit API with the Gson converter against a MockWebServer
 * on this machine. RecordingView records each callback as a string. Each test queues one response
 * or shuts the server, fires one request, waits on a latch for the first callback, and then checks
 * which callback arrived. The last test checks that a detached presenter calls nothing.
 */
package lib.core.feature.login.presenter

import com.daltavia.ui.login.bean.AccountStatusRequestBody
import com.daltavia.ui.login.bean.AccountStatusResponseBody
import com.daltavia.ui.login.bean.PhoneValidateResponse
import com.daltavia.ui.me.bean.Register
import lib.core.feature.login.view.LoginView
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The phone login's requests against a server on this machine: what reaches the screen. */
@RunWith(RobolectricTestRunner::class)
class LoginStatePresenterTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, which setUp
     * starts and tearDown shuts.
     */
    private val server = MockWebServer()
    private lateinit var presenter: LoginStatePresenter
    private val view = RecordingView()

    @Before
    fun setUp() {
        server.start()
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(LoginStatePresenter.LoginApi::class.java)
        presenter = LoginStatePresenter(RuntimeEnvironment.getApplication(), api)
        // The view must be attached before any request, because a detached presenter delivers
        // nothing.
        presenter.attach(view)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun loginSendsTheCaptchaAndReportsSuccess() {
        server.enqueue(MockResponse().setBody("""{"user_id":"u1","token":"t1","action":"login"}"""))
        presenter.login(LoginStatePresenter.LoginType.PHONE_LOGIN, "13812345678", "1234", "0", "")
        view.await()
        assertEquals("loginSuccess", view.calls.single())
        // The form-encoded body shows which fields the presenter sent, as name=value pairs.
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("action=login") && body.contains("phone=13812345678") && body.contains("captcha=1234"))
    }

    @Test
    fun refusedCaptchaIsAnError() {
        // A 422 reply with a body still comes from the server, so it reaches the error callback
        // and not the failure one.
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"error":"too often"}"""))
        presenter.requestCaptcha("13812345678")
        view.await()
        assertEquals("getCaptchaError", view.calls.single())
    }

    @Test
    fun unreachableServerMeansNoAccountStatus() {
        // Shutting the server first makes the connection fail, and the presenter reports false
        // with a null body.
        server.shutdown()
        presenter.checkAccountStatus(AccountStatusRequestBody("x"))
        view.await()
        assertEquals("getAccountStatus false null", view.calls.single())
    }

    @Test
    fun nothingReachesADetachedScreen() {
        server.enqueue(MockResponse().setBody("{}"))
        presenter.detach()
        presenter.requestCaptcha("13812345678")
        // No callback comes to wait for, so the test waits for the request to reach the server and
        // then pauses briefly, giving a late callback time to show.
        server.takeRequest(5, TimeUnit.SECONDS)
        Thread.sleep(200)
        assertTrue(view.calls.isEmpty())
    }

    class RecordingView : LoginView {
        val calls = mutableListOf<String>()
        /**
         * The latch counts down on the first callback, so await returns as soon as one call is
         * recorded. single() then fails if more than one had arrived by then.
         */
        private val done = CountDownLatch(1)

        fun await() = assertTrue(done.await(5, TimeUnit.SECONDS))

        private fun record(call: String) {
            calls.add(call)
            done.countDown()
        }

        override fun getAccountStatus(isSuccess: Boolean, body: AccountStatusResponseBody?) = record("getAccountStatus $isSuccess $body")
        override fun getCaptchaSuccess(response: Response<PhoneValidateResponse>) = record("getCaptchaSuccess")
        override fun getCaptchaError(response: Response<PhoneValidateResponse>) = record("getCaptchaError")
        override fun getCaptchaFailure(throwable: Throwable) = record("getCaptchaFailure")
        override fun loginSuccess(response: Response<Register>) = record("loginSuccess")
        override fun loginError(response: Response<Register>) = record("loginError")
        override fun loginFailure(throwable: Throwable) = record("loginFailure")
    }
}
