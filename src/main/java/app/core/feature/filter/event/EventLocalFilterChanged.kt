package app.core.feature.filter.event

/** Posted (EventBus) when the member saved the local filter: province, city and age range. */
class EventLocalFilterChanged
