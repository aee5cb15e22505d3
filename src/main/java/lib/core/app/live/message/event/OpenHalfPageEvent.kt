package lib.core.app.live.message.event

import androidx.fragment.app.Fragment

/** Asks the live room to open [fragmentClass] as a half-height page, shown under the tag [pageName]. */
class OpenHalfPageEvent(val fragmentClass: Class<out Fragment>, val pageName: String)
