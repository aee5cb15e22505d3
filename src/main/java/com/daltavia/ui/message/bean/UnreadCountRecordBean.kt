package com.daltavia.ui.message.bean

/** The unread total the message manager counted, to check the conversation list's badge sum against. */
class UnreadCountRecordBean(
    var mSum: Int = 0,
    var mTargetUserId: String? = null,
    var mInAb: Boolean = false
) {
    var mShowNearby = false
    var mShowLove = false
    /** What the message database holds: unread total, and read/unread counts of chat-match conversations. */
    var mDaoTotal: Int? = null
    var mDaoHeartReadCount: Int? = null
    var mDaoHeartUnreadCount: Int? = null
}
