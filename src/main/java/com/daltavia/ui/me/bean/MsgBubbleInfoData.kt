/*
 * Groups display assets for one item, such as image, send and receive backgrounds, color, font and
 * decoration, and access is an integer that defaults to 0.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

class MsgBubbleInfoData : BaseBean() {

    var member_id: String? = null
    var name: String? = null
    var img_url: String? = null
    var decorate: String? = null
    var svga_name: String? = null
    var color: String? = null
    var reason: String? = null
    var access = 0
    var id: String? = null
    var skin_id: String? = null
    var send_bg_url: String? = null
    var receive_bg_url: String? = null
    var font: String? = null
    var result: String? = null
    var isSelected = false
}
