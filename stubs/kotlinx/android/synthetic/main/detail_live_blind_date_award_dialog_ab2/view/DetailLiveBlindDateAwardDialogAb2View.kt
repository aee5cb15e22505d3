// Stands in for the Kotlin Android Extensions synthetic properties of layout detail_live_blind_date_award_dialog_ab2 (a compiler plugin current Kotlin no longer has): the ids a view of the layout holds, found in that view.
package kotlinx.android.synthetic.main.detail_live_blind_date_award_dialog_ab2.view

import android.view.View
import android.widget.TextView
import me.daltavia.R

val View.task_tv: TextView? get() = findViewById(R.id.task_tv)
val View.num_tv: TextView? get() = findViewById(R.id.num_tv)
val View.info_tv: TextView? get() = findViewById(R.id.info_tv)
val View.state_tv: TextView? get() = findViewById(R.id.state_tv)
