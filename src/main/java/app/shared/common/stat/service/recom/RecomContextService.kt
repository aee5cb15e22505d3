package app.shared.common.stat.service.recom

import app.modular.core.analytics.event.recom.RecomEvent

/**
 * The service (found through ServiceLocator) that turns a recommendation event (page, recommendation
 * and target ids) into the context a detail request carries back to the recommender.
 */
interface RecomContextService {
    fun getRecomContext(event: RecomEvent): String?
}
