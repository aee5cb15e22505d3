/*
 * Fetches a resource's download URL, downloads it with FileDownloader, unzips it and records the
 * installed version, keeping a per-category state in AppStateManager along the way. fetchResUrl
 * starts the chain. Its ResUrlCallback passes the returned ResUrlModel to startDownload, whose
 * DownloadCallback opens the finished file and hands it to writeZipStream. ZipWriteListener then
 * saves the version, after verifyLibs for VeltaTix categories. Download failures go through
 * onDownloadFailure, which marks the category kindThree and schedules a delayed retry of
 * startDownload with the same model. Outcomes are reported through trackDownload, and writePushLog
 * is a separate helper that stores a JSON push record in the log directory.
 */
package app.util

import app.core.util.Logger2
import android.os.Looper
import androidx.annotation.WorkerThread
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.model.base.ResUrlModel
import app.network.api.ApiClient
import app.analytics.Analytics
import app.core.base.utils.text.StringUtils
import app.common.media.download.resource.type.model.bean.DownloadResType
import app.effect.download.so.SoLibChecker
import app.di.AppContext
import app.main.logging.LogUploader
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import lib.common.app.AppStateManager
import app.media.file.DateUtils
import app.media.file.DebounceHandler
import app.media.file.FileUtil
import app.media.file.TextUtils2
import app.media.file.ZipUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.InputStream
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

object ResDownloader {

    /**
     * Retry runnables are posted to the main looper, so a retried startDownload starts from the
     * main thread.
     */
    private val mainHandler = DebounceHandler(Looper.getMainLooper())
    /**
     * One counter is shared by every category and is only ever decremented in this object, so at
     * most 10 retries are scheduled in total; once it reaches 0, failures stop retrying.
     */
    private var retryCount: Int = 10

    /**
     * This is the single failure path for the download stage; the type argument is the category
     * string. Marking kindThree means a later fetchResUrl is no longer stopped by the kindOne
     * early return.
     */
    private fun onDownloadFailure(type: String?, msg: String?, dir: String?, resUrlModel: ResUrlModel?, downloadResType: DownloadResType?) {
        Logger2.error("ExtFileUtils", "downloadFile :: onFailure :: 下载失败，category = $type" )
        Logger2.error("ExtFileUtils", "downloadFile :: onFailure :: message = $msg")
        AppStateManager.updateResState(type, AppStateManager.kindThree)
        scheduleRetry(dir, resUrlModel, downloadResType)
    }

    /**
     * A download starts only with a model that has a non-empty url and a non-null type. Otherwise
     * nothing is downloaded, and for a VeltaTix category the stored res version is removed
     * instead.
     */
    private fun startDownload(dir: String?, resUrlModel: ResUrlModel?, downloadResType: DownloadResType?) {
        Logger2.info("ExtFileUtils", "downloadFile ::\nresUrlModel = $resUrlModel")
        if (resUrlModel != null && !TextUtils2.isEmpty(resUrlModel.url) && downloadResType != null) {

            val category = downloadResType.category
            Logger2.info("ExtFileUtils", "downloadFile :: category = $category")
            AppStateManager.updateResState(category, AppStateManager.kindOne)

            // The target directory is built here, for example dir "/data/files" with dirName "fx"
            // gives "/data/files/fx". The true flag in setPath marks it as a directory, so the
            // file name is decided by the download and DownloadCallback reads it back from
            // task.filename.
            val cacheDir = dir + File.separator + downloadResType.dirName

            val task = FileDownloader.getImpl().create(resUrlModel.url)
                    .setPath(cacheDir, true)
                    .setListener(DownloadCallback(cacheDir, dir, downloadResType, category, resUrlModel))
            task.start()

        } else if (downloadResType != null && DownloadResType.isVeltaTixType(downloadResType.category)) {
            AppStateManager.removeResVersion(downloadResType.category)
        }

    }

    /**
     * Each retry reruns startDownload with the same ResUrlModel after 15 seconds, reusing the URL
     * already fetched rather than calling fetchResUrl again.
     */
    private fun scheduleRetry(dir: String?, resUrlModel: ResUrlModel?, downloadResType: DownloadResType?) {
        if (retryCount > 0) {
            retryCount--
            mainHandler.debounce(RetryDownloadTask(dir, resUrlModel, downloadResType), 15_000)
        }
    }

