package shared.modules.moment.business.event

import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentComment

/**
 * Posted on the event bus when a comment [content] on [moment] was sent from the comment input
 * opened by page [fromPage] (a fragment's simple class name), for the row at [position] of that
 * page's list. [comment] is the comment the server made; [isSubComment] tells a comment written
 * under another comment.
 */
class MomentSentEvent(
    val fromPage: String?,
    val moment: Moment?,
    val position: Int,
    val content: String?,
    val comment: MomentComment? = null,
    val isSubComment: Boolean = false,
)
