// Stands in for the synthetic views of layout yidui_item_strictly_select_layout that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.yidui_item_strictly_select_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import me.daltavia.R

val View.root_strictly_select: RelativeLayout get() = findViewById(R.id.root_strictly_select)
val View.bg_strictly_select: ImageView get() = findViewById(R.id.bg_strictly_select)
