package lib.base.shared.common.debug.player.cache

import java.util.LinkedHashSet

/**
 * Keeps the state of the live streams the sliding room list plays: the one playing, the neighbours
 * preloaded for a quick switch, and the few whose data is kept in the cache.
 */
class CacheManager private constructor() {

    companion object {
        /** How many streams keep their cached data at most; the oldest goes first. */
        private const val MAX_CACHED = 3

        @JvmStatic
        val playerOptInstance: CacheManager by lazy { CacheManager() }
    }

    private var playing: String? = null
    private val pending = LinkedHashSet<String>()
    private val preloaded = LinkedHashSet<String>()
    private val cached = LinkedHashSet<String>()

    /** Starts [url]; a preloaded stream is taken over instead of opened again. */
    @Synchronized
    fun play(url: String) {
        preloaded.remove(url)
        pending.remove(url)
        playing = url
    }

    /** Stops [url] if it plays or was preloaded. */
    @Synchronized
    fun stop(url: String) {
        if (playing == url) playing = null
        preloaded.remove(url)
        pending.remove(url)
    }

    /** Queues [url] to be opened ahead of time by the next [execute]. */
    @Synchronized
    fun preload(url: String) {
        if (url != playing && url !in preloaded) pending.add(url)
    }

    /** Opens the queued streams. */
    @Synchronized
    fun execute() {
        preloaded.addAll(pending)
        pending.clear()
    }

    /** Keeps the data of [url] in the cache, dropping the oldest beyond [MAX_CACHED]. */
    @Synchronized
    fun cacheStream(url: String) {
        cached.remove(url)
        cached.add(url)
        while (cached.size > MAX_CACHED) cached.remove(cached.first())
    }

    /** Stops everything and empties the cache (the room list closes). */
    @Synchronized
    fun releaseAll() {
        playing = null
        pending.clear()
        preloaded.clear()
        cached.clear()
    }
}