    /**
     * This is the entry point. It returns at once when the category is already kindOne, so calling
     * it again while a fetch or download is running does nothing.
     */
    fun fetchResUrl(dir: String, downloadResType: DownloadResType) {
        Logger2.debug("ExtFileUtils", "getResUrl:: downloadResType=$downloadResType")
        val category = downloadResType.category
        val downloadState = AppStateManager.getResVersion(category)
        Logger2.info("ExtFileUtils", "getResUrl :: category = $category, downloadState = $downloadState")

        if (downloadState == AppStateManager.kindOne) {
            return
        }
        val ctx = AppContext.getContext()
        // The version last saved under spKey (0 if none) is sent to the server; for VeltaTix
        // categories it is replaced by configVersion.
        var preVersion = PrefUtils.getIntDefault(ctx, downloadResType.spKey, 0)
        Logger2.info("ExtFileUtils", "getResUrl :: version = $preVersion")

        if (DownloadResType.isVeltaTixType(category)) {
            val confVersion = downloadResType.configVersion
            val isMSexits = SoLibChecker.isSoExist(ctx)
            Logger2.info("ExtFileUtils", "getResUrl :: MS SP version = $preVersion, configMSVersion = $confVersion, isSoExit=$isMSexits")
            // VeltaTix is skipped only when the saved version equals configVersion and the so
            // libraries exist. For example, saved 3, config 3 and libs present gives kindTwo and
            // no request, while saved 2, config 3 sends a request with version 3.
            if (preVersion == confVersion && isMSexits) {
                AppStateManager.updateResState(category, AppStateManager.kindTwo)
                return
            } else
                preVersion = confVersion
        }

        // 执行下载
        AppStateManager.updateResState(category, AppStateManager.kindOne)
        // The kindOne state set just before this asynchronous request is what makes a repeated
        // fetchResUrl call return early.
        ApiClient.getApi().getResUrl(preVersion, category).enqueue(ResUrlCallback(category, dir, downloadResType))
    }

