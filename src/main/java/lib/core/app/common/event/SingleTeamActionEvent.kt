package lib.core.app.common.event

/** Posted when the member acted on a single team (joined, upgraded) elsewhere: the room refetches its team. */
class SingleTeamActionEvent
