/*
 * Adds two tasks for the same URL and resource to the download manager singleton, one of them
 * cancelled. It then drives a notifier through start, length, progress and complete for the first
 * task's key. The listener callbacks are checked only after the main looper is idled. The test
 * then checks each listener's recorded events, the proxy's progress and the recorder's count. The
 * task is removed at the end because the manager is shared by the whole process.
 */
package com.netease.nimlib.net.download

import android.os.Looper
import com.netease.nimlib.net.download.record.DownloadRecorder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The IM download notifier: every task waiting on a key hears the download's course on the main thread,
 *  except a cancelled one; a finished download records its tasks' groups and progress reaches the proxy. */
@RunWith(RobolectricTestRunner::class)
class DownloadNotifierTest {

    /**
     * Records each callback as a short string, so the order of events can be compared as one list.
     */
    private class Heard : DownloadListener {
        val events = mutableListOf<String>()
        override fun onCancel(task: DownloadTask) { events += "cancel" }
        override fun onStart(task: DownloadTask) { events += "start" }
        override fun onGetLength(task: DownloadTask, length: Long) { events += "length $length" }
        override fun onProgress(task: DownloadTask, downloaded: Long) { events += "progress $downloaded" }
        override fun onOK(task: DownloadTask) { events += "ok" }
        override fun onFail(task: DownloadTask, reason: String?) { events += "fail $reason" }
        override fun onExpire(task: DownloadTask, reason: String?) { events += "expire $reason" }
    }

    @Test
    fun tasksOfAKeyHearTheDownloadExceptCancelledOnes() {
        val heard = Heard()
        val cancelled = Heard()
        val task = DownloadTask("http://host/a.png", "res", heard)
        // This task is cancelled before it is added. Its listener ends with cancel as its only
        // event, so none of the notifier's start, length, progress or ok events reach it.
        val other = DownloadTask("http://host/a.png", "res", cancelled).apply { cancel() }
        val manager = DownloadTaskManager.getInstance()
        manager.addTask(task)
        manager.addTask(other)
        val notifier = DownloadNotifier(task.url, "res")

        notifier.start(task.key)
        notifier.reportLength(task.key, 10)
        notifier.progress(task.key, 4)
        notifier.complete(task.key)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("start", "length 10", "progress 4", "ok"), heard.events)
        assertEquals(listOf("cancel"), cancelled.events)
        assertEquals(4L, manager.getProxy(task.key).progress)
        // After complete, the recorder counts one entry for res under res.
        assertEquals(1, DownloadRecorder.count("res", "res"))
        manager.remove(task.key)
    }
}
