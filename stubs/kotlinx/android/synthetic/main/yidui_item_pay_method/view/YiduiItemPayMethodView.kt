// Stands in for the Kotlin Android Extensions synthetic properties of layout yidui_item_pay_method (a compiler plugin current Kotlin no longer has): each id found on the view.
package kotlinx.android.synthetic.main.yidui_item_pay_method.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import me.daltavia.R

val View.tv_label: TextView get() = findViewById(R.id.tv_label)
val View.text_pay_method: TextView get() = findViewById(R.id.text_pay_method)
val View.layout_pay_method: View get() = findViewById(R.id.layout_pay_method)
val View.iv_play_tag: ImageView get() = findViewById(R.id.iv_play_tag)
val View.image_selected: ImageView get() = findViewById(R.id.image_selected)
val View.image_logo: ImageView get() = findViewById(R.id.image_logo)
