/*
 * Wraps a nullable mutable list of UniversityBean entries, null until one is assigned.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

data class UniversityRes(
    var res: MutableList<UniversityBean>? = null
) : BaseBean()
