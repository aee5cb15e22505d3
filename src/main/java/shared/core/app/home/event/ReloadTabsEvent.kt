package shared.core.app.home.event

/** Asks the party tab to rebuild its category tabs from the ones last kept (an EventBus event, no data). */
class ReloadTabsEvent
