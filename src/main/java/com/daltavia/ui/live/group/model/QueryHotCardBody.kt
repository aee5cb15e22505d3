/*
 * Paging query of prop types, page size and page index, all nullable.
 */
package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

class QueryHotCardBody : BaseBean() {

    var prop_type: List<String>? = null
    var page_size: Int? = null
    var page_index: Int? = null
}
