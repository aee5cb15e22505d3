package app.live.base.core.repo.local.prefs

import com.daltavia.model.config.V3Configuration

/** The stored configuration the room's background is chosen from. */
interface BackgroundPrefs {

    /** The last configuration the server sent; null before the first one arrived. */
    fun getV3Config(): V3Configuration?
}
