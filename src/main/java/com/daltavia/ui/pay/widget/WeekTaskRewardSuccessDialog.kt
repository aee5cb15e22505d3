/*
 * Shows the result of claiming a weekly reward. onCreate sets the layout, blocks outside taps and
 * then fills the icon and text from the given WeekTaskReward; the OK button dismisses the dialog.
 * A positive amount with category friend_card, video_blind_date or rose selects a matching icon
 * and a label of the form name x amount. For example, rose with amount 3 gives 玫瑰花x3.
 */
package com.daltavia.ui.pay.widget

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.pay.bean.WeekTaskReward
import me.daltavia.R.id

class WeekTaskRewardSuccessDialog(context: Context? ,var data: WeekTaskReward?) : AlertDialog(context) {

    private fun fillRewardSuccessData(){
        AppMethodBeat.i(300007)
        data?.let {
            // Starts empty, so an amount of 0 or less, or an unknown category, writes empty text
            // to tv_reward_type_count; null data skips the text update entirely.
            var typeDesc:String = ""
            if(it.amount>0){
                when(it.category){
                    "friend_card"->{
                        typeDesc = "好友卡x${data?.amount}"
                        findViewById<ImageView>(id.iv_gift_icon).setImageResource(R.drawable.week_task_reward_success_friend_card)
                    }
                    "video_blind_date"->{
                        typeDesc = "相亲卡x${data?.amount}"
                        findViewById<ImageView>(id.iv_gift_icon).setImageResource(R.drawable.week_task_receive_success_video_blind_card)
                    }
                    "rose"->{
                        typeDesc = "玫瑰花x${data?.amount}"
                        findViewById<ImageView>(id.iv_gift_icon).setImageResource(R.drawable.week_task_reward_receive_success_rose)
                    }
                }
            }
            findViewById<TextView>(id.tv_reward_type_count).setText(typeDesc)
        }
        findViewById<ImageView>(id.iv_get_reward_ok).setOnClickListener {
            if(isShowing){
                dismiss()
            }
        }
        AppMethodBeat.o(300007)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(300008)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_tpl_week_task_reward_success_dialog)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(false)
        // Runs after setContentView because it looks up its views and the OK button in that
        // layout.
        fillRewardSuccessData()
        AppMethodBeat.o(300008)
    }
}
