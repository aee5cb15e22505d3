/*
 * Holds a nullable mAction number and an mName string, both null by default.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean as BaseModel

class RecentVisitorPresenterBean : BaseModel() {
    var mAction: Int? = null
    var mName: String? = null
}
