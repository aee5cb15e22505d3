/*
 * Fetches a zip of native libraries named by remote config, checks its MD5, extracts it under the
 * app files directory and loads the libraries from there. checkOrDownload looks up the URL and MD5
 * by effects-SDK version and architecture. It starts a FileDownloader task only when the saved MD5
 * differs from the configured one or the library directory is missing. Its blockComplete callback
 * verifies the file, calls upZipFile and only then stores the MD5 in preferences. isDownloaded,
 * isModuleEnabled and isLoaded all rely on that stored MD5. The isDownloading and isUnzipping
 * flags stop a second download or extraction from starting while one is running.
 */
package app.extlib.download

import com.bytedance.labcv.core.util.ExternalLibraryLoader
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader

import app.util.ConfigManager
import app.analytics.Analytics
import app.core.common.utils.HashUtil
import app.core.common.base.utils.PathUtils
import app.core.common.log.Logger3
import app.core.media.faceunity.data.config.FaceunityUtil
import app.core.base.storage.prefs.AppContextProvider
import app.di.AppContext

import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.util.Enumeration
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

object ExtLibManager {

    /**
     * Used as the log tag and also sent as the "scene" value in analytics events.
     */
    private var TAG = ExtLibManager::class.java.simpleName

    //so file download dir
    private val externalLibsDir = PathUtils.join(AppContext.getContext().filesDir?.absolutePath, "bytedance", "external_libs")

    //so file loader
    private val externalLibraryLoader = ExternalLibraryLoader()

    /**
     * Set at the start of checkOrDownload. It is cleared on each path that ends the attempt: blank
     * config, nothing to download, the end of blockComplete, or error.
     */
    private var isDownloading = false

    /**
     * While true, upZipFile returns false instead of extracting. It is reset in upZipFile's
     * finally block.
     */
    private var isUnzipping = false

    private var downloadTask: BaseDownloadTask? = null

    /**
     * Deletes depth-first, so children go before their directory. A missing target is ignored.
     */
    fun deleteRecursively(target: File){
        if (!target.exists()) {
            return
        }
        if (target.isDirectory) {
            val files = target.listFiles()
            if (files == null || files.size == 0) {
                target.delete()
            }
            files!!.forEach {
                deleteRecursively(it)
            }
        }
        target.delete()
    }

    fun getExternalLibsDir(): String {
        return externalLibsDir
    }

    fun getSoResourcePath(): String {
        // The folder name follows getArchName; for example "arm32" gives
        // externalLibsDir/armeabi-v7a.
        return if (getArchName() == "arm64") {
            PathUtils.join(externalLibsDir, "arm64-v8a")
        } else {
            PathUtils.join(externalLibsDir, "armeabi-v7a")
        }
    }

    /**
     * This is a preference key per architecture, for example "bytedance_so_md5_arm32". It is
     * written only after a verified extraction, so a value here means one finished.
     */
    private fun getSoMd5Key(): String {
        return "bytedance_so_md5_" + getArchName()
    }

    fun getArchName(): String {
        return "arm32".lowercase()
    }

    /**
     * 需云控config开启且so已下载才生效
     */
    fun isModuleEnabled(): Boolean {
        // Each step of the chain is null-safe. The module counts as enabled only if the whole
        // chain exists, isEnabled() is true and the libraries are on disk.
        val config = ConfigManager.getV3ModuleConfig()
        val android = config?.android_module_config
        val moduleConfig = android?.bytedance
        return config != null && android != null && moduleConfig != null && moduleConfig.isEnabled() && isDownloaded()
    }

    /**
     * 包括isModuleEnabled的逻辑和so库的加载状态
     */
    fun isLoaded(): Boolean {
        // Asking whether libraries are loaded also loads them when the module is enabled. Each
        // call therefore has this side effect.
        loadLibs()
        Logger3.i(TAG, "isEnable() = ${isModuleEnabled()}  externalLibraryLoader.loadedLibraryNames = ${externalLibraryLoader.loadedLibraryNames}")
        return isModuleEnabled() && externalLibraryLoader.loadedLibraryNames.isNotEmpty()
    }

