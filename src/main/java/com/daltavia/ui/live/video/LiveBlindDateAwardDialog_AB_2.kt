/*
 * Shows a dialog pinned to the bottom of the screen that summarizes one LiveblindDataMission: a
 * reward line, the required broadcast hours, a duration progress bar and three task rows. onCreate
 * inflates the layout and configures the window, then calls initView, which fills the header and
 * then calls initProgress to fill the rows. The order matters because the synthetic view lookups
 * only resolve after setContentView. The detail button hands off to
 * LiveBlindDateAwardDetailDialog, and this dialog shows again when that one closes.
 */
package com.daltavia.ui.live.video

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.obrovan.yueai.R
import com.daltavia.ui.live.video.bean.LiveblindDataMission
import com.daltavia.ui.live.video.widget.presenterView.LiveBlindDateAwardDetailDialog
import app.media.file.DensityUtils
import kotlinx.android.synthetic.main.detail_live_blind_date_award_dialog_ab2.*
import kotlinx.android.synthetic.main.detail_live_blind_date_award_dialog_ab2.view.*

class LiveBlindDateAwardDialog_AB_2 : AlertDialog {

    // Set once in the constructor and read by every fill step while the dialog is being created.
    var mission: LiveblindDataMission


    constructor(context: Context, mission: LiveblindDataMission) : super(context) {
        this.mission = mission
    }

