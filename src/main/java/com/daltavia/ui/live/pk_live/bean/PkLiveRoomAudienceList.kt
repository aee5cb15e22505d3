/*
 * Holds an audience summary for a live room: a count, a request flag kept as an Int, preview
 * avatar URLs and the member list.
 */
package com.daltavia.ui.live.pk_live.bean

import com.daltavia.ui.me.bean.V2Member
import app.core.common.model.bean.BaseBean

class PkLiveRoomAudienceList : BaseBean() {
    /**
     *  "count": 5,
     *  "request": true,
     *  "avatar_urls":[“...”,"...","...","...","..."],
     *  "list":[]
     */
    var count: Int = 0
    var request:Int = 0
    var avatar_urls: ArrayList<String>? = null
    var list: ArrayList<V2Member>? = null
}
