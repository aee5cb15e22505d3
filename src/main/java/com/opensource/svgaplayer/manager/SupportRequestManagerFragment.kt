/*
 * An androidx Fragment that relays its onStart, onStop and onDestroy to an
 * ActivityFragmentLifecycle, always after calling super. It also stores an externally set
 * RequestManager. Listeners are reached through getFragmentLifecycle.
 */
package com.opensource.svgaplayer.manager

import androidx.fragment.app.Fragment

import com.opensource.svgaplayer.load.RequestManager
import com.opensource.svgaplayer.utils.log.LogUtils
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * description fragment based on androidx Fragment
 */
class SupportRequestManagerFragment : Fragment() {

    private val TAG = SupportRequestManagerFragment::class.java.simpleName
    /**
     * Lives as long as the fragment; one instance serves every listener registered on this
     * fragment.
     */
    private val lifecycle = ActivityFragmentLifecycle()
    /**
     * Null until setRequestManager assigns it, and this class never fills it on its own.
     */
    private var requestManager: RequestManager? = null

    override fun onDestroy() {
        AppMethodBeat.i(232008)
        LogUtils.info(TAG, "onDestroy:: ")
        super.onDestroy()
        // Sets the destroyed flag for good, so listeners registered after this point are sent
        // onDestroy on registration.
        lifecycle.onDestroy()
        AppMethodBeat.o(232008)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(232009)
        super.onDestroyView()
        AppMethodBeat.o(232009)
    }

    override fun onStart() {
        AppMethodBeat.i(232010)
        LogUtils.info(TAG, "onStart:: ")
        super.onStart()
        lifecycle.onStart()
        AppMethodBeat.o(232010)
    }

    override fun onStop() {
        AppMethodBeat.i(232011)
        LogUtils.info(TAG, "onStop:: ")
        super.onStop()
        // Clears the started flag, so listeners added while stopped receive nothing until the next
        // onStart.
        lifecycle.onStop()
        AppMethodBeat.o(232011)
    }


    /*
        Description: Gets the lifecycle
    */
    fun getFragmentLifecycle(): ActivityFragmentLifecycle {
        return lifecycle
    }

    fun getRequestManager(): RequestManager? {
        return requestManager
    }

    fun setRequestManager(requestManager: RequestManager?) {
        this.requestManager = requestManager
    }
}
