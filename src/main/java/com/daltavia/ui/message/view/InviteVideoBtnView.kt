/*
 * Button view for a call invitation, inflated from a layout in both constructors. The overrides of
 * BaseInviteVideoBtnView set its tip text, reward heart and energy tag. Each setter looks up its
 * child by id on every call, so after construction the setters may be called in any order.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import me.daltavia.R

class InviteVideoBtnView : BaseInviteVideoBtnView {

    var view: View? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // inflate with this as root attaches the layout and returns this view itself, so view is
        // the container, and listeners set on it cover the whole button.
        view = LayoutInflater.from(context)
            .inflate(R.layout.layout_girls_voice_call_in_chart_room, this)
        // 默认空点击监听，由 setClickListener 替换
        view?.setOnClickListener {

        }
    }

    private fun showReward(value: Boolean?) {
        view?.findViewById<ImageView>(R.id.iv_reward_heart)?.visibility =
            if (value == true) View.VISIBLE else View.GONE
    }

    override fun setClickListener(listener: OnClickListener?) {
        view?.setOnClickListener(listener)
    }

    override fun setStatus(status: Int) {
        // Statuses 1 and 2 show fixed tips; 0 and any other value clear the text.
        view?.findViewById<TextView>(R.id.tv_tips)?.text = when (status) {
            0 -> {
                ""
            }
            1 -> {
                "免费体验"
            }
            2 -> {
                "20玫瑰/次"
            }
            else -> {
                ""
            }
        }
    }

    override fun showEnergyTag(show: Boolean, invitationType: Int?) {
        // 类型 46 显示奖励标识，其余显示能量标签
        if (invitationType == 46) {
            showReward(show)
        } else {
            view?.findViewById<ImageView>(R.id.iv_energy_tag)?.visibility =
                if (show) View.VISIBLE else View.GONE
        }
    }
}
