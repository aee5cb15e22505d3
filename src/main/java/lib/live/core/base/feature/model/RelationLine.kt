package lib.live.core.base.feature.model

/** The relation line drawn between two neighbouring mic seats: its [category] and [level]. */
data class RelationLine(val category: Int, val level: Int)
