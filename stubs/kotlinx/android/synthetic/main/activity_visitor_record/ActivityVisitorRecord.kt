// Stands in for the synthetic views of layout activity_visitor_record that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.activity_visitor_record

import android.app.Activity
import me.daltavia.R

/**
 * Only Activity forms exist here and each read calls findViewById anew, where the plugin also
 * covered fragments and views and cached each found view.
 */
val Activity.loading: com.daltavia.view.common.Loading get() = findViewById(R.id.loading)
val Activity.layout_bottom: android.view.View get() = findViewById(R.id.layout_bottom)
val Activity.refreshView: com.daltavia.view.common.RefreshLayout get() = findViewById(R.id.refreshView)
val Activity.layout_sort: android.view.View get() = findViewById(R.id.layout_sort)
val Activity.emptyDataView: android.view.View get() = findViewById(R.id.emptyDataView)
val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.btn_sort_show: android.widget.ImageView get() = findViewById(R.id.btn_sort_show)
val Activity.titleBar: com.daltavia.view.common.TitleBar2 get() = findViewById(R.id.titleBar)
val Activity.btn_more: android.view.View get() = findViewById(R.id.btn_more)
val Activity.iv_header_left: android.widget.ImageView get() = findViewById(R.id.iv_header_left)
val Activity.iv_header_center: android.widget.ImageView get() = findViewById(R.id.iv_header_center)
val Activity.iv_header_right: android.widget.ImageView get() = findViewById(R.id.iv_header_right)
val Activity.iv_lock: android.widget.ImageView get() = findViewById(R.id.iv_lock)
val Activity.tv_info: android.widget.TextView get() = findViewById(R.id.tv_info)
val Activity.baseLayout: android.widget.RelativeLayout get() = findViewById(R.id.baseLayout)
