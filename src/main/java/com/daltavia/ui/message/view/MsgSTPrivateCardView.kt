/*
 * Card view that inflates its own layout into itself and forwards any click on the card to the
 * listener's onCardClick, doing nothing while no listener is set.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import me.daltavia.R

open class MsgSTPrivateCardView : LinearLayout {
    private var view: View? = null
    var listener: MsgCardView.CardListener? = null

    constructor(context: Context?, attributeSet: AttributeSet?, i: Int) : super(
        context,
        attributeSet,
        i
    ) {
        init()
    }

    constructor(context: Context?, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context?) : this(context, null)

    /**
     * Called from the base constructor, so an override runs before a subclass's own property
     * initializers.
     */
    open fun init() {
        view = View.inflate(context, R.layout.custom_card_st_private_view, this)
        setOnClickListener {
            listener?.onCardClick()
        }
    }

    fun setOnClickViewListener(listener: MsgCardView.CardListener): MsgSTPrivateCardView {
        this.listener = listener
        return this
    }

}
