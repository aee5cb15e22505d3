/*
 * Request builder for a best-friend action: eleven private String fields, each with a getter and a
 * setter that assigns the value and returns the same instance, so calls chain in one expression.
 * Unlike most beans in this package it does not extend BaseBean. Nothing validates or converts
 * values, and every field stays null until its setter is called.
 */
package com.daltavia.ui.message.bean

class BestFriendRequestBean {
    private var category //按钮事件类型
            : String? = null
    private var action //发送消息之后触发事件 目前这个接口没有
            : String? = null
    private var room_type: String? = null
    private var room_id: String? = null
    private var scene: String? = null
    private var target_id: String? = null
    /**
     * Held as text, so the caller must turn a count into a String, and it is never range-checked
     * here.
     */
    private var rose_count: String? = null
    private var gift_id: String? = null
    private var friend_level //闺蜜等级
            : String? = null
    private var pay_member_config //付费会员相关配置，只有category是PAY_FOR_MEMBER的时候才会有
            : String? = null
    /**
     * A String rather than a Boolean, so any text is accepted and nothing in this class parses it.
     */
    private var unlock_member //是否会员解锁 true会员解锁，false 玫瑰礼物解锁
            : String? = null

    /**
     * Getters return the stored value as is, including null for any field never set.
     */
    fun getCategory(): String? {
        return category
    }

    /**
     * Returns this, so setCategory(c).setTargetId(id).setRoseCount("10") fills three fields on one
     * object and yields that object.
     */
    fun setCategory(category: String?): BestFriendRequestBean {
        this.category = category
        return this
    }

    fun getAction(): String? {
        return action
    }

    fun setAction(action: String?): BestFriendRequestBean {
        this.action = action
        return this
    }

    fun getRoomType(): String? {
        return room_type
    }

    fun setRoomType(room_type: String?): BestFriendRequestBean {
        this.room_type = room_type
        return this
    }

    fun getRoomId(): String? {
        return room_id
    }

    fun setRoomId(room_id: String?): BestFriendRequestBean {
        this.room_id = room_id
        return this
    }

    fun getScene(): String? {
        return scene
    }

    fun setScene(scene: String?): BestFriendRequestBean {
        this.scene = scene
        return this
    }

    fun getTargetId(): String? {
        return target_id
    }

    fun setTargetId(target_id: String?): BestFriendRequestBean {
        this.target_id = target_id
        return this
    }

    fun getRoseCount(): String? {
        return rose_count
    }

    fun setRoseCount(rose_count: String?): BestFriendRequestBean {
        this.rose_count = rose_count
        return this
    }

    fun getGiftId(): String? {
        return gift_id
    }

    fun setGiftId(gift_id: String?): BestFriendRequestBean {
        this.gift_id = gift_id
        return this
    }

    fun getFriendLevel(): String? {
        return friend_level
    }

    fun setFriendLevel(friend_level: String?): BestFriendRequestBean {
        this.friend_level = friend_level
        return this
    }

    fun getPayMemberConfig(): String? {
        return pay_member_config
    }

    fun setPayMemberConfig(pay_member_config: String?): BestFriendRequestBean {
        this.pay_member_config = pay_member_config
        return this
    }

    fun getUnlockMember(): String? {
        return unlock_member
    }

    fun setUnlockMember(unlock_member: String?): BestFriendRequestBean {
        this.unlock_member = unlock_member
        return this
    }
}
