package app.effect.download.so

import android.content.Context
import app.common.media.download.resource.type.model.bean.DownloadResType
import java.io.File
import java.io.FileInputStream

/** Checks the native libraries (.so) of the downloaded beauty/effect pack. */
object SoLibChecker {

    private val ELF_MAGIC = byteArrayOf(0x7F, 'E'.code.toByte(), 'L'.code.toByte(), 'F'.code.toByte())

    /** True when the pack's folder in the app's files holds libraries that pass [verifySoLibs]. */
    @JvmStatic
    fun isSoExist(context: Context): Boolean =
        verifySoLibs(context.filesDir.absolutePath + File.separator + DownloadResType.VELTA_TIX.dirName)

    /** True when [parentPath] (searched through its sub folders) holds at least one .so and every one is an ELF file. */
    @JvmStatic
    fun verifySoLibs(parentPath: String?): Boolean {
        if (parentPath.isNullOrEmpty()) return false
        val libs = File(parentPath).walkTopDown().filter { it.isFile && it.name.endsWith(".so") }.toList()
        return libs.isNotEmpty() && libs.all { isElf(it) }
    }

    private fun isElf(file: File): Boolean {
        val head = ByteArray(ELF_MAGIC.size)
        return try {
            FileInputStream(file).use { it.read(head) == head.size } && head.contentEquals(ELF_MAGIC)
        } catch (e: Exception) {
            false
        }
    }
}
