/*
 * Holds one integer location_id, which stays 0 until it is assigned.
 */
package com.daltavia.ui.login.bean

import app.core.common.model.bean.BaseBean

class LocationBean : BaseBean() {
    var location_id: Int = 0
}
