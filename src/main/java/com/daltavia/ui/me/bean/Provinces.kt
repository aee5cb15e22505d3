/*
 * Holds a region's location_id and name, defaulting to 0 and empty.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

/**
 * 地区
 */
open class Provinces : BaseBean() {

    var location_id: Int = 0
    var name: String = ""
}
