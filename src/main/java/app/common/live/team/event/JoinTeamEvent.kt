package app.common.live.team.event

/** Posted on the event bus once the member joined a presenter's single team through the join guide. */
class JoinTeamEvent
