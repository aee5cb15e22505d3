/*
 * Carries two nullable strings, male and female, on a BaseBean.
 */
package com.daltavia.ui.live.strict.flash.bean

import app.core.common.model.bean.BaseBean

class FlashInviteBean : BaseBean() {

    var male:String? = null
    var female:String? = null
}
