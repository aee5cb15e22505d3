package app.core.feature.message.event

import platform.core.common.analysis.event.EventMessage

/** The "mutual_click" tracking event: a click on a member, room or team card. */
open class MutualClickEvent @JvmOverloads constructor(
    targetId: Any?,
    targetType: String?,
    clickType: String?,
    elementId: String? = null,
    elementContent: String? = null,
    elementIndex: String? = null,
    source: String? = null,
    name: String = "mutual_click"
) : EventMessage(name) {

    init {
        put("mutual_object_ID", targetId?.toString())
        put("mutual_object_type", targetType)
        put("mutual_click_type", clickType)
        elementId?.let { put("element_id", it) }
        elementContent?.let { put("element_content", it) }
        elementIndex?.let { put("element_index", it) }
        source?.let { put("mutual_click_refer_page", it) }
    }
}
