package lib.app.module.track.event.types

/** A tap on a member ("mutual click"): who ([objectId], of [objectType]) and on what ([elementContent]). */
class TrackEvent(
    objectId: String?,
    objectType: String?,
    objectStatus: String?,
    clickType: String?,
    elementContent: String?,
) : lib.common.core.analysis.tracker.sensors.TrackEvent("mutual_click_template") {
    init {
        put("mutual_object_ID", objectId)
        put("mutual_object_type", objectType)
        put("mutual_object_status", objectStatus)
        put("mutual_click_type", clickType)
        put("element_content", elementContent)
    }
}
