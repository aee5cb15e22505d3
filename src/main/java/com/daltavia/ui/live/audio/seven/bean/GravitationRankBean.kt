/*
 * Holds a rank level, its name and the roses spent on it, with optional like and honor sub-ranks.
 */
package com.daltavia.ui.live.audio.seven.bean

import app.core.common.model.bean.BaseBean

class GravitationRankBean(
    var rank: Int,
    var cost_rose_count: Long,
    rank_name: String
) : BaseBean() {
    var rank_name: String = rank_name
    var like_rank: RankBean? = null
    var honor_rank: RankBean? = null
}
