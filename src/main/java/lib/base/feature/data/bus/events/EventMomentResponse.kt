package lib.base.feature.data.bus.events

/** Posted when a member's moment list has loaded; [count] moments came back. */
class EventMomentResponse(val count: Int) {
    fun isEmpty(): Boolean = count <= 0
}
