/*
 * Gathers monitoring records into a bounded queue and drains it on one dedicated thread, routing
 * each record by its runtime type. Most types are saved through the storage manager for later
 * upload, but only when the matching collect config enables upload. Block, startup and function
 * records are instead converted to an entity and uploaded at once, and only a failed block upload
 * falls back to storage. dispatchData only enqueues records, and nothing is processed until start
 * has launched the draining loop.
 */
package com.daltavia.apm.core.tools.dispatcher

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.daltavia.apm.core.tools.base.interfaces.IDataDispatcher
import com.daltavia.apm.core.tools.dispatcher.storage.IStorageManager
import com.daltavia.apm.core.tools.dispatcher.storage.constant.DataType
import com.daltavia.apm.core.tools.dispatcher.storage.entity.LocalDataEntity
import com.daltavia.apm.core.tools.monitor.base.BaseData
import com.daltavia.apm.core.tools.monitor.jobs.activity.inflate.InflateData
import com.daltavia.apm.core.tools.monitor.jobs.activity.render.RenderData
import com.daltavia.apm.core.tools.monitor.jobs.activity.startup2.StartupData2
import com.daltavia.apm.core.tools.monitor.jobs.block.BlockData
import com.daltavia.apm.core.tools.monitor.jobs.db.DBData
import com.daltavia.apm.core.tools.monitor.jobs.event.EventData
import com.daltavia.apm.core.tools.monitor.jobs.fps.FpsData
import com.daltavia.apm.core.tools.monitor.jobs.function.FunctionData
import com.daltavia.apm.core.tools.monitor.jobs.okhttp.OkHttpData3
import com.daltavia.apm.core.tools.monitor.jobs.temperature.bean.TemperatureData
import com.daltavia.apm.core.tools.monitor.jobs.useraction.ActionData
import com.daltavia.apm.core.tools.monitor.matrix.bean.MatrixData
import sdk.apm.base.core.Analytics
import app.base.core.network.LoggerFactory
import sdk.core.apm.main.dispatch.callback.LocalDataUploadCallback as UploadCallback
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory

/**
 * 将监控数据排队，按类型存储或上传
 */
internal class DefaultDataDispatcher : IDataDispatcher {

    private val TAG = "${DefaultDataDispatcher::class.java.simpleName}"

    /**
     * Holds at most 100 records; producers never wait on it, so records arriving while it is full
     * are lost.
     */
    private val queue = LinkedBlockingQueue<BaseData>(100)


    /**
     * A single thread processes records strictly in queue order, one at a time.
     */
    private val singleExecutor = Executors.newSingleThreadExecutor(ThreadFactory { r ->
        Thread(r, "ApmDispatcher")
    })

    /**
     * 获取本地数据存储
     */
    private val mStorageManager: IStorageManager?
        get() = Analytics.TrackingQueue.get()

