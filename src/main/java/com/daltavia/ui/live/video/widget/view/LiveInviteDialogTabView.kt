/*
 * Provides one tab for an invite dialog. It inflates its own layout, holds a tab id and an
 * optional name, and on a click styles itself as selected before reporting its id to the listener.
 * The setters return this so calls can be chained. The view never deselects other tabs itself.
 */
package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.base.utils.text.StringUtils
import me.daltavia.databinding.LiveInviteDialogTabViewBinding

class LiveInviteDialogTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mListener: OnTabClickListener? = null
    /**
     * Stays 0 until setTabName runs, so a click before then reports tab id 0.
     */
    private var mTabId = 0
    private var mBinding: LiveInviteDialogTabViewBinding? = null

    init {
        AppMethodBeat.i(286628)
        // Attaching to this FrameLayout makes the inflated layout its child, so onCreate needs no
        // addView.
        mBinding = LiveInviteDialogTabViewBinding.inflate(LayoutInflater.from(context), this, true)
        initListener()
        AppMethodBeat.o(286628)
    }

    private fun initListener() {
        AppMethodBeat.i(286632)
        setOnClickListener {
            // Styling happens before the callback, so the listener sees this tab already bold and
            // selected.
            setTabSelected()
            mListener?.onTabClick(mTabId)
        }
        AppMethodBeat.o(286632)
    }

    fun setOnClickViewListener(listener: OnTabClickListener) {
        AppMethodBeat.i(286633)
        mListener = listener
        AppMethodBeat.o(286633)
    }

    /**
     * The id is always replaced, but the name only when it is non-empty, so passing null or ""
     * keeps the previous text.
     */
    fun setTabName(tabId: Int, tabName: String?): LiveInviteDialogTabView {
        AppMethodBeat.i(286634)
        mTabId = tabId
        if (!StringUtils.isEmpty(tabName)) {
            mBinding?.inviteTabNameTv?.text = tabName
        }
        AppMethodBeat.o(286634)
        return this
    }

    /**
     * A true value gives a bold label at 18sp, and false gives normal weight at 14sp. The
     * indicator's selected state follows the same flag.
     */
    fun setTabSelected(isSelected: Boolean = true): LiveInviteDialogTabView {
        AppMethodBeat.i(286636)
        mBinding?.let {
            if (isSelected) {
                it.inviteTabNameTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                it.inviteTabNameTv.textSize = 18f
            } else {
                it.inviteTabNameTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                it.inviteTabNameTv.textSize = 14f
            }
            it.inviteTabIndicatorV.isSelected = isSelected
        }
        AppMethodBeat.o(286636)
        return this
    }

    fun interface OnTabClickListener {
        fun onTabClick(tabId: Int)
    }
}
