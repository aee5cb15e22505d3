/*
 * Holds one keyed button's text content, text color and background color strings.
 */
package com.daltavia.core.uikit.view.configure_ui.bean

import app.core.common.model.bean.BaseBean

class ConfigureButtonInfo : BaseBean() {
    var key: String? = null
    var content: String? = null
    var color: String? = null
    var bgcolor: String? = null
}