    /**
     * 处理数据
     */
    private fun process(data: BaseData) {
        LoggerFactory.getLogger().c(TAG, "process :: type = ${data.javaClass.simpleName}")
        // Matching is by runtime class; a record of any type not listed here falls through and is
        // discarded.
        when (data) {
            is OkHttpData3 -> {
                // okhttp 检测
                if (Analytics.config.collect.okHttpConfig.enableUpload) {
                    // mStorageManager is read from Analytics on every access, so while it is null,
                    // records are skipped without any log.
                    mStorageManager?.saveData(DataType.NETWORK, data)
                }
            }

            is FpsData -> {
                // FPS
                if (Analytics.config.collect.fpsConfig.enableUpload) {
                    mStorageManager?.saveData(DataType.FPS, data)
                }
            }

            is BlockData -> {
                // 实时上传数据，失败则存入数据库
                if (Analytics.config.collect.blockConfig.enableUpload) {
                    // A null entity, from a missing storage manager or a failed conversion, means
                    // the block record is neither uploaded nor stored.
                    val entity = mStorageManager?.convert(DataType.ANR, data)
                    if (entity != null) {
                        Analytics.getInstance()
                            .uploadLocalData(listOf(entity), object : UploadCallback {
                                override fun onFinish(isSuccess: Boolean, list: List<LocalDataEntity>) {
                                    // Only a failed upload saves the original record under ANR, so
                                    // a successful upload leaves no local copy.
                                    if (!isSuccess) {
                                        LoggerFactory.getLogger()
                                            .e(TAG, "process :: instantly upload block failed, store to database")
                                        mStorageManager?.saveData(DataType.ANR, data)
                                    } else {
                                        LoggerFactory.getLogger().i(TAG, "process :: instantly upload block success")
                                    }
                                }
                            })
                    }
                }
            }

            is StartupData2 -> {
                // 实时上传数据
                if (Analytics.config.collect.startupConfig.enableUpload) {
                    // Uploaded without a callback, so unlike block records a failed startup upload
                    // is not kept locally.
                    mStorageManager?.convert(DataType.STARTUP, data)
                        ?.let { entity ->
                            Analytics.getInstance().uploadAsync(listOf(entity))
                        }
                }
            }

            is RenderData -> {
                // Render 计时
                if (Analytics.config.collect.renderConfig.enableUpload) {
                    mStorageManager?.saveData(DataType.RENDER, data)
                }
            }

            is InflateData -> {
                if (Analytics.config.collect.inflateConfig.enableUpload) {
                    mStorageManager?.saveData(DataType.INFLATE, data)
                }
            }

            is FunctionData -> {
                if (Analytics.config.collect.functionConfig.enableUpload) {
                    // Uses the same immediate upload as startup records, but here a failed
                    // conversion and a disabled upload are both logged.
                    val entity = mStorageManager?.convert(DataType.FUNCTION, data)
                    if (entity != null) {
                        Analytics.getInstance().uploadAsync(listOf(entity))
                    } else {
                        LoggerFactory.getLogger().e(TAG, "process :: FunctionData : convert model failed")
                    }
                } else {
                    LoggerFactory.getLogger().c(TAG, "process :: FunctionData : upload disabled")
                }
            }

            is ActionData -> {
                if (Analytics.config.collect.actionConfig.enableUpload) {
                    mStorageManager?.saveData(DataType.ACTION, data)
                }
            }

            is DBData -> {
                if (Analytics.config.collect.dbConfig.enableUpload) {
                    mStorageManager?.saveData(DataType.DATABASE, data)
                }
            }

            is EventData -> {
                // 事件埋点
                if (Analytics.config.collect.eventConfig.enableUpload) {
                    mStorageManager?.saveData(DataType.EVENT, data)
                }
            }

            is TemperatureData -> {
                // 温度信息
                if (Analytics.config.collect.temperatureConfig.enableUpload) {
                    mStorageManager?.saveData(DataType.TEMPERATURE, data)
                }
            }

            is MatrixData -> {
                // matrix 回调出来到trace
                if (Analytics.config.collect.traceConfig.enableUpload) {
                    // Trace records from matrix are stored under DataType.Matrix and gated by
                    // traceConfig, not by a matrix-specific setting.
                    mStorageManager?.saveData(DataType.Matrix, data)
                }
            }
        }
    }

    override fun dispatchData(data: BaseData) {
        try {
            // offer never blocks; when the queue already holds 100 records it returns false and
            // this record is dropped.
            queue.offer(data)
        } catch (e: Exception) {
            LoggerFactory.getLogger().e(TAG, "dispatchData :: failed to insert, the queue is full or something else happen")
            e.printStackTrace()
        }
    }

    override fun start() {
        singleExecutor.execute(object : Runnable {
            private var nbsHandler: NBSRunnableInspect = NBSRunnableInspect()

            override fun run() {
                nbsHandler.preRunMethod()
                // Runs for the life of the dispatcher thread; take blocks while the queue is
                // empty, so the thread waits idle instead of spinning.
                while (true) {
                    val data = queue.take()
                    // Catching per record keeps one failing record from ending the loop, which
                    // would stop all later dispatch.
                    try {
                        process(data)
                    } catch (e: Exception) {
                        LoggerFactory.getLogger().e(TAG, "dispatchData :: failed to process data")
                        e.printStackTrace()
                    }
                }
            }

        })
    }


}
