/*
 * Exercises MatchmakerRecommendDialog, which takes its photos, texts and member id from arguments.
 * One test shows the dialog with three real image files under a German default locale, then checks
 * that it is still added after the photos have had time to load. The other sends the finish
 * request to a mock server and stops the activity after saving its state. It then checks that the
 * late answer still reaches the listener with the member id and removes the dialog. After each
 * test, the locale, Glide, the swapped service and the server are restored.
 */
package com.daltavia.ui.home.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.base.feature.matchmaker.api.MatchmakerApi
import app.core.base.network.factory.ApiFactory
import com.daltavia.ui.home.bean.MatchmakerRecommendBean
import com.bumptech.glide.Glide
import me.daltavia.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.util.Locale
import javax.imageio.ImageIO

/** The matchmaker's recommendation editor a guest card opens with the guest's three photos. */
@RunWith(RobolectricTestRunner::class)
class MatchmakerRecommendDialogTest {

    /**
     * Read once per test instance, so the locale can be put back after the test changes it.
     */
    private val localeBefore = Locale.getDefault()
    private val server = MockWebServer()

    /**
     * Reaches ApiFactory's private map of service instances by reflection, so a test can put in a
     * MatchmakerApi bound to the mock server.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @After
    fun restore() {
        Locale.setDefault(localeBefore)
        // Resets the Glide singleton, so its loaders and caches from this test do not carry over
        // into others.
        Glide.tearDown()
        // Removing a key that was never added does nothing, so this is harmless after the photo
        // test.
        services.remove(MatchmakerApi::class.java)
        server.shutdown()
    }

    @Test
    fun thePhotosLoadInAGermanLocale() {
        // German formats numbers with a decimal comma, which is different from the default the
        // tests otherwise run under.
        Locale.setDefault(Locale.GERMANY)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A real 30 by 20 PNG is written, so the image loader decodes an actual file rather than a
        // missing path.
        val photo = File(activity.cacheDir, "photo.png").also { ImageIO.write(BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", it) }
        val dialog = MatchmakerRecommendDialog().apply {
            arguments = Bundle().apply {
                // The same file is used for all three photos.
                putStringArrayList("paragraph_photo", arrayListOf(photo.path, photo.path, photo.path))
                putStringArrayList("paragraph_text", arrayListOf("爱笑", "爱读书", "爱旅行"))
                putString("member_id", "g1")
            }
        }
        dialog.show(activity.supportFragmentManager, "MatchmakerRecommendDialog")

        // No signal marks the end of loading, so the test idles the main looper every 20 ms for 3
        // s and then checks that the dialog survived.
        val until = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(dialog.isAdded)
    }

    @Test
    fun anAnswerAfterTheAppWentAwayStillClosesTheEditorAndHandsOnTheText() {
        // One answer with code 0 is queued, which is all the single finish request will get.
        server.enqueue(MockResponse().setBody("""{"code":0}"""))
        server.start()
        // The app's Retrofit is copied with only the base URL and callback executor changed;
        // callbacks are posted to the main looper, which the wait loop below idles.
        services[MatchmakerApi::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(MatchmakerApi::class.java)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val dialog = MatchmakerRecommendDialog().apply {
            arguments = Bundle().apply {
                // These paths do not need to exist, because this test only checks the finish flow.
                putStringArrayList("paragraph_photo", arrayListOf("a.png", "b.png", "c.png"))
                putStringArrayList("paragraph_text", arrayListOf("爱笑", "爱读书", "爱旅行"))
                putString("member_id", "g1")
            }
        }
        var saved: MatchmakerRecommendBean? = null
        // The listener stores the bean it is handed, and the loop below waits for it.
        dialog.onClickUpdateMatchmakerRecommendListener = { saved = it }
        dialog.show(controller.get().supportFragmentManager, "MatchmakerRecommendDialog")
        // Runs the show transaction, so requireView works on the next line.
        shadowOf(Looper.getMainLooper()).idle()

        // The member taps finish, then leaves the app before the answer comes.
        dialog.requireView().findViewById<View>(R.id.btn_finish).performClick()
        // Once the activity's state is saved, a fragment transaction committed the usual way would
        // throw. Even so, the dialog is still expected to close.
        controller.pause().saveInstanceState(Bundle()).stop()
        val until = System.currentTimeMillis() + 5000
        // The loop waits up to 5 s for the listener, idling the main looper so the posted callback
        // can run.
        while (saved == null && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The bean carries the member_id given in the arguments.
        assertEquals("g1", saved?.member_id)
        assertFalse(dialog.isAdded)
    }
}
