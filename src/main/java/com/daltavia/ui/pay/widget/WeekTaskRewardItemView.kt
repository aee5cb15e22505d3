/*
 * Builds one day cell of a weekly reward list. The cell inflates its layout into itself on
 * construction, and callers then use setReardItemStatus to switch its backgrounds, text color,
 * text and icon for the cell's state. Pending and not-started cells take their icon from
 * setRewardIcon by category and show the reward amount as text. Claimed and expired cells use a
 * fixed label and icon whatever the category.
 */
package com.daltavia.ui.pay.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.R.id

class WeekTaskRewardItemView(context: Context) :LinearLayout(context) {

    init {
        AppMethodBeat.i(300001)
        // Passing this as the root attaches the inflated views to this LinearLayout, which is what
        // lets the later findViewById calls find them.
        View.inflate(context,R.layout.app_view_week_task_reward_item,this)
        AppMethodBeat.o(300001)
    }

    /**
     * Only rose, friend_card and video_blind_date map to an icon; a null or any other type leaves
     * iv_reward_type unchanged.
     */
    private fun setRewardIcon(type:String?){
        AppMethodBeat.i(300005)
        when(type){
            "rose" -> {
                    findViewById<ImageView>(me.daltavia.R.id.iv_reward_type).setImageResource(R.drawable.week_task_reward_rose)
            }
            "friend_card" -> {
                findViewById<ImageView>(me.daltavia.R.id.iv_reward_type).setImageResource(R.drawable.week_task_friend_card)
            }
            "video_blind_date" -> {
                findViewById<ImageView>(me.daltavia.R.id.iv_reward_type).setImageResource(R.drawable.week_task_video_blind_date_card)
            }
        }
        AppMethodBeat.o(300005)
    }

    /**
     * 设置 item 的状态
     * 0 待领取，1 已领取，2 已过期，3 未开始
     */
    fun setReardItemStatus(order:Int,number:Int?,category:String?){
        AppMethodBeat.i(300004)
        // order carries the status code listed above; any value outside 0 to 3 matches no branch,
        // so the cell keeps whatever look it had before.
        when(order){
            0->  {
                findViewById<TextView>(me.daltavia.R.id.tv_day).setBackgroundResource(R.drawable.week_task_day_item_top_unclaim_bg)
                findViewById<LinearLayout>(me.daltavia.R.id.ll_bottom).setBackgroundResource(R.drawable.week_task_day_item_bottom_unclaimed_bg)
                findViewById<TextView>(me.daltavia.R.id.tv_status_desc).setTextColor(Color.parseColor("#FF6800"))
                findViewById<TextView>(me.daltavia.R.id.tv_status_desc).setTypeface(Typeface.DEFAULT_BOLD)
                setRewardIcon(category)
                // Elvis binds tighter than the comparison, so this reads (number ?: 0) > 0: null
                // or 0 leaves tv_status_desc's text as it was, while 5 shows +5.
                if(number?: 0 >0){
                    findViewById<TextView>(me.daltavia.R.id.tv_status_desc).setText("+$number")
                }
            }
            // Claimed and expired cells ignore number and category and show a grey fixed label
            // with a fixed icon.
            1-> {
                findViewById<TextView>(me.daltavia.R.id.tv_day).setBackgroundResource(R.drawable.week_task_day_item_top_received_bg)
                findViewById<LinearLayout>(me.daltavia.R.id.ll_bottom).setBackgroundResource(R.drawable.week_task_day_item_bottom_received_bg)
                findViewById<TextView>(me.daltavia.R.id.tv_status_desc).setTextColor(Color.parseColor("#989898"))
                findViewById<TextView>(me.daltavia.R.id.tv_status_desc).setText("已领取")
                findViewById<ImageView>(me.daltavia.R.id.iv_reward_type).setImageResource(R.drawable.week_task_reward_received)
            }
            2-> {
                findViewById<TextView>(me.daltavia.R.id.tv_day).setBackgroundResource(R.drawable.week_task_day_item_top_received_bg)
                findViewById<LinearLayout>(me.daltavia.R.id.ll_bottom).setBackgroundResource(R.drawable.week_task_day_item_bottom_received_bg)
                findViewById<TextView>(me.daltavia.R.id.tv_status_desc).setTextColor(Color.parseColor("#989898"))
                findViewById<TextView>(me.daltavia.R.id.tv_status_desc).setText("已过期")
                findViewById<ImageView>(me.daltavia.R.id.iv_reward_type).setImageResource(R.drawable.week_task_expired)
            }
            // Matches status 0 except for the not-started backgrounds for the day header and the
            // bottom area.
            3 ->{
                findViewById<TextView>(me.daltavia.R.id.tv_day).setBackgroundResource(R.drawable.week_task_day_item_top_notstart_bg)
                findViewById<LinearLayout>(me.daltavia.R.id.ll_bottom).setBackgroundResource(R.drawable.week_task_day_item_bottom_notstart_bg)
                findViewById<TextView>(me.daltavia.R.id.tv_status_desc).setTextColor(Color.parseColor("#FF6800"))
                findViewById<TextView>(me.daltavia.R.id.tv_status_desc).setTypeface(Typeface.DEFAULT_BOLD)
                setRewardIcon(category)
                if(number?: 0 >0){
                    findViewById<TextView>(me.daltavia.R.id.tv_status_desc).setText("+$number")
                }
            }
        }
        AppMethodBeat.o(300004)
    }
}
