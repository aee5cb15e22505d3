package lib.live.core.base.feature.state.event

/**
 * Asks the user to confirm a paid audio mic: [cost] roses for the mic [micId] of type [micType],
 * taken by the member [id].
 */
data class AudioChargeDialogEvent(
    val cost: Int,
    val micType: String?,
    val micId: Int,
    val id: String
)
