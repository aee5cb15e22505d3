package com.daltavia.model.config

import app.core.model.base.bean.BaseBean

class BannerModel : BaseBean() {
    var image_url: String? = null
    /**
     * Both fields may be null when absent from the response.
     */
    var url: String? = null
}
