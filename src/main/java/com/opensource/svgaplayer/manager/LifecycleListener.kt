/*
 * Receiver of start, stop and destroy events from a Lifecycle.
 */
package com.opensource.svgaplayer.manager

interface LifecycleListener {

    fun onStart()

    fun onStop()

    fun onDestroy()
}
