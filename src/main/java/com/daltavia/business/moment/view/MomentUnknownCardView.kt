/*
 * Moment card that runs the base card's binding but has no real content. It places a fixed layout
 * inside the shared container, and a click only shows a fixed toast. Its image and video hooks are
 * left empty, so no media is shown.
 */
package com.daltavia.business.moment.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.R
import com.daltavia.feature.moment.common.bean.Moment
import com.app.core.common.toast.MessageUtil

class MomentUnknownCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : MomentCardView(context, attributeSet, defStyleAttr) {

    init {
        AppMethodBeat.i(254828)
        AppMethodBeat.o(254828)
    }

    override fun bindData(moment: Moment?, source: String?, videoManagerKey: String, type: MomentCardView.MomentCardType?, position: Int, fragMomentType: String?) {
        AppMethodBeat.i(254832)
        // The base binding runs first. The listener is set afterwards, so any listener the base
        // class put on this view is replaced.
        super.bindData(moment, source, videoManagerKey, type, position, fragMomentType)
        setOnClickListener {
            AppMethodBeat.i(254827)
            MessageUtil.show("请更新版本后查看")
            AppMethodBeat.o(254827)
        }
        AppMethodBeat.o(254832)
    }

    override fun onInflateContentView() {
        AppMethodBeat.i(254833)
        View.inflate(context, R.layout.moment_container_card, this)
        // The container must be inflated first, because the content layout is attached into the
        // container's moment_fl_content group, which is found on this view.
        View.inflate(context, R.layout.moment_card_unknown, findViewById<ViewGroup>(R.id.moment_fl_content))
        AppMethodBeat.o(254833)
    }

    /**
     * Left empty so this card shows no images. setVideo below is empty for the same reason.
     */
    override fun setImages() {

    }

    override fun setVideo() {
    }
}
