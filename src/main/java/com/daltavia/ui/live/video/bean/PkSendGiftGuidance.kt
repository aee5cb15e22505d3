/*
 * Groups optional lists of description strings and gifts with a delay in seconds that defaults to
 * zero.
 */
package com.daltavia.ui.live.video.bean

import com.daltavia.ui.gift.bean.Gift
import app.core.common.model.bean.BaseBean
import java.util.ArrayList

class PkSendGiftGuidance : BaseBean() {
    var descriptions: ArrayList<String>? = null
    var gifts: ArrayList<Gift>? = null
    var delay_seconds: Long = 0L
}
