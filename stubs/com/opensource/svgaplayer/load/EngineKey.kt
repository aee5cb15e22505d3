// Stand-in for the SVGA player fork's engine cache key (com.opensource.svgaplayer, JitPack only, not on a registry).
package com.opensource.svgaplayer.load

import com.opensource.svgaplayer.load.model.Model

/** One movie at one size: equal models at equal sizes share the decode and the cache entries. */
data class EngineKey(val model: Model, val width: Int, val height: Int) : Key
