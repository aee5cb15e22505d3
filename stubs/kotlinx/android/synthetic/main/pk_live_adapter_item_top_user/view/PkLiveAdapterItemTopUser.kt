// Stands in for the synthetic views of layout pk_live_adapter_item_top_user that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.pk_live_adapter_item_top_user.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import me.daltavia.R

val View.iv_avatar: ImageView get() = findViewById(R.id.iv_avatar)
val View.iv_icon_data: ImageView get() = findViewById(R.id.iv_icon_data)
val View.tv_age: TextView get() = findViewById(R.id.tv_age)
val View.tv_mic: TextView get() = findViewById(R.id.tv_mic)
val View.tv_on_wheat: TextView get() = findViewById(R.id.tv_on_wheat)
val View.tv_title: TextView get() = findViewById(R.id.tv_title)
