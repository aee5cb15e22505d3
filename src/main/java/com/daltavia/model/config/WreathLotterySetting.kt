package com.daltavia.model.config

import core.common.model.base.bean.BaseBean

class WreathLotterySetting : BaseBean() {
    /**
     * Null when the key is absent.
     */
    var wreath_inlet_content: String? = null
}
