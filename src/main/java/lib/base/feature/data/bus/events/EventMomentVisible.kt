package lib.base.feature.data.bus.events

/** Tells the moment list whether its page is the one shown. */
class EventMomentVisible(val visible: Boolean)
