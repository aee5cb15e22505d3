/*
 * A platform Fragment that turns its own start, stop and destroy callbacks into events on an
 * ActivityFragmentLifecycle. Each callback runs the super method before notifying listeners. It
 * also holds a RequestManager reference that is supplied from outside.
 */
package com.opensource.svgaplayer.manager

import android.app.Fragment

import com.opensource.svgaplayer.load.RequestManager
import com.opensource.svgaplayer.utils.log.LogUtils
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * description fragment based on android.app.Fragment
 */
class RequestManagerFragment : Fragment() {

    private val TAG = RequestManagerFragment::class.java.simpleName
    /**
     * Created together with the fragment, so listeners registered before the first onStart receive
     * that start.
     */
    private val lifecycle = ActivityFragmentLifecycle()
    /**
     * Stays null until setRequestManager is called, since nothing in this class creates one.
     */
    private var requestManager: RequestManager? = null

    override fun onDestroy() {
        AppMethodBeat.i(231996)
        LogUtils.info(TAG, "onDestroy:: ")
        super.onDestroy()
        // After this call the lifecycle counts as destroyed, so any listener added later receives
        // onDestroy immediately.
        lifecycle.onDestroy()
        AppMethodBeat.o(231996)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(231997)
        super.onDestroyView()
        AppMethodBeat.o(231997)
    }

    override fun onStart() {
        AppMethodBeat.i(231998)
        LogUtils.info(TAG, "onStart:: ")
        super.onStart()
        // Marks the lifecycle started, so listeners added from now until onStop get onStart when
        // they register.
        lifecycle.onStart()
        AppMethodBeat.o(231998)
    }

    override fun onStop() {
        AppMethodBeat.i(231999)
        LogUtils.info(TAG, "onStop:: ")
        super.onStop()
        lifecycle.onStop()
        AppMethodBeat.o(231999)
    }


    /*
        Description: Gets the lifecycle
    */
    fun getLifecycle(): ActivityFragmentLifecycle {
        return lifecycle
    }

    fun getRequestManager(): RequestManager? {
        return requestManager
    }

    fun setRequestManager(requestManager: RequestManager?) {
        this.requestManager = requestManager
    }
}
