/*
 * Bean pairing a nullable gift with its nullable downloadable resource entry.
 */
package com.daltavia.ui.gift.bean

import app.core.common.model.bean.BaseBean

class GiftSingle : BaseBean() {
    var gift: Gift? = null
    var gift_res_url: GiftDownloadRes.GiftRes? = null

}
