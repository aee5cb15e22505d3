package com.opensource.svgaplayer.load.request

import com.opensource.svgaplayer.cache.recycle.Resource

/**
 * Receives the single outcome of a load: a ready resource or the error that stopped it.
 */
interface ResourceCallback {
    /**
     * Load successful callback
     * @param resource SVGA资源封装
     */
    fun onResourceReady(resource: Resource)

    /**
     * Load failure callback
     */
    fun onResourceFailure(e: Throwable)
}
