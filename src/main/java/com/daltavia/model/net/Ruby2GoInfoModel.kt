package com.daltavia.model.net

import app.core.common.model.bean.BaseBean

/** One entry of the configuration's android_urls list (the server's app links for Android). */
class Ruby2GoInfoModel : BaseBean() {
    var name: String? = null
    var url: String? = null
}
