package app.core.module.event.bus.model

/** Where a greeting comes from: the screen kind and id, the channel and any extra data. */
data class SayHiInfo(
    val fromType: String? = null,
    val fromId: String? = null,
    val fromChannel: String? = null,
    val extra: String? = null
)
