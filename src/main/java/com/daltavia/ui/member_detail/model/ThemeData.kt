/*
 * A BaseBean carrying one theme record: color and font strings, image and svga URLs, price, sale
 * type, expiry, owner id and name. Every String field starts null. skin_id is nullable but starts
 * at 0, and expire, sale_price and sale_type are non-null 0.
 */
package com.daltavia.ui.member_detail.model

import app.core.common.model.bean.BaseBean

class ThemeData : BaseBean() {
    var color :String? =null;
    var font: String? = null;
    var home_bg_url: String? = null;
    var img_url: String? = null;
    var once_svga_url: String? = null;
    var circle_svga_url: String? = null;
    var receive_bg_url: String? = null;
    var send_bg_url: String? = null;
    var mk_friend_bg_url: String? = null;
    var skin_id: Int? = 0;
    var expire: Int = 0;
    var member_id: String? = null;
    var moment_bg_color: String? = null;
    var name: String? = null;
    var preview_url: String? = null;
    var profile_font_color: String? = null;
    var sale_price: Int = 0;
    var sale_type: Int = 0;
    var thumbnail_url: String? = null;
}
