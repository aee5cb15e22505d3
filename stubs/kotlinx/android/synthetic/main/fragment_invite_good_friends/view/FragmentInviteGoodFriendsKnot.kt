// Stands in for the synthetic views of layout fragment_invite_good_friends that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin): the views of the member-bean knot's classes, so it lives under src/main/java and is compiled with them (the others are in stubs/).
package kotlinx.android.synthetic.main.fragment_invite_good_friends.view

import android.view.View
import com.daltavia.view.common.Loading
import com.daltavia.view.common.RefreshLayout
import me.daltavia.R

val View.loading: Loading get() = findViewById(R.id.loading)
val View.refreshView: RefreshLayout get() = findViewById(R.id.refreshView)
