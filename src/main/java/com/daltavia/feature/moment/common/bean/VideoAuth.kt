/*
 * Serializable video result with a status, video and image URLs, pixel size and the original song
 * id.
 */
package com.daltavia.feature.moment.common.bean

import app.core.common.model.bean.BaseBean
import java.io.Serializable

class VideoAuth : BaseBean(), Serializable {
    var status: String? = null
    var url: String? = null
    var image_url: String? = null
    var width: Int = 0
    var height: Int = 0
    @JvmField
    var song_original_id:String? = null
    /**
     * The text leaves out song_original_id.
     */
    override fun toString(): String {
        return "VideoAuth [status=$status,url=$url,width=$width,height=$height,image_url=$image_url]"
    }
}
