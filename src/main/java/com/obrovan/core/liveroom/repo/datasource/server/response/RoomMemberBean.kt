/*
 * Describes one room member; mic_id and mic_on carry mic seat state, and isMute derives muting
 * from mic_on.
 */
package com.obrovan.core.liveroom.repo.datasource.server.response

import androidx.annotation.Keep
import com.daltavia.ui.me.bean.MemberBrand

@Keep
open class RoomMemberBean {
    var age: Int = 0
    var avatar_url: String? = null
    var brand: MemberBrand? = null
    val challeng_gift_sign_str: String? = null
    var height: Int = 0
    var id: String? = null
    val invite_id: String? = null
    var is_enabled_mic: Boolean = false
    var is_matchmaker: Boolean = false
    var location: String? = null
    var mic_type: String? = null
    var nickname: String? = null
    var pay_fee: String? = null
    var role: String? = null

    var sex: Int = 0

    //麦位索引
    var mic_id: Int = -1
    //开关麦, 1开麦，其他为关麦
    var mic_on: Int = 2

    /**
     * Returns true for any mic_on other than 1, so the default 2, 0 or any other code counts as
     * muted.
     */
    fun isMute(): Boolean {
        return mic_on != 1
    }
}
