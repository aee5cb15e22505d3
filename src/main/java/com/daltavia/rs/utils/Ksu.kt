/*
 * Passes a byte array to the native library "nativetools" and decodes the result as UTF-8, giving
 * null when native code returns null.
 */
package com.daltavia.rs.utils

import androidx.annotation.Keep
import java.nio.charset.Charset

@Keep
object Ksu {
    init {
        System.loadLibrary("nativetools")
    }

    @JvmStatic
    fun getStuffs(byteArray: ByteArray): String? =
        nGetStuffs(byteArray)?.let {
            String(it, Charset.forName("utf-8"))
        }

    private external fun nGetStuffs(byteArray: ByteArray): ByteArray?
}
