/*
 * Wraps a nullable list of city entries, each with an id, a name, a parent id and an integer tage.
 */
package com.daltavia.ui.home.bean

import app.core.common.model.bean.BaseBean
import java.util.ArrayList

class RecBean : BaseBean() {
    var city: ArrayList<CityListBean>? = null

    class CityListBean : BaseBean() {
        var Id: String? = null
        var name: String? = null
        var parent_id: String? = null
        var tage = 0
    }
}
