/*
 * Carries the lottery configuration and answers two questions. The first is whether a gift id is a
 * lottery gift. The second is whether the current member may use the feature: it is open to
 * everyone, or the member is on the white list, or the last digit of the member's numeric id falls
 * in an allowed group.
 */
package com.daltavia.model.config.settings

import android.content.Context
import app.core.common.model.bean.BaseBean
import app.media.file.MemberIdConverter
import app.media.file.TextUtils2
import com.daltavia.model.ext.ExtCurrentMember
import java.util.ArrayList

class LotteriesSetting : BaseBean() {
    var air_text //拦截提示
        : String? = null
        private set
    val is_open //是否开启
        : Int? = 0
    var white_list //白名单
        : ArrayList<String>? = null
        private set
    var group //按会员 id 尾号开放的分组
        : IntArray? = null
        private set
    var lottery_gift_ids //互动礼物id
        : IntArray? = null
        private set

    fun isLotteryGift(giftId: Int?): Boolean {
        // A null or negative gift id gives false, and so does a null or empty id list.
        return if (giftId == null || giftId < 0) false else !(lottery_gift_ids == null || lottery_gift_ids!!.isEmpty()) && lottery_gift_ids!!.contains(
            giftId
        )
    }

    fun valid(application: Context?): Boolean {
        // Only the value 1 opens the feature to everyone; 0, null or any other value falls through
        // to the per-member checks.
        return if (is_open != null && is_open == 1) {
            true
        } else {
            val id = ExtCurrentMember.mine(application).id
            // A member with no id is refused before the id is converted.
            if (TextUtils2.isEmptyText(id)) {
                return false
            }
            val num = MemberIdConverter.convert(id, MemberIdConverter.IdType.MEMBER)
            // White-list entries are compared with the decimal text of the converted number, not
            // with the raw id string.
            if (white_list != null && white_list!!.contains(num.toString())) {
                return true
            }
            // The last decimal digit selects the group, so number 1234567 gives 7 and passes if
            // the group contains 7.
            val less = num % 10
            group != null && group!!.contains(less)
        }
    }
}
