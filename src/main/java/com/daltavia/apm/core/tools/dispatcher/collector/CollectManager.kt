/*
 * Builds, caches and returns one JSON object of device, package, custom and common fields, filled
 * by the collector classes selected in collectTypes. getCollectData fills the cache lazily under a
 * lock. notifyDataChanged empties the cache so the next call rebuilds it. setTypes changes which
 * collectors run on that rebuild. getTestCollectData ignores both the type set and the cache.
 */
package com.daltavia.apm.core.tools.dispatcher.collector

import com.daltavia.apm.core.tools.dispatcher.collector.CollectManager.TYPE_DEFINE.ALL
import com.daltavia.apm.core.tools.dispatcher.collector.CollectManager.TYPE_DEFINE.COMMON
import com.daltavia.apm.core.tools.dispatcher.collector.CollectManager.TYPE_DEFINE.CUSTOM
import com.daltavia.apm.core.tools.dispatcher.collector.CollectManager.TYPE_DEFINE.DEVICE
import com.daltavia.apm.core.tools.dispatcher.collector.CollectManager.TYPE_DEFINE.PACKAGE
import sdk.apm.base.core.Analytics
import org.json.JSONObject

object CollectManager {

    object TYPE_DEFINE {

        const val DEVICE = "device"
        const val PACKAGE = "package"
        const val CUSTOM = "custom"
        const val COMMON = "common"
        const val MEMORY = "memory"
        const val CPU = "cpu"
        const val NETWORK = "network"

        /**
         * ALL in the set turns on each of the four collectors that getCollectData checks, whatever
         * else the set holds.
         */
        const val ALL = "ALL"
    }

    /**
     * Read only when the cache is rebuilt, so a change made through setTypes shows up only after
     * notifyDataChanged clears resultJson.
     */
    private var collectTypes = hashSetOf(DEVICE, PACKAGE, CUSTOM, COMMON)

    /**
     * Volatile so that the unlocked length check in getCollectData sees an object published by
     * another thread; an empty object marks "not built yet".
     */
    @Volatile
    private var resultJson = JSONObject()

    fun getCollectData(): JSONObject {
        // Double-checked: the outer test skips the lock once data exists, and the inner test stops
        // a waiting thread from rebuilding after the first one finished.
        if (resultJson.length() == 0) {
            synchronized(this) {
                if (resultJson.length() == 0) {
                    // With no context the block exits, resultJson stays empty and is returned, and
                    // the next call tries again.
                    val context = Analytics.getContext() ?: return@synchronized
                    // Filled as a local object and assigned at the end, so other threads never see
                    // a half-filled result.
                    val json = JSONObject()
                    if (collectTypes.contains(DEVICE) || collectTypes.contains(ALL)) {
                        DeviceCollector().collect(context, json)
                    }
                    if (collectTypes.contains(PACKAGE) || collectTypes.contains(ALL)) {
                        PackageManagerCollector().collect(context, json)
                    }
                    if (collectTypes.contains(CUSTOM) || collectTypes.contains(ALL)) {
                        CustomCollector().collect(context, json)
                    }
                    // Runs last, so any common key that matches one written above replaces it.
                    if (collectTypes.contains(COMMON) || collectTypes.contains(ALL)) {
                        CommonCollector().collect(context, json)
                    }
                    resultJson = json
                }
            }
        }
        return resultJson
    }

    /**
     * Builds a new object on each call with all four collectors, leaving resultJson untouched;
     * returns an empty object when there is no context.
     */
    fun getTestCollectData(): JSONObject {
        val json = JSONObject()
        val context = Analytics.getContext() ?: return json
        DeviceCollector().collect(context, json)
        PackageManagerCollector().collect(context, json)
        CustomCollector().collect(context, json)
        CommonCollector().collect(context, json)

        return json
    }

    fun notifyDataChanged() {
        synchronized(this) {
            resultJson = JSONObject()
        }
    }

    fun setTypes(types: HashSet<String>): CollectManager{
        this.collectTypes = types
        return this
    }

    /**
     * Refills the current set under the lock instead of replacing it; with no arguments the set
     * ends empty, so each rebuild yields an empty object.
     */
    fun setTypes(vararg types: String): CollectManager {
        synchronized(this) {
            collectTypes.clear()
            types.forEach {
                collectTypes.add(it)
            }
        }
        return this
    }
}
