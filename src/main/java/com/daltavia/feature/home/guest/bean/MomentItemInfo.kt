package com.daltavia.feature.home.guest.bean

import com.daltavia.core.base.bean.BaseBean

/**
 * Every field defaults to "" instead of null.
 */
class MomentItemInfo : BaseBean() {
    var moment_id = ""
    var image_url = ""
    var image_type = ""
}
