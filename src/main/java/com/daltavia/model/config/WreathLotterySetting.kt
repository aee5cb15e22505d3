/*
 * Holds one nullable text for the wreath entry, null until set.
 */
package com.daltavia.model.config

import app.core.common.model.bean.BaseBean

class WreathLotterySetting : BaseBean() {
    var wreath_inlet_content: String? = null
}
