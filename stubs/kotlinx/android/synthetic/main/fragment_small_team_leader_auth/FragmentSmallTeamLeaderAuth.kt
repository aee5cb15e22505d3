// Stands in for the synthetic views of layout fragment_small_team_leader_auth that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.fragment_small_team_leader_auth

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.daltavia.view.common.TitleBar2
import me.daltavia.R

val Fragment.titleBar: TitleBar2? get() = view?.findViewById(R.id.titleBar)
val Fragment.text_small_team_name: TextView? get() = view?.findViewById(R.id.text_small_team_name)
val Fragment.text_quit_small_team: TextView? get() = view?.findViewById(R.id.text_quit_small_team)
