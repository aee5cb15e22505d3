package base.module.feature.message.common.received

/** Tells the chat page's parts to act on [mType] (e.g. "set_gone_view": hide the call gift button). */
class ReceivedEvent(var mType: String? = null)
