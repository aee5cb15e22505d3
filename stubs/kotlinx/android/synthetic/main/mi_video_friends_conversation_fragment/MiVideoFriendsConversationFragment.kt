// Stands in for the Kotlin Android Extensions synthetic properties of layout mi_video_friends_conversation_fragment (a compiler plugin current Kotlin no longer has): each id found in the fragment view. It names classes of the member-bean cycle, so it stays with them under src/main/java (excluded until the cycle compiles).
package kotlinx.android.synthetic.main.mi_video_friends_conversation_fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.view.common.RefreshLayout
import me.daltavia.R

val Fragment.recycler: RecyclerView get() = requireView().findViewById(R.id.recycler)
val Fragment.refresh_layout: RefreshLayout get() = requireView().findViewById(R.id.refresh_layout)
