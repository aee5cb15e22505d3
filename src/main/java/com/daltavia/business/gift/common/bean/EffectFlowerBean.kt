/*
 * Effect settings: drawables plus timing defaults of a 3000 ms duration, an 80 ms rate and a 0.8
 * size ratio.
 */
package com.daltavia.business.gift.common.bean

import android.graphics.drawable.Drawable

class EffectFlowerBean : EffectBaseBean() {
    var durationMillis = 3000L
    var rateMillis = 80L
    var drawableArr: Array<Drawable>? = null
    var sizeRatio = 0.8f
    var isAnimationSet = false
}
