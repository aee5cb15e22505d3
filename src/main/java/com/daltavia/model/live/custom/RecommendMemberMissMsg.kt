/*
 * Converts between CustomMsg and this bean in both directions. Each direction copies sleep, type,
 * room, content and a new V2Member built from four member fields. A null input gives null either
 * way. transform stamps the current time, while transformToMsg keeps the stored timestamp and
 * returns null unless msgType is RECOMMEND_MEMBER_MISS.
 */
package com.daltavia.model.live.custom

import com.daltavia.ui.me.bean.V2Member
import app.core.common.model.bean.BaseBean

class RecommendMemberMissMsg : BaseBean() {
    companion object {

        fun transform(customMsg: CustomMsg?): RecommendMemberMissMsg? {
            customMsg ?: return null

            val recommendMemberMissMsg = RecommendMemberMissMsg()
            recommendMemberMissMsg.sleep = customMsg.sleep
            // The enum is stored by its name. A round trip succeeds only when the original type
            // was RECOMMEND_MEMBER_MISS; any other name makes transformToMsg return null.
            recommendMemberMissMsg.msgType = customMsg.msgType.name
            recommendMemberMissMsg.room_id = customMsg.room_id
            recommendMemberMissMsg.content = customMsg.content ?: ""
            // Only avatar, id, nickname and sex are copied. A null source member yields a V2Member
            // with null fields and sex 0.
            recommendMemberMissMsg.member = V2Member().apply {
                avatar_url = customMsg.member?.avatar_url
                id = customMsg.member?.id
                nickname = customMsg.member?.nickname
                sex = customMsg.member?.sex ?: 0
            }
            // The timestamp records when the conversion ran; it is not read from the CustomMsg.
            recommendMemberMissMsg.timestamp = System.currentTimeMillis()
            return recommendMemberMissMsg
        }

        fun transformToMsg(recommendMemberMissMsg: RecommendMemberMissMsg?): CustomMsg? {
            recommendMemberMissMsg ?: return null

            val customMsg = CustomMsg()
            if ("RECOMMEND_MEMBER_MISS" == recommendMemberMissMsg.msgType) {
                // Nullable fields get defaults here: sleep becomes 0, and room_id and content
                // become empty strings.
                customMsg.sleep = recommendMemberMissMsg.sleep ?: 0
                customMsg.msgType = CustomMsgType.RECOMMEND_MEMBER_MISS
                customMsg.room_id = recommendMemberMissMsg.room_id ?: ""
                customMsg.content = recommendMemberMissMsg.content ?: ""
                customMsg.member = V2Member().apply {
                    avatar_url = recommendMemberMissMsg.member?.avatar_url
                    id = recommendMemberMissMsg.member?.id
                    nickname = recommendMemberMissMsg.member?.nickname
                    sex = recommendMemberMissMsg.member?.sex ?: 0
                }
                customMsg.timestamp = recommendMemberMissMsg.timestamp
            } else {
                return null
            }
            return customMsg
        }
    }

    var sleep: Int? = 0
    var msgType: String? = null
    var room_id: String? = ""
    var content: String? = null
    var member: V2Member? = null
    var timestamp: Long = 0L
}
