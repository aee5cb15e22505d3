/*
 * Carries a host's PK totals; every field is a nullable String, so numbers come as text and
 * callers must parse them themselves and handle null.
 */
package com.daltavia.ui.live.pk_live.bean

import app.core.common.model.bean.BaseBean

/*
*Pk战绩
*/
class PkLiveResult : BaseBean() {
    //     {
    //          "content":{
    //             "draw_count":3,
    //             "income": 1234,
    //             "live_duration": 1234,
    //             "lose_count": 1234,
    //             "pk_count": 1234,
    //             "win_rate": "66.66"
    //          }
    //    }
    var draw_count: String? = null
    var income: String? = null
    var live_duration: String? = null
    var lose_count: String? = null
    var pk_count: String? = null
    var win_rate: String? = null
}
