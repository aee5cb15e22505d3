/*
 * Holds a moment's id, image URL and image type, each defaulting to empty.
 */
package com.daltavia.ui.home.bean

import app.core.common.model.bean.BaseBean

class MomentItemInfo : BaseBean() {
    var moment_id: String = ""
    var image_url: String = ""
    var image_type: String = ""
}
