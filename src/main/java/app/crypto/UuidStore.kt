/*
 * Keeps one identifier for the app. getUuid checks an in-memory cache, then SharedPreferences,
 * then a DES-encrypted file in the external storage root, and otherwise generates a random UUID.
 * It copies whatever it finds into the other stores. The file is accepted only if it decrypts to a
 * valid UUID. The saved flag tracks the last file write, so a cached value keeps retrying the
 * write on later calls until one succeeds.
 */
package app.crypto

import android.content.Context
import android.os.Environment

import app.media.file.TextUtils2
import app.util.PrefUtils

import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.OutputStreamWriter
import java.util.UUID

/**
 * 保存于 SharedPreferences + SDCard 的“伪 UUID”存取器。
 */
class UuidStore private constructor() {

    private val fileName: String = ".me.daltavia.uuid.txt"
    private val prefKey = "e.daltavia.uuid"
    private var cachedUuid: String? = null
    private var saved: Boolean = false

    // 本地落盘文件所用的 DES 密钥。
    private val desKey: String = "YOUR_KEY"

    companion object {
        private val instance: UuidStore = UuidStore()
        /**
         * The instance is created eagerly, so every caller shares one cache and one saved flag.
         */
        fun getInstance(): UuidStore = instance
    }

    /**
     * 获取“伪 UUID”（优先级）：
     * 1) 内存缓存（进程生命周期）
     * 2) SharedPreferences
     * 3) SDCard 文件
     * 4) 新随机 UUID（并写入 Pref + SD）
     */
    fun getUuid(context: Context): String {
        if (cachedUuid != null) {
            // A value read from the file never sets saved, so the first cached call after that
            // rewrites the file.
            if (!saved) writeSdUuid(cachedUuid!!)
            println("uuid-rom:$cachedUuid")
            return cachedUuid as String
        }

        val uuid = PrefUtils.getString(context, prefKey)
        if (!TextUtils2.isEmptyText(uuid)) {
            writeSdUuid(uuid)
            cachedUuid = uuid
            println("uuid-pref:$cachedUuid")
            return uuid ?: ""
        }

        val sdUuid = readSdUuid()
        if (!TextUtils2.isEmptyText(sdUuid)) {
            PrefUtils.saveStringCommit(context, prefKey, sdUuid)
            cachedUuid = sdUuid
            println("uuid-sd:$cachedUuid")
            return sdUuid ?: ""
        }

        val random = UUID.randomUUID().toString()
        cachedUuid = random
        PrefUtils.saveStringCommit(context, prefKey, random)
        writeSdUuid(random)
        println("uuid-random:$cachedUuid")
        return random
    }

    private fun readSdUuid(): String? {
        try {
            val dir = File(Environment.getExternalStorageDirectory().absolutePath)
            val file = File(dir, fileName)
            if (!dir.exists() || !file.exists()) return null

            val builder = StringBuilder()
            FileReader(file).use { reader ->
                val chars = CharArray(100)
                var length = reader.read(chars)
                while (length > 0) {
                    builder.append(chars, 0, length)
                    length = reader.read(chars)
                }
            }
            val desUuid = builder.toString()
            // UUID.fromString rejects decrypted text that is not a UUID. That rejection, a missing
            // file, or any read, Base64 or padding error lands in the catch and returns null.
            return UUID.fromString(DesCipher.decrypt(desUuid, desKey)).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun writeSdUuid(uuid: String) {
        // saved is reset first so that a failed write leaves it false.
        saved = false
        try {
            val dir = File(Environment.getExternalStorageDirectory().absolutePath)
            val file = File(dir, fileName)
            val writer = OutputStreamWriter(FileOutputStream(file), "utf-8")
            writer.write(DesCipher.encrypt(uuid, desKey))
            writer.flush()
            writer.close()
            saved = true
        } catch (e: Exception) {
            e.printStackTrace()
            saved = false
        }
    }
}
