/*
 * One gift-consumption record, with the gift, count, sender, target, package amount and scene. It
 * can tell whether the current member sent it and whether it came from a video invite.
 */
package com.daltavia.business.gift.common.bean

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.daltavia.core.account.bean.BaseMemberBean
import app.core.common.model.bean.BaseBean

class GiftConsumeRecordBean : BaseBean() {
    var id: String? = null
    var desc: String? = null
    var content: String? = null

    /**
     * The JSON key "scene_type" fills this field.
     */
    @SerializedName("scene_type")
    var sceneType: String? = null

    var gift: GiftConsumeBean? = null
    var count = 0
    var member: GiftRecordMemberBean? = null
    var target: GiftRecordMemberBean? = null
    var package_gift: GiftAmountBean? = null
    var boost_result = 0

    // 心动值
    var heartbeat_count = 0

    /**
     * True only when member is non-null and its member_id equals the current member's id.
     */
    fun isMeSend(context: Context?, currentMember: BaseMemberBean): Boolean {
        return member != null && currentMember.id.equals(member?.member_id)
    }

    /**
     * Exact match against "VideoInvite". A null scene type gives false.
     */
    fun isVideoConsume(): Boolean {
        return "VideoInvite" == sceneType
    }
}
