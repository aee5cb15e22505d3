/*
 * Inflates a fixed layout into this card view and turns a tap anywhere on the card into
 * onCardClick on the inherited listener. A tap does nothing while that listener is null.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat

class STPrivateCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MsgSTPrivateCardView(context, attrs, defStyleAttr) {
    private var view: View? = null

    /**
     * Runs after the view field initializer, so the value init() stores in view is not reset to
     * null afterwards.
     */
    init {
        AppMethodBeat.i(299169)
        init()
        AppMethodBeat.o(299169)
    }

    override fun init() {
        AppMethodBeat.i(299172)
        // Passing this as the root attaches the layout to the card, and View.inflate then returns
        // the root, so view holds this card.
        this.view = inflate(context, 2131428218, this)
        setOnClickListener {
            AppMethodBeat.i(299168)
            listener?.let { listener ->
                listener.onCardClick()
            }
            AppMethodBeat.o(299168)
        }
        AppMethodBeat.o(299172)
    }
}
