/*
 * Runs the zx SDK's task runnables directly on the test thread against the shared singletons
 * ZXManager, ZxState and ZxCore.Holder.instance. That state outlives a single test, so reset puts
 * the dialog flag back to 0 and re-enables the engine after each one. Each test builds one task,
 * calls run, and checks the state or callback it should have changed.
 */
package com.zx.filelog

import android.os.Handler
import android.os.HandlerThread
import com.zx.sdk.api.PermissionCallback
import com.zx.sdk.api.UAIDCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import java.io.File

/** The zx SDK's tasks: the dialog flag is stored once changed, the switch reaches the engine, a failed UAID
 *  request is answered with 10000, an unasked user is unauthorized at once, a flush waits for the log threads. */
@RunWith(RobolectricTestRunner::class)
class ZxTasksTest {
    private val manager = ZXManager.getInstance()

    @After
    fun reset() {
        ZxState.permissionDialogAllowed = 0
        ZxCore.Holder.instance.engine.setEnable(1)
    }

    @Test
    fun permissionDialogFlagIsStoredWhenItChanges() {
        AllowPermissionDialogTask(manager, true).run()
        assertEquals(1, ZxState.permissionDialogAllowed)
        // The change also reaches the config store, as the string "1" under key 20.
        assertEquals("1", ZxCore.Holder.instance.configStore.get(20))
    }

    @Test
    fun enableSwitchesTheEngine() {
        EnableRunnable(manager, false).run()
        assertFalse(ZxCore.Holder.instance.engine.isEnabled)
    }

    @Test
    fun uaidRequestAnswersTheIdOrFailsWith10000() {
        val answers = mutableListOf<String>()
        val callback = object : UAIDCallback {
            override fun onSuccess(uaid: String) { answers += "ok:$uaid" }
            override fun onFailed(code: Int, message: String?) { answers += "failed:$code" }
        }
        UaidRunnable(manager, "app", "key", "ch", "dev", null, null, callback).run()
        // Only the first argument differs from the previous call, and this call is answered
        // through onFailed with code 10000.
        UaidRunnable(manager, "", "key", "ch", "dev", null, null, callback).run()
        assertTrue(answers[0].startsWith("ok:"))
        assertEquals("failed:10000", answers[1])
    }

    @Test
    fun userNotAskedIsUnauthorizedAtOnce() {
        var answer: String? = null
        val callback = object : PermissionCallback {
            override fun onAuthorized() { answer = "authorized" }
            override fun onUnauthorized() { answer = "unauthorized" }
        }
        // get() without setup() gives an activity that was never created. With it, the task
        // answers onUnauthorized before run returns.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).get()
        AuthorizeTask(manager, callback, activity).run()
        assertEquals("unauthorized", answer)
    }

    @Test
    fun flushWaitsForQueuedLogWrites() {
        val thread = HandlerThread("zx-log-test").apply { start() }
        val file = File.createTempFile("zxlog", ".log")
        // A handler on its own thread is registered for the temp file, so the flush has one queue
        // to wait on.
        FileKeyStore.handlers[file] = Handler(thread.looper)
        var written = false
        try {
            FileKeyStore.handlers[file]!!.post { Thread.sleep(200); written = true }
            // run must not return before the 200 ms task has finished; otherwise written is still
            // false.
            SafeLogFlushTask().run()
            assertTrue(written)
        } finally {
            // Removing the entry keeps the shared map from carrying a quit thread into later
            // tests.
            FileKeyStore.handlers.remove(file)
            thread.quitSafely()
            file.delete()
        }
    }
}
