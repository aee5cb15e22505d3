/*
 * Empty serializable bean that adds no fields to BaseBean.
 */
package com.daltavia.business.moment.bean

import app.core.common.model.bean.BaseBean
import java.io.Serializable

class MomentFilterReviewsBean : BaseBean(), Serializable {
}
