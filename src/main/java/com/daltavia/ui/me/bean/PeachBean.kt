package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

/**
 * 属性                          类型       说明
 * single_party_sign             String     签到的标语
 * content                       String     半身弹窗文案
 * is_give_peach_to_captain      bool       签到是否免费加队长的开关
 * sign_days                     String     签到的天数
 * is_gray                       bool       是否开启灰度
 */

class PeachBean : BaseBean() {

    var single_party_sign: String? = null
    var content: String? = null
    /**
     * Both switches default to false when the key is absent from the payload.
     */
    var is_give_peach_to_captain: Boolean = false
    /**
     * Kept as a String, so the day count is not parsed or range-checked here.
     */
    var sign_days: String? = null
    var is_gray: Boolean = false
}
