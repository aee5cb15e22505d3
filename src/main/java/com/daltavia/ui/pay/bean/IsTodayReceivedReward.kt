/*
 * Holds a count and today's received flag, defaulting to 0 and false.
 */
package com.daltavia.ui.pay.bean

import app.core.common.model.bean.BaseBean

/**
 * @Description  返回当天是否领取

 */
class IsTodayReceivedReward : BaseBean() {

    var count = 0

    var  isReceived = false
}
