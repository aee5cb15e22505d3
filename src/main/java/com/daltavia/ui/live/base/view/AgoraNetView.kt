/*
 * Shows a network quality level as text from NetQualityFormatter and keeps the last level shown in
 * netQuality.
 */
package com.daltavia.ui.live.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import common.lib.media.rtc.quality.NetQualityFormatter

class AgoraNetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defAttrs: Int = 0) : AppCompatTextView(context, attrs, defAttrs) {

    var netQuality = 0
        private set

    /**
     * Shows the larger of the two values, so state 2 with quality 5 displays 5.
     */
    fun onNetQuality(state: Int, quality: Int) {
        setQuality(if (quality >= state) {
            quality
        } else {
            state
        })
    }

    fun setQuality(qualityNum: Int) {
        netQuality = qualityNum
        text = NetQualityFormatter.formatQuality(qualityNum)
    }
}
