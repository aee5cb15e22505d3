/*
 * Holds a location's city, district and province names and ids plus coordinates. Latitude and
 * longitude default to 0.0, so an unset point can't be told apart from real zero coordinates.
 */
package com.daltavia.core.common.bean.member

import app.core.common.model.bean.BaseBean

class MemberLocation : BaseBean(){
    @JvmField
    var city: String? = null
    @JvmField
    var city_id: String? = null
    @JvmField
    var district: String? = null
    @JvmField
    var latitude: Double = 0.toDouble()
    @JvmField
    var longitude: Double = 0.toDouble()
    @JvmField
    var province: String? = null
    @JvmField
    var province_id: String? = null
}
