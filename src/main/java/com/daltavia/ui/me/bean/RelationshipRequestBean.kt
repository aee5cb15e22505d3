package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

/**
 * 婚恋意向请求bean
 */
class RelationshipRequestBean : BaseBean()
