/*
 * Pairs a member with a target, plus preview text, a live room id and fake_gift_id.
 */
package com.daltavia.ui.live.video.bean

import com.daltavia.ui.me.bean.V2Member
import app.core.common.model.bean.BaseBean

data class BoostCupidBestBean(
    var member: V2Member? = null,
    var target: V2Member? = null,
    var preview_msg: String = "",
    var live_room_id: String = "",
    var fake_gift_id: Int = 0,
) : BaseBean()
