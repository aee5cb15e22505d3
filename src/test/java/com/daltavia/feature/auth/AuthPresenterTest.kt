/*
 * Drives the authentication presenter against a MockWebServer that refuses the order with a 422.
 * Each view callback is recorded as a string, so the exact order of loading, error and exit calls
 * can be compared. Koin is asked only which presenter class the app would inject. The test then
 * builds that class itself, with a Retrofit api pointed at the mock server. It polls the main
 * looper until the error shows, then cancels in place of the back button.
 */
package com.daltavia.feature.auth

import android.app.Activity
import app.module.auth.api.contract.AuthPresenter
import app.module.auth.api.contract.AuthView
import app.module.auth.api.model.type.AuthServiceType
import app.module.framework.auth.type.AuthType
import com.daltavia.feature.auth.webank.WebankAuthPresenter
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The authentication screen's presenter: the order request and how a failure and giving up end the screen. */
@RunWith(RobolectricTestRunner::class)
class AuthPresenterTest {

    /**
     * Each AuthView callback appends one entry, so this list is the call order that the final
     * assertion compares.
     */
    private val calls = mutableListOf<String>()
    private val view = object : AuthView {
        override fun exit(success: Boolean) { calls += "exit $success" }
        override fun setLoading(show: Boolean) { calls += "loading $show" }
        override fun setError(show: Boolean) { calls += "error $show" }
    }

    @Test
    fun aRefusedOrderShowsTheRetryStateAndTheBackButtonEndsUnverified() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The presenter AuthEntryPointActivity injects from the App's Koin.
        val injected = GlobalContext.get().get<AuthPresenter> { parametersOf(view, activity) }
        assertTrue(injected is WebankAuthPresenter)

        val server = MockWebServer()
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"code":1,"error":"身份证号有误"}"""))
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(WebankAuthPresenter.AuthApi::class.java)
        val presenter = WebankAuthPresenter(view, activity, api)

        presenter.startAuth(AuthType.RP_BIO_ONLY, AuthServiceType.WEBANK, "张三", "110101199001011234", 2)
        // Up to 100 rounds of 20 ms (about two seconds) of idling the main looper, so callbacks
        // posted from the network thread get to run; the idling stops once "error true" has been
        // recorded.
        repeat(100) { if ("error true" !in calls) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        val body = server.takeRequest().body.readUtf8()
        server.shutdown()
        presenter.cancel()

        // The scene and source must reach the request body as key=value pairs, here
        // scene=RP_BIO_ONLY and source=2; the body is passed as the message so a failure shows
        // what was sent.
        assertTrue(body, body.contains("scene=RP_BIO_ONLY") && body.contains("source=2"))
        assertEquals(listOf("error false", "loading true", "loading false", "error true", "exit false"), calls)
    }
}
