package shared.modules.extension.media.common.event

/**
 * Posted on the event bus when a moment list has loaded its first page after a location change:
 * [hasData] tells whether that page had any item.
 */
class LocationChangedEvent(val hasData: Boolean) {
    /** Whether the tab may show its location-permission tip: only over a list that has items. */
    fun canShow(): Boolean = hasData
}
