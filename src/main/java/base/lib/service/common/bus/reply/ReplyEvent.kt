package base.lib.service.common.bus.reply

/** The number of unread likes and comments on the member's moments ([count]; 0 clears the tip). */
class ReplyEvent(val count: Int)
