/*
 * Holds a member's resolved location: administrative names, coordinates, a hide flag and a
 * distance string.
 */
package com.daltavia.home_common.bean

import app.core.common.model.bean.BaseBean

/**
 * description : 个人的地理位置信息
 */
class ClientLocation : BaseBean() {
    @JvmField
    var city: String? = null
    @JvmField
    var street: String? = null
    @JvmField
    var district: String? = null
    @JvmField
    var province: String? = null
    /**
     * Coordinates default to 0.0 when unset.
     */
    @JvmField
    var latitude: Double = 0.0
    @JvmField
    var longitude: Double = 0.0

    @JvmField
    var hide: Boolean = false
    @JvmField
    var distance: String? = null
}
