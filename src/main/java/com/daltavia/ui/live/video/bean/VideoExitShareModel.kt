/*
 * Holds share title, description and image URLs, along with an after_register number and a
 * frequency array.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class VideoExitShareModel : BaseBean() {

    var after_register = 0

    /**
     * Starts as an empty array rather than null, though it can still be set to null.
     */
    var frequency: Array<Int?>? = arrayOfNulls<Int>(0)

    var img_url: String? = null

    var share_description: String? = null

    var share_img: String? = null

    var share_title: String? = null

}
