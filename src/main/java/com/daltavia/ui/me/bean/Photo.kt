/*
 * Photo with review status, address and id; id has a private setter, so outside code only reads it
 * while deserialization fills the field.
 */
package com.daltavia.ui.me.bean

import com.google.gson.annotations.SerializedName
import app.core.common.model.bean.BaseBean
import app.media.file.AvatarUrlHelper

/**
 * 照片
 *
 * @property status       审核状态
 * @property url          照片地址
 * @property id           照片 id
 */
class Photo : BaseBean() {
    var status = 0
    var url: String? = null
    @SerializedName("id")
    var id: String? = null
        private set

    override fun toString(): String {
        return "Photo [status=" + status + ", url=" + url + ", id=" + id + "]"
    }

    /**
     * Delegates resizing to AvatarUrlHelper; url may be null and is passed on as is.
     */
    fun getUrl(width: Int, height: Int): String? {
        return AvatarUrlHelper.instance.resizeUrl(url, width, height)
    }

}
