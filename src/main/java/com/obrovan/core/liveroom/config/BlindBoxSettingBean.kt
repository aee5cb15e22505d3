/*
 * Holds the blind-box gift setup as plain data: a name, a button switch and its text, broadcast
 * gift entries and open time windows.
 */
package com.obrovan.core.liveroom.config

import app.core.common.model.bean.BaseBean

class BlindBoxSettingBean: BaseBean() {
    var name: String? = null // 礼物名称
    var operating_open // 是否开启按钮
            : Int = 0
    var operating_content // 按钮文案
            : String? = null
    var broadcast_gift // 广播礼物
            : ArrayList<BroadcastGift>? = null
    /**
     * The time strings are stored unparsed, and nothing here checks that each inner list has
     * exactly two entries.
     */
    var operating_time // 开启时段
            : ArrayList<ArrayList<String>>? = null // 二维数组， 如： [[03:00:00, 07:00:00],[17:00:00, 21:00:00]

    class BroadcastGift : BaseBean(){
        var name: String? = null
        var url: String? = null
        var back_url: String? = null
        var price: Int = 0
        var number: Long = 0
    }
}
