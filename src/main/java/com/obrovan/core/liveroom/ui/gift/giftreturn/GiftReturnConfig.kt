/*
 * Mutable gift-return settings with even and odd group values and a window interval, all
 * defaulting to zero.
 */
package com.obrovan.core.liveroom.ui.gift.giftreturn

import androidx.annotation.Keep

@Keep
class GiftReturnConfig {
    var gift_btn_even_group = 0
    var gift_btn_odd_group: Int = 0
    var gift_win_even_group = 0
    var gift_win_odd_group = 0
    var gift_win_interval = 0
}
