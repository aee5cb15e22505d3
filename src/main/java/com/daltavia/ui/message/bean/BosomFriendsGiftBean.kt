/*
 * Gift state for a pair of members: level ids as strings, a Long score, and nullable member, gift
 * and relationship-type fields.
 */
package com.daltavia.ui.message.bean

import com.daltavia.ui.gift.bean.RelationGift
import com.daltavia.ui.me.bean.V2Member
import app.core.common.model.bean.BaseBean

class BosomFriendsGiftBean : BaseBean() {
    //闺蜜等级id
    var level_id: String? = null
    var next_level_id: String? = null
    var level: String? = null
    var next_level: String? = null
    var score_level: String? = null
    /**
     * Long here, while BosomFriendsDetailsBean keeps its score as Int.
     */
    var score: Long = 0
    var conversation_id: String? = null
    var count = 0
    var member: V2Member? = null
    var target: V2Member? = null
    var gifts: ArrayList<RelationGift>? = null
    var bosom_friend_type_config: ArrayList<RelationShipBean>? = null
}
