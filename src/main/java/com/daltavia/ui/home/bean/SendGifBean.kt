/*
 * Extends ApiResult2 with a Gift, a LiveMember, scene type, price, count, boost result and
 * creation times. Every field is nullable and starts null, so callers must handle absence.
 */
package com.daltavia.ui.home.bean

import com.daltavia.model.live.LiveMember
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.live.video.bean.ApiResult2

class SendGifBean : ApiResult2() {
    var id: String? = null
    var member: LiveMember? = null
    var package_gift: String? = null
    var gift: Gift? = null
    var boost_result: String? = null
    var scene_type: String? = null
    var gift_price: Int? = null
    var created_at: String? = null
    var created_at_date: String? = null
    var heartbeat_count: String? = null
    var count: Int? = null
}
