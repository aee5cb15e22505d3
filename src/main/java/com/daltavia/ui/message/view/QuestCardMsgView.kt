/*
 * Chat-message variant of the question card. It swaps in a different card background, and for
 * cards whose show_type is 1 it shrinks the answer rows, the title margin and the text sizes after
 * the base class has bound the data.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.media.file.DensityUtils
import app.core.main.message.model.ChatMessage
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout
import com.daltavia.ui.message.bean.QuestCard
import me.daltavia.R

class QuestCardMsgView : QuestCardView {
    /**
     * Applied through TextView.textSize, which takes scaled-pixel units, so this means 12sp.
     */
    private val smallTextSize: Float = 12f

    /**
     * The shorter constructors chain into the three-argument one, and the base class's init block
     * calls init, so the card is inflated exactly once.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        AppMethodBeat.i(298992)
        AppMethodBeat.o(298992)
    }

    /**
     * Replaces the base card background with a different drawable set on bg_card; when this runs
     * is up to the base class.
     */
    override fun setBackground() {
        AppMethodBeat.i(298995)
        findViewById<ImageView>(R.id.bg_card).setBackgroundResource(com.obrovan.yueai.R.drawable.bg_msg_interesting_qa_2)
        AppMethodBeat.o(298995)
    }

    override fun setData(sequence: String?, message: ChatMessage?, text: String?, questCard: QuestCard?) {
        AppMethodBeat.i(298996)
        // The base binding runs first, so the size and text changes below are applied over what it
        // set rather than being overwritten by it.
        super.setData(sequence, message, text, questCard)
        // Other show types keep whatever sizes the base binding left; show_type 1 uses 192 by 28
        // dp rows, against the dialog's 304 by 40 dp.
        if (questCard != null && questCard.show_type == 1) {
            findViewById<StateRelativeLayout>(R.id.layout_answer_1).layoutParams.width = DensityUtils.dp2px(192f)
            findViewById<StateRelativeLayout>(R.id.layout_answer_1).layoutParams.height = DensityUtils.dp2px(28f)
            findViewById<StateRelativeLayout>(R.id.layout_answer_2).layoutParams.width = DensityUtils.dp2px(192f)
            findViewById<StateRelativeLayout>(R.id.layout_answer_2).layoutParams.height = DensityUtils.dp2px(28f)
            findViewById<StateRelativeLayout>(R.id.layout_answer_3).layoutParams.width = DensityUtils.dp2px(192f)
            findViewById<StateRelativeLayout>(R.id.layout_answer_3).layoutParams.height = DensityUtils.dp2px(28f)
            findViewById<TextView>(R.id.tv_title).textSize = smallTextSize
            (findViewById<TextView>(R.id.tv_title).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = DensityUtils.dp2px(39f)
            findViewById<TextView>(R.id.tv_answer_1).textSize = smallTextSize
            findViewById<TextView>(R.id.tv_answer_2).textSize = smallTextSize
            findViewById<TextView>(R.id.tv_answer_3).textSize = smallTextSize
        }
        AppMethodBeat.o(298996)
    }
}
