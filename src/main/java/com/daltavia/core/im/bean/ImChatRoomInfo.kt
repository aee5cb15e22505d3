package com.daltavia.core.im.bean

import app.core.common.model.bean.BaseBean

/**
 * Chat-room snapshot. mute, queueLevel and varidFlag are nullable, so null means the server
 * omitted them, which is distinct from 0.
 */
class ImChatRoomInfo : BaseBean() {
    /**
     * Chat room name
     */
    var name: String? = null

    /**
     * Chat room id
     */
    var roomId: String? = null

    /**
     * The total number of all users in the chat room
     */
    var onlineUserCount = 0

    /**
     * Chat room room notice
     */
    var announcement: String? = null

    /**
     * Chatroom creator
     */
    var creator: String? = null

    /**
     * Chat room room broadcast URL
     */
    var broadcastUrl: String? = null

    /**
     * Room extension information
     */
    var extension: Map<String, Any>? = null
    /**
     * 房间是否全员禁言
     * @return 0 or 1;-1为系统保留,0为未被禁言,1为被禁言
     */
    /**
     * 房间是否全员禁言
     * @param mute 0 or 1;-1为系统保留,0为未被禁言,1为被禁言
     */
    var mute: Int? = null
    /**
     * 获取所属队列的等级信息
     *
     * @return 该队列的等级
     */
    /**
     * 获取所属队列的等级信息
     */
    var queueLevel: Int? = null
    /**
     * 获取房间运营标志
     * @return 房间运营标志
     */
    /**
     * 设置房间运营标志
     * @param varidFlag 房间运营标志
     */
    var varidFlag // 房间运营标志
            : Int? = null
}
