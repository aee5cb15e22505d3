/*
 * Wraps a single GiftDownloadRes.GiftRes entry, which may be null.
 */
package com.daltavia.core.effect.bean

import app.core.common.model.bean.BaseBean

class GiftSingle : BaseBean() {

    var gift_res_url: GiftDownloadRes.GiftRes? = null
}
