package app.core.feature.message.event

/** Posted on the event bus once a call gift was sent in a conversation. */
class CallGiftSentEvent
