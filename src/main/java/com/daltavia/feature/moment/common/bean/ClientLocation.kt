/*
 * Serializable location value holding coordinates, address parts and two display flags;
 * coordinates default to 0.0 and text fields to null.
 */
package com.daltavia.feature.moment.common.bean

import app.core.common.model.bean.BaseBean
import java.io.Serializable

class ClientLocation : BaseBean(), Serializable {
    var latitude = 0.0
    var longitude = 0.0
    var country: String? = null
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var street: String? = null
    var hide = false
    var refresh = false
    var distance: String? = null

    companion object {
    }
}
