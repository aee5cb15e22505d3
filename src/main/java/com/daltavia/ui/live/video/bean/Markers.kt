/*
 * Holds display styling for one marker, with colors and the icon URL kept as raw nullable strings.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class Markers : BaseBean() {
    var bg_color: String? = null
    var font_color: String? = null
    var icon_url: String? = null
    var name: String? = null
}
