// Stands in for the synthetic views of layout yidui_layout_valentine_view that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.yidui_layout_valentine_view.view

import android.view.View
import android.widget.ImageView
import me.daltavia.R

val View.iv_valentine_jump: ImageView get() = findViewById(R.id.iv_valentine_jump)
