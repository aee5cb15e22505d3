/*
 * Carries a LuckieBox reward result that reuses LuckieBoxData.LuckieBoxItem for its prizes; the
 * counts are nullable strings, not numbers.
 */
package com.daltavia.ui.live.video.bean

import java.util.ArrayList

class LuckieBoxRewards : ApiResult2() {
    val lucky_count: String? = null
    val msg_content: String? = null
    val prize_list: ArrayList<LuckieBoxData.LuckieBoxItem>? = null
    val rose_count: String? = null
}
