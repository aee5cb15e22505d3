package app.core.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.core.base.network.factory.ApiFactory
import com.zx.filelog.FileKeyStore
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Sends the app's local log files (the *.log files the file logger, FileKeyStore, keeps in its own folder or
 * else in the app's external or internal files directory) to the server as one zip, for support to read.
 */
object LogUploadUtils {

    /** The answer of an upload, on the main thread: [message] says why it failed. */
    fun interface UploadCallback {
        fun onResult(success: Boolean, message: String?)
    }

    /** The log upload endpoint (the app's code does not name it; this path is assumed). */
    interface LogApi {
        @Multipart
        @POST("v3/logs/upload")
        fun upload(@Part file: MultipartBody.Part): Call<ResponseBody>
    }

    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** The *.log files to send, newest first. */
    @JvmStatic
    fun findLogFiles(context: Context): List<File> =
        listOfNotNull(FileKeyStore(context).logFile.parentFile, context.getExternalFilesDir(null), context.filesDir)
            .flatMap { dir -> dir.listFiles { f -> f.isFile && f.name.endsWith(".log") }?.toList() ?: emptyList() }
            .sortedByDescending { it.lastModified() }

    /** Packs [files] into [zip]; returns it. */
    @JvmStatic
    fun zip(files: List<File>, zip: File): File {
        ZipOutputStream(FileOutputStream(zip)).use { out ->
            for (file in files) {
                out.putNextEntry(ZipEntry(file.name))
                file.inputStream().use { it.copyTo(out) }
                out.closeEntry()
            }
        }
        return zip
    }

    @JvmStatic
    fun uploadLog(context: Context, callback: UploadCallback?) {
        val app = context.applicationContext
        executor.execute {
            val files = findLogFiles(app)
            if (files.isEmpty()) {
                answer(callback, false, "no log files")
                return@execute
            }
            try {
                val zip = zip(files, File.createTempFile("logs-upload", ".zip", app.cacheDir))
                val body = RequestBody.create(MediaType.parse("application/zip"), zip)
                val part = MultipartBody.Part.createFormData("file", "logs-upload.zip", body)
                ApiFactory.instance.create(LogApi::class.java).upload(part).enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        zip.delete()
                        answer(callback, response.isSuccessful, if (response.isSuccessful) null else "HTTP ${response.code()}")
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        zip.delete()
                        answer(callback, false, t.message)
                    }
                })
            } catch (e: Exception) {
                answer(callback, false, e.message)
            }
        }
    }

    private fun answer(callback: UploadCallback?, success: Boolean, message: String?) {
        callback ?: return
        mainHandler.post { callback.onResult(success, message) }
    }
}
