/*
 * Mutable holder for one friend-relationship record. It keeps status flags, a category code, the
 * other member and the sender and target ids. It also keeps optional gift details, an expiry
 * timestamp and a countdown length. The companion constants give the allowed category and relation
 * codes, and isInvitation() reads the direction of the request.
 */
package com.obrovan.core.liveroom.repo.bean

import com.obrovan.core.liveroom.ui.chat.bean.MessageMember

class BestFriendBean {
    var status = 0
    var reply_status = 0 // 0-msg ;1-connected,2-close
    var room_type: String? = null // 单人、单CP、双CP、四人
    var room_id: String? = null

    companion object {
        const val CATEGORY_COUPLE: Int = 1//"1-cp;2-友谊;3-兄弟;4-闺蜜"
        const val CATEGORY_FRIEND: Int = 2
        const val CATEGORY_BRO: Int = 3
        const val CATEGORY_CONFIDANTE: Int = 4

        const val RELATION_APPLY: Int = 1//"1-apply;2-agree;3-refuse;4-bestie"
        const val RELATION_AGREE: Int = 2
        const val RELATION_REFUSE: Int = 3
        const val RELATION_BESTIE: Int = 4
    }

    /**
     * Starts at 0, which matches none of the CATEGORY_* constants until it is set.
     */
    var category = 0

    var is_invitation_or_receive: Int? = 0 // 是否是我发出的申请0-receive(收到好友邀请)，1-invitation（发出好友邀请）
    /**
     * Null counts as not sent: only a value of exactly 1 returns true, so 0, null or any other
     * value gives false.
     */
    fun isInvitation(): Boolean {
        val isInvitation: Boolean =
            is_invitation_or_receive != null && is_invitation_or_receive == 1
        return isInvitation;
    }

    var friend_level: Int? = null
    var friend_level_name: String? = null // 关系
    var category_name: String? = null // 关系

    var target: MessageMember? = null // 好友

    var pay_member_config = 0 // 0-no,1-yes
    var isClick = 0 // 0-no,1-yes
    var member_id: String? = null // sender-id

    var gift_id: String? = null // 礼物id（充值时需要）
    var gift_rose: Int? = null // Integer，充值对应的金币接口（充值时需要）
    var gift_rose_amount: String? = null // 礼物金额（充值时需要）
    var gift_name: String? = null // 礼物名（充值时需要）
    var gift_pic_url: String? = null // 礼物包（充值时需要）
    var gift_price: String? = null // 价格（充值时需要）

    var expired_at: Long? = null // 时间戳
    var target_id: String? = null // target-id
    /**
     * Defaults to 60 in every new instance and is stored apart from expired_at; nothing here
     * derives one from the other.
     */
    var countdown_length = 60L // 60s
    var font_color: String? = null // 字体色值
    var gift_svg_url: String? = null

    /**
     * Starts true; nothing in this class ever sets it to false.
     */
    var isFirstShow = true
}
