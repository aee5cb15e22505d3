/*
 * Manager list holding members plus a max_num defaulting to 6.
 */
package com.daltavia.ui.live.pk_live.bean

import app.core.common.model.bean.BaseBean
import com.daltavia.ui.me.bean.V2Member

class PkLiveManagerModel : BaseBean() {

    var max_num = 6
    var members: List<V2Member>? = null
}
