package com.daltavia.ui.login.bean

import core.module.base.data.model.BaseBean

/**
 * Holds a single location id; 0 is the default when none is assigned.
 */
class LocationBean : BaseBean() {
    var location_id: Int = 0
}
