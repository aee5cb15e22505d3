package lib.common.feature.track.event

import lib.common.core.analysis.tracker.sensors.TrackEvent

/** A tap on topic [topicName] in the topic list [listName]. */
class TopicClickEvent(listName: String, topicName: String) : TrackEvent("\$AppClick") {
    init {
        put("\$title", listName)
        put("\$element_content", topicName)
    }
}
