/*
 * Holds one keyed text's content, colors and font size as nullable strings, with bold defaulting
 * to "0".
 */
package com.daltavia.core.uikit.view.configure_ui.bean

import app.core.common.model.bean.BaseBean

class ConfigureTextInfo : BaseBean() {
    var key: String? = null
    var content: String? = null
    var color: String? = null
    var bgcolor: String? = null
    var fontSize: String? = null
    var bold: String = "0"
}
