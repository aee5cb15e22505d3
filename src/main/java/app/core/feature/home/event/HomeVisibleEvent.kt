package app.core.feature.home.event

/** Posted when the home tab comes to the front ([visible] true) or turns to another of its pages (false). */
class HomeVisibleEvent(val visible: Boolean)
