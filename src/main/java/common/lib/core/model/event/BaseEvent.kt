package common.lib.core.model.event

/**
 * The base of the events posted on the app's event bus; subscribers tell them apart by their class.
 */
open class BaseEvent
