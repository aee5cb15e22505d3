package app.core.analytics.sensors.event.click

import lib.common.core.analysis.tracker.sensors.TrackEvent

/** A click: what was clicked ($element_content), on which page ($title), and which element. */
class ClickTrackEvent @JvmOverloads constructor(
    elementContent: String?,
    title: String? = null,
    elementName: String? = null,
) : TrackEvent("\$AppClick") {

    init {
        put("\$element_content", elementContent)
        if (title != null) put("\$title", title)
        if (!elementName.isNullOrEmpty()) put("\$element_name", elementName)
    }

    override fun put(key: String, value: Any?): ClickTrackEvent {
        super.put(key, value)
        return this
    }
}
