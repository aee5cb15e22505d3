// Stand-in for the SVGA player fork's shared decode job (com.opensource.svgaplayer, JitPack only, not on a registry).
package com.opensource.svgaplayer.load

import android.os.Handler
import android.os.Looper
import com.opensource.svgaplayer.cache.recycle.Resource
import com.opensource.svgaplayer.load.decode.DecodeJob
import com.opensource.svgaplayer.load.request.ResourceCallback
import java.util.concurrent.ThreadPoolExecutor

/**
 * One decode for all requests of the same key: runs the [DecodeJob] on the pool and hands its
 * outcome, on the main thread, to every callback still waiting, then to the engine.
 */
class EngineJob(
    private val threadPool: ThreadPoolExecutor,
    private val key: Key,
    private val listener: EngineJobListener
) : DecodeJob.Callback {

    interface EngineJobListener {
        fun onEngineJobCancelled(job: EngineJob?, key: Key?)
        fun onEngineJobComplete(job: EngineJob?, key: Key?, resource: Resource?)
        fun onEngineJobFailer(job: EngineJob?, key: Key?, e: Throwable?)
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val callbacks = ArrayList<ResourceCallback>()
    private var decodeJob: DecodeJob? = null
    private var isCancelled = false

    fun addCallback(cb: ResourceCallback) {
        callbacks.add(cb)
    }

    /** The last caller leaving cancels the decode. */
    fun removeCallback(cb: ResourceCallback) {
        callbacks.remove(cb)
        if (callbacks.isEmpty() && !isCancelled) {
            isCancelled = true
            decodeJob?.cancel()
            listener.onEngineJobCancelled(this, key)
        }
    }

    fun start(decodeJob: DecodeJob) {
        this.decodeJob = decodeJob
        threadPool.execute(decodeJob)
    }

    override fun onResourceReady(resource: Resource) {
        mainHandler.post {
            if (isCancelled) {
                resource.recycle()
                return@post
            }
            listener.onEngineJobComplete(this, key, resource)
            for (cb in ArrayList(callbacks)) {
                resource.acquire()
                cb.onResourceReady(resource)
            }
            callbacks.clear()
        }
    }

    override fun onLoadFailed(e: Throwable) {
        mainHandler.post {
            if (isCancelled) return@post
            for (cb in ArrayList(callbacks)) {
                cb.onResourceFailure(e)
            }
            callbacks.clear()
            listener.onEngineJobFailer(this, key, e)
        }
    }
}
