package lib.core.module.message.bus

/** An EventBus message carrying only its [key], for example "refresh_small_team_entry". */
data class EventMessage(val key: String)
