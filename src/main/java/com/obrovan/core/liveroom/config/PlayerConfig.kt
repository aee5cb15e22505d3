/*
 * Chooses a player implementation: a default name plus a list of named numeric ranges, with both
 * classes kept from shrinking by @Keep.
 */
package com.obrovan.core.liveroom.config

import androidx.annotation.Keep

@Keep
class PlayerConfig {
    var player_impl_default: String? = null
    var player_impl_setting: List<PlayerImpl>? = null // 灰度节点配置, example: [{name:impl1, start_num: 1, end_num:20}]


    @Keep
    class PlayerImpl {
        var name: String? = null
        var start_num: Int? = null
        var end_num: Int? = null
    }
}
