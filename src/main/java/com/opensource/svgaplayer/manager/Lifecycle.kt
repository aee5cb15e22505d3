package com.opensource.svgaplayer.manager

/**
 * description The top-level interface of the life cycle
 */
interface Lifecycle {

    /**
     * Listener may be null; implementations skip callbacks for null.
     */
    fun addListener(listener: LifecycleListener?)

    fun removeListener(listener: LifecycleListener?)
}
