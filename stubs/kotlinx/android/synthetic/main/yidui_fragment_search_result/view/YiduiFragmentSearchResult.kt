// Stands in for the Kotlin Android Extensions synthetic properties of layout yidui_fragment_search_result (now daltavia_fragment_search_result; a compiler plugin current Kotlin no longer has): each id found in the view.
package kotlinx.android.synthetic.main.yidui_fragment_search_result.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.view.common.Loading
import com.daltavia.view.common.RefreshLayout
import me.daltavia.R

val View.loading: Loading? get() = findViewById(R.id.loading)
val View.refreshView: RefreshLayout? get() = findViewById(R.id.refreshView)
val View.empty_layout: View? get() = findViewById(R.id.empty_layout)
val View.recyclerView: RecyclerView? get() = findViewById(R.id.recyclerView)
