package com.daltavia.ui.message.bean

import core.module.foundation.common.bean.BaseBean

class MemberStatusBean : BaseBean() {
    /**
     * Null means the online state is unknown, not offline.
     */
    var mOnline: Boolean? = null
}
