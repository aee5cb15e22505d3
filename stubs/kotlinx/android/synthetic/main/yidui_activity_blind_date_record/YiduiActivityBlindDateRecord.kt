// Stands in for the synthetic views of layout yidui_activity_blind_date_record that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.yidui_activity_blind_date_record

import android.app.Activity
import me.daltavia.R

val Activity.baseLayout: android.widget.RelativeLayout get() = findViewById(R.id.baseLayout)
val Activity.titleBar: com.daltavia.view.common.TitleBar2 get() = findViewById(R.id.titleBar)
val Activity.refreshView: com.daltavia.view.common.RefreshLayout get() = findViewById(R.id.refreshView)
val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.emptyDataView: com.daltavia.view.common.ConversationEmptyDataView get() = findViewById(R.id.emptyDataView)
val Activity.loading: com.daltavia.view.common.Loading get() = findViewById(R.id.loading)
