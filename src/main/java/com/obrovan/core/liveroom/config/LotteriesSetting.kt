/*
 * Holds gift lottery settings: the lottery gift ids, the speaker text and who may see the feature.
 * isLotteryGift matches a gift id against the id array. valid checks eligibility in a fixed order:
 * first the global switch, then a whitelist of decoded member ids, then the last-digit traffic
 * group of the logged-in member.
 */
package com.obrovan.core.liveroom.config

import android.content.Context
import android.text.TextUtils
import com.daltavia.core.account.bean.BaseMemberBean
import app.shared.common.utils.crypto.CryptoUtils
import app.core.account.login.LoginState
import app.core.common.model.bean.BaseBean

class LotteriesSetting : BaseBean() {
    /**
     * speaker字段，需要处理换行符
     * air_text = @"您的麻瓜 %@ 送给\r\n男嘉宾 %@ n 个 %@、您真阔气呀～"
     */
    var air_text: String? = null
        private set
    var lottery_gift_ids: IntArray? = null
        private set

    /**
     * 开关
     */
    val is_open: Int? = 0
    /**
     * 白名单
     */
    var white_list: ArrayList<String>? = null
        private set

    /**
     * 流量分组
     */
    var group: IntArray? = null
        private set
    /**
     * Null or negative ids and a null or empty id array give false, while 0 still goes on to the
     * contains check.
     */
    fun isLotteryGift(giftId: Int?): Boolean {
        if (giftId == null || giftId < 0) {
            return false
        }
        if (lottery_gift_ids == null || lottery_gift_ids!!.size == 0) {
            return false
        }
        return lottery_gift_ids!!.contains(giftId)
    }

    /**
     * 判断当前用户是否在抽奖灰度范围内（开关、白名单或流量分组）
     */
    fun valid(context: Context?): Boolean {
        if (is_open != null && is_open == 1) {
            return true
        } else {
            // Needs the logged-in member from LoginState; with no member, or with an empty id, the
            // user is not eligible.
            val member: BaseMemberBean? = LoginState.getInstance().getMember()
            var id: String?
            if (member != null) {
                id = member.id //ID
            } else {
                return false
            }
            if (TextUtils.isEmpty(id)) {
                return false
            }
            val srcId: Int = CryptoUtils.decodeId(
                id,
                CryptoUtils.CryptoKeyType.MEMBER
            )
            if (white_list != null && white_list!!.contains(srcId.toString())) {
                return true
            }
            // Takes the last decimal digit of the decoded id, so 12347 gives 7, which must appear
            // in group; a null group gives false.
            val lastNum = srcId % 10 // 用:最后一位id
            return if (group != null) {
                group!!.contains(lastNum)
            } else false
        }
    }
}
