/*
 * Holds one invitable user's profile and status flags as mutable properties: strings start null,
 * numbers start at 0 and flags start false until they are assigned.
 */
package com.obrovan.core.liveroom.ui.invite.bean

import androidx.annotation.Keep

@Keep
class InviteListMember {
    var nickname: String? = null // 昵称
    var salary: String? = null
    var id: String? = null
    var avatar_url : String? = null // 头像
    var sex : Int = 0 // 性别
    var age : Int = 0 // 年龄
    var location: String? = null //地区
    var height: Int = 0 // 身高
    var is_new_male: Boolean = false
    var is_online: Boolean = false
    var has_rose: Boolean = false // 是否有玫瑰
    var has_card: Boolean = false // 是否有卡片
    var auth_success: Boolean = false
    var has_purchase: Boolean = false // 对他是否有消费
    var male_like: Boolean = false // 对方是否喜欢我
    var female_like: Boolean =false
    var consume_grade: Int = 0
    var request: Boolean = false
    var is_quality_user: Boolean = false
    /**
     * Null when no icon data is set; its status values are defined in QualityIconData.
     */
    var icon_data: QualityIconData? = null
}
