/*
 * Resolves SVGA load requests keyed by model, width and height through three tiers: resources
 * currently in use (activityResources), then the memory cache, then a decode job that is shared by
 * every request for the same key. A finished decode is activated and given this engine as its
 * listener. When the resource reports itself released, it moves into the memory cache. When the
 * cache evicts it, its bitmaps go back to the pool and its data is cleared. The jobs map holds one
 * in-flight job per key, and the complete, fail and cancel callbacks remove its entry.
 */
package com.opensource.svgaplayer.load

import android.content.Context
import android.graphics.Bitmap

import com.opensource.svgaplayer.SVGAModule
import com.opensource.svgaplayer.cache.ActivityResources
import com.opensource.svgaplayer.cache.MemoryCache
import com.opensource.svgaplayer.cache.recycle.BitmapPool
import com.opensource.svgaplayer.cache.recycle.Resource
import com.opensource.svgaplayer.load.decode.DecodeJob
import com.opensource.svgaplayer.load.decode.SvgaDecoder
import com.opensource.svgaplayer.load.model.Model
import com.opensource.svgaplayer.load.request.ResourceCallback
import com.opensource.svgaplayer.trace.SvgaTraceService
import com.opensource.svgaplayer.utils.log.LogUtils

import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Implements the cache, resource and job listener interfaces so that all three tiers report their
 * transitions back to this engine.
 */
