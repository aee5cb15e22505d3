package app.common.module.base.event.model

/** A greeting to [memberId] went through and opened (or found) conversation [conversationId]. */
class EventMomentSayHelloApi(val memberId: String?, val conversationId: String?)
