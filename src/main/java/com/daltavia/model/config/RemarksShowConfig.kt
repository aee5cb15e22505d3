/*
 * Holds a matchmaker id, a date string and a map of nullable guest counts.
 */
package com.daltavia.model.config

import app.core.common.model.bean.BaseBean

class RemarksShowConfig : BaseBean() {
    var matchMakerId: String? = null
    var guestCount: Map<String?, Int?>? = null
    var date: String? = null
}
