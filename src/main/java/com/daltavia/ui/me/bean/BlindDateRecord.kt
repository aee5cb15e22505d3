/*
 * Pairs a male and a female V2Member with a creation time string. None of the three is null by
 * default.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

class BlindDateRecord : BaseBean() {
    var male = V2Member()
    var female = V2Member()
    var created_at = ""
}
