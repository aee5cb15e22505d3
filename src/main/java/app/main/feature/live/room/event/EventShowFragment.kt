package app.main.feature.live.room.event

import androidx.fragment.app.Fragment

/** Asks the screen shown to show a [fragmentClass] fragment under [tag]. */
class EventShowFragment(val fragmentClass: Class<out Fragment>, val tag: String)
