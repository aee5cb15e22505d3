/*
 * Shows a boost chest as a tab made of two stacked frames, a selected one and a normal one, each
 * with its own level and lottery-count text. init inflates the layout into this view and applies
 * optional backgrounds from the styled attributes. setView then writes the level label and the
 * count into both frames and shows one frame. Because both frames carry the same text, switching
 * selection changes only their visibility.
 */
package com.daltavia.ui.live.video.widget.presenterView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import base.module.ui.live.video.boost.bean.BoxType
import me.daltavia.R

class BoostChestTabView : FrameLayout {

    /**
     * Set by init: View.inflate with this as parent attaches the layout here and returns this
     * view, so the lookups search the inflated children.
     */
    private var view: View? = null

    companion object {
        const val SENIOR_BOX = "高级宝箱"
        const val JUNIOR_BOX = "初级宝箱"
    }

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(285484)
        init(null, 0)
        AppMethodBeat.o(285484)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AppMethodBeat.i(285485)
        init(attrs, 0)
        AppMethodBeat.o(285485)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        AppMethodBeat.i(285488)
        val a = context.obtainStyledAttributes(attrs, R.styleable.BoostChestTabView, defStyle, 0)
        // Attribute indices within R.styleable.BoostChestTabView
        val selectBg = a.getResourceId(1, 0)
        val normalBg = a.getResourceId(0, 0)
        a.recycle()
        view = View.inflate(context, 2131427883, this)
        // A resource id of 0 means the attribute was not set, so that frame keeps the background
        // from the layout.
        if (selectBg != 0) {
            view?.findViewById<FrameLayout>(R.id.flSelect)?.setBackgroundResource(selectBg)
        }
        if (normalBg != 0) {
            view?.findViewById<FrameLayout>(R.id.flNormal)?.setBackgroundResource(normalBg)
        }
        AppMethodBeat.o(285488)
    }


    /**
     * Writes the label to both frames so the text stays the same whichever frame is shown.
     */
    private fun updateLevel(level: String) {
        AppMethodBeat.i(285490)
        view?.findViewById<TextView>(R.id.tvSelectBoxLevel)?.text = level
        view?.findViewById<TextView>(R.id.tvNormalBoxLevel)?.text = level
        AppMethodBeat.o(285490)
    }

    /**
     * Any box type other than BoxType.JUNIOR gets the SENIOR_BOX label. The count and the
     * selection are then applied through the public updaters, which can also be called alone.
     */
    fun setView(boxType: BoxType, lotteryCount: Int, selected: Boolean) {
        AppMethodBeat.i(285489)
        if (boxType == BoxType.JUNIOR) {
            updateLevel(JUNIOR_BOX)
        } else {
            updateLevel(SENIOR_BOX)
        }
        updateLotteryCount(lotteryCount)
        updateSelected(selected)
        AppMethodBeat.o(285489)
    }

    fun updateLotteryCount(lotteryCount: Int) {
        AppMethodBeat.i(285491)
        // A negative count is ignored and keeps the previous text; for example, 3 goes into both
        // texts, while -1 changes nothing.
        if (lotteryCount >= 0) {
            view?.findViewById<TextView>(R.id.tvSelectBoxLotteryCount)?.text = "剩余${lotteryCount}次抽奖机会"
            view?.findViewById<TextView>(R.id.tvNormalBoxLotteryCount)?.text = "剩余${lotteryCount}次抽奖机会"
        }
        AppMethodBeat.o(285491)
    }

    /**
     * Keeps exactly one frame visible; GONE rather than INVISIBLE means the hidden frame takes no
     * space.
     */
    fun updateSelected(selected: Boolean) {
        AppMethodBeat.i(285492)
        if (selected) {
            view?.findViewById<FrameLayout>(R.id.flSelect)?.visibility = View.VISIBLE
            view?.findViewById<FrameLayout>(R.id.flNormal)?.visibility = View.GONE
        } else {
            view?.findViewById<FrameLayout>(R.id.flSelect)?.visibility = View.GONE
            view?.findViewById<FrameLayout>(R.id.flNormal)?.visibility = View.VISIBLE
        }
        AppMethodBeat.o(285492)
    }
}
