package app.ui.live.group.helper.rose

import app.core.feature.live.room.config.ConfigFlags.GiftUtils

/** The first rose purchase guide is offered only to members who have never bought. */
object FirstBuyRoseConfig {
    @JvmStatic
    fun isEnabled(): Boolean = !GiftUtils.hasBuyRose()
}
