/*
 * Posts a five-byte temp file to a MockWebServer that returns one empty response, and waits on a
 * latch that the success, failure or cancel callback releases. It checks the path built from
 * bucket and object, the token header, the body, and the URL reported to onSuccess. It then
 * deletes the file and expects a second upload to throw UploadException. release and the server
 * shutdown run in finally.
 */
package com.netease.nimlib.net.upload.task

import com.netease.nimlib.net.http.upload.exception.UploadException
import com.netease.nimlib.net.http.upload.model.UploadCallback
import com.netease.nimlib.net.http.upload.model.UploadRequestBuilder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The IM upload: the file is posted to its bucket and object with the token, the callback hears where it
 *  went; a missing file does not start. */
@RunWith(RobolectricTestRunner::class)
class UploadManagerTest {

    @Test
    fun uploadPostsTheFileWithItsToken() {
        val server = MockWebServer().apply { enqueue(MockResponse()); start() }
        val file = File.createTempFile("nos", ".bin").apply { writeText("hello") }
        val done = CountDownLatch(1)
        var url: String? = null
        val callback = object : UploadCallback {
            override fun onProgress(sent: Long, total: Long) {}
            override fun onSuccess(u: String) { url = u; done.countDown() }
            override fun onFailure(code: Int, message: String?) { done.countDown() }
            override fun onCanceled() { done.countDown() }
        }
        // The trailing slash is trimmed so the expected URL joins base and /bucket/obj without a
        // double slash.
        val base = server.url("/").toString().trimEnd('/')
        try {
            UploadManager.upload(RuntimeEnvironment.getApplication(), file, null, base,
                UploadRequestBuilder("tok", "bucket", "obj"), callback)
            val request = server.takeRequest(5, TimeUnit.SECONDS)!!
            // The result of this wait is not asserted; if success never arrives, the url check
            // below fails instead.
            done.await(5, TimeUnit.SECONDS)
            assertEquals("/bucket/obj", request.path)
            assertEquals("tok", request.getHeader("x-nos-token"))
            assertEquals("hello", request.body.readUtf8())
            assertEquals("$base/bucket/obj", url)
            file.delete()
            try {
                UploadManager.upload(RuntimeEnvironment.getApplication(), file, null, base,
                    UploadRequestBuilder("tok", "bucket", "obj"), callback)
                // Reached only if upload returns without throwing for the deleted file.
                throw AssertionError("a missing file started an upload")
            } catch (expected: UploadException) {
            }
        } finally {
            UploadManager.release()
            server.shutdown()
        }
    }
}
