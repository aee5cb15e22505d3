/*
 * Groups GiftWallBean entries into three nullable lists, light_on, light_off and group, all null
 * until assigned.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

import java.util.ArrayList

class VideoGiftWallBean : BaseBean() {
    var light_on: ArrayList<GiftWallBean>? = null
    var light_off: ArrayList<GiftWallBean>? = null
    var group: ArrayList<GiftWallBean>? = null
}
