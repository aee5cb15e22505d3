package app.lib.feature.share.event

import app.lib.feature.share.ShareBuilder
import app.lib.feature.share.model.type.ShareScene
import app.lib.feature.share.model.type.ShareType

/** One share's outcome for the analytics: what was shared ([type], [scene]), how it ended ([message]) and the settings it ran with ([info]). */
class ShareEvent {
    var message: String? = null
    var info: String? = null
    var type: ShareType? = null
    var scene: ShareScene? = null

    /** The share settings of the moment, as the event reports them. */
    fun getShareConfig(): String = ShareBuilder.config().toString()
}
