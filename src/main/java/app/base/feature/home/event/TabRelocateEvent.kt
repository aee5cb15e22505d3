package app.base.feature.home.event

/** Asks a home tab to move to its sub-tab [tabKey] ("find_love", "find_friend" ...); [source] names the asking page. */
class TabRelocateEvent(val tabKey: String?, val source: String?)
