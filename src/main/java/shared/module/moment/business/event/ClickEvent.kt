package shared.module.moment.business.event

import platform.core.common.analysis.event.EventMessage

/**
 * A tap on a moment card's element, as the "mutual_click_template" event: the member shown
 * ([memberId], [onlineState]), what the tap did ([clickType]), on what kind of object
 * ([objectType]) and the element's text ([elementContent]).
 */
class ClickEvent(
    memberId: String? = null,
    onlineState: String? = null,
    clickType: String? = null,
    objectType: String? = null,
    elementContent: String? = null
) : EventMessage("mutual_click_template") {
    init {
        put("mutual_object_ID", memberId)
        put("mutual_object_status", onlineState)
        put("mutual_click_type", clickType)
        put("mutual_object_type", objectType)
        put("\$element_content", elementContent)
    }
}
