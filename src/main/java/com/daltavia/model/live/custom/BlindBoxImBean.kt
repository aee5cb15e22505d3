/*
 * Holds the display data of one blind-box lottery IM broadcast: background, button title, H5 link
 * and announcement, plus type flags. Absent values keep the defaults false, 1 or null.
 */
package com.daltavia.model.live.custom

import app.core.common.model.bean.BaseBean

class BlindBoxImBean : BaseBean() {
    /**是否为转盘类型*/
    var is_rotary: Boolean = false

    /**背景图*/
    var bg_image: String? = null

    /**按钮文案*/
    var button_title: String? = null

    /**跳转链接*/
    var h5_url: String? = null

    /**抽奖公告*/
    var content: String? = null

    /**盲盒标签*/
    var blindBox: Boolean = false

    /**抽奖类型*/
    var lotteries_type: Int = 1

    /**神策广播内容*/
    var sensors_content: String? = null

    /**广播类型*/
    var broadcast_type: String? = null

}
