/*
 * Groups one named page's button, image and text configurations into three nullable lists.
 */
package com.daltavia.core.uikit.view.configure_ui.bean

import app.core.common.model.bean.BaseBean

class ConfigurePageInfo : BaseBean() {
    var page_name: String? = null
    var buttons: List<ConfigureButtonInfo>? = null
    var images: List<ConfigureImageInfo>? = null
    var texts: List<ConfigureTextInfo>? = null
}
