/*
 * Claim-response bean: status starts at -1, and the reward starts null.
 */
package com.daltavia.ui.pay.bean

import app.core.common.model.bean.BaseBean

/**
 * @Description    领取返回数据

 */
class GetReward: BaseBean() {

    var status = -1
    var list_reward: WeekTaskReward? = null
}
