/*
 * One weekly mission entry: its id, tag, score and status, the related member, and two nullable
 * contact fields.
 */
package com.daltavia.ui.live.base.model

import app.core.common.model.bean.BaseBean
import com.daltavia.ui.me.bean.V2Member

class WeekMissionModel : BaseBean() {
    var id = 0
    var tag: String? = null
    var score = 0
    var status: String? = null
    var member: V2Member? = null
    var wechat: String? = null
    var wechat_no: String? = null
}
