/*
 * Gson fills this wrapper from the gift_data and quality_user keys; the private setters block
 * assignment from other classes.
 */
package com.daltavia.ui.home.bean

import app.core.common.model.bean.BaseBean
import com.google.gson.annotations.SerializedName

class GiftDataWrapper : BaseBean() {

    @SerializedName("gift_data")
    var giftDataList: ArrayList<GiftDataBean>? = null
        private set

    @SerializedName("quality_user")
    var isQualityUser = false
        private set

}
