/*
 * All three fields have private setters, so code outside the class can only read them.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class CupidTaskBean : BaseBean() {
    var data: Data? = null
        private set
    var popup: Boolean? = null
        private set
    var tip: String? = null
        private set
}
