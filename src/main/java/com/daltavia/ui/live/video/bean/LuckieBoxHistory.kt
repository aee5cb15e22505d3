/*
 * Wraps a LuckieBox history result; prize_list defaults to null, so check it before use.
 */
package com.daltavia.ui.live.video.bean

import java.util.ArrayList

class LuckieBoxHistory : ApiResult2() {
    val prize_list: ArrayList<LuckieBoxHistoryItem>? = null
}