    fun isDownloaded(): Boolean {
        val eTag = AppContextProvider.getInstance().getString(getSoMd5Key())
        val soPath = File(getSoResourcePath())

        // Checks only that a saved MD5 exists and that the architecture folder exists. File
        // contents are not checked here.
        if (eTag.isNullOrEmpty() || !soPath.exists()) {
            return false
        }
        return true
    }

    fun loadLibs() {
        if (isModuleEnabled()) {
            // A trailing separator is added so the loader is given a directory path rather than a
            // file name.
            externalLibraryLoader.loadLib("${getSoResourcePath()}${File.separator}")
        }
    }

    @JvmStatic
    fun checkOrDownload() {
        // Stops a second call from starting another download while the first is still in flight.
        if (isDownloading) {
            Logger3.d(TAG, "checkOrDownload :: bundle is downloading")
            return
        }
        isDownloading = true

        val faceunityVersion = FaceunityUtil.getVersion()
        val config = ConfigManager.getV3ModuleConfig()
        // The lookup goes from the module config to configs keyed by effects-SDK version, then to
        // ext_libs keyed by architecture name. A gap anywhere leaves url and md5 empty, which ends
        // the call below.
        val soFile = config?.android_module_config?.bytedance?.configs?.get(faceunityVersion)?.ext_libs?.get(getArchName())
        val url = soFile?.lib_url ?: ""
        val md5 = soFile?.lib_md5 ?: ""

        if (md5.isBlank() || url.isBlank()) {
            Logger3.e(TAG, "checkOrDownload :: config info is null, faceunity version = $faceunityVersion")
            isDownloading = false
            return
        }

        val savedMd5 = AppContextProvider.getInstance().getString(getSoMd5Key())
        // Downloads when the config MD5 differs from the saved one, for example saved "a" and
        // configured "b". It also downloads when isDownloaded is false, for example after the
        // folder was removed.
        val needdownload = savedMd5 != md5 || !isDownloaded()
        if (!needdownload) {
            Logger3.d(TAG, "checkOrDownload :: bundle already downloaded or downloading")
            isDownloading = false
            return
        }

        Logger3.d(TAG, "checkOrDownload :: start, faceunity version = $faceunityVersion, url = $url,getSoResourcePath = ${getSoResourcePath()}")

        // The true flag makes the path a directory, so the file keeps the name the download
        // supplies inside externalLibsDir.
        downloadTask = FileDownloader.getImpl()
            .create(url)
            .setPath(getExternalLibsDir(), true)
            .setListener(object : FileDownloadSampleListener() {
                // Runs once the downloaded file is fully on disk. Verification and extraction
                // happen here, before completed is called.
                override fun blockComplete(task: BaseDownloadTask) {
                    super.blockComplete(task)
                    Logger3.d(TAG, "checkOrDownload :: blockComplete : taskId = ${task.id}, filePath = ${task.path}, fileName = ${task.filename}, speed = ${task.speed}, isReuse = ${task.isReusedOldFile}")
                    val fileName = task.filename
                    try {
                        val filePath = PathUtils.join(getExternalLibsDir(), fileName)
                        Logger3.i(TAG, "blockComplete :: bundleZipFile =  ${HashUtil.getMd5(filePath)}    ${HashUtil.getFileMd5(
                            File(filePath)
                        )}" + "   bundleMd5 =  $md5")
                        // A checksum mismatch or a skipped extraction both throw into the catch
                        // below. The failure is logged and tracked and the saved MD5 is left
                        // unchanged, so the next checkOrDownload tries again.
                        if (HashUtil.checkMd5(filePath, md5)) {
                            if (!upZipFile(File(filePath), getExternalLibsDir())) {
                                throw RuntimeException("unzip skipped, another extraction is running")
                            }
                            // The MD5 is stored only after extraction succeeded, which is what
                            // makes isDownloaded return true.
                            AppContextProvider.getInstance().putString(getSoMd5Key(), md5)
                            trackEvent(true, url)
                        } else {
                            throw RuntimeException("md5 check failed, expected $md5")
                        }
                    } catch (e: Exception) {
                        Logger3.e(TAG, "checkOrDownload :: error, exp = ${e.message}")
                        trackEvent(false, url, "unzip error msg=${e.message}")
                    }

                    // Cleared whether verification and extraction succeeded or failed.
                    isDownloading = false
                }

                override fun completed(task: BaseDownloadTask) {
                    super.completed(task)
                    Logger3.d(TAG, "startDownload :: completed :: task = (${task.id}, ${task.path}, ${task.filename}), isReuse = ${task.isReusedOldFile}")
                }

                override fun error(task: BaseDownloadTask, e: Throwable?) {
                    super.error(task, e)
                    Logger3.e(TAG, "startDownload :: error :: task = (${task.id}, ${task.path}, ${task.filename}), exp = ${e?.message}")

                    e?.printStackTrace()
                    // Clearing the flag lets a later checkOrDownload call retry the download.
                    isDownloading = false
                    trackEvent(false, url, "download error msg=${e?.message}")
                }

                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    super.progress(task, soFarBytes, totalBytes)
                    Logger3.e(TAG, "progress :: soFarBytes = $soFarBytes,totalBytes = $totalBytes")
                }

                override fun warn(task: BaseDownloadTask) {
                    super.warn(task)
                    Logger3.w(TAG, "startDownload :: warn :: task = (${task.id}, ${task.path}, ${task.filename})")
                }
            })
        downloadTask?.start()
    }

    /**
     * A null url or msg is sent as the text "null" because toString is called on the nullable
     * value.
     */
    private fun trackEvent(success: Boolean, url: String? = null, msg: String? = null) {
        Analytics.get().track("/base/media/bytedance/extLibs") {
            this.put("scene", TAG)
            this.put("success", success.toString())
            this.put("url", url.toString())
            this.put("msg", msg.toString())
        }
    }

    /**
     * Returns false only when another extraction is running. Otherwise it writes every file entry
     * under outputDir at its relative path, deletes the zip and returns true. Exceptions pass to
     * the caller after the finally block closes the zip and resets the flag.
     */
    private fun upZipFile(zipFile: File, outputDir: String): Boolean {
        if (isUnzipping) {
            return false
        }

        isUnzipping = true

        Logger3.d(TAG, "upZipFile :: zipFile = ${zipFile.absolutePath}, outputDir = $outputDir")

        val directory = File(outputDir)
        if (!directory.exists()) {
            directory.mkdirs()
        }

        // The canonical path resolves ".." parts and links, so the prefix check below compares
        // real locations.
        val canonicalOutputDir = directory.canonicalPath
        val zf = ZipFile(zipFile)
        try {
            val entries: Enumeration<*> = zf.entries()
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement() as ZipEntry
                // Directory entries are skipped. Parent folders are created when a file inside
                // them is written.
                if (entry.isDirectory) {
                    continue
                }
                val filePath = String((outputDir + File.separator + entry.name).toByteArray(), Charset.forName("utf-8"))
                val file = File(filePath)
                // Each entry must resolve to a path under outputDir plus a separator. For example
                // "armeabi-v7a/x.so" passes, while "../x.so" resolves outside and throws. That
                // aborts the whole extraction and leaves any files already written in place.
                if (!file.canonicalPath.startsWith(canonicalOutputDir + File.separator)) {
                    zf.close()
                    isUnzipping = false
                    throw IllegalStateException("zip entry is outside of the output dir: ${entry.name}")
                }
                val entryStream = zf.getInputStream(entry)
                try {
                    if (!file.exists()) {
                        val parent = file.parentFile!!
                        if (!parent.exists()) {
                            parent.mkdirs()
                        }
                        file.createNewFile()

                    }
                    // Opening the stream truncates an existing file, so a new extraction
                    // overwrites older libraries.
                    val fos = FileOutputStream(file)
                    try {
                        var len: Int
                        val buf = ByteArray(2048)
                        // Copies in 2048-byte chunks and stops when read returns -1 at end of
                        // entry.
                        while (entryStream.read(buf).also { len = it } > 0) {
                            fos.write(buf, 0, len)
                        }
                    } finally {
                        fos.close()
                    }
                } finally {
                    entryStream.close()
                }
            }
        } finally {
            zf.close()
            // The flag is reset on every exit, including exceptions.
            isUnzipping = false
        }

        // The zip is removed only after all entries were extracted. If an exception is thrown, the
        // zip stays on disk.
        deleteRecursively(zipFile)

        return true
    }
}
