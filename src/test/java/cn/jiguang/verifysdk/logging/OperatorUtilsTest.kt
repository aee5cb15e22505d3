package cn.jiguang.verifysdk.logging

import android.content.Context
import android.telephony.TelephonyManager
import cn.jiguang.verifysdk.common.OperatorCache
import cn.jiguang.verifysdk.common.VerifyCallbacks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The verify SDK's carrier: asked of the SIM when nothing fresh is cached, then kept for three minutes; and a
 *  sealed config request without the SDK's server key fails before anything is sent. */
@RunWith(RobolectricTestRunner::class)
class OperatorUtilsTest {

    @Test
    fun theCarrierIsAskedOnceThenServedFromTheCache() {
        val context = RuntimeEnvironment.getApplication()
        val telephony = shadowOf(context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        telephony.setSimOperator("46003")
        OperatorUtils.clearOperatorCache(context)

        assertEquals("CT", OperatorUtils.getNetOperator(context))
        assertEquals("CT", OperatorCache.getInstance().getOperator(context))

        telephony.setSimOperator("46001")
        assertEquals("CT", OperatorUtils.getNetOperator(context))
    }

    @Test
    fun aSealedPostWithoutTheServerKeyFailsUnsent() {
        var started = false
        val result = SecureHttpClient("http://127.0.0.1:9/config").postSecure("{}", "appkey", true,
            object : VerifyCallbacks.Listener {
                override fun onStart() { started = true }
                override fun onComplete() {}
            })
        assertEquals(-1, result.first)
        assertFalse(started)
    }
}
