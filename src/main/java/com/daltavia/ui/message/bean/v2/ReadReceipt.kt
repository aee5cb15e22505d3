/*
 * Holds a chat target's read time, rank, VIP, online and block state, intimacy data and nameplate.
 * Intimacy and chat scores are nullable but start at 0, so readers must handle both null and 0.
 */
package com.daltavia.ui.message.bean.v2

import com.daltavia.ui.gift.bean.NamePlate
import app.core.common.model.bean.BaseBean

class ReadReceipt : BaseBean() {
    var result = false
    var rank = 0

    var is_vip = false

    var online = 0


    // 亲密关系等级
    var intimacy_level : Int? = 0

    var intimacy_score: Int? = 0

    var chat_score: Int? = 0

    var show_style = 0
    var intimacy_url: String? = null

    var location: String? = null

    var nameplate: NamePlate? = null

    var `is_avatar_open`: Boolean? = null
    var is_block_chat: Boolean? = null
    var target_id: String? = null
    var target_read_at: String? = null
}
