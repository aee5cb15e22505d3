/*
 * Wraps a nullable list of lucky-bag entries whose elements may themselves be null.
 */
package com.daltavia.ui.live.blessed_bag.bean

import androidx.annotation.Keep

@Keep
class BosomFriendsBlessedBagsBean {
    var blessed_bag: ArrayList<BlessedBagBean?>? = null
}
