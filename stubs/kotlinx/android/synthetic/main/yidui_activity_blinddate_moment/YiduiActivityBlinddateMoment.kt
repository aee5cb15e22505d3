// Stands in for the synthetic views of layout yidui_activity_blinddate_moment that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin). Its views are classes of the member-bean cycle, so it is compiled with that cycle.
package kotlinx.android.synthetic.main.yidui_activity_blinddate_moment

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.core.uikit.view.stateview.StateLinearLayout
import com.daltavia.view.common.Loading
import com.daltavia.view.common.RefreshLayout
import com.daltavia.view.common.TitleBar2
import me.daltavia.R

/**
 * Every read calls findViewById again and throws a NullPointerException for an absent id; the
 * plugin cached Activity and Fragment lookups and gave null.
 */
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
/**
 * requireView() throws IllegalStateException while the fragment has no view, unlike the plugin,
 * which returned null then.
 */
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Dialog.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.emptyView: View get() = findViewById(R.id.emptyView)
val Fragment.emptyView: View get() = requireView().findViewById(R.id.emptyView)
val Dialog.emptyView: View get() = findViewById(R.id.emptyView)
val Activity.tv_live_moment_more: StateLinearLayout get() = findViewById(R.id.tv_live_moment_more)
val Fragment.tv_live_moment_more: StateLinearLayout get() = requireView().findViewById(R.id.tv_live_moment_more)
val Dialog.tv_live_moment_more: StateLinearLayout get() = findViewById(R.id.tv_live_moment_more)
val Activity.refreshView: RefreshLayout get() = findViewById(R.id.refreshView)
val Fragment.refreshView: RefreshLayout get() = requireView().findViewById(R.id.refreshView)
val Dialog.refreshView: RefreshLayout get() = findViewById(R.id.refreshView)
val Activity.loading: Loading get() = findViewById(R.id.loading)
val Fragment.loading: Loading get() = requireView().findViewById(R.id.loading)
val Dialog.loading: Loading get() = findViewById(R.id.loading)
val Activity.baseLayout: RelativeLayout get() = findViewById(R.id.baseLayout)
val Fragment.baseLayout: RelativeLayout get() = requireView().findViewById(R.id.baseLayout)
val Dialog.baseLayout: RelativeLayout get() = findViewById(R.id.baseLayout)
val Activity.tv_live_moment_more_text: TextView get() = findViewById(R.id.tv_live_moment_more_text)
val Fragment.tv_live_moment_more_text: TextView get() = requireView().findViewById(R.id.tv_live_moment_more_text)
val Dialog.tv_live_moment_more_text: TextView get() = findViewById(R.id.tv_live_moment_more_text)
val Activity.titleBar: TitleBar2 get() = findViewById(R.id.titleBar)
val Fragment.titleBar: TitleBar2 get() = requireView().findViewById(R.id.titleBar)
val Dialog.titleBar: TitleBar2 get() = findViewById(R.id.titleBar)
val Activity.iv_live_moment_more: ImageView get() = findViewById(R.id.iv_live_moment_more)
val Fragment.iv_live_moment_more: ImageView get() = requireView().findViewById(R.id.iv_live_moment_more)
val Dialog.iv_live_moment_more: ImageView get() = findViewById(R.id.iv_live_moment_more)
