package app.base.core.network.util

import app.base.core.network.AppDataHolder
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The request signature (the RcSign header): HMAC-SHA256, keyed with the app's API key, of the
 * identity the request carries ("codeTag|channel|memberId|deviceId", the device id as its MD5 as
 * sent), in lower-case hex. Without an API key there is nothing to sign with and the sign is "".
 */
object SignUtil {

    @JvmStatic
    fun createSign(): String {
        val ids = AppDataHolder.state.settings.deviceIdStore
        val apiKey = ids.apiKey
        if (apiKey.isNullOrEmpty()) return ""
        val deviceId = ids.deviceId?.let { md5(it) }.orEmpty()
        val message = listOf(ids.codeTag, ids.channel, ids.memberId, deviceId).joinToString("|") { it.orEmpty() }
        return sign(apiKey, message)
    }

    @JvmStatic
    fun sign(key: String, message: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        return hex(mac.doFinal(message.toByteArray(Charsets.UTF_8)))
    }

    private fun md5(text: String): String = hex(MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)))

    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
