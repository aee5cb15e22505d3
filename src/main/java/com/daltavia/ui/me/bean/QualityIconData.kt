/*
 * Gson-mapped icon settings: a status, an image and a link, each read from the JSON key in its
 * SerializedName.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean
import com.google.gson.annotations.SerializedName

class QualityIconData : BaseBean() {
    /**
     * 取值见 AVAILABLE、UNAVAILABLE
     */
    @SerializedName("icon_status")
    var iconStatus:Int = 0
    @SerializedName("icon_avatar")
    var iconAvatar:String? = null
    /**
     * 跳转地址
     */
    @SerializedName("h5_link")
    var h5Link:String? = null
    companion object{
        /**
         * iconStatus starts at 0, which equals AVAILABLE, so an object built without icon_status
         * reads as available.
         */
        const val AVAILABLE:Int = 0
        const val UNAVAILABLE:Int = 1
    }
}
