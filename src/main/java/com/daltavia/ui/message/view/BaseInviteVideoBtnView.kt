/*
 * An abstract LinearLayout for invite-video buttons that sets out the click, status and energy-tag
 * calls each subclass must supply.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

abstract class BaseInviteVideoBtnView : LinearLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    abstract fun setClickListener(onClickListener: View.OnClickListener?)

    /**
     * Overrides inherit this default of 0 and may not declare their own, so a call with no
     * argument passes 0.
     */
    abstract fun setStatus(status: Int = 0)

    abstract fun showEnergyTag(show: Boolean, energy: Int?)
}
