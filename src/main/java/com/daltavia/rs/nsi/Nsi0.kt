/*
 * Thin bridge to the native library "ncipher". addBuffer hands a buffer's backing array plus the
 * UTF-8 package name and sha1 to native feed. getToken later reads a token out of that same array
 * through native get.
 */
package com.daltavia.rs.nsi

import androidx.annotation.Keep
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest

@Keep
object Nsi0 {
    init {
        System.loadLibrary("ncipher")
    }

    fun addBuffer(buffer: ByteBuffer?, packageName: String?, sha1: String?): ByteBuffer {
        // A null buffer becomes a 1024-byte heap buffer; array() needs a heap-backed buffer, so
        // one passed in must have an accessible array.
        val buf = buffer ?: ByteBuffer.allocate(1024)
        feed(buf.array(), (packageName ?: "").toByteArray(Charset.forName("utf-8")), (sha1 ?: "").toByteArray(Charset.forName("utf-8")))
        return buf
    }

    fun getToken(type: Int, secret: ByteArray, buffer: ByteBuffer?, foreground: Boolean): String =
        buffer?.let {
            // foreground reaches native code as 1 or 0, and the returned bytes are decoded as
            // UTF-8.
            String(get(type, secret, it.array(), if (foreground) 1 else 0), Charset.forName("utf-8"))
        } ?: MessageDigest.getInstance("MD5").let {
            // 没有缓冲区时返回当前时间戳的 MD5 十六进制串
            it.update(System.currentTimeMillis().toString().toByteArray())
            // Each digest byte becomes two lowercase hex digits, so the token is 32 characters.
            it.digest().joinToString("") { String.format("%02x", it) }
        }

    private external fun feed(buffer: ByteArray, packageName: ByteArray, sha1: ByteArray)

    private external fun get(type: Int, secret: ByteArray, buffer: ByteArray, foreground: Int): ByteArray
}
