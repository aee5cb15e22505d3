/*
 * Top-level wrapper whose result list holds tag categories and may be null.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

class InterestTagsResult : BaseBean() {
    var result: List<InterestTagCategory>? = null
}
