package com.daltavia.ui.pay.bean

import app.core.common.model.bean.BaseBean

import java.util.Date

/**
 * A weekly task; -1 in code, member_condition and today_status marks a value the response did not
 * supply.
 */
class WeekTask : BaseBean() {
    var help_link_url: String? = null
    var first_toast_image_url: String? = null
    var code: Int = -1
    var name: String? = null // 任务名称
    var desc: String? = null // 任务描述
    var start_at: Date? = null // 任务开始时间
    var end_at: Date? = null // 任务结束时间
    var member_condition: Int = -1 // 任务完成条件	 0 不需要会员  1 普通会员 2 钻石 3 至尊
    var list_rewards: List<WeekTaskReward>? = null // 奖励
    /**
     * Read together with the state list below it, where 4 means finished and not clickable.
     */
    var today_status = -1 // 任务完成状态
    /**
     * 0: 未参与会员普通任务
     * 1: 未参与会员高级任务
     * 2: 参与会员普通任务未完成当日或者次日
     * 3: 参与会员普通任务完成当日和次日
     * 4: 会员高级任务已完成 禁点
     */
}
