package com.daltavia.ui.live.strict.flash.bean

import app.core.model.bean.base.BaseBean

/**
 * Both fields are nullable and start as null until filled in.
 */
class FlashInviteBean : BaseBean() {

    var male:String? = null
    var female:String? = null
}
