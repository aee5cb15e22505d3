// Stands in for the synthetic views of layout layout_list_item_small_team that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.layout_list_item_small_team.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import me.daltavia.R

val View.image_creat_small_team: ImageView get() = findViewById(R.id.image_creat_small_team)
val View.image_creat_st_bg: ImageView get() = findViewById(R.id.image_creat_st_bg)
val View.rl_bottom_info: RelativeLayout get() = findViewById(R.id.rl_bottom_info)
val View.text_creat_small_team: TextView get() = findViewById(R.id.text_creat_small_team)
