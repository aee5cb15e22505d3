/*
 * Banner bean with two nullable strings, a url and an image_url.
 */
package com.daltavia.ui.pay.bean

import app.core.common.model.bean.BaseBean

class ProductBanner : BaseBean() {
    var url: String?= null
    var image_url: String?= null
}
