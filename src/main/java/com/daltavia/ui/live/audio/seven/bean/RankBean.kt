package com.daltavia.ui.live.audio.seven.bean

import app.core.common.model.bean.BaseBean

class RankBean(
    var rank: Int,
    rank_name: String,
    var rose_count: Int,
    var next_rank_rose_count: Int
) : BaseBean() {

    /**
     * The constructor argument seeds a mutable property, so rank_name can be replaced later.
     */
    var rank_name: String = rank_name

    /** The member's avatar, for the rank-up effect. */
    var avatar: String? = null
}
