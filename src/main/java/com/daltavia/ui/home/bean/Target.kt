package com.daltavia.ui.home.bean

import base.module.common.data.bean.BaseBean

/**
 * Every field is nullable, so a missing nickname or avatar arrives as null.
 */
data class Target(
    var avatar: String?,
    var id: String?,
    var nickname: String?
) : BaseBean()
