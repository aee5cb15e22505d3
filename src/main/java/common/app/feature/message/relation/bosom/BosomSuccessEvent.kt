package common.app.feature.message.relation.bosom

import com.daltavia.ui.message.bean.v2.ControlMsgContent

/** A bosom-friend invitation was answered: the control message [content] names its message (msg_id) and new status. */
class BosomSuccessEvent(val content: ControlMsgContent?)
