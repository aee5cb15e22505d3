package app.base.feature.service.track.event

/**
 * The recommendation trace of one action: the page it happened on, the member and the
 * recommendation ids it concerns and an extra value; [TrackExtraApi] formats it for a request.
 */
class TrackEvent {
    private val values = LinkedHashMap<String, String>()

    private fun set(key: String, value: String?) {
        if (value == null) values.remove(key) else values[key] = value
    }

    fun setPage(page: String?) = set("page", page)

    fun setMemberId(memberId: String?) = set("member_id", memberId)

    fun setRecomId(recomId: String?) = set("recom_id", recomId)

    fun setExptRecomId(exptRecomId: String?) = set("expt_recom_id", exptRecomId)

    fun setExtra(extra: String?) = set("extra", extra)

    /** The values set, by name, in the order they were first set. */
    fun toMap(): Map<String, String> = LinkedHashMap(values)
}
