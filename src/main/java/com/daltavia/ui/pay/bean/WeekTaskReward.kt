package com.daltavia.ui.pay.bean

import app.core.common.model.bean.BaseBean

/**
 * desc :
 *     list_id                    int     1 表示第一个任务的奖励列表，2表示第二个任务的奖励列表
 *     id                        int     奖励 id
 *     category                string  "status": 已达成， "available":优惠券，"valid":有效会员
 *     name                    string  奖励名称
 *     day                        int      0 表示当日达成， 1表示次日达成
 *     precondition            int      前置条件：0 任务未达成，1 当日已达成，2 次日已达成
 *     status                  int        奖励获取状态：0 未获取，1 已获取
 *     amount                    int        状态为优惠券时，为0.5元，或1元
 *     icon_url                string  当时间是 优惠券， 状态是 0 需要展示 该字段 否则 不用展示，查看status 字段是否为1 有为 已领取，否则 为 待领取
 *     image_url                string  如果不是 优惠券 就需要 展示 该字段
 */
class WeekTaskReward : BaseBean() {

    /**
     * Ids and status default to -1, so an unfilled reward is distinguishable from a real 0 such as
     * "not yet obtained".
     */
    var list_id: Int = -1
    var id: Int = -1
    var category: String? = null
    var name: String? = null
    /**
     * 0 is same-day and 1 is next-day, so the default of 0 counts as same-day.
     */
    var day: Int = 0
    var precondition: Int = -1
    var status: Int = -1
    /**
     * Defaults to 0; only meaningful for the coupon category.
     */
    var amount: Int = 0
    var icon_url: String? = null
    var image_url: String? = null
}
