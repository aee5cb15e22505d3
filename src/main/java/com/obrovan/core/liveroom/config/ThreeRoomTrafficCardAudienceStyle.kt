/*
 * Holds the text and style for the three-room traffic card and the paid single-party purchase
 * views, referenced by LiveV3Configuration's test-group field.
 */
package com.obrovan.core.liveroom.config

import app.core.common.model.bean.BaseBean

class ThreeRoomTrafficCardAudienceStyle : BaseBean() {
    //前缀：traffic_card
    var traffic_card_desc1: String? = null // 车卡身份功能说明
    var traffic_card_desc2: String? = null // 购买车卡功能说明
    var traffic_card_desc_title: String? = null // 购买车卡标题
    var traffic_card_style // 装扮配置
            : TrafficCardStyle? = null

    //前缀：pay_matching
    var pay_matching_desc: String? = null // 购买付费单身趴内容
    var matching_desc_title: String? = null // 购买付费单身趴标题
}
