package platform.core.live.base.ui.audience

/** A relation between two members on neighbouring mic seats: who ([memberIds]), of which [category] and [level]. */
data class AudienceItem(
    val memberIds: Pair<String?, String?>,
    val category: Int = 0,
    val level: Int = 0,
)
