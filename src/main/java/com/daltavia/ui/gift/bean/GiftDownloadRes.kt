/*
 * Describes a batch of gift resources to download, where each GiftRes can carry an old and a new
 * url and digest pair; the getters pick one pair as a unit, based on whether new_url is empty.
 */
package com.daltavia.ui.gift.bean

import app.core.common.model.bean.BaseBean
import com.tencent.matrix.trace.core.AppMethodBeat

class GiftDownloadRes : BaseBean() {

    var count: Int = 0
    var resUrlList: List<GiftRes>? = null

    class GiftRes : BaseBean() {
        var id: String? = ""
        var url: String? = ""
        var new_url: String? = ""
        var special_effects_digest: String? = ""
        var new_special_effects_digest: String? = ""
        var icon: String? = ""
        var name: String? = ""
        var forceDownload: Boolean = false
        var retryCounts: Int = 10

        /**
         * 如果 new_url 为空，那么就用special_effects_digest
         */
        fun getGiftMd5(): String? {
            AppMethodBeat.i(265247)
            // The digest choice tests new_url, not the new digest, so the returned digest always
            // belongs to the same generation as the url from getGiftUrl.
            val giftMd5 = if (new_url.isNullOrEmpty()) special_effects_digest else new_special_effects_digest
            AppMethodBeat.o(265247)
            return giftMd5
        }

        /**
         * 如果 new_url 为空，那么就用url
         */
        fun getGiftUrl(): String? {
            AppMethodBeat.i(265248)
            val giftUrl = if (new_url.isNullOrEmpty()) url else new_url
            AppMethodBeat.o(265248)
            return giftUrl
        }
    }
}
