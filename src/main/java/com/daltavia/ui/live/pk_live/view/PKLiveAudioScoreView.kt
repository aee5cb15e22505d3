/*
 * Variant of PKLiveVideoScoreView whose init override inflates the audio score layout only when no
 * view exists yet. It then applies a 6 dp margin through setMargin.
 */
package com.daltavia.ui.live.pk_live.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.media.file.DensityUtils
import me.daltavia.R

class PKLiveAudioScoreView:PKLiveVideoScoreView {
    constructor(context: Context):super(context) { init(context) }
    constructor(context: Context, attributeSet: AttributeSet):super(context, attributeSet) { init(context) }
    override fun init(context:Context) {
        if (mView == null) {
            mView = View.inflate(context, R.layout.pk_live_audio_score_layout, this)
        }
        setMargin(DensityUtils.dpToPx(6f))
    }

}
