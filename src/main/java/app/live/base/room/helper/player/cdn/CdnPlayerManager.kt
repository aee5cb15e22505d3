package app.live.base.room.helper.player.cdn

/** The CDN players of the live rooms, one per stream url. */
class CdnPlayerManager private constructor() {

    private val players = HashMap<String, CdnPlayer>()

    /** The player of [url], while one is made and not released. */
    @Synchronized
    fun getPlayer(url: String): CdnPlayer? = players[url]?.takeUnless { it.isReleased() }

    /** A new player of [url] (an earlier one is released); null when the stream cannot be opened. */
    @Synchronized
    fun createPlayer(url: String): CdnPlayer? {
        players.remove(url)?.release()
        return try {
            CdnPlayer(url).also { players[url] = it }
        } catch (e: Exception) {
            null
        }
    }

    /** Releases the player of [url] and forgets it. */
    @Synchronized
    fun destroy(url: String) {
        players.remove(url)?.release()
    }

    companion object {
        private val instance = CdnPlayerManager()

        @JvmStatic
        fun getInstance(): CdnPlayerManager = instance
    }
}
