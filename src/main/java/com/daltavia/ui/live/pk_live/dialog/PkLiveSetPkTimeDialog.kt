/*
 * Shows a dialog for picking a PK duration from three time buttons and sends the choice to
 * PkLiveManager. onCreate first labels the buttons from the configured time lengths. It then asks
 * PkLiveManager for a list of times and a current time, which may relabel the buttons and
 * preselect one. Each button keeps its seconds value in its view tag. A click copies that tag into
 * duration, and confirm passes duration to setPkTime, dismissing the dialog once setPkTime calls
 * back.
 */
package com.daltavia.ui.live.pk_live.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import app.util.ConfigManager
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.stateview.StateTextView
import app.core.ui.live.pk.manager.PkLiveManager
import me.daltavia.R

/**
 * PK时长选择dialog
 */
class PkLiveSetPkTimeDialog(val mContext: Context) : AlertDialog(mContext) {

    /**
     * Seconds value of the selected button, which confirm sends. 300 is also the fallback when a
     * clicked button has no Int tag.
     */
    private var duration = 300

    /**
     * 获取最后一次的pk时长
     *
     */
    private fun getLastPkTime() {
        AppMethodBeat.i(279281)
        // The callback runs later, so it checks isShowing before touching any view. If the dialog
        // has already been dismissed, the result is ignored.
        PkLiveManager.getInstance().fetchPkTime {
            AppMethodBeat.i(279273)
            AppMethodBeat.i(279272)
            if (isShowing) {
                var nowPkTime: Int? = null
                // Only the first three entries of pk_times are used. With fewer entries, the
                // remaining buttons keep the labels and tags set from the configuration in
                // onCreate. A null response or null list leaves every button as it was.
                it?.pk_times?.forEachIndexed { index, timelength ->
                    when (index) {
                        0 -> {
                            findViewById<StateTextView>(R.id.text_time1).text = "${timelength}s"
                            findViewById<StateTextView>(R.id.text_time1).tag = timelength
                        }
                        1 -> {
                            findViewById<StateTextView>(R.id.text_time2).text = "${timelength}s"
                            findViewById<StateTextView>(R.id.text_time2).tag = timelength
                        }
                        2 -> {
                            findViewById<StateTextView>(R.id.text_time3).text = "${timelength}s"
                            findViewById<StateTextView>(R.id.text_time3).tag = timelength
                        }
                    }
                }
                nowPkTime = it?.now_time
                // Each branch compares now_time with a tag using equals. For example, now_time 180
                // with text_time2 tagged 180 clicks text_time2, which runs its handler and updates
                // duration. If nothing matches, the current selection stays.
                when (nowPkTime) {
                    findViewById<StateTextView>(R.id.text_time1).tag -> {
                        findViewById<StateTextView>(R.id.text_time1).performClick()
                    }
                    findViewById<StateTextView>(R.id.text_time2).tag -> {
                        findViewById<StateTextView>(R.id.text_time2).performClick()
                    }
                    findViewById<StateTextView>(R.id.text_time3).tag -> {
                        findViewById<StateTextView>(R.id.text_time3).performClick()
                    }
                }
            }
            AppMethodBeat.o(279272)
            AppMethodBeat.o(279273)
        }
        AppMethodBeat.o(279281)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(279282)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.daltavia_live_pk_set_pk_dialog)
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        //初始化配置时长
        ConfigManager.getConfiguration()?.pk_compliant_setting?.pk_time_length?.forEachIndexed { index, timelength ->
            when (index) {
                0 -> {
                    // The label shows the value with an s suffix, so 300 becomes "300s". The tag
                    // keeps the raw value for the click handlers to read.
                    findViewById<StateTextView>(R.id.text_time1).text = "${timelength}s"
                    findViewById<StateTextView>(R.id.text_time1).tag = timelength
                }
                1 -> {
                    findViewById<StateTextView>(R.id.text_time2).text = "${timelength}s"
                    findViewById<StateTextView>(R.id.text_time2).tag = timelength
                }
                2 -> {
                    findViewById<StateTextView>(R.id.text_time3).text = "${timelength}s"
                    findViewById<StateTextView>(R.id.text_time3).tag = timelength
                }
            }
        }
        //获取上次选择的pk时长
        getLastPkTime()

