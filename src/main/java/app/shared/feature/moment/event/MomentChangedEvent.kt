package app.shared.feature.moment.event

import com.daltavia.feature.moment.common.bean.Moment

/** Posted on the event bus when [moment] changed on one page (liked, commented), for the pages showing it. */
class MomentChangedEvent(val moment: Moment?)
