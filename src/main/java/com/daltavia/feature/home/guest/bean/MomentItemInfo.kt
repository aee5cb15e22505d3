/*
 * Holds one moment's id, image URL and image type, each defaulting to an empty string.
 */
package com.daltavia.feature.home.guest.bean

import app.core.common.model.bean.BaseBean

class MomentItemInfo : BaseBean() {
    var moment_id = ""
    var image_url = ""
    var image_type = ""
}
