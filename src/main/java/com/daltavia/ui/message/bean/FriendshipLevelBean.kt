/*
 * Describes one friendship level with its rights text and key, intimacy, tag, points and reward;
 * the companion names four rights kinds as string keys.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

class FriendshipLevelBean : BaseBean() {

    /**
     * These are strings, whereas FriendshipRightsMsgBean codes the same four kinds as integers.
     */
    companion object {
        const val MATCHMAKER_TYPE = "matchmaker"
        const val WISH_CARD_TYPE = "wish_card"
        const val AUDIO_1V1_TYPE = "audio_1v1"
        const val VIDEO_1V1_TYPE = "video_1v1"
    }

    var level = 0                 // 等级
    var rights: String? = null    // 权益描述
    var rights_key: String? = null // 权益 key
    var intimacy = 0              // 亲密度
    var tag: String? = null //标签
    var integral_count: String? = null //积分
    var reward_count = 0 //奖励
}
