/*
 * Receives the timing of instrumented method calls and forwards slow ones to the monitor manager.
 * During a cold or warm startup, it also keeps every call, grouped by class, for later pickup.
 * recordFunctionData is the entry point and always passes the call on to the startup recorder.
 * getStartupFunctionMap drains that collection once, after which nothing more is gathered.
 */
package com.daltavia.apm.core.tools.monitor.jobs.function

import com.daltavia.apm.core.tools.monitor.MonitorManager
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.apm.core.tools.monitor.matrix.bean.MatrixData
import sdk.apm.base.core.Analytics
import app.base.core.network.LoggerFactory

object AsmFunctionHelper {

    private val TAG = AsmFunctionHelper::class.java.simpleName
    private var startupFunctionMap = LinkedHashMap<String, ClassInfo>()
    private var isDealStartupFunctions = false

    fun recordFunctionData(cls: Any, funcName: String, start: Long, end: Long) {
        // Cost is in whatever unit start and end use, and it is compared directly against
        // minBlockMills.
        val cost = end - start

        //耗时低于配置的阈值则不上报，以缩减数据量
        if (cost >= Analytics.config.collect.functionConfig.minBlockMills) {
            LoggerFactory.getLogger().v(TAG,
                    "recordFunctionData :: name = ${cls.javaClass.simpleName}.$funcName, cost = $cost")
            MonitorManager.arrangeData(MatrixData.function {
                clsName = cls.javaClass.name
                this.funcName = funcName
                this.cost = cost
            })

        } else {
            LoggerFactory.getLogger().w(TAG,
                    "recordFunctionData :: name = ${cls.javaClass.simpleName}.$funcName, cost = $cost")
        }
        // Startup recording runs for calls of any cost, including those below the threshold.
        recordStartupFunction(cls, funcName, start, end)
    }

    private fun recordStartupFunction(any: Any, funcName: String, start: Long, end: Long) {
        // This flag is set by getStartupFunctionMap, so collection ends for good after the first
        // drain.
        if (isDealStartupFunctions) {
            return
        }
        if (AsmActivityHelper.isColdStartup || AsmActivityHelper.isWarmStartup) {
            val functionInfo = FunctionInfo()
            functionInfo.funName = funcName
            functionInfo.startAt = start
            functionInfo.endAt = end
            val clsName = any.javaClass.name
            // Calls are grouped by full class name. The LinkedHashMap keeps classes in first-seen
            // order, because putting an existing key again leaves its place unchanged.
            var clsInfo = startupFunctionMap[clsName]
            if (clsInfo == null) {
                clsInfo = ClassInfo(clsName)
            }
            clsInfo.add(functionInfo)
            startupFunctionMap[clsName] = clsInfo
        }

    }

    /**
     * Returns a copy of the recorded startup calls, then clears the map and stops further
     * collection.
     */
    fun getStartupFunctionMap(): LinkedHashMap<String, ClassInfo> {
        val result = LinkedHashMap(startupFunctionMap)
        startupFunctionMap.clear()
        isDealStartupFunctions = true
        return result
    }

}
