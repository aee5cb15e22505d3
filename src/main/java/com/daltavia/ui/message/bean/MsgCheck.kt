/*
 * Carries an optional list of MsgAbnormal entries, which defaults to null.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

class MsgCheck : BaseBean() {
    var abnormal_msg: ArrayList<MsgAbnormal>? = null
}
