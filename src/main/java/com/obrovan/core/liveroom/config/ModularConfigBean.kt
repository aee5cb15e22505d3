/*
 * Kept by @Keep from shrinking, it wraps only the player configuration.
 */
package com.obrovan.core.liveroom.config

import androidx.annotation.Keep

@Keep
class ModularConfigBean {
    var player: PlayerConfig? = null
}
