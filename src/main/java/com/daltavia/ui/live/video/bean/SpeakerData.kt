package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

/**
 * Function:发言时长监听
 *
 * @param member_ids 每个成员发言数  字典,ID为对方ID
 * @param timestamp 当前时间
 *
 * member_ids =  {
 *               "100001": 100 //发言总时长，单位为 0.1 秒,
 *               "100002": 120
 *               }
 */
class SpeakerData : BaseBean() {
    /**
     * The per-member speaking totals arrive as one string, not a parsed map, so callers must
     * decode it themselves.
     */
    var member_ids: String? = null
    var timestamp: Long = 0
}
