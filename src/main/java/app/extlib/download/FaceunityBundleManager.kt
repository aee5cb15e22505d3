/*
 * Downloads a zipped model bundle picked by the current SDK version from remote config, checks it
 * against the configured md5, extracts it under the app's external files directory and reports the
 * result to analytics. checkOrDownload drives the flow. It reads the url and md5, skips work when
 * the stored md5 matches and the resource folder exists, and otherwise starts a FileDownloader
 * task. That task's blockComplete callback verifies, unzips and only then stores the md5.
 * isResourceDownloaded and isAvailable read that stored md5 and folder. The isDownloading and
 * isUnzipping flags are plain fields shared by calls and download callbacks.
 */
package app.extlib.download

import app.analytics.Analytics
import app.core.media.faceunity.data.config.FaceunityUtil as FaceunityVersionUtils
import app.core.common.log.Logger3
import app.core.base.storage.prefs.AppContextProvider
import app.lib.base.common.utils.FileUtils
import app.core.common.utils.HashUtil
import app.core.common.base.utils.PathUtils
import app.di.AppContext
import app.util.ConfigManager
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset
import java.util.Enumeration
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

object FaceunityBundleManager {

    /**
     * Null when there is no context or no external files dir; safeBasePath then holds an empty
     * string instead. Both are set once in init.
     */
    private val basePath: String?
    val safeBasePath: String

    private val TAG = FaceunityBundleManager::class.java.simpleName
    private var downloadTask: BaseDownloadTask? = null
    /**
     * Set at the start of checkOrDownload and cleared by its early returns, at the end of
     * blockComplete and in error.
     */
    private var isDownloading = false

    private var isUnzipping = false

