/*
 * Mutable response holder with a status code and message, defaulting to zero and empty.
 */
package com.daltavia.business.moment.report

import androidx.annotation.Keep

@Keep
class MomentReportResponse {

    var status: Int = 0
    var msg: String = ""
}
