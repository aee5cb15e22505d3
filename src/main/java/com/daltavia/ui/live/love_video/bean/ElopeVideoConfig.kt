/*
 * Holds video price text, a price that defaults to 20, and heart-effect text.
 */
package com.daltavia.ui.live.love_video.bean

import app.core.common.model.bean.BaseBean

class ElopeVideoConfig : BaseBean() {
    var video_price_explain: String? = null
    var video_price: Int = 20
    var heart_effect_explain: String? = null
}