    /**
     * Stamps the record with a time field in yyyy-MM-dd_HH-mm-ss_SSS form and writes its JSON text
     * to push_log.txt in a push_log folder under the log uploader's appDir. A JSONException while
     * adding the time is only printed, and the record is still saved.
     */
    fun writePushLog(jsonObject: JSONObject) {
        val result = DateUtils.format(Date(), "yyyy-MM-dd_HH-mm-ss_SSS")
        try {
            jsonObject.put("time", result)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val logUploader = LogUploader.getInstance()
        val dir = "${logUploader.appDir}push_log${File.separator}"
        val file = File(dir)
        // The folder chain is created first so saveBytes has a parent directory to write into.
        if (!file.exists()) {
            file.mkdirs()
        }
        val filePath = "${dir}push_log.txt"
        FileUtil.saveBytes(filePath, jsonObject.toString().toByteArray())
    }

    /**
     * Sends one /download/res event. The nullable url, status, msg and other are passed through
     * toString, so a missing url is sent as the text "null", while a missing category becomes an
     * empty string.
     */
    private fun trackDownload(downloadResType: DownloadResType?, result: Boolean, url: String? = null, status: String? = null, msg: String? = null, other: String? = null) {
        Analytics.getInstance().track("/download/res") {
            put("success", result.toString())
            put("category", downloadResType?.category ?: "")
            put("url", url.toString())
            put("status", status.toString())
            put("msg", msg.toString())
            put("other", other.toString())
        }
    }

    /**
     * downloadResType must be non-null or the !! throws. This runs inside DownloadCallback's try
     * block, so that exception is caught there and treated as a download failure.
     */
    private fun writeZipStream(dir: String?, stream: InputStream, downloadResType: DownloadResType?, category: String?, resUrlModel: ResUrlModel?) {
        ZipUtil.unzipToFolder(dir, stream, downloadResType!!.dirName, ZipWriteListener(
                category,
                downloadResType,
                resUrlModel))
    }

    @WorkerThread
    fun verifyLibs(downloadResType: DownloadResType, resUrlModel: ResUrlModel): Boolean {
        val category = downloadResType.category

        val context = AppStateManager.getAppContext()
        val parentPath = context.filesDir.absolutePath + File.separator + downloadResType.dirName
        Logger2.info("ExtFileUtils", "verifyVeltaTixLibs :: parent path = $parentPath")


        val result = SoLibChecker.verifySoLibs(parentPath)
        Logger2.info("ExtFileUtils", "verifyVeltatixLibs :: result = $result, version=${resUrlModel.version}")
        if (result) {
            PrefUtils.saveInt(downloadResType.spKey, resUrlModel.version)
            AppStateManager.updateResState(category, AppStateManager.kindTwo)
        } else {
            AppStateManager.updateResState(category, AppStateManager.kindFour)
            try {
                val targetFile = File(parentPath)
                if (!targetFile.deleteRecursively()) {
                    Logger2.info("ExtFileUtils", "verifyVeltaTixLibs :: delete broken so failed")
                }
            } catch (e: Exception) {
                Logger2.info("ExtFileUtils", "verifyVeltaTixLibs :: delete broken so failed")
                e.printStackTrace()
            }
        }

        return result
    }

    /**
     * Handles the getResUrl reply. A network failure or a non-successful HTTP response marks
     * kindThree and schedules no retry. A successful response passes the body, which may be null,
     * to startDownload.
     */
    private class ResUrlCallback(val category: String?, val dir: String?, val downloadResType: DownloadResType?) : Callback<ResUrlModel> {
        override fun onFailure(call: Call<ResUrlModel>, t: Throwable) {
            Logger2.info("ExtFileUtils", "getResUrl :: onFailure :: message = ${t.message}")
            AppStateManager.updateResState(category, AppStateManager.kindThree)
        }

        override fun onResponse(call: Call<ResUrlModel>, response: Response<ResUrlModel>) {
            Logger2.info("ExtFileUtils", "getResUrl :: onResponse :: category = $category")
            if (response.isSuccessful()) {
                // kindTwo is set before the download starts; startDownload switches it back to
                // kindOne when the body has a usable url.
                AppStateManager.updateResState(category, AppStateManager.kindTwo)
                startDownload(dir, response.body(), downloadResType)
            } else {
                Logger2.info("ExtFileUtils", "getResUrl :: onResponse :: error = ${ApiClient.getErrorMessage(AppContext.getContext(), response)}")
                AppStateManager.updateResState(category, AppStateManager.kindThree)
            }
        }
    }

    /**
     * Receives callbacks from ZipUtil.unzipToFolder, and only onSuccess and onFailure change
     * state. An unzip failure marks kindThree but, unlike download failures, does not retry.
     */
    private class ZipWriteListener(val category: String?, val downloadResType: DownloadResType?, val resUrlModel: ResUrlModel?) : ZipUtil.ZipCallback {
        override fun onComplete() {
            Logger2.debug("ExtFileUtils", "ZipWriteCallBack -> onEnd :: category = $category")
        }

        override fun onFailure(msg: String?) {
            Logger2.debug("ExtFileUtils", "ZipWriteCallBack -> onFailure :: category = $category")
            AppStateManager.updateResState(category, AppStateManager.kindThree)
        }

        override fun onStart() {
            Logger2.debug("ExtFileUtils", "ZipWriteCallBack -> onStart :: category = $category")

        }

        /**
         * Non-VeltaTix resources are accepted without checking. VeltaTix resources are saved and
         * tracked only when verifyLibs passes, and a failed check sends no track event. Both
         * branches need a non-null type and model because of the !!.
         */
        override fun onSuccess() {
            Logger2.debug("ExtFileUtils", "ZipWriteCallBack -> onSuccess :: category = $category")
            if (DownloadResType.isVeltaTixType(category)) {
                if (verifyLibs(downloadResType!!, resUrlModel!!))
                    trackDownload(downloadResType, true, resUrlModel.url)
            } else {
                PrefUtils.saveInt(downloadResType!!.spKey, resUrlModel!!.version)
                AppStateManager.updateResState(category, AppStateManager.kindTwo)
                trackDownload(downloadResType, true, resUrlModel.url)
            }

        }
    }

    @NBSInstrumented
    private class RetryDownloadTask(val dir: String?, val resUrlModel: ResUrlModel?, val downloadResType: DownloadResType?) : Runnable {
        override fun run() {
            startDownload(dir, resUrlModel, downloadResType)
        }
    }

    /**
     * filePath is the directory passed to setPath, not the file itself; completed builds the full
     * path from task.filename.
     */
    private class DownloadCallback(val filePath: String, val dir: String?, val downloadResType: DownloadResType?, val category: String?, val resUrlModel: ResUrlModel?) : FileDownloadListener() {
        /**
         * Only completion and error are handled; warn, pending, progress and paused do nothing.
         */
        override fun warn(task: BaseDownloadTask?) {}

        override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

        override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

        override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

        override fun completed(task: BaseDownloadTask?) {
            // status -3 marks a completed download
            if (task == null || task.status.toInt() != -3 || StringUtils.isEmpty(task.filename)) {
                onDownloadFailure(category, task?.errorCause?.message, dir, resUrlModel, downloadResType)
                trackDownload(downloadResType, false, resUrlModel?.url, task?.status.toString(), "download error ${task?.errorCause?.message}")
            } else {
                try {
                    val uriPath = "$filePath${File.separator}${task.filename}"
                    // 写入文件
                    writeZipStream(dir, java.io.FileInputStream(uriPath), downloadResType, category, resUrlModel)
                } catch (e: Exception) {
                    onDownloadFailure(category, e.message, dir, resUrlModel, downloadResType)
                    trackDownload(downloadResType, false, resUrlModel?.url, task.status.toString(), "download error ${task.errorCause?.message}", e.message.toString())
                }
            }
        }

        /**
         * Download errors follow the same path as a bad completion: kindThree, a retry if
         * retryCount allows it, and a failed track event.
         */
        override fun error(task: BaseDownloadTask?, e: Throwable?) {
            onDownloadFailure(category, e?.message, dir, resUrlModel, downloadResType)
            trackDownload(downloadResType, false, resUrlModel?.url, task?.status.toString(), "download error ${e?.message}")
        }
    }

}
