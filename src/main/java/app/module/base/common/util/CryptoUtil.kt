package app.module.base.common.util

import android.content.Context
import com.bun.miitmdid.core.IIdentifierListener
import com.bun.miitmdid.core.MdidSdkHelper

/**
 * The device's advertising ids (OAID, VAID, AAID) through the MSA OAID SDK. The SDK answers once
 * through its listener; the ids it gives are kept for [getOaid]. When it cannot start (unsupported
 * device or maker) the callback hears its error code with empty ids.
 */
object CryptoUtil {

    @Volatile
    private var oaid: String? = null

    @Volatile
    private var cert: String = ""

    @JvmStatic
    fun getOaid(): String? = oaid

    @JvmStatic
    fun getCert(): String = cert

    /** Replaces the certificate the SDK checks on its next start. */
    @JvmStatic
    fun updateOaidCert(cert: String) {
        this.cert = cert
    }

    @JvmStatic
    fun initOaid(
        context: Context,
        cert: String,
        callback: (from: String?, errorCode: Int, isSupport: Int, oaid: String, vaid: String, aaid: String) -> Unit
    ) {
        updateOaidCert(cert)
        val code = MdidSdkHelper.InitSdk(context.applicationContext, false, IIdentifierListener { isSupport, supplier ->
            val id = supplier?.oaid.orEmpty()
            if (isSupport && id.isNotEmpty()) oaid = id
            callback("listener", 0, if (isSupport) 1 else 0, id, supplier?.vaid.orEmpty(), supplier?.aaid.orEmpty())
        })
        when (code) {
            MdidSdkHelper.INIT_ERROR_MANUFACTURER_NOSUPPORT,
            MdidSdkHelper.INIT_ERROR_DEVICE_NOSUPPORT,
            MdidSdkHelper.INIT_ERROR_LOAD_CONFIGFILE -> callback("init", code, 0, "", "", "")
            // The ids come later through the listener.
            MdidSdkHelper.INIT_ERROR_RESULT_DELAY -> Unit
        }
    }
}
