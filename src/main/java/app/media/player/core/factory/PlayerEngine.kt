package app.media.player.core.factory

import app.media.player.core.api.PlayerService

/** Makes the player implementation [cls] (one made with its no-argument constructor). */
object PlayerEngine {
    @JvmStatic
    fun <T : PlayerService> create(cls: Class<T>): T = cls.getDeclaredConstructor().newInstance()
}
