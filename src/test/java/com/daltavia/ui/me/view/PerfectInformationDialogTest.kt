/*
 * Points the app's ApiService at a local MockWebServer that answers 404, then walks the dialog
 * from the gender step through the age step to the avatar step. The before hook reaches the
 * services map inside ApiFactory by reflection, and the after hook removes the entry and stops the
 * server. Replies are posted to the main looper, so they run only when the test idles it.
 */
package com.daltavia.ui.me.view

import android.os.Handler
import android.os.Looper
import android.view.View
import app.core.base.network.factory.ApiFactory
import app.media.file.DateUtils
import app.network.api.ApiService
import com.obrovan.yueai.MainActivity
import me.daltavia.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.junit.Rule
import me.daltavia.start.SignedIn

/**
 * Completing one's information: a gender is picked and sent on, the age picker's "done" sends the
 * birthday (26 years ago while no ages are configured), then the avatar step shows.
 */
@RunWith(RobolectricTestRunner::class)
class PerfectInformationDialogTest {

    @get:Rule
    val signedIn = SignedIn()

    /**
     * JUnit builds a new instance for each test, so each test gets its own server.
     */
    private val server = MockWebServer()

    /**
     * Reads ApiFactory's private services map on every access; an entry written into it replaces
     * the factory's service for that interface.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun answerOnTheMainThread() {
        // Only one response is queued: the first request gets a 404, and the dialog is still
        // expected to move through all its steps.
        server.enqueue(MockResponse().setResponseCode(404))
        // newBuilder keeps the factory's client and converters but points at the server; the
        // callback executor posts each reply to the main looper, where ShadowLooper.idleMainLooper
        // runs it.
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        services[ApiService::class.java] = retrofit.create(ApiService::class.java)
    }

    @After
    fun forgetTheServer() {
        // Removing the entry keeps later tests from reaching a client aimed at a server that is
        // shut down.
        services.remove(ApiService::class.java)
        server.shutdown()
    }

    @Test
    fun genderThenAgeThenTheAvatarStep() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = PerfectInformationDialog(main)
        // Neither -1 nor null is a value the asserts accept, so a callback that never fires fails
        // them.
        var gender = -1
        var birthday: String? = null
        dialog.setGenderInterface(object : PerfectInformationDialog.GenderCallback {
            override fun onGenderSelected(value: Int) { gender = value }
        })
        dialog.setAgeInterface(object : PerfectInformationDialog.AgeCallback {
            override fun onAgeSelected(value: String?) { birthday = value }
        })
        dialog.show()
        // Picking the woman icon enables submit, and the gender reported for it is 1.
        dialog.findViewById<View>(R.id.woman_icon).performClick()
        assertTrue(dialog.findViewById<View>(R.id.submit).isEnabled)
        dialog.findViewById<View>(R.id.submit).performClick()
        assertEquals(1, gender)
        // Runs the work posted to the main thread, so the dialog opened after submit is showing
        // before getLatestDialog reads it.
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.completeBtn).performClick()
        // The expected value comes from the same DateUtils.getBirthday(26) call, so the check does
        // not depend on today's date.
        assertEquals(DateUtils.getBirthday(26), birthday)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.upload_avatar_layout).visibility)
    }
}
