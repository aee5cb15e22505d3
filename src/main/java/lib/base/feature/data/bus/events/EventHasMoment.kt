package lib.base.feature.data.bus.events

/** Posted by the profile page once it knows whether the member has any moment. */
class EventHasMoment(val hasMoment: Boolean)
