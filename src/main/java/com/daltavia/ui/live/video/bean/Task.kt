/*
 * Plain holder for task progress and reward values: video duration, pay connect, income and guest
 * counts, each with its needed amount and reward. It has no logic of its own.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

/**
 * The numeric fields other than video_duration_value start at 0 or 0f, so a value that is never
 * set reads as zero rather than null.
 */
class Task : BaseBean() {

    // 任务奖励金额是否已达到上限，是否需要用上限
    var reward_value: Int = 0

    /**
     * 奖励
     */
    var reward: Int? = 0

    /**
     * 视频时长
     */
    var video_duration: String? = null

    /**
     * 视频时长 value
     */
    var video_duration_value: Long? = null

    /**
     * 视频时长任务需要的数
     */
    var video_duration_need: Float? = 0f

    /**
     * 视频时长任务解锁
     */
    var pay_connect: String? = null

    /**
     * 解锁
     */
    var pay_connect_value: String? = null

    /**
     * 解锁需要的数
     */
    var pay_connect_need: Float? = 0f

    /**
     * 解锁奖励
     */
    var pay_connect_reward: Float? = 0f

    /**
     * 收入任务
     */
    var income: String? = null

    /**
     * 收入任务需要的数
     */
    var income_need: Float? = 0f

    /**
     * 收入任务奖励
     */
    var income_reward: Float? = 0f

    /**
     * 颜值任务
     */
    var mission_num: String? = null

    /**
     * 颜值任务需要的数
     */
    var guest_need: Float? = 0f

    /**
     * 颜值任务奖励
     */
    var guest_reward: Float? = 0f

    /**
     * 真实男嘉宾数量
     */
    var guest_count: String? = null
}
