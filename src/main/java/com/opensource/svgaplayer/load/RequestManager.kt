/*
 * Ties load requests to one screen's lifecycle. It registers itself on the given Lifecycle and
 * gives each Model to a RequestBuilder stamped with pageName. Started requests go to a
 * RequestTrack, which is resumed on start, paused on stop and cleared on destroy, when the page's
 * trace data is also updated.
 */
package com.opensource.svgaplayer.load

import android.content.Context
import com.opensource.svgaplayer.SVGAModule
import com.opensource.svgaplayer.load.model.Model
import com.opensource.svgaplayer.load.request.Request
import com.opensource.svgaplayer.manager.Lifecycle
import com.opensource.svgaplayer.manager.LifecycleListener
import com.opensource.svgaplayer.manager.RequestTrack
import com.opensource.svgaplayer.trace.SvgaTraceService
import com.opensource.svgaplayer.utils.log.LogUtils

class RequestManager(private val context: Context, private val lifecycle: Lifecycle) :
    LifecycleListener {

    var pageName: String? = null

    private val TAG = RequestManager::class.java.simpleName

    private val requestTrack = RequestTrack()

    /**
     * Callbacks can arrive as soon as construction ends; pageName is still null here because
     * callers assign it after construction.
     */
    init {
        lifecycle.addListener(this)
        LogUtils.info(TAG, "init:: pageName=$pageName")
    }

    fun load(model: Model): RequestBuilder {
        // The page name is written onto the model before building, so the request carries the page
        // it was made for.
        model.pageName = pageName
        return RequestBuilder(context, this).load(model)
    }

    override fun onDestroy() {
        LogUtils.info(TAG, "onDestroy:: ")
        lifecycle.removeListener(this)
        requestTrack.clearRequests()
        pageName?.let {
            SvgaTraceService.onDestroyUpdateData(it)
        }
    }

    override fun onStart() {
        LogUtils.info(TAG, "onStart:: ")
        resumeRequests()
        pageName?.let {
            SvgaTraceService.onStartUpdateData(it)
        }
    }

    override fun onStop() {
        LogUtils.info(TAG, "onStop:: ")
        pauseRequests()
    }

    @Synchronized
    fun pauseRequests() {
        requestTrack.pauseRequests()
    }

    @Synchronized
    fun resumeRequests() {
        requestTrack.resumeRequests()
    }

    fun track(request: Request?) {
        if (SVGAModule.config.debug) {
            LogUtils.info(TAG, "track:: request=$request")
        }
        // A null request is ignored; otherwise it goes to requestTrack, the same tracker that
        // onStop, onStart and onDestroy pause, resume and clear.
        request?.let {
            requestTrack.runRequest(it)
        }
    }
}
