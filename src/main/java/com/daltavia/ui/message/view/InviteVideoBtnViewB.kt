/*
 * A variant of the invite button that shows a main label and a separate tip line, both derived
 * from the same status code, plus an energy tag. Listeners and texts go on the inflated container,
 * which the constructors build before any setter can run.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.core.base.utils.text.StringUtils
import me.daltavia.R

class InviteVideoBtnViewB : BaseInviteVideoBtnView {

    var view: View? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        view = LayoutInflater.from(context)
            .inflate(R.layout.layout_invite_video_btn_b, this)
        // 默认空点击监听，由 setClickListener 替换
        view?.setOnClickListener {

        }
    }

    override fun setClickListener(listener: OnClickListener?) {
        view?.setOnClickListener(listener)
    }

    override fun setStatus(status: Int) {
        // Statuses 0 and 2 share the label 视频连线, 1 gets 免费连线, and any other value blanks the
        // label.
        view?.findViewById<TextView>(R.id.tv_invite_to_video)?.text = when (status) {
            0 -> {
                "视频连线"
            }
            1 -> {
                "免费连线"
            }
            2 -> {
                "视频连线"
            }
            else -> {
                ""
            }
        }
        // Example: status 1 gives the label 免费连线 and the tip 消耗1张体验卡, which is shown; status 0
        // gives an empty tip, so the tip line is hidden instead of left as blank space.
        val tipsText = when (status) {
            0 -> {
                ""
            }
            1 -> {
                "消耗1张体验卡"
            }
            2 -> {
                "20玫瑰/次"
            }
            else -> {
                ""
            }
        }
        view?.findViewById<TextView>(R.id.tv_tips)?.text = tipsText
        view?.findViewById<TextView>(R.id.tv_tips)?.visibility =
            if (!StringUtils.isEmpty(tipsText)) View.VISIBLE else View.GONE
    }

    /**
     * Unlike the other invite button, this one ignores invitationType, so there is no reward-heart
     * case.
     */
    override fun showEnergyTag(show: Boolean, invitationType: Int?) {
        view?.findViewById<ImageView>(R.id.iv_energy_tag)?.visibility =
            if (show) View.VISIBLE else View.GONE
    }
}
