/*
 * Collects per-page SVGA trace records in memory, keyed by page and then by resource key, and
 * reports problems through the configured tracker when tracing is enabled. Decode and play events
 * go through trace(), which keeps the latest record per key and retires a key into a success set
 * once a non-play event follows played frames. Decode and stop errors skip that store and are
 * reported at once, at most once per key. onDestroyUpdateData later reports a page's records still
 * flagged as error on a background executor and then drops that page's map.
 */
package com.opensource.svgaplayer.trace

import com.opensource.svgaplayer.SVGAModule
import com.opensource.svgaplayer.load.Key
import com.opensource.svgaplayer.load.SvgaExecutor
import com.opensource.svgaplayer.utils.log.LogUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ThreadPoolExecutor

object SvgaTraceService {
    private val TAG = SvgaTraceService::class.java.simpleName

    // Trace data per page, keyed by resource
    private val traceData = ConcurrentHashMap<String?, ConcurrentHashMap<Key?, SvgaTraceData?>?>()
    /**
     * Event name used for every report sent from this object.
     */
    private var event = "/svga_sdk"

    private const val event_page = "/svga_sdk_page"
    private var startTime: Long = 0

    // 成功的数据就不需要再上报
    private val successData: MutableSet<Key?> = mutableSetOf()

    /**
     * Keys already reported by traceStopError or traceDecodeError; the set is shared, so a key
     * reported by one method is not reported again by the other.
     */
    private val errorData: MutableSet<Key?> = mutableSetOf()

    fun onStartUpdateData(page: String) {
    }

    fun onDestroyUpdateData(page: String) {
        AppMethodBeat.i(232258)
        // With tracing off, nothing was stored, so there is nothing to report.
        if (!SVGAModule.config.isTrace) {
            AppMethodBeat.o(232258)
            return
        }
        LogUtils.info(TAG, "onDestroyUpdateData:: ")
        val map = traceData[page]
        if (map != null) {
            // Reporting runs on the executor, and the page entry is removed only after the whole
            // map has been walked.
            excutor.submit {
                LogUtils.info(
                    TAG,
                    "onDestroyUpdateData::page=$page, size=${map.size} start uploader worker"
                )
                map.forEach {
                    val key = it.key
                    val value = it.value
                    // Only records whose isError is true are sent; the rest are dropped together
                    // with the page.
                    if (value != null && value.isError) {
                        LogUtils.error(
                            TAG,
                            "onDestroyUpdateData:: data=${value}"
                        )
                        SVGAModule.config.trace.track(event) {
                            this["page"] = value.page ?: ""
                            this["name"] = value.svgaName ?: ""
                            this["decodeSuccess"] = value.decodeSuccess.toString()
                            this["error"] = value.error ?: ""
                            this["frames"] = value.frames.toString()
                            this["playFrames"] = value.playFrames.toString()
                            this["stage"] = value.stage.toString()
                            this["pageLifeTime"] = (System.currentTimeMillis() - startTime).toString()
                        }
                    }
                }
                traceData.remove(page)
            }
        }
        AppMethodBeat.o(232258)
    }

    /**
     * Background executor used only by onDestroyUpdateData for reporting.
     */
    private val excutor: ThreadPoolExecutor = SvgaExecutor.newExecutor()

