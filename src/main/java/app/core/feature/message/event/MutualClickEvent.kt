package app.core.feature.message.event

import platform.core.common.analysis.event.EventMessage

/**
 * A click on another member or on a team ("mutual_click"): what kind of object was clicked, how,
 * and the element. [source] is the clicked member's id when given as a string; a page passes
 * itself, which adds nothing.
 */
open class MutualClickEvent @JvmOverloads constructor(
    source: Any? = null,
    mutualObjectType: String? = null,
    mutualClickType: String? = null,
    mutualObjectStatus: String? = null,
    elementContent: String? = null,
    recomId: String? = null,
    expId: String? = null,
) : EventMessage("mutual_click", true) {

    init {
        if (source is String) put("mutual_object_ID", source)
        putIfGiven("mutual_object_type", mutualObjectType)
        putIfGiven("mutual_click_type", mutualClickType)
        putIfGiven("mutual_object_status", mutualObjectStatus)
        putIfGiven("\$element_content", elementContent)
        putIfGiven("recom_id", recomId)
        putIfGiven("exp_id", expId)
    }

    private fun putIfGiven(key: String, value: String?) {
        if (!value.isNullOrEmpty()) put(key, value)
    }
}
