/*
 * Pairs a default player name string with an optional list of PlayerImpl entries.
 */
package com.daltavia.core.configuration.bean.modular

import androidx.annotation.Keep

class PlayerConfig : BaseModuleConfig() {

    var player_impl_default: String? = null

    var player_impl_setting: List<PlayerImpl>? = null

    /**
     * Each entry has nullable start and end integers and a name.
     */
    @Keep
    class PlayerImpl {
        var start_num: Int? = null
        var end_num: Int? = null
        var name: String? = null

    }
}
