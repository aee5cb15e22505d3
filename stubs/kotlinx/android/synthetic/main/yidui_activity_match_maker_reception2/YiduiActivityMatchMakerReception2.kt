// Stands in for the synthetic views of layout yidui_activity_match_maker_reception2 that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin); titleBar is the included title bar, whose own views follow it.
package kotlinx.android.synthetic.main.yidui_activity_match_maker_reception2

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.daltavia.R

val Activity.titleBar: View get() = findViewById(R.id.titleBar)
val View.title: TextView get() = findViewById(R.id.title)
val View.rightText: TextView get() = findViewById(R.id.rightText)
val Activity.match_recycler: RecyclerView get() = findViewById(R.id.match_recycler)
val Activity.daltavia_infos_progress: View get() = findViewById(R.id.daltavia_infos_progress)
