// Stands in for the synthetic views of layout layout_new_vip_visitor_item that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.layout_new_vip_visitor_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import me.daltavia.R

val View.iv_new_vip_visitor_left: ImageView get() = findViewById(R.id.iv_new_vip_visitor_left)
val View.iv_new_vip_visitor_center: ImageView get() = findViewById(R.id.iv_new_vip_visitor_center)
val View.iv_new_vip_visitor_right: ImageView get() = findViewById(R.id.iv_new_vip_visitor_right)
val View.tv_dialog_new_vip_title: TextView get() = findViewById(R.id.tv_dialog_new_vip_title)
val View.tv_dialog_new_vip_subtitle: TextView get() = findViewById(R.id.tv_dialog_new_vip_subtitle)
val View.v_block_small: View? get() = findViewById(R.id.v_block_small)
