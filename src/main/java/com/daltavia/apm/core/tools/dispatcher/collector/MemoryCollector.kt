/*
 * Reports device RAM, internal storage and this process's memory as formatted megabyte strings.
 * Each input is first converted to kilobytes, and getPrintSize divides by 1024 once more. The RAM
 * methods reuse an ActivityManager fetched lazily from the SDK context and a single MemoryInfo
 * kept in the object. Total RAM and total storage are computed once and cached as strings. collect
 * writes only total and available RAM.
 */
package com.daltavia.apm.core.tools.dispatcher.collector

import android.annotation.TargetApi
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Process
import android.os.StatFs
import android.text.TextUtils
import sdk.apm.base.core.Analytics
import app.base.core.network.LoggerFactory
import org.json.JSONObject
import java.io.File

object MemoryCollector : ICollector {

    val TAG = MemoryCollector::class.java.simpleName

    // Divides by 1024 once more; one decimal place below 100, none above
    private fun getPrintSize(size: Long): String {
        val m = size.toFloat() / 1024
        // Example: 3,145,728 KB gives 3072.0, which is above 100, so the result is "3072"; 52,428
        // KB gives "51.2". String.format uses the default locale, so the decimal separator can be
        // a comma.
        return String.format(if (m > 100) "%.0f" else "%.1f", m)
    }

    /**
     * Cached results of the two total methods; null or empty means not yet computed.
     */
    var totalSize: String? = null
    var totalMem: String? = null

    var activityManager: ActivityManager? = null
    /**
     * Shared buffer that getMemoryInfo overwrites on each call; when no manager exists, it keeps
     * whatever values it last held.
     */
    val memoryInfo = ActivityManager.MemoryInfo()

    override fun collect(context: Context, collectData: JSONObject) {
        collectData.put(ICollector.MEMORY_DATA.TOTAL_MEM_SIZE, getTotalRunningMemorySize())
        collectData.put(ICollector.MEMORY_DATA.AVAILABLE_MEM_SIZE, getAvailableRunningMemorySize())
    }

    fun getTotalInternalMemorySize(): String {
        if (TextUtils.isEmpty(totalSize)) {
            val path: File = Environment.getDataDirectory()
            val stat = StatFs(path.path)
            val blockSize: Long
            val totalBlocks: Long
            // The Long getters exist from API 18 on; the older int getters are used below that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                blockSize = stat.blockSizeLong
                totalBlocks = stat.blockCountLong
            } else {
                @Suppress("DEPRECATION")
                blockSize = stat.blockSize.toLong()
                @Suppress("DEPRECATION")
                totalBlocks = stat.blockCount.toLong()
            }
            // Blocks times block size gives bytes; dividing by 1024 gives the kilobytes that
            // getPrintSize expects.
            totalSize = getPrintSize(totalBlocks * blockSize / 1024)
        }
        return totalSize ?: ""
    }

    fun getTotalRunningMemorySize(): String {
        if (TextUtils.isEmpty(totalMem)) {
            if (activityManager == null) {
                val context = Analytics.getContext()
                activityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            }
            // If no manager was found, memoryInfo keeps its default values, and that result is
            // returned without being cached.
            activityManager?.getMemoryInfo(memoryInfo) ?: return getPrintSize(memoryInfo.totalMem / 1024)
            totalMem = getPrintSize(memoryInfo.totalMem / 1024)
        }
        return totalMem ?: ""
    }

    fun getAvailableInternalMemorySize(): String {
        val path: File = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize: Long
        val availableBlocks: Long
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.blockSizeLong
            availableBlocks = stat.availableBlocksLong
        } else {
            @Suppress("DEPRECATION")
            blockSize = stat.blockSize.toLong()
            @Suppress("DEPRECATION")
            availableBlocks = stat.availableBlocks.toLong()
        }
        return getPrintSize(availableBlocks * blockSize / 1024)
    }

    fun getAvailableRunningMemorySize(): String {
        if (activityManager == null) {
            val context = Analytics.getContext()
            activityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        }
        activityManager?.getMemoryInfo(memoryInfo)
        // Read fresh on each call rather than cached, since available memory changes; converted
        // from bytes to kilobytes before formatting.
        return getPrintSize(memoryInfo.availMem / 1024)
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    fun getCurrentAppMemorySize(): String {
        if (activityManager == null) {
            val context = Analytics.getContext()
            activityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        }
        // Only one pid is passed, so index 0 holds this process's entry.
        val debugInfoArray = activityManager?.getProcessMemoryInfo(intArrayOf(Process.myPid()))

        // totalPss is already in kilobytes, so there is no extra division; with no manager the
        // value is 0 and the result is "0.0".
        val mem = (debugInfoArray?.get(0)?.totalPss ?: 0).toLong()

        return getPrintSize(mem)
            .also { LoggerFactory.getLogger().d(TAG,"app_mem_size = $it") }
    }

}
