package com.daltavia.ui.live.pk_live.bean

import app.core.common.model.bean.BaseBean

/**
 * pk 排行榜信息
 */
class PkLiveRankScore : BaseBean() {
    /**
     * 当前分数
     */
    var rank_score = -1

    /**
     * 当前分数位置
     */
    var rank_desc: String? = null

    /**
     * 用户ID
     */
    var member_id: String? = ""
}
