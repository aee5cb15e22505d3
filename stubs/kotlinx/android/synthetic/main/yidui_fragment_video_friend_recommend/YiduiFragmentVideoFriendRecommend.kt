// Stands in for the Kotlin Android Extensions synthetic properties of layout yidui_fragment_video_friend_recommend (a compiler plugin current Kotlin no longer has): each id found in the fragment view. It names classes of the member-bean cycle, so it stays with them under src/main/java (excluded until the cycle compiles).
package kotlinx.android.synthetic.main.yidui_fragment_video_friend_recommend

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.daltavia.ui.base.view.PreLoadRecyclerView
import com.daltavia.view.common.RefreshLayout
import me.daltavia.R

val Fragment.recyclerView: PreLoadRecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.refreshView: RefreshLayout get() = requireView().findViewById(R.id.refreshView)
val Fragment.tv_tip: TextView get() = requireView().findViewById(R.id.tv_tip)
val Fragment.cl_empty: ConstraintLayout get() = requireView().findViewById(R.id.cl_empty)
val Fragment.textView: TextView get() = requireView().findViewById(R.id.textView)
