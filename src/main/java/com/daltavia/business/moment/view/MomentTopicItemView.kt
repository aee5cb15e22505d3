/*
 * Inflates a single-text topic item once in its constructor and shows the name of a recommended
 * entity.
 */
package com.daltavia.business.moment.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.R
import com.daltavia.feature.moment.common.bean.RecommendEntity

class MomentTopicItemView : FrameLayout {
    private val TAG: String = MomentTopicItemView::class.java.name

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        AppMethodBeat.i(254821)
        inflate(context, R.layout.moment_topic_item_view, this)
        tv_topic_item_content = findViewById(R.id.tv_topic_item_content)
        AppMethodBeat.o(254821)
    }

    private val tv_topic_item_content: TextView

    fun bindData(entity: RecommendEntity?) {
        AppMethodBeat.i(254825)
        // A null entity or name shows empty text, clearing the previous name when the view is
        // reused.
        tv_topic_item_content.text = entity?.name.orEmpty()
        AppMethodBeat.o(254825)
    }

}
