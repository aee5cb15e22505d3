/*
 * Pairs one gift id and gift count with a list of SendListBean entries.
 */
package com.daltavia.ui.home.bean

import app.core.common.model.bean.BaseBean

class BirthdaySendlistBean : BaseBean() {
    var gift_id: Int? = null
    var gift_count: Int? = null
    var send_list: ArrayList<SendListBean>? = null
}
