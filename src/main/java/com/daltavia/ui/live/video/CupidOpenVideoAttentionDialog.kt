/*
 * Shows a full-screen reminder for a matchmaker task, with the days left and the remaining gaps in
 * income, praise score and praise rate, and offers to start a live room. onCreate sizes the
 * window, logs a page view, saves the current time to CupidTaskCache under "cupid_open_task" and
 * calls its clear, and then fills the views in initView. Each of the four figures shows a
 * highlighted remaining amount when it is above zero, or a fixed reached-target text otherwise.
 * The open button requests two permission groups. Only on grant does it log the click, start
 * CreateLiveRoomActivity and dismiss.
 */
package com.daltavia.ui.live.video

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import app.core.common.permission.request.PermissionHelper
import app.core.base.permission.callback.PermissionCallback
import app.core.base.sensors.SensorsTracker
import app.media.file.DensityUtils
import base.app.feature.matchmaker.model.OpenLiveSource
import app.core.module.permission.PermissionManager
import com.daltavia.core.permission.module.ModulePermission
import app.core.kit.permission.modules.groups.primary.PermissionGroupC
import app.core.kit.permission.modules.groups.secondary.PermissionGroupD
import app.common.util.CupidTaskCache
import com.daltavia.ui.live.video.bean.CupidTaskBean
import com.daltavia.ui.matchmaker.open_live.CreateLiveRoomActivity
import com.daltavia.core.uikit.view.stateview.StateTextView
import me.daltavia.R

class CupidOpenVideoAttentionDialog(context: Context, val cupidTaskBean: CupidTaskBean?) : AlertDialog(context, com.obrovan.yueai.R.style.fullScreenTranslucentStyle) {
    private val TAG = CupidOpenVideoAttentionDialog::class.java.simpleName

    private fun initView() {
        findViewById<TextView>(R.id.tv_title).text = cupidTaskBean?.data?.mission_name + "任务提醒"
        findViewById<TextView>(R.id.tv_task).text = "您的${cupidTaskBean?.data?.mission_name}任务"
        // A null bean, data or day_left falls back to 0 and takes the due-today text. Only a
        // positive count shows the remaining days.
        if ((cupidTaskBean?.data?.day_left?.toInt() ?: 0) > 0) {
            val timeText = "还有 ${cupidTaskBean?.data?.day_left} 天就结束啦～"
            val spannableString = SpannableStringBuilder(timeText)
            // Enlarge and color the number of days left
            spannableString.setSpan(AbsoluteSizeSpan(DensityUtils.dpToPx(20)), 2, timeText.length - 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            // Like the size span above, this span runs from index 2 to length minus 6, which
            // covers the day count and the space on each side of it. For day_left 5 the text has
            // 11 characters and the range is 2 until 5.
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FFF8A3")), 2, timeText.length - 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            findViewById<TextView>(R.id.tv_task_time).text = spannableString
        } else {
            findViewById<TextView>(R.id.tv_task_time).text = "今天就要截止啦～"
        }
        if ((cupidTaskBean?.data?.income_left?.toFloat() ?: 0f) > 0f) {
            val incomeLeft = "收入仅差${cupidTaskBean?.data?.income_left}元"
            val spannableString = SpannableStringBuilder(incomeLeft)
            // The prefix is four characters and the suffix is one, so the span covers exactly the
            // amount. For income_left 12.5 the text has 9 characters and the colored range is 4
            // until 8.
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF5757")), 4, incomeLeft.length - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            findViewById<TextView>(R.id.tv_task_info1).text = spannableString
        } else {
            findViewById<TextView>(R.id.tv_task_info1).text = "收入已达标"
        }
        if ((cupidTaskBean?.data?.praise_score_left?.toFloat() ?: 0f) > 0f) {
            val praiseScoreLeft = "好评积分仅差${cupidTaskBean?.data?.praise_score_left}分"
            val spannableString = SpannableStringBuilder(praiseScoreLeft)
            // This uses the same scheme with a six-character prefix and a one-character suffix, so
            // only the score digits are colored.
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF5757")), 6, praiseScoreLeft.length - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            findViewById<TextView>(R.id.tv_task_info2).text = spannableString
        } else {
            findViewById<TextView>(R.id.tv_task_info2).text = "好评积分已达标"
        }
        if ((cupidTaskBean?.data?.praise_rate_left?.toFloat() ?: 0f) > 0) {
            val praiseRateLeft = "好评率仅差${cupidTaskBean?.data?.praise_rate_left}%"
            val spannableString = SpannableStringBuilder(praiseRateLeft)
            // The five-character prefix is skipped and the trailing percent sign is excluded,
            // which leaves just the rate value colored.
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF5757")), 5, praiseRateLeft.length - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            findViewById<TextView>(R.id.tv_task_info3).text = spannableString
        } else {
            findViewById<TextView>(R.id.tv_task_info3).text = "好评率已达标"
        }

        findViewById<TextView>(R.id.tv_tips).text = cupidTaskBean?.tip

        findViewById<StateTextView>(R.id.tv_open)?.setOnClickListener {
            val perms = arrayOf(PermissionGroupC.instance,
                    (PermissionGroupD.instance as ModulePermission))
            // prepare is called before the request on every tap of the button.
            PermissionHelper.prepare()
            PermissionManager.getInstance().request(context, perms, object : PermissionCallback() {
                // Logging the click, starting the live-room screen with the home-tab source and
                // dismissing all happen only in this callback, in that order.
                override fun onGranted(granted: MutableList<String>?): Boolean {
                    SensorsTracker.trackerInstance.trackClick("红娘任务提醒", "center", "立即开播")
                    CreateLiveRoomActivity.startCreateLiveRoomActivity(context, OpenLiveSource.TAB_HOME)
                    dismiss()
                    return super.onGranted(granted)
                }
            })
        }

        // The close click is logged before dismissing, and nothing else follows.
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            SensorsTracker.trackerInstance.trackClick("红娘任务提醒", "center", "关闭")
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutInflater.from(context).inflate(R.layout.cupid_open_video_attention_dialog, null, false))
        val layoutParams: WindowManager.LayoutParams? = window?.attributes
        layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        // Outside taps leave the reminder open, so it closes through its buttons.
        setCanceledOnTouchOutside(false)
        window?.setLayout(layoutParams?.width ?: 0, layoutParams?.height ?: 0)
        SensorsTracker.trackerInstance.trackPage("红娘任务提醒", "center")
        // These cache calls run on every creation, before initView, so the stored time marks when
        // this reminder was shown.
        CupidTaskCache.save("cupid_open_task", System.currentTimeMillis())
        CupidTaskCache.clear()
        initView()
    }
}
