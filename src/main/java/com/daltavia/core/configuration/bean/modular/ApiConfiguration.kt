/*
 * Bean pairing an on/off flag, off by default, with an optional path.
 */
package com.daltavia.core.configuration.bean.modular

import app.core.common.model.bean.BaseBean

class ApiConfiguration : BaseBean() {
    var enable: Boolean = false

    var path: String? = null
}
