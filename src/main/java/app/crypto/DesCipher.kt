/*
 * Encrypts and decrypts strings with DES/CBC/PKCS5Padding, carrying the ciphertext as Base64
 * through Base64Codec. Both directions use the key string's UTF-8 bytes as both the key material
 * and the IV, so the same key string must be passed to both.
 */
package app.crypto

import java.nio.charset.Charset

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * DES/CBC/PKCS5Padding 封装：输入/输出为 Base64 文本。
 */
object DesCipher {

    @Throws(Exception::class)
    fun decrypt(decodeString: String, decodeKey: String): String {
        // Because the IV is the key's UTF-8 bytes, init rejects keys that do not encode to exactly
        // 8 bytes.
        val iv = IvParameterSpec(decodeKey.toByteArray(Charsets.UTF_8))
        val skey = SecretKeySpec(decodeKey.toByteArray(Charsets.UTF_8), "DES")
        val decryptCipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
        decryptCipher.init(Cipher.DECRYPT_MODE, skey, iv)
        val src = Base64Codec.decode(decodeString.toCharArray())
        val decryptedData = decryptCipher.doFinal(src)
        return String(decryptedData, Charsets.UTF_8)
    }

    @Throws(Exception::class)
    fun encrypt(encryptString: String, encryptKey: String): String {
        val encryptCipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
        val rawKey = encryptKey.toByteArray(Charset.forName("UTF-8"))
        // DESKeySpec takes the first 8 bytes of rawKey and throws if fewer are given.
        val dks = DESKeySpec(rawKey)
        val skf = SecretKeyFactory.getInstance("DES")
        val skey: SecretKey = skf.generateSecret(dks)

        val iv = IvParameterSpec(encryptKey.toByteArray(Charsets.UTF_8))
        encryptCipher.init(Cipher.ENCRYPT_MODE, skey, iv)
        val src = encryptString.toByteArray(Charset.forName("UTF-8"))
        val ciphertext = encryptCipher.doFinal(src)
        return Base64Codec.encode(ciphertext).concatToString()
    }
}
