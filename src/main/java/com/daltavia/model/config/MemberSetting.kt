/*
 * A single-field bean whose rec_style defaults to 0.
 */
package com.daltavia.model.config

import app.core.common.model.bean.BaseBean

class MemberSetting : BaseBean() {
    var rec_style: Int = 0//0:普通形式 1:直播间形式
}
