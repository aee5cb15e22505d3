package shared.modules.feature.track.event.sensors

import platform.core.common.analysis.event.EventMessage

/**
 * The analytics event of a moment card being shown or clicked ("moment_card_event"): what
 * happened ([eventType], "曝光" or "点击"; [name], what was clicked or the page it was shown on)
 * and which moment, author and live scene it was; an exposure also tells the card's place on
 * screen, and the moment's recommendation extras ([ext_map]) go along as they are.
 */
class ExposeEvent(
    eventType: String? = null,
    name: String? = null,
    rId: String? = null,
    momentType: String? = null,
    isLiving: Boolean = false,
    liveScene: String? = null,
    age: String? = null,
    gender: String? = null,
    liveId: String? = null,
    momentTag: String? = null,
    momentId: String? = null,
    momentUserAge: Int = 0,
    recomId: String? = null,
    exptId: String? = null,
    isTopMoment: Boolean? = null,
    tagName: String? = null,
    exposePosition: String? = null,
    isLastPosition: Boolean? = null,
    ext_map: Map<String, Any?>? = null,
) : EventMessage("moment_card_event") {
    init {
        put("moment_card_event_type", eventType)
        put("moment_card_element_name", name)
        put("moment_card_member_id", rId)
        put("moment_type", momentType)
        put("is_living", isLiving)
        put("live_scene", liveScene)
        put("moment_member_age", age)
        put("moment_member_sex", gender)
        put("live_id", liveId)
        put("moment_card_tag", momentTag)
        put("moment_id", momentId)
        put("moment_user_age", momentUserAge)
        put("recom_id", recomId)
        put("expt_id", exptId)
        isTopMoment?.let { put("is_top_moment", it) }
        tagName?.let { put("moment_tag_name", it) }
        exposePosition?.let { put("expose_position", it) }
        isLastPosition?.let { put("is_last_position", it) }
        ext_map?.forEach { (key, value) -> put(key, value) }
    }
}
