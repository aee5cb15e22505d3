package app.shared.feature.home.event

/** Posted when the home page switches to its same-city member list. */
class SameCitySelectedEvent
