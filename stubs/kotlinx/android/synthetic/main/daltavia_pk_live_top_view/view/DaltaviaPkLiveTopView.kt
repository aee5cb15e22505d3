// Stands in for the synthetic views of layout daltavia_pk_live_top_view that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin); some are views of the member-bean knot's classes, so it is on the excluded list and the knot's list.
package kotlinx.android.synthetic.main.daltavia_pk_live_top_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.live.pk_live.view.PkLiveContributionView
import com.daltavia.ui.live.video.widget.presenterView.BoostCupidEntryView
import me.daltavia.R

val View.view_countdown: View? get() = findViewById(R.id.view_countdown)
val View.view_cancel: View? get() = findViewById(R.id.view_cancel)
val View.image_red_envelope: View? get() = findViewById(R.id.image_red_envelope)
val View.image_close: ImageView? get() = findViewById(R.id.image_close)
val View.image_rockets: ImageView? get() = findViewById(R.id.image_rockets)
val View.image_rockets_time: TextView? get() = findViewById(R.id.image_rockets_time)
val View.text_rockets_time: TextView? get() = findViewById(R.id.text_rockets_time)
val View.text_rockets_num: TextView? get() = findViewById(R.id.text_rockets_num)
val View.image_left_rank: ImageView? get() = findViewById(R.id.image_left_rank)
val View.image_right_rank: ImageView? get() = findViewById(R.id.image_right_rank)
val View.leftContributionView: PkLiveContributionView? get() = findViewById(R.id.leftContributionView)
val View.rightContributionView: PkLiveContributionView? get() = findViewById(R.id.rightContributionView)
val View.boostCupidEntryView: BoostCupidEntryView? get() = findViewById(R.id.boostCupidEntryView)
val View.custom_svga_view: CustomSVGAImageView? get() = findViewById(R.id.custom_svga_view)
