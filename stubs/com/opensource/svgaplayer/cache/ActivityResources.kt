// Stand-in for the SVGA player fork's set of movies in use (com.opensource.svgaplayer, JitPack only, not on a registry).
package com.opensource.svgaplayer.cache

import com.opensource.svgaplayer.cache.recycle.Resource
import com.opensource.svgaplayer.load.Key
import java.lang.ref.WeakReference

/** The movies some view holds, by key; weakly held, so a movie nobody keeps is simply gone. */
class ActivityResources(private val listener: Resource.ResourceListener) {

    private val active = HashMap<Key, WeakReference<Resource>>()

    @Synchronized
    fun get(key: Key): Resource? {
        val resource = active[key]?.get()
        if (resource == null) active.remove(key)
        return resource
    }

    @Synchronized
    fun activate(key: Key, resource: Resource) {
        active[key] = WeakReference(resource)
    }

    @Synchronized
    fun deactivate(key: Key) {
        active.remove(key)
    }

    @Synchronized
    fun shutdown() = active.clear()

    @Synchronized
    override fun toString(): String = "ActivityResources{size=${active.size}}"
}
