/*
 * Feeds ApiErrorHandler HTTP 403 responses whose JSON bodies carry app error codes, inside a
 * Robolectric activity, and checks which dialog it shows. Each test first gives the active network
 * the internet capability through Robolectric's connectivity shadows, so the handler runs with the
 * device reported online. The callback's handleByDefault returns true in both tests, and the
 * second test also supplies a config value through getConfig. The dialog under test is the latest
 * one Robolectric recorded.
 */
package app.net.error

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.FragmentActivity
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.live.video.widget.view.CustomVideoDialog
import me.daltavia.R
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Response

/** The API error handler: a locked account's error (30001) opens the appeal prompt; 50047 offers the private blind date room. */
@RunWith(RobolectricTestRunner::class)
class ApiErrorHandlerTest {

    @Test
    fun aLockedAccountErrorOpensTheAppealPrompt() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val cm = host.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)

        // The HTTP status is 403, but the code handed to the callback is expected to be the body's
        // 30001.
        val response = Response.error<Any>(403, ResponseBody.create(MediaType.parse("application/json"), """{"code":30001}"""))
        var seenCode = 0
        ApiErrorHandler.getInstance().analyzeApiResponse(host, response, object : ApiErrorHandler.ResultCallback<Any, Any>() {
            override fun handleByDefault(body: Any?, result: ApiResult?, code: Int): Boolean {
                seenCode = code
                return true
            }
        })

        assertEquals(30001, seenCode)
        val dialog = ShadowDialog.getLatestDialog()
        // Only the latest dialog is checked, so any dialog shown after the prompt would make this
        // fail.
        assertTrue(dialog is CustomTextHintDialog && dialog.isShowing)
        // The check uses contains rather than equals, so the title may hold more than the string
        // resource.
        assertTrue(dialog.findViewById<android.widget.TextView>(R.id.tv_title)?.text.toString()
            .contains(host.getString(R.string.dialog_appeal_for_locked_title)))
    }

    @Test
    fun aPrivateAudioRoomErrorOffersThePrivateVoiceBlindDate() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val cm = host.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)

        // Besides code 50047 the body carries mode audio_private, which is expected to select the
        // voice variant of the prompt.
        val response = Response.error<Any>(403, ResponseBody.create(MediaType.parse("application/json"), """{"code":50047,"mode":"audio_private"}"""))
        ApiErrorHandler.getInstance().analyzeApiResponse(host, response, object : ApiErrorHandler.ResultCallback<Any, Any>() {
            override fun handleByDefault(body: Any?, result: ApiResult?, code: Int): Boolean = true
            // Supplies r1 as the config the handler asks for with this error code.
            override fun getConfig(result: ApiResult?, errorCode: Int): Any? = "r1"
        })

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is CustomVideoDialog && dialog.isShowing)
        assertEquals("专属语音相亲", dialog.findViewById<android.widget.TextView>(R.id.text_title)?.text.toString())
    }
}
