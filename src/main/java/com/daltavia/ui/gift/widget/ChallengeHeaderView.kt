/*
 * Header view that inflates the challenge cover layout into itself in each constructor, then fills
 * an icon and a title from a ChallengeGiftDetail. updateChallengeDetail looks its views up by id
 * on each call, so it relies on that inflation having happened. A null details passes a null
 * avatar url and a null title on to the views.
 */
package com.daltavia.ui.gift.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.core.base.image.loader.ImageLoader
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.ChallengeGiftDetail

class ChallengeHeaderView : RelativeLayout {

    constructor(context: Context?) : super(context) {
        AppMethodBeat.i(265339)
        // Inflated without attaching, then added, so the whole layout becomes this view's single
        // child.
        addView(LayoutInflater.from(context).inflate(R.layout.challenge_header_cover, this, false))
        AppMethodBeat.o(265339)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(265340)
        addView(LayoutInflater.from(context).inflate(R.layout.challenge_header_cover, this, false))
        AppMethodBeat.o(265340)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        AppMethodBeat.i(265341)
        addView(LayoutInflater.from(context).inflate(R.layout.challenge_header_cover, this, false))
        AppMethodBeat.o(265341)
    }

    fun updateChallengeDetail(details: ChallengeGiftDetail?) {
        AppMethodBeat.i(265344)
        findViewById<ImageView>(R.id.mChallengeIcon)?.let {
            // The avatar is drawn cropped to a circle.
            ImageLoader.loadImage(it, details?.avatar_url, isCircle = true)
        }
        findViewById<TextView>(R.id.mChallengeNameTv)?.let {
            // A null title leaves the text empty.
            it.text = details?.title
        }
        AppMethodBeat.o(265344)
    }

}
