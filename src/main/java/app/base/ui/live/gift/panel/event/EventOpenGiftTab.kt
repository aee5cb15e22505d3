package app.base.ui.live.gift.panel.event

/** Asks the room's gift panel to open, on the tab [tabName] (null: the panel's current tab). */
class EventOpenGiftTab(val tabName: String?)
