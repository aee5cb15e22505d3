/*
 * Holds MusicInfo, a bean with musicPath, lrcPath, duration, trimIn/trimOut bounds and a prepare
 * flag.
 */
package com.daltavia.base.utils

import app.core.common.model.bean.BaseBean

class CustomSimpleExoPlayer {

    class MusicInfo : BaseBean() {

        var prepare = false
        var duration: Long = 0
        var musicPath: String? = null
        var lrcPath: String? = null
        var trimIn: Long = 0
        var trimOut: Long = 0
    }
}
