package com.daltavia.apm.core.tools.monitor.jobs.temperature.provider

import android.os.SystemClock
import java.io.File

/**
 * Follows the CPU time of one process from `/proc/PID/stat` (user + system time, in clock ticks).
 * Each [update] takes a reading; [currentCpuUsage] is the share of one core, in percent, that the
 * process used between the last two readings (0 until there are two, or when the file cannot be
 * read). [currentCpuStats] holds the process's threads (`/proc/PID/task/TID/stat`) that used CPU
 * between the last two readings, each with its user and system time and the time between the
 * readings, in milliseconds.
 */
class ProcessCpuTracker(private val pid: Int) {

    /** One process or thread between two readings; times in milliseconds. */
    class Stats(val pid: Int, val isThread: Boolean) {
        var name: String = ""
        var rel_utime: Float = 0f
        var rel_stime: Float = 0f
        var rel_uptime: Float = 0f
        /** The process's threads that used CPU between the last two readings. */
        var workingThreads: List<Stats>? = null

        internal var lastUtimeMs = -1L
        internal var lastStimeMs = -1L
    }

    private var lastCpuMs = -1L
    private var lastWallMs = -1L
    private val threadStats = HashMap<Int, Stats>()

    /** Percent of one core used between the last two [update] calls. */
    var currentCpuUsage: Float = 0f
        private set

    /** The process, with its working threads of the last [update]. */
    val currentCpuStats = Stats(pid, false)

    fun update() {
        val times = readTimes(File("/proc/$pid/stat")) ?: return
        val cpuMs = times.utimeMs + times.stimeMs
        val wallMs = SystemClock.elapsedRealtime()
        val elapsed = wallMs - lastWallMs
        if (lastCpuMs >= 0 && elapsed > 0) {
            currentCpuUsage = (cpuMs - lastCpuMs) * 100f / elapsed
        }
        currentCpuStats.name = times.name
        currentCpuStats.workingThreads = updateThreads(if (lastWallMs >= 0) elapsed else 0L)
        lastCpuMs = cpuMs
        lastWallMs = wallMs
    }

    private fun updateThreads(elapsed: Long): List<Stats> {
        val working = ArrayList<Stats>()
        val seen = HashSet<Int>()
        File("/proc/$pid/task").listFiles()?.forEach { dir ->
            val tid = dir.name.toIntOrNull() ?: return@forEach
            val times = readTimes(File(dir, "stat")) ?: return@forEach
            seen.add(tid)
            val stats = threadStats.getOrPut(tid) { Stats(tid, true) }
            stats.name = times.name
            if (stats.lastUtimeMs >= 0 && elapsed > 0) {
                stats.rel_utime = (times.utimeMs - stats.lastUtimeMs).toFloat()
                stats.rel_stime = (times.stimeMs - stats.lastStimeMs).toFloat()
                stats.rel_uptime = elapsed.toFloat()
                if (stats.rel_utime + stats.rel_stime > 0) working.add(stats)
            }
            stats.lastUtimeMs = times.utimeMs
            stats.lastStimeMs = times.stimeMs
        }
        threadStats.keys.retainAll(seen)
        return working
    }

    private class Times(val name: String, val utimeMs: Long, val stimeMs: Long)

    /** The command name and utime, stime of a stat file; the fields after the name (which may hold spaces). */
    private fun readTimes(file: File): Times? = try {
        val stat = file.readText()
        val name = stat.substring(stat.indexOf('(') + 1, stat.lastIndexOf(')'))
        val fields = stat.substring(stat.lastIndexOf(')') + 2).split(' ')
        // fields[0] is the state (field 3 of the file); utime and stime are fields 14 and 15
        Times(name, fields[11].toLong() * 1000L / TICKS_PER_SECOND, fields[12].toLong() * 1000L / TICKS_PER_SECOND)
    } catch (e: Exception) {
        null
    }

    companion object {
        /** USER_HZ, the kernel's clock ticks per second as /proc reports them. */
        private const val TICKS_PER_SECOND = 100L
    }
}
