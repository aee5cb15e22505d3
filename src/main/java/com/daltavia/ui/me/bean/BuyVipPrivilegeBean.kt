/*
 * Holds VIP display texts and flags. isPayVip compares a member's registration time with a given
 * creation time.
 */
package com.daltavia.ui.me.bean

import com.tencent.matrix.trace.core.AppMethodBeat

import app.core.common.model.bean.BaseBean

class BuyVipPrivilegeBean : BaseBean() {
    var open = 0
    var members_vip: MembersVip? = null
    var like_open = 0
    var create_time:Long? = null
    var renewal_vip: MembersVip? = null



    class MembersVip : BaseBean() {
        var title: String? = null
        var content: String? = null
    }

    companion object {
        @JvmStatic
        public fun isPayVip(createTime: Long?, currentMember: CurrentMember?): Boolean {
            AppMethodBeat.i(290750)
            // A register_at that is missing or not numeric becomes 0, which never exceeds a
            // non-negative createTime, so such members get false.
            val memberCreateTime = currentMember?.register_at?.toLongOrNull()?:  0L
            if (createTime == null) {
                AppMethodBeat.o(290750)

                return false
            }
            // The comparison is strict: register_at "1700" with createTime 1600 gives true, and
            // equal values give false.
            val result = if (memberCreateTime > createTime) true else false
            AppMethodBeat.o(290750)

            return result
        }


    }

}
