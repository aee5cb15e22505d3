/*
 * Holds one detail record with nested gift, avatar and red-envelope lists as mutable BaseBean
 * fields.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

/**
 * Only rest_hour lacks a default, so every caller must pass it; status starts at -1, while the
 * lists stay null until set.
 */
data class BoostCupidDetailBean(
        var on: Int = 0,
        var status: Int = -1,
        var boost_gift_list: ArrayList<BoostCupidGiftItem>? = null,
        var lottery_count: Int = 0,
        var rest_hour: Int,
        var live_room_id: Long = 0,
        var not_init: Boolean = false,
        var avatar_arr: List<BoostCupidAvatarBean>? = null,
        var redpackage_list: ArrayList<BootsCupidRedEnvelopeTypeBean>? = null,
        var current_mission: String? = null
) : BaseBean()
