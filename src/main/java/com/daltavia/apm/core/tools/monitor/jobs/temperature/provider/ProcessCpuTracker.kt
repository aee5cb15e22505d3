package com.daltavia.apm.core.tools.monitor.jobs.temperature.provider

import android.os.SystemClock
import java.io.File

/**
 * Follows the CPU time of one process from `/proc/PID/stat` (user + system time, in clock ticks).
 * Each [update] takes a reading; [currentCpuUsage] is the share of one core, in percent, that the
 * process used between the last two readings (0 until there are two, or when the file cannot be
 * read).
 */
class ProcessCpuTracker(private val pid: Int) {

    private var lastCpuMs = -1L
    private var lastWallMs = -1L

    /** Percent of one core used between the last two [update] calls. */
    var currentCpuUsage: Float = 0f
        private set

    fun update() {
        val cpuMs = readCpuTicks()?.let { it * 1000L / TICKS_PER_SECOND } ?: return
        val wallMs = SystemClock.elapsedRealtime()
        if (lastCpuMs >= 0 && wallMs > lastWallMs) {
            currentCpuUsage = (cpuMs - lastCpuMs) * 100f / (wallMs - lastWallMs)
        }
        lastCpuMs = cpuMs
        lastWallMs = wallMs
    }

    /** utime + stime of the process; the fields after the command name (which may hold spaces). */
    private fun readCpuTicks(): Long? = try {
        val stat = File("/proc/$pid/stat").readText()
        val fields = stat.substring(stat.lastIndexOf(')') + 2).split(' ')
        // fields[0] is the state (field 3 of the file); utime and stime are fields 14 and 15
        fields[11].toLong() + fields[12].toLong()
    } catch (e: Exception) {
        null
    }

    companion object {
        /** USER_HZ, the kernel's clock ticks per second as /proc reports them. */
        private const val TICKS_PER_SECOND = 100L
    }
}
