package base.lib.service.common.bus.moment

/** Posted on the event bus when the recommended moments (and the home recommendations) should load again. */
class RecommendRefreshEvent
