/*
 * Pairs an optional resource id with a description; both default to null.
 */
package com.daltavia.ui.live.pk_live.bean

import app.core.common.model.bean.BaseBean

class PkLiveToosModel(
        var resId :Int?= null,
        var desc: String?= null): BaseBean() {
}
