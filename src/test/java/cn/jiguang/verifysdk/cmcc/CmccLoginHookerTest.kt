/*
 * Drives CmccLoginHooker.loginAuth through one listener that records each code and JSON. With the
 * active network given empty capabilities, the call answers the listener straight away with a
 * failure. Then the masked number is stored through k_2.a, and a page result is delivered through
 * CMHookBridge's static activity listener, which must be non-null by then. forget nulls that
 * static listener so later tests start without it.
 */
package cn.jiguang.verifysdk.cmcc

import android.content.Context
import android.net.ConnectivityManager
import cn.jiguang.verifysdk.api.CMHookBridge
import com.cmic.gen.sdk.a_2
import com.cmic.gen.sdk.auth.GenTokenListener
import com.cmic.gen.sdk.e.k_2
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** CMCC one-tap login through the JIGUANG hook: without cellular data the token request fails with 200027;
 *  when the CMCC page returns, the listener gets success (103000) with the masked number for that request. */
@RunWith(RobolectricTestRunner::class)
class CmccLoginHookerTest {

    @After
    fun forget() {
        CMHookBridge.mCMActivityListener = null
    }

    @Test
    fun aFailedTokenAndThePagesResultReachTheListener() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // ShadowNetworkCapabilities.newInstance() has no transports, so the active network shows
        // no cellular data.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val answers = mutableListOf<Pair<Int, JSONObject?>>()
        val listener = GenTokenListener { code, json -> answers += code to json }

        CmccLoginHooker.loginAuth(app, "appid", "appkey", listener)
        // single() also checks that the failure reaches the listener exactly once, before any page
        // result.
        assertEquals("200027", answers.single().second!!.getString("resultCode"))

        k_2.a("securityphone", "138****0000")
        // The request code 5 put into the result must come back as the listener's code, with the
        // masked number stored above returned as secPhone.
        CMHookBridge.mCMActivityListener.onResult(a_2().apply { a("SDKRequestCode", 5) })
        assertEquals(5, answers[1].first)
        assertEquals("103000", answers[1].second!!.getString("resultCode"))
        assertEquals("138****0000", answers[1].second!!.getString("secPhone"))
    }
}
