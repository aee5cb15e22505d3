/*
 * Opens the avatar page through its route and takes a camera photo by answering the capture intent
 * with a file the test writes. It checks that the page uploads the photo to a mock server and
 * returns the avatar URL from the response. Setup swaps one Retrofit service, loaded by name, into
 * ApiFactory's private services map. Teardown removes it, stops the server and resets the
 * entered_upload preference.
 */
package com.daltavia.ui.me

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import app.core.base.network.factory.ApiFactory
import app.core.module.router.ArouterHelper
import app.util.PrefUtils
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import me.daltavia.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/** My avatar, opened through its route: a photo taken with the camera is uploaded and handed back. */
@RunWith(RobolectricTestRunner::class)
class UploadAvatarScreenTest {

    private val server = MockWebServer()
    /**
     * Paths the server received, filled on its threads and read by the test.
     */
    private val paths = CopyOnWriteArrayList<String>()
    private val replaced = listOf(Class.forName("lib.core.module.utils.ui.StatusBarUtils\$Service"))

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun answerOnTheMainThread() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                paths.add(request.path ?: "")
                return if (request.path == "/v3/members/avatar") MockResponse().setBody("""{"avatar":"http://img/a.jpg"}""")
                else MockResponse().setResponseCode(404)
            }
        }
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        replaced.forEach { services[it] = retrofit.create(it) }
    }

    @After
    fun forgetTheServer() {
        replaced.forEach { services.remove(it) }
        server.shutdown()
        // the page marks the store while it is open and clears the mark when destroyed
        PrefUtils.saveBooleanCommit(RuntimeEnvironment.getApplication(), "entered_upload", false)
    }

    @Test
    fun aPhotoFromTheCameraBecomesTheAvatar() {
        val app = RuntimeEnvironment.getApplication()
        ArouterHelper.navigate("/me/upload_avatar")
        val page = Robolectric.buildActivity(UploadAvatarActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        page.findViewById<View>(R.id.btn_camera_upload).performClick()
        // the storage permission may be asked for first
        val capture = generateSequence { shadowOf(page).nextStartedActivity }.first { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
        @Suppress("DEPRECATION")
        val photo = File((capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT) as Uri?)!!.path!!)
        // Three bytes, so the file exists with content before the result is delivered.
        photo.writeBytes(byteArrayOf(1, 2, 3))
        // The result intent is empty, since the photo comes through the output file rather than
        // the data.
        shadowOf(page).receiveResult(capture, Activity.RESULT_OK, Intent())
        // Up to 250 rounds, 20 ms apart, until the page finishes after the upload.
        for (i in 0 until 250) {
            ShadowLooper.idleMainLooper()
            if (page.isFinishing) break
            Thread.sleep(20)
        }
        assertTrue(paths.contains("/v3/members/avatar"))
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("http://img/a.jpg", shadowOf(page).resultIntent.getStringExtra("responese_img_url"))
        // Deletes the photo written above.
        photo.delete()
    }
}
