/*
 * Shows a bottom sheet summarising a blind-date mission: its name, its reward with the figure
 * coloured, and up to three progress rows for video duration, pay connect and income. onCreate
 * sets the content and window, then initView fills the text and calls initProgress(mission). That
 * method feeds each metric's processing value, finish value and percent to the per-row
 * initProgress, which hides any row missing either value. The detail button dismisses this dialog
 * and, when image_url is non-empty, opens LiveBlindDateAwardDetailDialog, whose close callback
 * calls show() on this same dialog.
 */
package com.daltavia.ui.live.video

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.bean.LiveblindDataMission
import com.daltavia.ui.live.video.widget.presenterView.LiveBlindDateAwardDetailDialog
import me.daltavia.R.id

class LiveBlindDateAwardDialog(context: Context, mission: LiveblindDataMission) : android.app.AlertDialog(context) {
    /**
     * The setter only stores the value; views read the mission in initView and again when the
     * detail button is clicked.
     */
    var mission: LiveblindDataMission = mission
        set(value) {
            AppMethodBeat.i(282098)
            field = value
            AppMethodBeat.o(282098)
        }

    companion object {
        /**
         * The percent is truncated to Int before this comparison, so 99.9 counts as 99 and not
         * full, while 100.0 counts as full.
         */
        private val PERCENT_MAX = 100
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(282097)
        super.onCreate(savedInstanceState)
        // The content must be set before initView, because every findViewById there searches it.
        setContentView(LayoutInflater.from(context).inflate(R.layout.daltavia_live_blind_date_award_dialog, null, false))
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialogStyle)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setWindowAnimations(R.style.bottom_in_out_dialog_anim)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Applied after the content is set, this gives the window full width and a height that
        // fits the content.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        initView()
        AppMethodBeat.o(282097)
    }

    /**
     * A null mission, processing or finish passes nulls down, which hides all three rows.
     */
    private fun initProgress(mission: LiveblindDataMission?) {
        AppMethodBeat.i(282095)
        val processing = mission?.processing
        val finish = mission?.finish
        initProgress(
            findViewById(id.blind_date_award_item1),
            processing?.video_duration,
            finish?.video_duration,
            finish?.video_duration_percent
        )
        initProgress(
            findViewById(id.blind_date_award_item2),
            processing?.pay_connect,
            finish?.pay_connect,
            finish?.pay_connect_percent
        )
        initProgress(
            findViewById(id.blind_date_award_item3),
            processing?.income,
            finish?.income,
            finish?.income_percent
        )
        AppMethodBeat.o(282095)
    }

    private fun initView() {
        AppMethodBeat.i(282096)
        // This dialog is dismissed first, and the detail dialog's close callback re-shows this
        // same instance, so the filled views are kept. With an empty image_url, the button only
        // dismisses.
        findViewById<TextView>(id.blind_date_award_detail_btn)?.setOnClickListener {
            dismiss()
            if (!TextUtils.isEmpty(mission.image_url)) {
                val dialog = LiveBlindDateAwardDetailDialog(context, mission.image_url ?: "", object :
                    LiveBlindDateAwardDetailDialog.CloseDetailCallBack {
                    override fun onClose() {
                        AppMethodBeat.i(282090)
                        show()
                        AppMethodBeat.o(282090)
                    }

                })
                dialog.show()
            }
        }

        // The mission number is shown as given; null leaves the text empty.
        findViewById<TextView>(id.blind_date_award_mission_name)?.text = mission.processing?.mission_num

        val span = ForegroundColorSpan(Color.parseColor("#FFF89D"))
        val text = context.resources.getString(R.string.live_blind_award_dialog_value, mission.processing?.reward)
        val spannableStringBuilder = SpannableStringBuilder(text)
        // Colours the reward value, which starts at character 2 of the formatted reward text. The
        // formatted text must reach past the reward value, or setSpan throws.
        val rewardLength = mission.processing?.reward.toString().length
        spannableStringBuilder.setSpan(span, 2, 2 + rewardLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(id.blind_date_award_mission_value)?.text = spannableStringBuilder

        initProgress(mission)
        findViewById<LinearLayout>(id.blind_date_award_item_container)?.visibility = View.VISIBLE
        AppMethodBeat.o(282096)
    }

    private fun initProgress(view: View?, processingValue: String?, finishValue: String?, percent: Float?) {
        AppMethodBeat.i(282094)
        // TextUtils.isEmpty treats both null and "" as empty, and either missing value hides the
        // whole row with GONE.
        if (TextUtils.isEmpty(finishValue) || TextUtils.isEmpty(processingValue)) {
            view?.visibility = View.GONE
        } else {
            view?.findViewById<TextView>(id.blind_date_award_item_name)?.text = processingValue
            // The progress takes the truncated percent, so 45.7 gives 45, and a null percent gives
            // 0.
            view?.findViewById<ProgressBar>(id.blind_date_award_item_schedule)?.progress = percent?.toInt() ?: 0
            // For example, a finish of "30" with percent 45.7 shows "30/45.7%", and a percent of
            // 100 shows "30/100.0%".
            view?.findViewById<TextView>(id.blind_date_award_cur_value)?.text = "$finishValue/$percent%"
            // At full progress the bar gets a solid colour drawable and the value label is marked
            // selected.
            if (percent != null && percent.toInt() == PERCENT_MAX) {
                val color = ColorDrawable(Color.parseColor("#5ACE53"))
                view?.findViewById<ProgressBar>(id.blind_date_award_item_schedule)?.progressDrawable = color
                view?.findViewById<TextView>(id.blind_date_award_cur_value)?.isSelected = true
            }

        }
        AppMethodBeat.o(282094)
    }
}
