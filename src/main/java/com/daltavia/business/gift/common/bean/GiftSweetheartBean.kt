/*
 * Data holder pairing a member and a target member with a scene id and a rose count.
 */
package com.daltavia.business.gift.common.bean

import com.daltavia.core.account.bean.BaseMemberBean
import app.core.common.model.bean.BaseBean

 class GiftSweetheartBean : BaseBean() {
    var scene_id: String? = null
    var rose_count = 0
    var member: BaseMemberBean? = null
    var target: BaseMemberBean? = null
}
