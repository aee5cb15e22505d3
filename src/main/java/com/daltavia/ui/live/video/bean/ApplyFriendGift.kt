/*
 * Decides which add-friend gift plan a member gets from the condition list, and also carries the
 * gift fields. isplan looks only at condition[1]. The member must have registered after that
 * entry's timestamp and have a member_id ending with one of its suffixes to get TEAM_GIF_ROSE;
 * otherwise the result is TEAM_GIF. Every return path closes AppMethodBeat with the same id that
 * opened it.
 */
package com.daltavia.ui.live.video.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.config.V3Configuration
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.me.bean.CurrentMember
import app.core.common.model.bean.BaseBean

class ApplyFriendGift : BaseBean() {
    companion object {
        /**
         * Plan codes returned by isplan. They are vars assigned in the companion init, so they
         * hold whatever value was last set.
         */
        var TEAM_GIF_FRIEND: Int
        var TEAM_GIF_ROSE: Int
        var TEAM_GIF: Int

        init {
            AppMethodBeat.i(283404)
            TEAM_GIF_FRIEND = 1
            TEAM_GIF_ROSE = 2
            TEAM_GIF = 3
            AppMethodBeat.o(283404)
        }

        /**
         * Invokes closure only when every element is non-null. An empty array passes the all check
         * and gives an empty list.
         */
        fun <T : Any> ifLet(elements: Array<T?>, closure: (List<T>) -> Unit) {
            AppMethodBeat.i(283397)
            if (elements.all { it != null }) {
                closure.invoke(elements.filterNotNull())
            }
            AppMethodBeat.o(283397)
        }

        fun <T1, T2> ifNotNull(first: T1?, second: T2?, bothNotNull: (T1, T2) -> Unit) {
            AppMethodBeat.i(283398)
            if (first != null && second != null) {
                bothNotNull(first, second)
            }
            AppMethodBeat.o(283398)
        }

        /**
         * 判断是否显示加好友按钮
         */
        fun isShowAddFriend(suffixIdList: ArrayList<String>?, currentMember: CurrentMember?): Boolean {
            AppMethodBeat.i(283399)
            suffixIdList?.forEach {
                // An empty suffix matches any non-null member_id, because endsWith("") is true. A
                // null member or member_id never matches.
                if (currentMember?.member_id != null && currentMember.member_id!!.endsWith(it)) {
                    AppMethodBeat.o(283399)
                    return true
                }
            }
            AppMethodBeat.o(283399)
            return false
        }

        /**
         * 判断显示是否送玫瑰，增加好友的礼物方案
         */
        fun isplan(applyFriendGift: ApplyFriendGift?, currentMember: CurrentMember?): Int {
            AppMethodBeat.i(283400)
            val currentMemberTime: Long? =
                if (currentMember != null && currentMember.register_at != null) {
                    currentMember.register_at!!.toLongOrNull()
                } else null
            // Elvis binds tighter than >, so this reads (size ?: 0) > 1. At least two conditions
            // must exist before index 1 is read.
            if (applyFriendGift?.condition?.size ?: 0 > 1) {
                val optionCondition: Long? = applyFriendGift?.condition?.get(1)?.timestamp?.toLongOrNull()
                if (optionCondition != null) {
                    // Example: a timestamp of "1000" and a register_at of "1500" give 1000 < 1500,
                    // which is true. A missing or unparsable register_at falls back to 0, so only
                    // a negative timestamp passes.
                    val isHasChangePay = optionCondition < currentMemberTime ?: 0
                    //注册时间晚于condition[1]里面的时间戳时，才按会员ID后缀判断
                    if (isHasChangePay && applyFriendGift != null) {
                        val optionSuffixList: List<String>? = applyFriendGift.condition?.get(1)?.member_suffix_id
                        optionSuffixList?.forEach {
                            //会员ID以该后缀结尾时，显示送玫瑰
                            if (currentMember?.member_id != null && currentMember.member_id!!.endsWith(it)) {
                                AppMethodBeat.o(283400)
                                return TEAM_GIF_ROSE
                            }
                        }
                    }
                }
            }
            AppMethodBeat.o(283400)
            return TEAM_GIF
        }
    }

    var apply_friend_gift: ArrayList<Gift>? = null
    var apply_friend_rose: Gift? = null
    var condition: ArrayList<V3Configuration.Condition>? = null
    var add_friend_wealth: String? = null
}
