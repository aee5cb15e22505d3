package com.daltavia.ui.live.pk_live.bean

import lib.core.base.common.bean.BaseBean

/**
 * Holds an icon resource id and its label, both nullable.
 */
class PkLiveToosModel(
        var resId :Int?= null,
        var desc: String?= null): BaseBean() {
}
