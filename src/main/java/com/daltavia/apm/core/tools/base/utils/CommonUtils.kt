/*
 * Helpers that read process and main-thread state. They return the process name from
 * /proc/self/cmdline, cached after the first non-null read. They return main-thread stacks as
 * plain text, or paired with the first frame outside android., com.android. and java. classes.
 * They also return memory info from Debug, and the caller's stack built from a fresh Throwable.
 */
package com.daltavia.apm.core.tools.base.utils

import android.annotation.SuppressLint
import android.os.Debug
import android.os.Looper
import android.text.TextUtils
import sdk.apm.base.core.Analytics
import com.daltavia.apm.core.config.ApmConfig
import java.io.FileInputStream
import java.io.PrintWriter
import java.io.StringWriter

object CommonUtils {
    private val TAG = "CommonUtils"
    private val config: ApmConfig = Analytics.config
    private var processName: String? = null

    /**
     * Stores at most 256 bytes and stops at the first zero byte (the separator between
     * command-line arguments) or at end of file. Returns null when no byte was read or on any
     * error, and closes the stream in every case.
     */
    private fun getCurrentProcessNameInternal(): String? {
        var cmdlineInputStream: FileInputStream? = null
        return try {
            cmdlineInputStream = FileInputStream("/proc/self/cmdline")
            val bytes = ByteArray(256)
            var onBytes = 0
            var nextByte: Int
            while (cmdlineInputStream.read().also { nextByte = it } > 0 && onBytes < 256) {
                bytes[onBytes++] = nextByte.toByte()
            }
            if (onBytes > 0) {
                val currentProcessNameInternal = String(bytes, 0, onBytes)
                currentProcessNameInternal
            } else null
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        } finally {
            try {
                cmdlineInputStream?.close()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    /**
     * A null result is not cached, so a failed read is tried again on the next call.
     */
    fun getCurrentProcessName(): String? {
        if (null == processName) {
            processName = getCurrentProcessNameInternal()
        }
        return processName
    }

    fun getMainStack(): String {
        val sb = StringBuilder()
        val mainLooper = Looper.getMainLooper()
        val mainThread: Thread = mainLooper.getThread()
        val stackTrace = mainThread.getStackTrace()
        for (trace in stackTrace) {
            sb.append(trace.toString() + "\n")
        }
        return sb.toString()
    }

    /**
     * The first half stays empty if every frame belongs to an android., com.android. or java.
     * class. For example, frames android.os.Looper.loop then com.x.Foo.bar give "com.x.Foo#bar".
     * The second half lists every frame.
     */
    fun getMainStackInfo(): Pair<String, String>? {
        val sb = StringBuilder()
        val mainLooper = Looper.getMainLooper()
        val mainThread: Thread = mainLooper.getThread()
        val stackTrace = mainThread.getStackTrace()
        var stack = ""
        if (stackTrace == null) {
            return null
        }
        for (trace in stackTrace) {
            if (!trace.className.startsWith("android.") && !trace.className.startsWith("com.android.") && !trace.className.startsWith("java.") && stack.isEmpty()) {
                stack = trace.className + "#" + trace.methodName
            }
            sb.append(trace.toString() + "\n")
        }
        return Pair(stack, sb.toString())
    }

    @SuppressLint("NewApi")
    fun getMemoryInfo(): Debug.MemoryInfo {
        val my_mem_info = Debug.MemoryInfo()
        Debug.getMemoryInfo(my_mem_info)
        return my_mem_info
    }

    /**
     * Splitting on "\n\tat" makes piece 0 the Throwable header and piece 1 this method. Starting
     * at 4 skips those and the two nearest callers, and keeps at most ten frames. With 9 pieces it
     * keeps pieces 4 to 8, each followed by "\n\tat".
     */
    fun getStack(): String {
        val info = StringWriter()
        val strWriter = PrintWriter(info)
        Throwable().printStackTrace(strWriter)
        val stack = info.toString()
        if (!TextUtils.isEmpty(stack)) {
            val lines = stack.split("\n\tat".toRegex()).toTypedArray()
            val lineBuilder = StringBuilder()
            for (i in 4 until 14.coerceAtMost(lines.size)) {
                lineBuilder.append(lines[i]).append("\n\tat")
            }
            return lineBuilder.toString()
        }
        return ""
    }
}
