/*
 * Models a gift download result: a list of GiftRes entries plus a count, each entry holding an id,
 * download addresses, archive digests, display fields and retry and force flags. getGiftUrl and
 * getGiftMd5 both choose on whether new_url is empty, so the address and digest they return come
 * from the same new or old pair.
 */
package com.daltavia.core.effect.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

/**
 * @Description 礼物下载地址
 */
class GiftDownloadRes : BaseBean() {
    var resUrlList: List<GiftRes>? = null

    /**
     * Set independently of resUrlList; nothing here ties it to the list's size.
     */
    var count: Int = 0

    class GiftRes : BaseBean() {
        // 礼物Id
        var id: String? = ""
        // 下载地址
        var url: String? = ""
        // 新下载地址
        var new_url: String? = ""
        // 压缩包校验码
        var special_effects_digest: String? = ""
        // 新压缩包校验码
        var new_special_effects_digest: String? = ""
        // 礼物图标
        var icon: String? = ""
        // 礼物名字
        var name: String? = ""
        // 重试次数
        var retryCounts: Int = 10
        // 是否强制下载
        var forceDownload: Boolean = false

        fun getGiftUrl(): String? {
            AppMethodBeat.i(256492)
            // A null or empty new_url falls back to url, which may itself be null.
            val giftUrl = if (new_url.isNullOrEmpty()) {
                url
            } else {
                new_url
            }
            AppMethodBeat.o(256492)
            return giftUrl
        }

        fun getGiftMd5(): String? {
            AppMethodBeat.i(256491)
            // Decides on new_url rather than on new_special_effects_digest, keeping the digest
            // matched to the address getGiftUrl returns.
            val name = if (new_url.isNullOrEmpty()) {
                special_effects_digest
            } else {
                new_special_effects_digest
            }
            AppMethodBeat.o(256491)
            return name
        }
    }
}
