/*
 * Groups optional extra member info into nested data classes for bosom friend intimacy, gift wall
 * and peach details; each top-level field stays null when absent.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class MemberExtInfoBean : BaseBean() {
    // 挚友亲密度信息
    var bosom_friend: BosomFriend? = null
    /**
     * The nested GiftWall needs both counts passed at construction, unlike MemberGiftWall, which
     * starts them at 0.
     */
    var gift_wall: GiftWall? = null
    var peach: Peach? = null

    // 挚友亲密度信息数据类
    data class BosomFriend(var category: Int?,
                           var free_friend_content: String?,
                           var friend_total: Int?,
                           var intimacy_content:String?,
                           var intimacy_score: Int?)

    // “礼物墙”数据结构

    data class GiftWall(var gift_wall_on: Int?, var gift_wall_total: Int?)

    // “桃花”数据结构
    data class Peach(var content:String?,var is_gray: Boolean?,var sign_days:Int?,var is_give_peach_to_captain: Boolean?, var is_group_member: Boolean?)

}
