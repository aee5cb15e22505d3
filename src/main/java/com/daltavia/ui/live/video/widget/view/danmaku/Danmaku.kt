/*
 * Extends DanmakuData with a nullable header URL, exposed as a plain Java field.
 */
package com.daltavia.ui.live.video.widget.view.danmaku

import com.daltavia.ui.live.video.widget.view.danmaku.core.DanmakuData

class Danmaku : DanmakuData() {
    @JvmField
    var headerUrl: String? = null
}
