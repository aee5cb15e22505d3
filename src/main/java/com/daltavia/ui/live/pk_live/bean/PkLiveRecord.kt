/*
 * Holds one entry of a PK match history: the opponent, a rank score, the outcome and a timestamp,
 * each filled by field name from a parsed object.
 */
package com.daltavia.ui.live.pk_live.bean

import app.core.common.model.bean.BaseBean

class PkLiveRecord : BaseBean() {
    // {
    //     "target_info": {
    //       "member_id": "...",
    //       "avatar_url": "...",
    //       "token": "...",
    //       "age": 32,
    //       "sex": 1
    //     },
    //     "rank_score": "1030",
    //     "result": "WIN",
    //     "ts": "1584700327"
    //   },
    //WIN,LOSE,DRAW

    var target_info: PkRecordMember? = null
    var rank_score:Int = 0
    var result: String? = null
    /**
     * Stays zero when no timestamp was given.
     */
    var ts: Long = 0

    class PkRecordMember : BaseBean() {
        var member_id: String? = null //此处的是member_id
        var avatar: String? = null
    }
}
