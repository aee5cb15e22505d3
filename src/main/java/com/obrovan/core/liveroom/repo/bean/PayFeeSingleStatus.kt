/*
 * Mutable bean extending BaseBean whose fields are all nullable strings that stay null until
 * assigned.
 */
package com.obrovan.core.liveroom.repo.bean

import app.core.common.model.bean.BaseBean

class PayFeeSingleStatus : BaseBean() {
    var brand :String? = null
    //中介
    var cupid_id :String? =null
    var expired_at :String? =null
    var member_id :String? =null
    var payfee_singleparty_status :String? =null
}
