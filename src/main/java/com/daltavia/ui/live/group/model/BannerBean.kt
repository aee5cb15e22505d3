/*
 * Holds a title and content pair, both defaulting to empty.
 */
package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

class BannerBean : BaseBean() {
    var title: String? = ""
    var content: String? = ""
}
