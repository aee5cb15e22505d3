/*
 * Holds one batch of synced messages; msgs stays null until it is set.
 */
package com.daltavia.ui.message.bean.v2

import app.core.common.model.bean.BaseBean

class SyncMsgBean : BaseBean() {

    var msgs : MutableList<V2HttpMsgBean>? = null
    // 是否已全部拉取
    var is_over : Boolean? = false

}
