// Stands in for the Kotlin Android Extensions synthetic properties of layout detail_live_blind_date_award_dialog_ab2 (a compiler plugin current Kotlin no longer has): each id found in the dialog.
package kotlinx.android.synthetic.main.detail_live_blind_date_award_dialog_ab2

import android.app.Dialog
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import me.daltavia.R

val Dialog.blind_date_award_mission_name: TextView? get() = findViewById(R.id.blind_date_award_mission_name)
val Dialog.blind_date_award_mission_value: TextView? get() = findViewById(R.id.blind_date_award_mission_value)
val Dialog.message_tv: TextView? get() = findViewById(R.id.message_tv)
val Dialog.blind_data_award_time_title: TextView? get() = findViewById(R.id.blind_data_award_time_title)
val Dialog.blind_date_award_time_pb: ProgressBar? get() = findViewById(R.id.blind_date_award_time_pb)
val Dialog.blind_date_award_time_tv: TextView? get() = findViewById(R.id.blind_date_award_time_tv)
val Dialog.blind_date_award_item1: LinearLayout? get() = findViewById(R.id.blind_date_award_item1)
val Dialog.blind_date_award_item2: LinearLayout? get() = findViewById(R.id.blind_date_award_item2)
val Dialog.blind_date_award_item3: LinearLayout? get() = findViewById(R.id.blind_date_award_item3)
val Dialog.blind_date_award_detail_btn: TextView? get() = findViewById(R.id.blind_date_award_detail_btn)
