package shared.lib.feature.guest.module.event

/** Posted on the event bus when a guest has chosen the gender of the members to see ([gender] is the stored value). */
class GenderSelectedEvent(val gender: Int)
