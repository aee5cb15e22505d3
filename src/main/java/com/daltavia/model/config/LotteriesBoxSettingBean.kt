/*
 * Carries the box settings, and open() reports the box as usable only when the switch is exactly 1
 * and an H5 address is present.
 */
package com.daltavia.model.config

import app.core.common.model.bean.BaseBean
import app.media.file.TextUtils2

class LotteriesBoxSettingBean : BaseBean() {
    /**
     * 水晶宝箱图标
     */
    var box_icon: String? = null

    /**
     * 飘屏文案
     */
    val air_text: String? = null

    /**
     * 水晶宝箱H5配置  webview的地址
     */
    var h5_url: String? = null

    /**
     * 开启开关
     */
    var is_open: Int? = 0

    /**
     * 是否开启
     */
    fun open(): Boolean {
        // A null is_open gives false without checking h5_url, and the inner return leaves open()
        // directly.
        return is_open?.let { open ->
            return open == 1 && !TextUtils2.isEmpty(h5_url)
        } ?: false
    }

}
