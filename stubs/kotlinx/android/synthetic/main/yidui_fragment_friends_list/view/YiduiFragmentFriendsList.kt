// Stands in for the synthetic views of layout yidui_fragment_friends_list that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.yidui_fragment_friends_list.view

import android.view.View
import me.daltavia.R

val View.editText: android.widget.EditText? get() = findViewById(R.id.editText)
val View.refreshView: com.daltavia.view.common.RefreshLayout? get() = findViewById(R.id.refreshView)
val View.clearImgButton: android.widget.ImageView? get() = findViewById(R.id.clearImgButton)
val View.recyclerView: androidx.recyclerview.widget.RecyclerView? get() = findViewById(R.id.recyclerView)
val View.tv_unlock: android.widget.TextView? get() = findViewById(R.id.tv_unlock)
val View.layout_unlock: android.view.View? get() = findViewById(R.id.layout_unlock)
val View.ll_unlock: android.view.View? get() = findViewById(R.id.ll_unlock)
val View.layout_empty_data: android.view.View? get() = findViewById(R.id.layout_empty_data)
val View.searchLayout: android.view.View? get() = findViewById(R.id.searchLayout)
