/*
 * Configuration bean that picks a home-info display group by index and decides through
 * RegisterNeedTags.check whether a member qualifies for register tags. check joins a member-id
 * tail range test, an age ceiling, a registration-day window from RegisterTimeUtils and a switch
 * value, with threeTailId feeding the tail test. Both lookups log under a fixed tag, and missing
 * lists or out-of-range indices yield null or false instead of throwing.
 */
package com.daltavia.home_api.bean

import app.core.base.log.Logger
import app.core.common.account.register.RegisterTimeUtils
import app.core.common.model.bean.BaseBean
import app.media.file.NumberUtils as ParseUtils
import com.daltavia.core.account.bean.BaseMemberBean

class V3ModuleConfig : BaseBean() {

    var home_info_ab_group_display: List<HomeInfoABGroup>? = null
    var register_need_tags: RegisterNeedTags? = null
    var new_female_30_good_male: String? = null

    /**
     * Returns the entry at index group, or null when the list is absent or group lies outside 0
     * until size; for example, group 3 with two entries gives null.
     */
    fun getHomeInfoABGroup(group: Int): HomeInfoABGroup? {
        Logger.info("HomeCardFragment", "getHomeInfoABGroup :: group = $group")
        return home_info_ab_group_display?.let { list ->
            val size = list.size
            if (group in 0 until size) {
                list[group]
            } else null
        }
    }

    class HomeInfoABGroup : BaseBean() {

        var onlineDistance: Int = 0
        var certification: Int = 0
        var tagsMaxCount: Int = 0
        var tagsOrder: List<String>? = null
        var tags: Tags? = null

        class Tags : BaseBean() {

            var height: List<Int>? = null
            var education: List<String>? = null
            var profession: List<String>? = null
            var vip: Int = 0
        }
    }

    class RegisterNeedTags : BaseBean() {

        var day: Int? = null
        var age: Int? = null
        var switch: Int? = null
        var recommend: IntArray? = null
        var memberTailId: IntArray? = null

        fun check(info: BaseMemberBean?): Boolean {

            info ?: return false

            // The range runs from the first to the last recommend element; one element makes both
            // ends equal, and a null or empty array leaves both null so the tail test fails.
            val start = recommend?.take(1)?.firstOrNull()
            val end = recommend?.takeLast(1)?.firstOrNull()
            val threeTailId = threeTailId(info.member_id)
            val tailMatch = start != null && end != null && threeTailId in start..end

            Logger.info(
                "HomeCardFragment",
                "check :: start = $start, end = $end, threeTailId = $threeTailId, tailIdMatch = $tailMatch"
            )

            // Null age or day fall back to 0, and switch must equal ON, so a null or OFF switch
            // always rejects.
            return tailMatch
                    && info.age <= (age ?: 0)
                    && RegisterTimeUtils.isWithinDays(day ?: 0)
                    && switch == ON
        }

        // Last three digits of the numeric member id; non-positive values are returned as parsed
        private fun threeTailId(memberId: String?): Int = ParseUtils.toInt(memberId, -1).let {
            Logger.info("HomeCardFragment", "threeTailId :: result = $it")
            // An unparsable id arrives as the -1 default and is returned unchanged here.
            if (it <= 0) return@let it
            // For example, 12345678 gives 678, while ids below 1000 pass through unchanged.
            it % 1000
        }

        companion object {
            const val ON = 2
            const val OFF = 1
        }
    }
}
