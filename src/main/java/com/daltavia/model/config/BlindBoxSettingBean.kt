/*
 * Holds settings for the blind box view: an operating switch and text, a name, broadcast gifts and
 * operating time windows.
 */
package com.daltavia.model.config

import app.core.common.model.bean.BaseBean

import java.util.ArrayList

/*盲盒功能视图相关*/
class BlindBoxSettingBean : BaseBean() {
    var operating_open = 0
    var operating_content: String? = null
    var name: String? = null //盲盒名称
    var broadcast_gift // 广播礼物
            : ArrayList<BroadcastGift>? = null
    /**
     * Inner elements are nullable, so readers must handle a missing start or end time.
     */
    var operating_time // 运营时间 格式[ [开始时间,结束时间] ,[开始时间,结束时间]...]
            : ArrayList<ArrayList<String?>>? = null

    /**
     * One nested bean per broadcast gift; number is a Long while price is an Int.
     */
    class BroadcastGift : BaseBean() {
        var name //礼物名称
                : String? = null
        var price //礼物价格
                = 0
        var url //礼物图标
                : String? = null
        var back_url //礼物背景
                : String? = null
        var number
                : Long = 0
    }
}
