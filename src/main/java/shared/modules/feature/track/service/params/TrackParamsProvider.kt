package shared.modules.feature.track.service.params

import shared.modules.feature.track.event.blog.BlogEvent

/**
 * The analytics service that builds the statistics parameter a request carries (reached through
 * ServiceLocator): [buildParams] gives the encoded parameter of [event], or null when it has none.
 */
interface TrackParamsProvider {
    fun buildParams(event: BlogEvent): String?
}
