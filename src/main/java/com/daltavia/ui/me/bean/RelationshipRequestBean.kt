package com.daltavia.ui.me.bean

import core.base.common.data.bean.BaseBean

/**
 * 婚恋意向请求bean
 */
class RelationshipRequestBean : BaseBean()
