/*
 * Holds a banner's image_url and url, both nullable.
 */
package com.daltavia.model.config

import app.core.common.model.bean.BaseBean

class BannerModel : BaseBean() {
    var image_url: String? = null
    var url: String? = null
}
