package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

/**
 * Every field here is nullable even where it has a 0 default, so readers must handle null as well
 * as the defaults.
 */
class KaraokeMatch : BaseBean() {

    var red_team: TeamScore? = null // 红色队伍
    var blue_team: TeamScore? = null // 蓝色队伍
    var round: Int? = 0 // 红蓝对决场次
    var runtime_status: Int? = 0 // 这场对战状态
    var winner_id: Int? = null // 胜利队伍
    var winners: ArrayList<Int>? = null // 胜利用户 id 列表
    /**
     * This countdown is a Long measured in seconds.
     */
    var count_down_in_second:Long? = 0 // 距离这场快速对决开始倒计时

    object KaraokeMatchResult {
        const val matched_succ = "matched_succ" // 匹配成功
        const val matched_fail = "matched_fail" // 匹配失败
        const val matching = "matching" // 匹配中
        const val matching_over = "matching_over" // 匹配已结束
        const val start_count_down = "start_count_down" // 开始倒计时
    }

    object RunTimeStatus {
        const val Prepare = 0  // 对决准备中
        const val Runtime = 1 // 正在对决中
        const val Halftime = 2 // 已经过半
        const val GameOver = 3 // 对决结束
        const val AwardPrizes = 4 // 对决结束发奖中
    }

    class TeamScore : BaseBean() {
        var id: Int? = 0
        var score: Int? = 0 // 队伍当前分数
        var wins: Int? = 0 // 获胜场次
        var nickname: String? = null //  昵称
        var avatar_url: String? = null //  头像
    }
}