        // Closing only dismisses the dialog; nothing is sent to PkLiveManager.
        findViewById<ImageView>(R.id.image_close).setOnClickListener {
            AppMethodBeat.i(279274)

            this.dismiss()

            AppMethodBeat.o(279274)
        }
        // The three click handlers share one pattern. The chosen button is disabled and the other
        // two are enabled, so only one is marked as selected, and the text colors are swapped to
        // match.
        findViewById<StateTextView>(R.id.text_time1).setOnClickListener {
            AppMethodBeat.i(279275)

            findViewById<StateTextView>(R.id.text_time1).isEnabled = false

            findViewById<StateTextView>(R.id.text_time2).isEnabled = true

            findViewById<StateTextView>(R.id.text_time3).isEnabled = true

            findViewById<StateTextView>(R.id.text_time1).setTextColor(Color.parseColor("#ffffff"))
            findViewById<StateTextView>(R.id.text_time2).setTextColor(Color.parseColor("#303030"))
            findViewById<StateTextView>(R.id.text_time3).setTextColor(Color.parseColor("#303030"))

            // as? Int gives null for a missing or non-Int tag, so duration falls back to 300. For
            // example, a tag of 180 gives 180, but an unset tag gives 300.
            duration = findViewById<StateTextView>(R.id.text_time1).tag as? Int ?: 300

            AppMethodBeat.o(279275)
        }
        findViewById<StateTextView>(R.id.text_time2).setOnClickListener {
            AppMethodBeat.i(279276)

            findViewById<StateTextView>(R.id.text_time1).isEnabled = true

            findViewById<StateTextView>(R.id.text_time2).isEnabled = false

            findViewById<StateTextView>(R.id.text_time3).isEnabled = true

            findViewById<StateTextView>(R.id.text_time1).setTextColor(Color.parseColor("#303030"))
            findViewById<StateTextView>(R.id.text_time2).setTextColor(Color.parseColor("#ffffff"))
            findViewById<StateTextView>(R.id.text_time3).setTextColor(Color.parseColor("#303030"))

            duration = findViewById<StateTextView>(R.id.text_time2).tag as? Int ?: 300

            AppMethodBeat.o(279276)
        }
        findViewById<StateTextView>(R.id.text_time3).setOnClickListener {
            AppMethodBeat.i(279277)

            findViewById<StateTextView>(R.id.text_time1).isEnabled = true

            findViewById<StateTextView>(R.id.text_time2).isEnabled = true

            findViewById<StateTextView>(R.id.text_time3).isEnabled = false

            findViewById<StateTextView>(R.id.text_time1).setTextColor(Color.parseColor("#303030"))
            findViewById<StateTextView>(R.id.text_time2).setTextColor(Color.parseColor("#303030"))
            findViewById<StateTextView>(R.id.text_time3).setTextColor(Color.parseColor("#ffffff"))

            duration = findViewById<StateTextView>(R.id.text_time3).tag as? Int ?: 300

            AppMethodBeat.o(279277)
        }

        // Selects the first button by default now that the handlers are attached, so duration
        // holds its tag even if the user confirms without clicking.
        findViewById<StateTextView>(R.id.text_time1).performClick()

        findViewById<StateTextView>(R.id.text_confirm).setOnClickListener {
            AppMethodBeat.i(279280)
            // The dialog stays open until setPkTime calls back. The isShowing check skips dismiss
            // if the dialog was already closed.
            PkLiveManager.getInstance().setPkTime(duration) {
                AppMethodBeat.i(279278)
                AppMethodBeat.i(279279)
                if (isShowing) {
                    dismiss()
                }
                AppMethodBeat.o(279279)
                AppMethodBeat.o(279278)
            }
            AppMethodBeat.o(279280)
        }
        AppMethodBeat.o(279282)
    }
}
