package shared.module.core.analysis.event.track

/**
 * One recommendation dot (what was done where): the page, the action, the element acted on, the
 * recommendation id and the member, plus any other values [put]; tracked as it stands or turned
 * into a request's trace by TrackService.
 */
class TrackBuilder {
    val values: LinkedHashMap<String, Any?> = LinkedHashMap()

    fun setPage(page: String?) = put("page", page)

    fun setAction(action: String?) = put("action", action)

    fun setElement(element: String?) = put("element", element)

    fun setRecomId(recomId: String?) = put("recom_id", recomId)

    /** The member concerned; [isTarget] true when the action was done to them (the target member). */
    fun setMemberId(memberId: String?, isTarget: Boolean) =
        put(if (isTarget) "target_member_id" else "member_id", memberId)

    fun put(key: String, value: Any?): TrackBuilder {
        values[key] = value
        return this
    }

    override fun toString(): String = "TrackBuilder($values)"
}
