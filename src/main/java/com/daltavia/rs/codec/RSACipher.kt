/*
 * Implements BaseCipher's encode and decode by sending the UTF-8 bytes of the text, the key type
 * and the padding number to native methods, then reading the result as UTF-8. Exceptions from the
 * native calls propagate.
 */
package com.daltavia.rs.codec

import androidx.annotation.Keep

import lib.base.security.cipher.BaseCipher

import java.nio.charset.Charset

@Keep
class RSACipher(private val keyType: Int, private val padding: Int = RSA_NO_PADDING) : BaseCipher() {

    companion object {
        const val KEY_PUB = 0
        const val KEY_PRI = 1

        const val RSA_NO_PADDING = 3
        const val RSA_PKCS1_PADDING = 1
        const val RSA_PKCS1_OAEP_PADDING = 4
    }

    override fun decode(source: String) = String(nDecode(source.toByteArray(Charset.forName("utf-8")), keyType, padding), Charset.forName("utf-8"))

    override fun encode(source: String) = String(nEncode(source.toByteArray(Charset.forName("utf-8")), keyType, padding), Charset.forName("utf-8"))

    private external fun nDecode(data: ByteArray?, keyType: Int, padding: Int): ByteArray

    private external fun nEncode(data: ByteArray?, keyType: Int, padding: Int): ByteArray
}