class SvgaEngine(
    val memoryCache: MemoryCache,
    val bitmapPool: BitmapPool,
    val threadPool: ThreadPoolExecutor
) : MemoryCache.ResourceRemoveListener, Resource.ResourceListener, EngineJob.EngineJobListener {

    private val TAG = SvgaEngine::class.java.simpleName
    private val activityResources = ActivityResources(this)
    /**
     * Keys are nullable because the listener callbacks pass Key?, and removal uses that same
     * value.
     */
    private val jobs = mutableMapOf<Key?, EngineJob>()

    /**
     * Returns null when a cached resource was already delivered to cb synchronously, or a
     * LoadStatus when the caller must wait on a decode job.
     */
    fun load(context: Context, model: Model, width: Int, height: Int, cb: ResourceCallback): LoadStatus? {
        // The same model requested at two sizes, for example 100x100 and 200x200, gives two keys,
        // so it is decoded and cached twice.
        val engineKey = EngineKey(model, width, height)
        if (SVGAModule.config.debug) {
            LogUtils.info(TAG, "load:: modelType=${model::class.java.simpleName}, engineKey=$engineKey, context=${context::class.java.simpleName}")
            LogUtils.info(TAG, "load:: activityResourcesSize=$activityResources")
        }
        val activateResource = activityResources.get(engineKey)
        if (activateResource != null) {
            if (SVGAModule.config.debug) {
                LogUtils.info(TAG, "load:: 使用活跃缓存 $activateResource")
            }
            // Acquired before delivery, so this caller holds its own use of the shared resource.
            activateResource.acquire()
            cb.onResourceReady(activateResource)
            traceResource(model, engineKey, activateResource)
            return null
        }
        // remove2 takes the entry out of the memory cache so a resource sits in only one tier, and
        // it is reactivated just below.
        val memoryResource = memoryCache.remove2(engineKey)
        if (memoryResource != null) {
            LogUtils.info(TAG, "load:: 使用内存缓存")
            activityResources.activate(engineKey, memoryResource)
            memoryResource.acquire()
            // Without this listener, releasing the resource would never call onResourceReleased,
            // so it would not return to the memory cache.
            memoryResource.setResourceListener(engineKey, this)
            cb.onResourceReady(memoryResource)
            traceMemory(model, engineKey, memoryResource)
            return null
        }
        var engineJob = jobs[engineKey]
        // A decode for this key is already running, so this caller joins it instead of starting a
        // second one.
        if (engineJob != null) {
            LogUtils.info(TAG, "load:: 正在加载，开启解码任务")
            engineJob.addCallback(cb)
            return LoadStatus(engineJob, cb)
        } else {
            LogUtils.info(TAG, "load:: 新建解码任务")
            engineJob = EngineJob(threadPool, engineKey, this)
            // The callback is registered before start, so a job that finishes quickly still has a
            // receiver.
            engineJob.addCallback(cb)
            val decodeJob = DecodeJob(context, model, SvgaDecoder(), engineJob)
            engineJob.start(decodeJob)
            jobs[engineKey] = engineJob
            // memoryResource is always null on this path, so the traced frame count is 0.
            traceRequest(model, engineKey, memoryResource)
            return LoadStatus(engineJob, cb)
        }
    }

    override fun onEngineJobCancelled(
        job: EngineJob?,
        key: Key?
    ) {
        if (SVGAModule.config.debug) {
            LogUtils.info(TAG, "onEngineJobCancelled:: 任务关闭 key=$key")
        }
        // Dropping the entry lets the next load for this key start a new job.
        jobs.remove(key)
    }

    override fun onEngineJobComplete(
        job: EngineJob?,
        key: Key?,
        resource: Resource?
    ) {
        // A null resource activates nothing, but the job entry is still removed below.
        resource?.let {
            if (SVGAModule.config.debug) {
                LogUtils.info(TAG, "onEngineJobComplete:: 解码完成加入到活动缓存 key=$key, resource=$resource")
            }
            key?.let {
                resource.setResourceListener(it, this)
                activityResources.activate(it, resource)
            }
            (key as? EngineKey)?.model?.apply {
                traceDecode(this, key, resource)
            }
        }
        jobs.remove(key)
    }

    override fun onEngineJobFailer(
        job: EngineJob?,
        key: Key?,
        e: Throwable?
    ) {
        if (SVGAModule.config.debug) {
            LogUtils.error(TAG, "onEngineJobFailer:: 出错 key=$key, error=${e?.message}")
        }
        (key as? EngineKey)?.apply {
            traceDecodeError(this.model, this, e?.message)
        }
        jobs.remove(key)
    }

    /**
     * Moves the resource from the active tier into the memory cache; a null key leaves both tiers
     * untouched.
     */
    override fun onResourceReleased(key: Key?, resource: Resource) {
        if (SVGAModule.config.debug) {
            LogUtils.info(TAG, "onResourceReleased::移除活动缓存加入到内存缓存 key=$key")
        }
        key?.let {
            activityResources.deactivate(it)
            memoryCache.put(it, resource)
        }
    }

    override fun onResourceRemoved(resource: Resource) {
        if (SVGAModule.config.debug) {
            LogUtils.info(TAG, "onResourceRemoved:: resource=$resource")
        }
        // Returns every decoded bitmap to the pool for reuse before the resource data is cleared.
        resource?.data?.imageMap?.forEach {
            val key: String = it.key
            val bitmap: Bitmap = it.value
            bitmapPool.put(bitmap)
        }
        resource?.data?.clear()
    }

    /**
     * Looks only in the active tier, so a key that is cached only in memory or is unknown is a
     * no-op.
     */
    fun releaseResource(key: Key?) {
        if (SVGAModule.config.debug) {
            LogUtils.info(TAG, "releaseResource:: 引用计数-1 key=$key")
        }
        key?.let {
            val resource = activityResources.get(it)
            resource?.release()
            if (SVGAModule.config.debug) {
                LogUtils.info(TAG, "releaseResource:: $resource")
            }
        }
    }

    /**
     * The pool is stopped before the active resources, so decode callbacks have finished before
     * activityResources shuts down.
     */
    fun shutDown() {
        threadPool.shutdown()
        try {
            // Waits up to 5 seconds, then interrupts running tasks and waits another 5 seconds
            // before giving up with a RuntimeException.
            if (!threadPool.awaitTermination(5, TimeUnit.SECONDS)) {
                threadPool.shutdownNow()
                if (!threadPool.awaitTermination(5, TimeUnit.SECONDS)) {
                    // Reached only when tasks still run after both waits, 10 seconds in total.
                    throw RuntimeException("Failed to shutdown")
                }
            }
        } catch (ie: InterruptedException) {
            // Wraps the interrupt as unchecked, so activityResources.shutdown() is skipped.
            throw RuntimeException(ie)
        }
        activityResources.shutdown()
    }

    /**
     * Returned by load so a caller can detach its callback later.
     */
    class LoadStatus(private var engineJob: EngineJob? = null, private var cb: ResourceCallback? = null) {

        fun cancel() {
            cb?.also {
                // Removes only this caller's callback from the job, so other callers waiting on
                // the same job still get their results.
                engineJob?.removeCallback(it)
            }
        }
    }

    // trace

    private fun traceDecode(model: Model, key: EngineKey, resource: Resource?) {
        // A null pageName becomes "" for the trace key argument, while page keeps the null.
        SvgaTraceService.traceDecode(model.pageName ?: "", key) {
            page = model.pageName
            svgaName = model.svgaName
            decodeSuccess = true
            error = ""
            frames = resource?.data?.frames ?: 0
            playFrames = 0
        }
    }

    /**
     * The model is nullable here because it comes from EngineKey.model on the failure path.
     */
    private fun traceDecodeError(model: Model?, key: EngineKey, errorMessage: String?) {
        SvgaTraceService.traceDecodeError(model?.pageName ?: "", key) {
            page = model?.pageName
            svgaName = model?.svgaName
            decodeSuccess = false
            error = errorMessage
            frames = 0
            playFrames = 0
        }
    }

    private fun traceMemory(model: Model, key: EngineKey, resource: Resource?) {
        SvgaTraceService.traceMemory(model.pageName ?: "", key) {
            page = model.pageName
            svgaName = model.svgaName
            decodeSuccess = true
            error = ""
            frames = resource?.data?.frames ?: 0
            playFrames = 0
        }
    }

    private fun traceRequest(model: Model, key: EngineKey, resource: Resource?) {
        // decodeSuccess is false because at this point the decode has only been requested.
        SvgaTraceService.traceRequest(model.pageName ?: "", key) {
            page = model.pageName
            svgaName = model.svgaName
            decodeSuccess = false
            error = ""
            frames = resource?.data?.frames ?: 0
            playFrames = 0
        }
    }

    private fun traceResource(model: Model, key: EngineKey, resource: Resource?) {
        SvgaTraceService.traceResource(model.pageName ?: "", key) {
            page = model.pageName
            svgaName = model.svgaName
            decodeSuccess = true
            error = ""
            frames = resource?.data?.frames ?: 0
            playFrames = 0
        }
    }
}
