package app.media.download

import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.util.SparseArray
import app.core.base.storage.prefs.AppContextProvider
import app.lib.base.common.utils.FileUtils
import app.core.common.base.utils.PathUtils
import app.core.base.utils.text.StringUtils
import app.modules.business.moment.publish.BeautyLoggerProvider
import app.di.AppContext
import app.media.beauty.image.BitmapSaver
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Groups the download helpers in the companion object, plus a logging listener base and a callback
 * contract. Callers reach the helpers through the class name because everything lives in the
 * companion.
 */
class DownloadConfig {
    /**
     * 文件缓存管理
     */
    companion object FileCacheManager {

        /**
         * The same tag is used for log lines from the companion helpers and from
         * LogDownloadListener, so all download logs can be filtered together.
         */
        private val TAG = DownloadConfig::class.java.getSimpleName()

        /**
         * Extensions are kept without a leading dot because getCacheFile inserts the dot itself
         * before appending the type.
         */
        private val jpgExt = "jpg"
        private val mp3Ext = "mp3"
        /**
         * Public because hasAlbumZipFiles and callers build archive names as name + "." + zipExt.
         */
        val zipExt = "zip"
        /**
         * Evaluated once, when the companion is first initialised, so the application context
         * should be available by then; it is also the default folder used by getCacheFile.
         */
        private val downloadDir = "${PathUtils.join(
            AppContext.getContext()?.getExternalFilesDir(null)?.absolutePath,
            "download/"
        )}"
        val ktvDir =
            "${PathUtils.join(AppContext.getContext()?.getExternalFilesDir(null)?.absolutePath, "download/ktv/")}"
        /**
         * Each sub-folder is appended straight onto ktvDir, so these paths only come out right if
         * ktvDir ends with a separator; every sub-folder in turn gets a trailing separator so a
         * file name can be appended directly.
         */
        val musicDir = "${ktvDir}${"music"}${File.separator}"
        val voiceMusicDir = "${ktvDir}${"voice_music"}${File.separator}"
        private val pictureDir = "${ktvDir}${"picture"}${File.separator}"
        private val videoDir = "${ktvDir}${"video"}${File.separator}"
        private val lrcDir = "${ktvDir}${"lrc"}${File.separator}"
        private val wordLrcDir = "${ktvDir}${"word_lrc"}${File.separator}"
        private val musicDownloadDir =
            "${PathUtils.join(AppContext.getContext()?.getExternalFilesDir(null)?.absolutePath, "download/music/")}"
        private val songDir = "${musicDownloadDir}${"song"}${File.separator}"

        private val shotDir =
            "${PathUtils.join(AppContext.getContext()?.getExternalFilesDir(null)?.absolutePath, "download/shot/")}"
        val albumDir = "${shotDir}${"album"}${File.separator}"
        val momentDir = "${albumDir}${"moment"}${File.separator}"

        /**
         * If the context or its pictures directory is null, the elvis operator yields an empty
         * string, so the result becomes a path starting at the root separator rather than failing.
         */
        private val messageDir =
            "${AppContext.getContext()?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath ?: ""}${File.separator}${"download"}${File.separator}${"message"}${File.separator}"
        private val bubbleDir = "${messageDir}${"bubble"}${File.separator}"

        private val taskMap = LinkedHashMap<String, Any>()

        /**
         * These codes are what DownloadCallback.onError receives as errorCode: 1 when the URL is
         * empty, 2 when the download library reports an error.
         */
        private val EMPTY_URL_CODE = 1
        private val ERROR_CODE = 2


        /**
         * Maps each error code above to a message text, using the anonymous subclass's init block
         * to fill the array.
         */
        private val errorMessages = object : SparseArray<String>() {
            init {
                put(EMPTY_URL_CODE, "下载链接为空")
                put(ERROR_CODE, "下载失败")
            }
        }

        /**
         * 检查是否有专辑压缩文件是否存在，不完整时删除压缩包和解压目录
         */
        fun hasAlbumZipFiles(folderPath: String, fileName: String?): Boolean {
            // Returns true only when the extracted album folder holds a non-empty cover (jpg or
            // mp4), a non-empty .msphotoalbum file and a non-empty .lic file; otherwise it deletes
            // both the zip and the folder so the album is downloaded again.
            BeautyLoggerProvider.getLogger().i(TAG, "checkAlbumZipFileExists :: fileName = $fileName")
            // With an empty fileName nothing is checked or deleted and the method returns false.
            if (StringUtils.isEmpty(fileName).not()) {
                val albumDir = File(folderPath, fileName)
                if (albumDir.exists() && albumDir.isDirectory) {
                    val files = albumDir.listFiles()
                    if (files != null && files.isNotEmpty()) {
                        // These flags build up across the loop, so the three kinds of file may
                        // appear in any order and the method returns as soon as the last missing
                        // one is seen.
                        var coverJpgFile = false
                        var coverVideoFile = false
                        var fxFile = false
                        var licFile = false
                        for (file in files) {
                            file?.let {
                                val absolutePath = it.absolutePath
                                BeautyLoggerProvider.getLogger()
                                    .i(TAG, "checkAlbumZipFileExists :: absolutePath = $absolutePath")
                                if (StringUtils.isEmpty(absolutePath).not()) {
                                    val file = File(absolutePath)
                                    // Matching is a substring test on the full path, so a
                                    // directory name containing these words also counts. The first
                                    // three tests ignore case but the ".lic" test is
                                    // case-sensitive. Because of the else-if chain, a path only
                                    // ever sets one flag.
                                    if (absolutePath.contains("cover.jpg", true)
                                        && file.exists()
                                        && file.length() > 0L
                                    ) {
                                        coverJpgFile = true
                                    } else if (absolutePath.contains("cover.mp4", true)
                                        && file.exists() && file.length() > 0
                                    ) {
                                        coverVideoFile = true
                                    } else if (absolutePath.contains(".msphotoalbum", true)
                                        && file.exists() && file.length() > 0
                                    ) {
                                        fxFile = true
                                    } else if (absolutePath.contains(".lic") && file.exists()
                                        && file.length() > 0
                                    ) {
                                        licFile = true
                                    }
                                    BeautyLoggerProvider.getLogger().i(
                                        TAG,
                                        "checkAlbumZipFileExists :: jpgFileExists = $coverJpgFile, videoFileExists = $coverVideoFile, " +
                                                "fxFileExists = $fxFile, licFileExists = $licFile"
                                    )
                                    if ((coverJpgFile || coverVideoFile) && fxFile && licFile) {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when the folder is missing, empty or incomplete. Example: folderPath
                // "/x/albums" and fileName "a1" delete "/x/albums/a1.zip" and then the folder
                // "/x/albums/a1".
                FileUtils.deleteFileByPath(
                    "${if (folderPath.endsWith(File.separator)) folderPath else "${folderPath}${File.separator}"}$fileName.${zipExt}"
                )
                FileUtils.deleteFile(albumDir)
            }
            return false
        }

        /**
         * 生成缓存文件，已存在的空文件会先删除
         */
        fun getCacheFile(url: String?, folderPath: String?, fileName: String?, type: String): File {
            BeautyLoggerProvider.getLogger()
                .i(
                    TAG,
                    "checkFileCatch :: url = $url, folderPath = $folderPath, fileName = $fileName, type = $type"
                )

            var name: String? = fileName
            // The name falls back in order: the given fileName, then a name taken from the URL,
            // then the current time in milliseconds. The last gives a new name on every call, so
            // such files are never found again as a cache hit.
            if (StringUtils.isEmpty(name)) {
                name = BitmapSaver.getNameFromUrl(url)
            }
            if (StringUtils.isEmpty(name)) {
                name = "${System.currentTimeMillis()}"
            }
            BeautyLoggerProvider.getLogger().i(TAG, "checkFileCatch :: name = $name")
            // A null or empty folder falls back to the shared download directory, so the !! only
            // runs on a non-empty value.
            val catchPath = if (StringUtils.isEmpty(folderPath)) getDownloadDir() else folderPath!!
            val catchFolder =
                "${if (catchPath.endsWith(File.separator, true)) catchPath else "${catchPath}${File.separator}"}${name}"
            // Example: folder "/d", name "song" and type "mp3" give "/d/song.mp3". A name that
            // already ends in a dot, such as "song.", gives the same path without a doubled dot.
            val absolutePath =
                "${if (catchFolder.endsWith(".", true)) catchFolder else "${catchFolder}."}${type}"
            BeautyLoggerProvider.getLogger()
                .i(
                    TAG,
                    "checkFileCatch :: folder = $catchFolder, absolutePath = $absolutePath"
                )
            var file = File(absolutePath)
            // A zero-length file is treated as a failed earlier download and deleted, so callers
            // checking exists() afterwards only see real content.
            if (file.exists()) {
                if (file.length() == 0L) {
                    file.delete()
                    file = File(absolutePath)
                }
            }
            // Only the parent folders are created; the file itself is left for the downloader to
            // write, so the returned File may not exist yet.
            if (file.exists().not()) {
                try {
                    file.parentFile.mkdirs()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return file
        }

        /**
         * 缓存超过上限、占可用空间30%以上或距上次清理超过一周时清空缓存目录
         */
        fun clearFileCatchPassSize(context: Context, path: String?, limitSize: Long) {
            // Clears the whole path when any of three rules holds: total size is at least
            // limitSize; the cache takes 30% or more of cache plus free space; or seven days have
            // passed since the last recorded clear.
            BeautyLoggerProvider.getLogger()
                .i(TAG, "clearFileCatchPassSize :: limitSize = $limitSize, path = $path")
            if (StringUtils.isEmpty(path)) {
                return
            }
            val catchTotalSize = getFileSizeWithPath(path!!)
            BeautyLoggerProvider.getLogger()
                .i(
                    TAG,
                    "clearFileCatchPassSize :: limitSize = $limitSize, catchTotalSize = $catchTotalSize"
                )
            var isCatchExceed = false
            // A limitSize of zero or less makes this always true, even for an empty or missing
            // path, so the path is cleared on every call.
            if (catchTotalSize >= limitSize) {
                BeautyLoggerProvider.getLogger()
                    .i(TAG, "clearFileCatchPassSize :: catch total size than catch limit size，so clear!")
                isCatchExceed = true
            } else if (catchTotalSize > 0) {
                // Example: a 300 MB cache with 600 MB free gives 300 / 900 ≈ 0.33, which meets the
                // 0.3 threshold and clears. An empty cache skips this test entirely.
                val sdCardSize = getSdCardAvailableSize()
                BeautyLoggerProvider.getLogger()
                    .i(TAG, "clearFileCatchPassSize :: sdCardAvailableSize = $sdCardSize")
                if ((catchTotalSize * 1.0 / (catchTotalSize + sdCardSize)) >= 0.3) {
                    BeautyLoggerProvider.getLogger()
                        .i(
                            TAG,
                            "clearFileCatchPassSize :: catch total size exceed of 30% about all available size，so clear!"
                        )
                    isCatchExceed = true
                }
            }
            if (isCatchExceed.not()) {
                // The last clear time is stored in preferences under the path string itself, so
                // each cache path keeps its own timer.
                val lastClearTime = AppContextProvider.getInstance().getLong(path, 0L)
                BeautyLoggerProvider.getLogger()
                    .i(TAG, "clearFileCatchPassSize :: lastClearTime = $lastClearTime")
                // On the first call for a path, the current time is only recorded and nothing is
                // cleared, so the one-week timer starts from this call.
                if (lastClearTime <= 0L) {
                    AppContextProvider.getInstance().putLong(path, System.currentTimeMillis())
                    isCatchExceed = false
                } else if (System.currentTimeMillis() - lastClearTime >= TimeUnit.DAYS.toMillis(7L)) {
                    BeautyLoggerProvider.getLogger()
                        .i(
                            TAG,
                            "clearFileCatchPassSize :: it was more than one week since last clear catch，so clear!"
                        )
                    isCatchExceed = true
                }
            }
            if (isCatchExceed) {
                // The timestamp is reset after every clear, whichever rule triggered it, so the
                // weekly rule counts from the latest clear.
                FileUtils.deleteFileByPath(path)
                AppContextProvider.getInstance().putLong(path, System.currentTimeMillis())
            }
        }

        /**
         * 缓存文件已存在且非空时直接回调完成，否则开始下载
         */
        fun downloadFile(
            url: String?, folderPath: String?, fileName: String?, type: String,
            callback: DownloadConfig.DownloadCallback?
        ): BaseDownloadTask? {
            // A task is returned only when a real download starts. For an empty URL or an existing
            // non-empty file the callback fires at once with a null task and the method returns
            // null.
            BeautyLoggerProvider.getLogger()
                .i(
                    TAG,
                    "downloadFile :: url = $url, folderPath = $folderPath, fileName = $fileName, type = $type"
                )
            if (StringUtils.isEmpty(url)) {
                callback?.onError(null, url, EMPTY_URL_CODE, null)
            } else {
                val file = getCacheFile(url, folderPath, fileName, type)
                // This is a cache hit. getCacheFile has already removed any zero-length file, so a
                // file that exists here has content.
                if (file.exists() && file.length() > 0L) {
                    BeautyLoggerProvider.getLogger()
                        .i(TAG, "downloadFile :: file exists，and length greater than zero!")
                    callback?.onComplete(null, url, file)
                } else {
                    BeautyLoggerProvider.getLogger()
                        .i(
                            TAG,
                            "downloadFile :: file not exists，or length equal to zero，so download!"
                        )
                    // Captured by the listener below. Once a pause is reported, later completed or
                    // error events are ignored, so the caller gets no success or failure after
                    // onPaused.
                    var paused = false
                    val task = FileDownloader.getImpl().create(url).setPath(file.absolutePath)
                            .setCallbackProgressMinInterval(200)
                            .setListener(object : LogDownloadListener() {

                                override fun completed(task: BaseDownloadTask) {
                                    super.completed(task)
                                    BeautyLoggerProvider.getLogger()
                                        .i(
                                            TAG,
                                            "downloadFile :: FileDownloadListener -> completed :: paused = $paused"
                                        )
                                    if (paused.not()) {
                                        callback?.onComplete(task, url, file)
                                    }
                                }

                                override fun error(task: BaseDownloadTask, e: Throwable) {
                                    super.error(task, e)
                                    BeautyLoggerProvider.getLogger()
                                        .i(
                                            TAG,
                                            "downloadFile :: FileDownloadListener -> error :: paused = $paused"
                                        )
                                    if (paused.not()) {
                                        if (file.exists()) {
                                            // The partial file is removed on error so that the
                                            // next downloadFile call does not treat it as a valid
                                            // cache file.
                                            file.delete()
                                        }
                                        callback?.onError(task, url, ERROR_CODE, e)
                                    }
                                }

                                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                                    super.paused(task, soFarBytes, totalBytes)
                                    BeautyLoggerProvider.getLogger()
                                        .i(
                                            TAG,
                                            "downloadFile :: FileDownloadListener -> paused :: paused = $paused"
                                        )
                                    // The partial file is deleted on pause too, so a later
                                    // downloadFile for the same target starts from an empty file
                                    // rather than resuming.
                                    paused = true
                                    if (file.exists()) {
                                        file.delete()
                                    }
                                    callback?.onPaused(task, url, soFarBytes, totalBytes)
                                }

                                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                                    super.progress(task, soFarBytes, totalBytes)
                                    callback?.onProgress(task, url, soFarBytes, totalBytes)
                                }
                            })
                    task.start()
                    // onStart is called only after start() returns, so a caller must not assume it
                    // arrives before the listener's first progress event.
                    callback?.onStart(task, url, file)
                    return task
                }
            }
            return null
        }

        /**
         * 获取工作目录，全路径
         */
        fun getDownloadDir(): String {
            return this.downloadDir
        }

        /**
         * 获取指定目录大小，文件夹、文件都支持
         */
        fun getFileSize(file: File?): Long {
            // Sums file lengths recursively through sub-directories. A null or missing file counts
            // as 0, and so does a directory whose listing is null or empty.
            var size = 0L
            BeautyLoggerProvider.getLogger()
                .i(TAG, "getFileSize :: file exists = ${file?.exists()}, file is directory = ${file?.isDirectory}")
            if (file != null && file.exists()) {
                if (file.isDirectory) {
                    val files = file.listFiles()
                    if (files != null && files.size != 0) {
                        for (i in files!!.indices) {
                            size += getFileSize(files[i])
                        }
                    }
                } else {
                    size += file.length()
                }
            }
            return size
        }

        /**
         * 获取指定目录大小，文件夹、文件都支持
         */
        fun getFileSizeWithPath(path: String): Long {
            BeautyLoggerProvider.getLogger().i(TAG, "getFileSizeWithPath :: path = $path")
            // An empty path returns 0 without touching the file system.
            if (StringUtils.isEmpty(path).not()) {
                val file = File(path)
                return getFileSize(file)
            }
            return 0L
        }

        fun getJpgExt(): String {
            return jpgExt
        }

        fun getMp3Ext(): String {
            return mp3Ext
        }

        /**
         * 获取SD卡剩余可用空间，单位byte
         */
        fun getSdCardAvailableSize(): Long {
            // When external storage is not mounted, the return inside the else branch leaves the
            // whole method with 0, so the StatFs code below only runs for a mounted volume.
            val sdcard_dir = when (Environment.getExternalStorageState()) {
                Environment.MEDIA_MOUNTED -> {
                    Environment.getExternalStorageDirectory()
                }
                else -> {
                    return 0
                }
            }
            // This measures the primary external storage root, not the app's own download folders.
            val sf = StatFs(sdcard_dir.absolutePath)
            val availCount = sf.availableBlocksLong
            val sectorSize = sf.blockSizeLong
            BeautyLoggerProvider.getLogger()
                .i(TAG, "getSDCardAvailableSize :: availableBlocksLong = ${availCount}, blockSizeLong = ${sectorSize}")
            // Example: 1,000,000 available blocks of 4096 bytes give 4,096,000,000 bytes.
            return availCount * sectorSize
        }

        fun pauseTask(taskId: Int) {
            BeautyLoggerProvider.getLogger().i(TAG, "pause :: 提示！！！提示！！！提示！！！")
            BeautyLoggerProvider.getLogger().i(TAG, "pause :: taskId = $taskId")
            // An id of 0 is ignored. A reported pause reaches the paused override in downloadFile,
            // which deletes the partial file and suppresses the later completion and error
            // callbacks.
            if (taskId != 0) {
                FileDownloader.getImpl().pause(taskId)
            }
        }
    }

    /**
     * 下载回调日志
     */
    open class LogDownloadListener : FileDownloadListener() {

        override fun blockComplete(task: BaseDownloadTask?) {
            BeautyLoggerProvider.getLogger().i(
                TAG,
                "FileDownloadListenerImpl :: blockComplete ::${"\n"}taskId = ${task?.id}, path = ${task?.path}"
            )
        }

        override fun completed(task: BaseDownloadTask) {
            BeautyLoggerProvider.getLogger().i(
                TAG,
                "FileDownloadListenerImpl :: completed ::${"\n"}taskId = ${task.id}, path = ${task.path}"
            )
        }

        override fun connected(task: BaseDownloadTask?, etag: String?, isContinue: Boolean, soFarBytes: Int, totalBytes: Int) {
            BeautyLoggerProvider.getLogger().i(
                TAG,
                "FileDownloadListenerImpl :: connected ::${"\n"}taskId = ${task?.id}, path = ${task?.path}"
            )
        }

        override fun error(task: BaseDownloadTask, e: Throwable) {
            BeautyLoggerProvider.getLogger().i(
                TAG,
                "FileDownloadListenerImpl :: error ::${"\n"}message = ${e.message}${"\n"}taskId = ${task.id}, path = ${task.path}"
            )
        }

        override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            BeautyLoggerProvider.getLogger().i(
                TAG,
                "FileDownloadListenerImpl :: paused ::${"\n"}taskId = ${task.id}, path = ${task.path}"
            )
        }

        override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            BeautyLoggerProvider.getLogger().i(
                TAG,
                "FileDownloadListenerImpl :: pending ::${"\n"}taskId = ${task.id}, path = ${task.path}"
            )
        }

        override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            // This runs for every throttled progress event, so it is the busiest log line during a
            // download.
            BeautyLoggerProvider.getLogger().i(
                TAG,
                "FileDownloadListenerImpl :: progress ::${"\n"}soFarBytes = $soFarBytes, totalBytes = $totalBytes${"\n"}taskId = ${task.id}, path = ${task.path}"
            )
        }

        override fun retry(task: BaseDownloadTask?, e: Throwable?, retryingTimes: Int, soFarBytes: Int) {
            BeautyLoggerProvider.getLogger().i(
                TAG,
                "FileDownloadListenerImpl :: retry ::${"\n"}soFarBytes = $soFarBytes${"\n"}taskId = ${task?.id}, path = ${task?.path}"
            )
        }


        override fun warn(task: BaseDownloadTask) {
            BeautyLoggerProvider.getLogger().i(
                TAG,
                "FileDownloadListenerImpl :: warn ::${"\n"}taskId = ${task.id}, path = ${task.path}"
            )
        }
    }

    /**
     * Paths that finish without a download pass a null task to onComplete or onError; only a
     * started download passes the real task to onStart and to the later callbacks.
     */
    interface DownloadCallback {
        /**
         * Called once when the library reports a pause. By then the partial file has been deleted.
         */
        fun onPaused(task: BaseDownloadTask?, url: String?, soFarBytes: Int, totalBytes: Int)
        fun onProgress(task: BaseDownloadTask?, url: String?, soFarBytes: Int, totalBytes: Int)
        /**
         * errorCode is 1 for an empty URL (task and error null) or 2 for a download failure (with
         * the task and the throwable).
         */
        fun onError(task: BaseDownloadTask?, url: String?, errorCode: Int, error: Throwable?)
        fun onStart(task: BaseDownloadTask?, url: String?, file: File?)
        /**
         * file is the cache target from getCacheFile, so it is the same path whether it was cached
         * or just downloaded.
         */
        fun onComplete(task: BaseDownloadTask?, url: String?, file: File)
    }

    /**
     * No-op implementation so callers can override only the callbacks they need.
     */
    open class EmptyDownloadCallback : DownloadCallback {
        override fun onPaused(task: BaseDownloadTask?, url: String?, soFarBytes: Int, totalBytes: Int) {
        }

        override fun onProgress(task: BaseDownloadTask?, url: String?, soFarBytes: Int, totalBytes: Int) {
        }

        override fun onError(task: BaseDownloadTask?, url: String?, errorCode: Int, error: Throwable?) {
        }

        override fun onStart(task: BaseDownloadTask?, url: String?, file: File?) {
        }

        override fun onComplete(task: BaseDownloadTask?, url: String?, file: File) {
        }
    }
}
