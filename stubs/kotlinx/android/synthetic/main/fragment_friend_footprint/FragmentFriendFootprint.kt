// Stands in for the synthetic views of layout fragment_friend_footprint that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.fragment_friend_footprint

import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import me.daltavia.R

val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.emptyView: LinearLayout get() = requireView().findViewById(R.id.emptyView)
val Fragment.baseLayout: RelativeLayout? get() = view?.findViewById(R.id.baseLayout)
