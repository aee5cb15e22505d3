/*
 * Describes one gift by its id, name and image URL, each nullable.
 */
package com.daltavia.ui.live.blessed_bag.bean

import androidx.annotation.Keep

@Keep
class BosomFriendHighestRing {
    var gift_id: String? = null
    var gift_name: String? = null
    var gift_url: String? = null
}
