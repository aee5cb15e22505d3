/*
 * Shows a member's online status as a coloured badge, choosing its text, text colour and
 * background from an integer status code. updateMemberStatus maps the code to one of four fill
 * methods. Each fill method makes the view visible again, and any other code hides it.
 */
package com.daltavia.ui.me.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.obrovan.yueai.R

/**
 *@Description 显示在线状态（在线、刚刚在线、今日在线、昨日在线）
 */
class MemberOnlineStatusTextView :
    AppCompatTextView {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {}
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
    }
    
    /**
     * This state shares the secondary colour and background with the today and yesterday states.
     * Only code 1 uses the primary pair.
     */
    private fun onInflateJustStatus() {
        visibility = View.VISIBLE
        text = "刚刚在线"
        setTextColor(resources.getColor(R.color.daltavia_online_2_new))
        setBackgroundResource(R.drawable.bg_os_online_2)
    }
    
    private fun onInflateOnlineStatus() {
        visibility = View.VISIBLE
        text = "在线"
        setTextColor(resources.getColor(R.color.daltavia_online_1_new))
        setBackgroundResource(R.drawable.bg_os_online_1)
    }
    
    fun onInflateTodayStatus() {
        visibility = View.VISIBLE
        text = "今日在线"
        setTextColor(resources.getColor(R.color.daltavia_online_2_new))
        setBackgroundResource(R.drawable.bg_os_online_2)
    }
    
    fun onInflateYesterdayStatus() {
        visibility = View.VISIBLE
        text = "昨日在线"
        setTextColor(resources.getColor(R.color.daltavia_online_2_new))
        setBackgroundResource(R.drawable.bg_os_online_2)
    }
    
    /**
     * 处理在线状态节点上用户的在线状态
      */
    fun updateMemberStatus(integer: Int?) {
        // Only 1, 2, 4 and 6 show a badge. Any other value, including null, 3 or 5, sets GONE,
        // which also hides a view that was shown before. For example, 4 gives 今日在线 with the
        // secondary colour.
        when (integer) {
            1 -> onInflateOnlineStatus()
            2 -> onInflateJustStatus()
            4 -> onInflateTodayStatus()
            6 -> onInflateYesterdayStatus()
            else -> visibility = View.GONE
        }
    }
}
