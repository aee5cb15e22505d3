/*
 * Passes monitoring data to the TrackingQueue dispatcher: arrangeData logs the data's class, then
 * wraps a dispatchData call in a Runnable handed to TaskScheduler.execute. DataTask is a
 * standalone Runnable that does the same dispatch and also logs the running thread's name. Both
 * runnables catch any Exception thrown while dispatching and only log it, so such an exception
 * never reaches the scheduler.
 */
package com.daltavia.apm.core.tools.monitor

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.base.utils.TaskScheduler
import com.daltavia.apm.core.tools.monitor.base.BaseData
import app.base.core.network.LoggerFactory
import sdk.core.apm.main.TrackingQueue

/**
 * Desc: 监控管理器类，用于分发处理监控数据等
 */
object MonitorManager {

    private val TAG = MonitorManager::class.java.simpleName

    /**
     * 分发数据任务
     */
    @NBSInstrumented
    class DataTask constructor(data: BaseData) : Runnable {
        /**
         * Transient so it is left out of serialization; its pre and post hooks bracket the body of
         * run.
         */
        @Transient
        @JvmField
        var nbsHandler: NBSRunnableInspect? = NBSRunnableInspect()

        var data: BaseData = data
            set(value) {
                AppMethodBeat.i(246375)
                field = value
                AppMethodBeat.o(246375)
            }

        private val TAG = "MonitorManager/DataTask"

        init {
            AppMethodBeat.i(246373)
            AppMethodBeat.o(246373)
        }

        override fun run() {
            nbsHandler?.preRunMethod()
            AppMethodBeat.i(246374)
            try {
                LoggerFactory.getLogger().i(TAG, "run :: arrangeData in " + Thread.currentThread().name)
                // The data property is read when run executes, so a value assigned through the
                // setter after construction is the one dispatched.
                TrackingQueue.getDispatcher().dispatchData(data)
            } catch (exp: Exception) {
                exp.printStackTrace()
                LoggerFactory.getLogger().e(TAG, "run :: exp = " + exp.message)
            }

            AppMethodBeat.o(246374)
            nbsHandler?.sufRunMethod()
        }

    }


    /**
     * 整理监控数据并分发
     *
     * @param data 监控数据实例
     */
    @JvmStatic
    fun arrangeData(data: BaseData) {
        AppMethodBeat.i(246378)
        LoggerFactory.getLogger().i(TAG, "arrangeData :: data = " + data.javaClass)
        // The runnable captures the same data instance the caller passed, so changes made to it
        // before the task runs are seen by dispatch.
        TaskScheduler.execute(object : Runnable {
            @Transient
            @JvmField
            var nbsHandler: NBSRunnableInspect? = NBSRunnableInspect()

            override fun run() {
                nbsHandler?.preRunMethod()
                AppMethodBeat.i(246376)
                try {
                    TrackingQueue.getDispatcher().dispatchData(data)
                } catch (exp: Exception) {
                    exp.printStackTrace()
                    LoggerFactory.getLogger().e(TAG, "run :: exp = " + exp.message)
                }
                AppMethodBeat.o(246376)
                nbsHandler?.sufRunMethod()
            }
        })
        AppMethodBeat.o(246378)
    }


}
