/*
 * Server reply holding a status code, message text and optional paid-team status.
 */
package com.obrovan.core.liveroom.repo.bean

import app.core.common.model.bean.BaseBean

class SingleTeamStatus : BaseBean() {
    var status :Int = 0
    var msg : String?= null
    var payfee_single_status : PayFeeSingleStatus? =null

}
