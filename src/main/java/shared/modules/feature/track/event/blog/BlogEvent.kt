package shared.modules.feature.track.event.blog

/**
 * The recommendation statistics a moment request carries (the "blog" events: dt_blog when a moment
 * is opened from a feed, blog_recom for a feed's top moment): the event's name and the ids of the
 * recommendation, the member and the experiment. [TrackParamsProvider] turns it into the request's
 * parameter.
 */
class BlogEvent {

    var eventName: String? = null
        private set

    /** The event's ids, in the order they were put. */
    val params: LinkedHashMap<String, String?> = LinkedHashMap()

    fun setEventName(name: String?) {
        eventName = name
    }

    fun putRecomId(recomId: String?) {
        params["recom_id"] = recomId
    }

    fun putMemberId(memberId: String?) {
        params["member_id"] = memberId
    }

    fun putExptId(exptId: String?) {
        params["expt_id"] = exptId
    }
}
