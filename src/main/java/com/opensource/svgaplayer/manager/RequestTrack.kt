/*
 * Tracks a group of requests and starts, pauses or discards them together. runRequest registers a
 * request and begins it unless the tracker is paused, while pauseRequests and resumeRequests flip
 * that flag. clearRequests clears and recycles every request. Requests are held weakly, so one no
 * longer referenced elsewhere leaves the set by itself.
 */
package com.opensource.svgaplayer.manager

import com.opensource.svgaplayer.SVGAModule
import com.opensource.svgaplayer.load.request.Request
import com.opensource.svgaplayer.utils.log.LogUtils
import com.tencent.matrix.trace.core.AppMethodBeat

import java.util.Collections
import java.util.WeakHashMap

class RequestTrack {

    private val TAG = RequestTrack::class.java.simpleName
    private val requests = Collections.newSetFromMap(WeakHashMap<Request, Boolean>())
    /**
     * Holds strong references to paused or deferred requests until resumeRequests or clearRequests
     * empties the list.
     */
    private val pendingRequests = ArrayList<Request>()
    private var isPaused = false

    /**
     * Begin every request that is neither complete nor running
     */
    fun resumeRequests() {
        AppMethodBeat.i(232003)
        LogUtils.info(TAG, "resumeRequests:: ")
        isPaused = false
        for (request in requests) {
            // Complete and already running requests are skipped, so calling resume twice does not
            // begin a request again.
            if (!request.isComplete && !request.isRunning) {
                request.begin()
            }
        }
        pendingRequests.clear()
        AppMethodBeat.o(232003)
    }

    /**
     * Stop all submitted requests
     */
    fun pauseRequests() {
        AppMethodBeat.i(232002)
        LogUtils.info(TAG, "pauseRequests::  ")
        isPaused = true
        for (request in requests) {
            // Running and complete requests are paused and kept in pendingRequests. A request that
            // is neither is left alone and gets begun by the next resumeRequests.
            if (request?.isRunning == true || request?.isComplete == true) {
                request.pause()
                pendingRequests.add(request)
            }
        }
        AppMethodBeat.o(232002)
    }

    fun runRequest(request: Request) {
        AppMethodBeat.i(232004)
        if (SVGAModule.config.debug) {
            LogUtils.info(TAG, "runRequest:: request=$request isPaused=$isPaused, size=${requests.size}")
        }
        requests.add(request)
        // While paused, the request is cleared rather than begun and waits for resumeRequests.
        // That call begins it if it is then neither complete nor running.
        if (!isPaused) {
            request.begin()
        } else {
            request.clear()
            pendingRequests.add(request)
        }
        AppMethodBeat.o(232004)
    }

    fun clearRequests() {
        AppMethodBeat.i(232001)
        LogUtils.info(TAG, "clearRequests:: ")
        for (request in requests) {
            if (request == null) {
                continue
            }
            // Each request is cleared, then recycled. Both collections are then emptied, while
            // isPaused keeps its current value for later runRequest calls.
            request.clear()
            request.recycle()
        }
        requests.clear()
        pendingRequests.clear()
        AppMethodBeat.o(232001)
    }

}
