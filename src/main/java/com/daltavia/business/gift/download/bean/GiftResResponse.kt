/*
 * Holds a counted list of downloadable gift resources; each entry defaults to ten retries and no
 * forced download.
 */
package com.daltavia.business.gift.download.bean

import app.core.common.model.bean.BaseBean

class GiftResResponse : BaseBean() {

    var resUrlList: List<GiftRes>? = null
    var count = 0

    /**
     * 单个礼物资源对象
     */
    class GiftRes : BaseBean() {
        var id = ""
        var name = ""
        var icon = ""
        var url = ""
        var md5 = ""
        var forceDownload = false
        var retryCounts = 10
    }
}
