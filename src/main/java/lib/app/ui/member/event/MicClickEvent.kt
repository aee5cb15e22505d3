package lib.app.ui.member.event

import lib.common.core.analysis.tracker.sensors.TrackEvent

/** A click on a member's mic (turning it on or off): the member [objectId] of [objectType], what the button said ([elementContent]) and the click's kind ([clickType]). */
class MicClickEvent(
    objectId: String?,
    objectType: String?,
    elementContent: String? = null,
    clickType: String? = null
) : TrackEvent("mutual_click_template") {

    init {
        put("mutual_object_ID", objectId)
        put("mutual_object_type", objectType)
        if (elementContent != null) put("element_content", elementContent)
        if (clickType != null) put("mutual_click_type", clickType)
    }
}
