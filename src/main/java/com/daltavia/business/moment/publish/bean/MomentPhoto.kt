/*
 * Gson-mapped photo record with an id, a status and a url, plus a helper for a sized url and a
 * debug string.
 */
package com.daltavia.business.moment.publish.bean

import app.core.common.model.bean.BaseBean
import app.media.file.AvatarUrlHelper.Companion.instance as CryptoUtil
import com.google.gson.annotations.SerializedName
import com.tencent.matrix.trace.core.AppMethodBeat

class MomentPhoto : BaseBean() {

    @SerializedName("id")
    var id: String? = null
        /**
         * Only this class can assign id; Gson fills the field directly.
         */
        private set(value) {
            field = value
        }
    var status: Int = 0
    var url: String? = null

    /**
     * Hands the stored url, width and height to CryptoUtil.resize and returns its result
     * unchanged.
     */
    fun getUrl(width: Int, height: Int): String? {
        AppMethodBeat.i(252003)
        val resize = CryptoUtil.resize(url, width, height)
        AppMethodBeat.o(252003)
        return resize
    }

    override fun toString(): String {
        AppMethodBeat.i(252004)
        val momentPhoto = "Photo [status=" + status + ", url=" + url + ", id=" + id + "]"
        AppMethodBeat.o(252004)
        return momentPhoto
    }
}
