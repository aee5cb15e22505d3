/*
 * Wraps four native routines. Each call turns the text into bytes, passes them with a mode number
 * to native code, and reads the returned bytes back as UTF-8. fkDecode expects hex input, and both
 * fk methods catch failures and return an empty string. The track methods let exceptions
 * propagate. The MODE constants are passed through unchecked.
 */
package com.daltavia.rs.codec

import androidx.annotation.Keep

import java.nio.charset.Charset

@Keep
class AESCipher {
    private val TAG = AESCipher::class.java.simpleName

    companion object {
        const val MODE_ECB = 0
        const val MODE_CBC = 1
        const val MODE_OFB_128 = 2
        const val MODE_CFB_1 = 3
        const val MODE_CFB_8 = 4
        const val MODE_CFB_128 = 5
    }

    fun fkDecode(source: String, mode: Int): String {
        var ret = ""

        try {
            // source is hex text, two characters per byte
            ret = String(nFkDecode((source.indices step 2).map { "${source[it]}${source[it + 1]}".toInt(16).toByte() }.toByteArray(), mode), Charset.forName("utf-8"))
        } catch (exp: Exception) {
            exp.printStackTrace()
        }

        return ret
    }

    fun fkEncode(source: String, mode: Int): String {
        var ret = ""

        try {
            ret = String(nFkEncode(source.toByteArray(Charset.forName("utf-8")), mode), Charset.forName("utf-8"))
        } catch (exp: Exception) {
            exp.printStackTrace()
        }

        return ret
    }

    fun trackDecode(source: String, mode: Int) = String(nTrackDecode(source.toByteArray(Charset.forName("utf-8")), mode), Charset.forName("utf-8"))

    fun trackEncode(source: String, mode: Int) = String(nTrackEncode(source.toByteArray(Charset.forName("utf-8")), mode), Charset.forName("utf-8"))

    private external fun nFkDecode(data: ByteArray?, mode: Int): ByteArray

    private external fun nFkEncode(data: ByteArray?, mode: Int): ByteArray

    private external fun nTrackDecode(data: ByteArray?, mode: Int): ByteArray

    private external fun nTrackEncode(data: ByteArray?, mode: Int): ByteArray
}
