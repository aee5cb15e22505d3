package com.daltavia.ab.bean

import app.core.common.model.bean.BaseBean

/**
 * 实验对应组的集合
 */
data class AbGroups(var group : Array<AbGroup>? = null) : BaseBean()
