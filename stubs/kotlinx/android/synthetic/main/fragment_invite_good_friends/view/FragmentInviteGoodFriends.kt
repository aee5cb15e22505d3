// Stands in for the synthetic views of layout fragment_invite_good_friends that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.fragment_invite_good_friends.view

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import me.daltavia.R

val View.rl_invite_member: RelativeLayout get() = findViewById(R.id.rl_invite_member)
val View.xrv_invite_friends: RecyclerView get() = findViewById(R.id.xrv_invite_friends)
