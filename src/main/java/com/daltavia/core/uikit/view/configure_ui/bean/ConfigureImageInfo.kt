/*
 * Holds one keyed image's normal and active image strings and its width and height, all as
 * strings.
 */
package com.daltavia.core.uikit.view.configure_ui.bean

import app.core.common.model.bean.BaseBean

class ConfigureImageInfo : BaseBean() {
    var key: String? = null
    var normalImage: String? = null
    var activeImage: String? = null
    var width: String? = null
    var height: String? = null
}
