// Stands in for the synthetic views of layout fragment_live_group_list that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.fragment_live_group_list.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.daltavia.R

val View.ll_live_list_bottom_hint: LinearLayout get() = findViewById(R.id.ll_live_list_bottom_hint)
val View.rl_live_group_parent: RelativeLayout get() = findViewById(R.id.rl_live_group_parent)
val View.tv_live_list_bottom_hint: TextView get() = findViewById(R.id.tv_live_list_bottom_hint)
val View.refreshView: com.daltavia.view.common.RefreshLayout get() = findViewById(R.id.refreshView)
val View.xrv_live_group_list: RecyclerView get() = findViewById(R.id.xrv_live_group_list)
