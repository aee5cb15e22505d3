package com.daltavia.core.im.bean

import app.core.common.model.bean.BaseBean

/**
 * Member snapshot within one room. roomId together with account identifies the entry.
 */
class ImChatRoomMember : BaseBean() {
    var roomId: String? = null
    var account: String? = null

    /**
     * Member type
     */
    var type: String? = null

    /**
     * Member nickname
     */
    var nick: String? = null

    /**
     * Member avatar url
     */
    var avatar: String? = null

    /**
     * Access time
     */
    var enterTime: Long = 0

    /**
     * Member Join or leave status
     */
    var isOnline = false

    /**
     * The identity level of the member needs to be set (used to represent how many moderators in the forum)
     */
    var memberLevel = 0

    /**
     * Each member join / leave /identity change /black list /mute time change will update
     */
    var updateTime: Long = 0

    /**
     * If the member is set as a moderator, the moderator authority will be applied even if the account is logged in again
     */
    var isvarid = false

    /**
     * Is it muted
     */
    var isMuted = false

    /**
     * Is it prevailing temporary mute
     */
    var isTempMuted = false

    /**
     * Does the temporary mute duration take effect
     */
    var tempMuteDuration: Long = 0

    /**
     * Is it listed in the blacklist
     */
    var inBlackList = false

    /**
     * Chat room member extension properties
     */
    var extension: Map<String, Any>? = null
}
