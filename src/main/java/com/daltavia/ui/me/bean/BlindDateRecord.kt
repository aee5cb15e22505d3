package com.daltavia.ui.me.bean

import lib.shared.model.bean.base.BaseBean

class BlindDateRecord : BaseBean() {
    var male = V2Member()
    var female = V2Member()
    var created_at = ""
}
