/*
 * Splash content with image, button image and url; order starts at -1, while duration and count
 * start at 0.
 */
package com.daltavia.ui.login.bean

import app.core.common.model.bean.BaseBean

class Splash : BaseBean() {
    var image: String? = null
    var button_image: String? = null
    var url: String? = null
    var duration: Int = 0
    var count: Int = 0

    var order: Int = -1
}
