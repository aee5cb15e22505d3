/*
 * Carries the personalized-recommendation switch as a nullable Int, left null until assigned.
 */
package com.daltavia.core.common.bean.event

import app.core.common.model.bean.BaseBean

/**
 * 个性化推荐开关
 */
class CommonEventBean: BaseBean(){

    var personalized_recommend: Int? = null
}