    private fun initProgress() {
        // If either value is missing, the method returns before the bar is shown or any row is
        // filled, so the rows keep their layout defaults.
        if (TextUtils.isEmpty(mission.processing?.video_duration_need?.toString()) || TextUtils.isEmpty(
                        mission.finish?.video_duration)) return
        blind_date_award_time_pb?.visibility = View.VISIBLE
        // The percent is truncated to an Int, so 62.8 gives 62, and a missing percent gives 0.
        blind_date_award_time_pb?.progress = mission?.finish?.video_duration_percent?.toInt() ?: 0
        blind_date_award_time_tv?.text = mission.finish?.video_duration.toString() + "/" + mission?.finish?.video_duration_percent.toString()+"%"

        val startTimeSpan = ForegroundColorSpan(Color.parseColor("#FF284E"))
        val titleSpanValueStart = AbsoluteSizeSpan(DensityUtils.dpToPx(16))

        // All three items use the same row layout. The view-scoped synthetic import resolves
        // task_tv, num_tv, info_tv and state_tv inside each row.
        blind_date_award_item1?.run {
            task_tv?.text = "维护嘉宾"
            num_tv?.text = mission?.processing?.guest_reward?.toInt().toString()
            val content = mission?.finish?.guest_count?.toInt().toString()
            val narrow = mission?.processing?.guest_need?.toInt().toString()
            // For guest_count 3 and guest_need 5 the text is "3/5人", and both spans cover only "3"
            // (content.length 1). A null count produces "null", and the spans then cover its four
            // characters.
            val guestSpan = SpannableStringBuilder("$content/$narrow" + "人")
            guestSpan.setSpan(startTimeSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            guestSpan.setSpan(
                    titleSpanValueStart,
                    0,
                    content.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            info_tv?.text = guestSpan

            // Missing values default to 0, so when both are missing the row takes the first label
            // and the green color.
            if ((mission?.finish?.guest_count ?: 0f) >= (mission?.processing?.guest_need ?: 0f)) {
                state_tv?.text = "已完成"
                state_tv?.setTextColor(ContextCompat.getColor(this@LiveBlindDateAwardDialog_AB_2.context, R.color.color_59B100))

            } else {
                state_tv?.text = "进行中"
            }
        }

        blind_date_award_item2?.run {
            task_tv?.text = "付费上麦"
            num_tv?.text = mission?.processing?.pay_connect_reward?.toInt().toString()
            val content = mission?.finish?.pay_connect.toString()
            val narrow = mission?.processing?.pay_connect_need?.toInt().toString()
            val guestSpan = SpannableStringBuilder("$content/$narrow" + "次")
            guestSpan.setSpan(startTimeSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            guestSpan.setSpan(
                    titleSpanValueStart,
                    0,
                    content.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            info_tv?.text = guestSpan

            // This row compares the displayed strings parsed back to numbers. The text "null"
            // fails to parse and becomes 0, so a missing count or target counts as zero.
            if ((content.toFloatOrNull() ?: 0f) >= (narrow.toFloatOrNull() ?: 0f)) {
                state_tv?.text = "已完成"
                state_tv?.setTextColor(ContextCompat.getColor(this@LiveBlindDateAwardDialog_AB_2.context, R.color.color_59B100))
            } else {
                state_tv?.text = "进行中"
            }
        }

        blind_date_award_item3?.run {
            task_tv?.text = "上麦+礼物+金牌团员收入"
            num_tv?.text = mission?.processing?.income_reward?.toInt().toString()
            val content = mission?.finish?.income
            val narrow = mission?.processing?.income_need?.toInt()
            // For income "120" and target 300 the text is "120/300元(关播后更新)", and the first two
            // spans cover the three characters of "120". The parenthesized note is exactly seven
            // characters long, which is why the trailing span starts at length - 7.
            val guestSpan = SpannableStringBuilder("$content/$narrow" + "元(关播后更新)")
            guestSpan.setSpan(
                    startTimeSpan,
                    0,
                    content?.length ?: 0,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            guestSpan.setSpan(
                    titleSpanValueStart,
                    0,
                    content?.length ?: 0,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // smaller text for the trailing note in parentheses
            guestSpan.setSpan(
                    AbsoluteSizeSpan(DensityUtils.dpToPx(10)),
                    guestSpan.length - 7,
                    guestSpan.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            info_tv?.text = guestSpan

            // A missing income and a missing target both count as 0.
            if ((content?.toFloatOrNull() ?: 0f) >= (narrow ?: 0)) {
                state_tv?.text = "已完成"
                state_tv?.setTextColor(ContextCompat.getColor(this@LiveBlindDateAwardDialog_AB_2.context, R.color.color_59B100))

            } else {
                state_tv?.text = "进行中"
            }
        }
    }

    private fun initView() {
        // The dialog is dismissed first, and the detail dialog opens only when image_url is
        // non-empty. Otherwise the click simply closes this dialog.
        blind_date_award_detail_btn?.setOnClickListener {
            dismiss()
            if (!TextUtils.isEmpty(mission?.image_url)) {
                LiveBlindDateAwardDetailDialog(
                        context,
                        mission?.image_url ?: "",
                        object : LiveBlindDateAwardDetailDialog.CloseDetailCallBack {
                            override fun onClose() {
                                // Shows this same dialog instance again once the detail dialog
                                // reports it has closed.
                                show()
                            }
                        }).show()
            }

        }

        blind_date_award_mission_name?.text = mission?.processing?.mission_num

        // equals on a nullable string returns false for null, so message_tv stays visible when
        // mission_num is missing.
        if (mission?.processing?.mission_num.equals("任务二")) {
            message_tv?.visibility = View.GONE
        }

        val rewardStringSpan = ForegroundColorSpan(Color.parseColor("#FFF89D"))
        val value = context.resources.getString(
                R.string.live_blind_award_dialog_value,
                mission?.processing?.reward
        )
        val styleSpan = SpannableStringBuilder(
                value
        )
        // Colors from the third character up to, but not including, the last one. The formatted
        // string needs at least three characters for this range to be valid.
        styleSpan.setSpan(rewardStringSpan, 2, value.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        blind_date_award_mission_value?.text = styleSpan

        // toInt truncates, so 2.5 shows as 2, and a missing value puts "null" into the title.
        val hours = mission?.processing?.video_duration_need?.toInt()
        blind_data_award_time_title?.text = "开播" + hours + "小时"

        initProgress()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context)
                .inflate(R.layout.detail_live_blind_date_award_dialog_ab2, null, false)
        setContentView(view)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialogStyle)
        window?.decorView?.setPadding(0, 0, 0, 0)
        // This call replaces the dialogStyle animation set two lines above.
        window?.setWindowAnimations(R.style.bottom_in_out_dialog_anim)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Together with the zero decor padding and the transparent background, this makes the
        // content span the full screen width at the bottom.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        initView()
    }

    companion object {
        private val PERCENT_MAX = 100
    }
}