    @JvmStatic
    fun checkOrDownload() {
        // A call made while the flag is set returns without creating another task.
        if (isDownloading) {
            Logger3.i(TAG, "checkOrDownload :: bundle is downloading")
            return
        }

        isDownloading = true

        // 开始下载
        val faceunityVersion = FaceunityVersionUtils.getVersion()
        // Any null link in this chain gives a null bundleBean, so url and md5 fall back to blank
        // strings and the check below rejects them.
        val bundleBean = ConfigManager.getConfig()?.android_module_config?.bytedance?.configs?.get(faceunityVersion)
        val url: String = bundleBean?.bundle_url ?: ""
        val md5: String = bundleBean?.bundle_md5 ?: ""

        // 版本配置信息错误
        if (md5.isBlank() || url.isBlank()) {
            Logger3.e(TAG, "checkOrDownload :: config info is null, faceunity version = $faceunityVersion")
            isDownloading = false
            return
        }

        val appContextProvider = AppContextProvider.get()

        // 已经下载过了，不需要重复下载
        val localMd5 = appContextProvider.getString("bytedance_model_md5")
        // Both must hold to skip. If the stored md5 equals the config md5 but the resource folder
        // is gone, the bundle is fetched again.
        if (localMd5 == md5 && isResourceDownloaded()) {
            Logger3.i(TAG, "checkOrDownload :: bundle already downloaded or downloading")
            isDownloading = false
            return
        }

        // The base folder is cleared only on an md5 change, so a same-md5 redownload keeps the
        // files already there.
        if (localMd5 != md5) {
            // md5 不一样，删除老的文件
            FileUtils.delete(safeBasePath)
        }

        Logger3.i(
            TAG,
            "checkOrDownload :: start, faceunity version = $faceunityVersion, url = $url,bundlePath = $safeBasePath"
        )

        // The true flag makes the path a directory, so the library chooses the file name, which
        // blockComplete reads back from task.filename.
        downloadTask = FileDownloader.getImpl()
            .create(url)
            .setPath(safeBasePath, true)
            .setListener(object : FileDownloadSampleListener() {

                // Runs once the file is fully written. Verification and extraction happen here,
                // not in completed.
                override fun blockComplete(task: BaseDownloadTask) {
                    super.blockComplete(task)
                    Logger3.i(
                        TAG,
                        "checkOrDownload :: blockComplete : taskId = ${task.id}, filePath = ${task.path}, fileName = ${task.filename}, speed = ${task.speed}, isReuse = ${task.isReusedOldFile}"
                    )


                    val bundleFileName = task.filename

                    try {
                        val zipFilePath = PathUtils.join(safeBasePath, bundleFileName)
                        // A mismatch throws into the catch, which reports failure and leaves the
                        // stored md5 untouched, so the next checkOrDownload downloads again.
                        val verifyMd5 = HashUtil.verifyMd5(zipFilePath, md5)
                        if (!verifyMd5) {
                            throw RuntimeException("md5 check failed, expected $md5")
                        }

                        // unzipFile returns false only when another extraction holds isUnzipping.
                        // It can also throw, for an escaping entry or an I/O error, which lands in
                        // the same catch.
                        if (!unzipFile(File(zipFilePath), safeBasePath)) {
                            throw RuntimeException("unzip not performed")
                        }
                        // 解压完成
                        AppContextProvider.get().putString("bytedance_model_md5", md5)

                        // 结束了
                        reportBundleStatus(true, url)
                    } catch (exp: Exception) {
                        Logger3.e(TAG, "checkOrDownload :: error, exp = ${exp.message}")
                        reportBundleStatus(false, url, "unzip error msg=${exp.message}")
                    }

                    // mark download finished/cancelled
                    isDownloading = false
                }

                override fun completed(task: BaseDownloadTask) {
                    super.completed(task)

                    // Only logs; all state changes for a finished download happen in
                    // blockComplete.
                    Logger3.i(
                        TAG,
                        "startDownload :: completed :: task = (${task.id}, ${task.path}, ${task.filename}), isReuse = ${task.isReusedOldFile}, fullPath = $basePath${File.separator}${task.filename}"
                    )
                }

                // Clears the flag so a later checkOrDownload can retry. Partial files are left in
                // place.
                override fun error(task: BaseDownloadTask, exp: Throwable?) {
                    super.error(task, exp)

                    Logger3.e(
                        TAG,
                        "startDownload :: error :: task = (${task.id}, ${task.path}, ${task.filename}), exp = ${exp?.message}"
                    )

                    exp?.printStackTrace()

                    // mark download finished/cancelled
                    isDownloading = false
                    reportBundleStatus(false, url, "download error msg=${exp?.message}")
                }

                override fun warn(task: BaseDownloadTask) {
                    super.warn(task)

                    Logger3.w(
                        TAG,
                        "startDownload :: warn :: task = (${task.id}, ${task.path}, ${task.filename})"
                    )
                }

                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    super.progress(task, soFarBytes, totalBytes)

                    Logger3.e(
                        TAG,
                        "progress :: soFarBytes = ${soFarBytes},totalBytes = $totalBytes"
                    )
                }
            })

