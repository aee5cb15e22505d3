// Stands in for the synthetic views of layout yidui_item_member_detail_layout that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin): each id as a findViewById property.
package kotlinx.android.synthetic.main.yidui_item_member_detail_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import me.daltavia.R

/**
 * Each read calls findViewById on the view. Because the types are declared non-null, a missing id
 * throws at the read, where the plugin's platform types give null until used.
 */
val View.tv_id: TextView get() = findViewById(R.id.tv_id)
val View.tv_matchmaker: TextView get() = findViewById(R.id.tv_matchmaker)
val View.tv_single: TextView get() = findViewById(R.id.tv_single)
val View.tv_monologue: TextView get() = findViewById(R.id.tv_monologue)
val View.tv_age: TextView get() = findViewById(R.id.tv_age)
val View.tv_city: TextView get() = findViewById(R.id.tv_city)
val View.tv_height: TextView get() = findViewById(R.id.tv_height)
val View.tv_work: TextView get() = findViewById(R.id.tv_work)
val View.tv_hometown: TextView get() = findViewById(R.id.tv_hometown)
val View.tv_marry: TextView get() = findViewById(R.id.tv_marry)
val View.tv_edu: TextView get() = findViewById(R.id.tv_edu)
val View.tv_money: TextView get() = findViewById(R.id.tv_money)
val View.tv_condition: TextView get() = findViewById(R.id.tv_condition)
val View.tv_guard: TextView get() = findViewById(R.id.tv_guard)
val View.tv_match_up: TextView get() = findViewById(R.id.tv_match_up)
val View.tv_open: TextView get() = findViewById(R.id.tv_open)
val View.tv_close: TextView get() = findViewById(R.id.tv_close)
val View.layout_realimg: LinearLayout get() = findViewById(R.id.layout_realimg)
val View.layout_matchmaker: LinearLayout get() = findViewById(R.id.layout_matchmaker)
val View.layout_single: LinearLayout get() = findViewById(R.id.layout_single)
val View.layout_guard: LinearLayout get() = findViewById(R.id.layout_guard)
val View.layout_match_up: LinearLayout get() = findViewById(R.id.layout_match_up)
val View.iv_sex: ImageView get() = findViewById(R.id.iv_sex)
