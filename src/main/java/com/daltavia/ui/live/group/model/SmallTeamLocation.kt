/*
 * Copies the fields of a possibly null LocationModel into this bean and puts a default wherever a
 * value is missing.
 */
package com.daltavia.ui.live.group.model

import com.daltavia.base.location.model.LocationModel
import app.core.common.model.bean.BaseBean

class SmallTeamLocation(model: LocationModel?) : BaseBean() {

    var province: String? = null // 所处省

    var latitude: Double? = null // 纬度

    var longitude: Double? = null // 经度

    var country: String? = null // 所处国家

    var city: String? = null // 所处市

    var district: String? = null // 所处地区

    var street: String? = null // 所处街道

    var ip_addr: String? = null // IP

    /**
     * This runs after the property initializers above and overwrites their nulls. A null model
     * gives empty strings and 0.0 coordinates, and ip_addr is always left blank.
     */
    init {
        province = model?.province ?: ""
        latitude = model?.latitude ?: 0.0
        longitude = model?.longitude ?: 0.0
        country = model?.country ?: ""
        city = model?.city ?: ""
        district = model?.district ?: ""
        street = model?.street ?: ""
        ip_addr = ""
    }
}