        downloadTask?.start()
    }

    /**
     * With a null basePath, File treats "resource" as a relative path, resolved against the
     * working directory.
     */
    fun getResourcePath(): String {
        return File(basePath, "resource").absolutePath
    }

    /** Whether the ByteDance beauty bundle can be used now (see [isAvailable]). */
    @JvmStatic
    fun isEnable(): Boolean = isAvailable()

    /**
     * All three must hold: the config switch is on, the resource folder and stored md5 are
     * present, and ExtLibManager reports loaded.
     */
    fun isAvailable(): Boolean {
        return ConfigManager.getConfig()?.android_module_config?.bytedance?.isEnabled() == true && isResourceDownloaded() && ExtLibManager.isLoaded()
    }

    /**
     * A presence check only. It does not compare the stored md5 with the current config or inspect
     * the folder's contents.
     */
    fun isResourceDownloaded(): Boolean {
        val md5 = AppContextProvider.get().getString("bytedance_model_md5")
        val resourcePath = File(basePath, "resource")

        if (md5.isNullOrEmpty() || !resourcePath.exists()) {
            return false
        }

        return true
    }

    /**
     * Extracts every non-directory entry of zipFile under outputDir, keeping each entry's relative
     * path. It deletes the zip and returns true only after all entries are written.
     */
    private fun unzipFile(zipFile: File, outputDir: String): Boolean {
        // A concurrent call returns false without extracting; the caller then reports a failure
        // and does not record the md5.
        if (isUnzipping) {
            return false
        }
        isUnzipping = true

        Logger3.i(TAG, "upZipFile :: zipFile = ${zipFile.absolutePath}, outputDir = $outputDir")
        val outputFileDir = File(outputDir)
        if (!outputFileDir.exists()) {
            outputFileDir.mkdirs()
        }

        val outputCanonicalPath = File("$outputDir${File.separator}").canonicalPath
        // The trailing separator stops sibling folders from matching. For example, "/x/assets"
        // would otherwise accept "/x/assets2/f" as inside.
        val outputPrefix = if (outputCanonicalPath.endsWith(File.separator)) {
            outputCanonicalPath
        } else {
            outputCanonicalPath + File.separator
        }

        val zf = ZipFile(zipFile)
        val entries: Enumeration<*> = zf.entries()

        var zipEntry: ZipEntry?
        var inputStream: InputStream?

        var entryFile: File
        var entryFileDir: File?
        var outputStream: OutputStream
        var byteArray = ByteArray(2048)
        var bytesRead: Int
        try {
            while (entries.hasMoreElements()) {
                zipEntry = entries.nextElement() as ZipEntry
                if (zipEntry.isDirectory) {
                    continue
                }

                // 条目路径按 UTF-8 编码后再以 utf-8 解码
                entryFile =
                    File(String("$outputDir${File.separator}${zipEntry.name}".toByteArray(), Charset.forName("utf-8")))
                // An entry such as "../f" resolves above outputDir, fails this prefix test and
                // aborts the whole extraction.
                if (!entryFile.canonicalPath.startsWith(outputPrefix)) {
                    // The zip is closed and the flag reset here before the exception is thrown.
                    zf.close()
                    isUnzipping = false
                    throw IllegalStateException("zip entry outside output dir: ${zipEntry.name}")
                }
                inputStream = zf.getInputStream(zipEntry)
                // Missing parent folders are created per entry because directory entries are
                // skipped above. An existing file is truncated and overwritten by
                // FileOutputStream.
                if (!entryFile.exists()) {
                    entryFileDir = entryFile.parentFile!!
                    if (!entryFileDir.exists()) {
                        entryFileDir.mkdirs()
                    }
                    entryFile.createNewFile()
                }
                outputStream = FileOutputStream(entryFile)
                try {
                    while (true) {
                        // read returns -1 at end of stream. takeIf also ends the loop on 0.
                        bytesRead = inputStream.read(byteArray)?.takeIf { it > 0 } ?: break
                        outputStream.write(byteArray, 0, bytesRead)
                    }
                } finally {
                    inputStream.close()
                    outputStream.close()
                }
            }
        } finally {
            // Runs even when an entry throws, so the zip is closed and the flag cleared. In that
            // case the zip file is not deleted.
            zf.close()

            isUnzipping = false
        }

        deleteRecursively(zipFile)

        return true
    }

    /**
     * Deletes depth-first, children before their directory, because File.delete does not remove a
     * non-empty directory.
     */
    fun deleteRecursively(file: File) {
        if (!file.exists()) {
            return
        }

        if (file.isDirectory) {
            file.listFiles().let {
                if (it.isNullOrEmpty()) {
                    file.delete()
                }
                for (file in it!!) {
                    deleteRecursively(file)
                }
            }
        }

        file.delete()
    }

    /**
     * A null url or msg is sent as the text "null", since toString is called on the nullable
     * value.
     */
    private fun reportBundleStatus(success: Boolean, url: String? = null, msg: String? = null) {
        Analytics.tracker().track("/base/media/bytedance/bundle") {
            this["scene"] = TAG
            this["success"] = success.toString()
            this["url"] = url.toString()
            this["msg"] = msg.toString()
        }
    }

    /**
     * Runs on first access to the object, so basePath stays fixed for the rest of the process.
     */
    init {
        val context = AppContext.get()
        basePath = context?.getExternalFilesDir("assets")?.absolutePath
        safeBasePath = basePath ?: ""
    }
}
