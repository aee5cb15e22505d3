/*
 * Holds visitor and guest member lists; either may be null.
 */
package com.daltavia.ui.live.pk_live.bean

import app.core.common.model.bean.BaseBean
import com.daltavia.ui.me.bean.V2Member

class PKVisitorMembersBean : BaseBean() {
    var visitor_members: List<V2Member>? = null
    var guest_members: List<V2Member>? = null
}