    /**
     * Shared by traceDecode and tracePlay: builds a new record from init, tags it with the given
     * stage, then either retires the key or replaces its stored record.
     */
    private fun trace(
        page: String,
        init: SvgaTraceData.() -> Unit,
        key: Key?,
        stage: SvgaTraceData.Stage
    ) {
        if (!SVGAModule.config.isTrace) {
            return
        }
        // Creates the page's inner map the first time that page records anything.
        if (!traceData.containsKey(page)) {
            traceData[page] = ConcurrentHashMap()
        }
        val builder = SvgaTraceData().apply(init)
        builder.stage = stage
        // Previous record for this key on this page, used to decide whether the resource has
        // already played.
        val data = traceData[page]?.get(key)
        // A stored record with playFrames above 0 counts as played, so any non-Play event retires
        // the key. For example, a stored play record with playFrames=5 followed by traceDecode
        // adds the key to successData and removes its record.
        if ((data?.playFrames ?: 0) > 0 && stage != SvgaTraceData.Stage.Play) {
            successData.add(key)
            traceData[page]?.remove(key)
            if (SVGAModule.config.debug) {
                LogUtils.info(
                    TAG,
                    "trace:: page=${page}, key=${key}, play success, successDataSize=${successData.size}"
                )
            }
        } else {
            // successData is not split by page and nothing here removes from it, so a successful
            // key is never recorded again on any page.
            if (!successData.contains(key)) {
                // A repeated Play event with playFrames 0 after a stored Play record is raised to
                // 1, so the key's next non-Play event counts it as played.
                if (data?.stage == SvgaTraceData.Stage.Play && builder.playFrames == 0) {
                    builder.playFrames = 1
                }
                // Replaces any earlier record, so only the latest stage's data is kept for the
                // key.
                traceData[page]?.put(key, builder)
                if (SVGAModule.config.debug) {
                    LogUtils.info(
                        TAG,
                        "trace:: page=${page}, key=${key}, traceData=${builder}, dataSize=${traceData[page]?.size}"
                    )
                }
            }
        }
    }

    /**
     * Records the Decode stage; see trace for how it retires a key that already played.
     */
    fun traceDecode(
        page: String,
        key: Key?,
        init: SvgaTraceData.() -> Unit
    ) {
        trace(page, init, key, SvgaTraceData.Stage.Decode)
    }

    fun traceMemory(
        page: String,
        key: Key?,
        init: SvgaTraceData.() -> Unit
    ) {
    }

    fun traceRequest(
        page: String,
        key: Key?,
        init: SvgaTraceData.() -> Unit
    ) {
    }

    /**
     * Records the Play stage; Play events never retire a key, they only update its record.
     */
    fun tracePlay(
        page: String,
        key: Key?,
        init: SvgaTraceData.() -> Unit
    ) {
        trace(page, init, key, SvgaTraceData.Stage.Play)
    }

    /**
     * Reports immediately instead of storing, tagged as the Stop stage, and unlike the decode
     * error report it also sends stackInfo.
     */
    fun traceStopError(
        page: String,
        key: Key?,
        init: SvgaTraceData.() -> Unit
    ) {
        if (!SVGAModule.config.isTrace) {
            return
        }
        // The key is marked before reporting, so later stop or decode errors for it are ignored.
        if (!errorData.contains(key)) {
            errorData.add(key)
            val builder = SvgaTraceData().apply(init)
            builder.stage = SvgaTraceData.Stage.Stop
            if (SVGAModule.config.debug) {
                LogUtils.error(TAG, "traceStopError:: $builder")
            }
            SVGAModule.config.trace.track(event) {
                this["page"] = builder.page ?: ""
                this["name"] = builder.svgaName ?: ""
                this["decodeSuccess"] = builder.decodeSuccess.toString()
                this["error"] = builder.error ?: ""
                this["frames"] = builder.frames.toString()
                this["playFrames"] = builder.playFrames.toString()
                this["stage"] = builder.stage.toString()
                this["stackInfo"] = builder.stackInfo ?: ""
            }
        }
    }

    /**
     * Reports a decode failure immediately with the Decode stage, bypassing the per-page store
     * that onDestroyUpdateData reads.
     */
    fun traceDecodeError(
        page: String,
        key: Key?,
        init: SvgaTraceData.() -> Unit
    ) {
        if (!SVGAModule.config.isTrace) {
            return
        }
        if (!errorData.contains(key)) {
            errorData.add(key)
            val builder = SvgaTraceData().apply(init)
            builder.stage = SvgaTraceData.Stage.Decode
            if (SVGAModule.config.debug) {
                LogUtils.error(TAG, "traceDecodeError:: $builder")
            }
            SVGAModule.config.trace.track(event) {
                this["page"] = builder.page ?: ""
                this["name"] = builder.svgaName ?: ""
                this["decodeSuccess"] = builder.decodeSuccess.toString()
                this["error"] = builder.error ?: ""
                this["frames"] = builder.frames.toString()
                this["playFrames"] = builder.playFrames.toString()
                this["stage"] = builder.stage.toString()
            }
        }
    }

    fun traceResource(
        page: String,
        key: Key?,
        init: SvgaTraceData.() -> Unit
    ) {
    }
}
