/*
 * Bean carrying a single count, total, which defaults to zero.
 */
package com.daltavia.core.common.bean.msg

import app.core.common.model.bean.BaseBean

/**
 * 注释
 *      1. 替身消息数 bean
 */
class InsteadMsgBean : BaseBean() {
    var total = 0
}
