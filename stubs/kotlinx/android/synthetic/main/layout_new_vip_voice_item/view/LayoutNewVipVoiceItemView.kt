// Stands in for the synthetic views of layout layout_new_vip_voice_item that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.layout_new_vip_voice_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import me.daltavia.R

val View.iv_new_vip_voice_center: ImageView get() = findViewById(R.id.iv_new_vip_voice_center)
val View.tv_dialog_new_vip_title: TextView get() = findViewById(R.id.tv_dialog_new_vip_title)
val View.tv_dialog_new_vip_subtitle: TextView get() = findViewById(R.id.tv_dialog_new_vip_subtitle)
