// Stands in for the synthetic views of layout yidui_activity_match_maker_reception that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin); titleBar is the included title bar, whose own views follow it.
package kotlinx.android.synthetic.main.yidui_activity_match_maker_reception

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.daltavia.view.common.Loading
import me.daltavia.R

val Activity.titleBar: View get() = findViewById(R.id.titleBar)
val View.title: TextView get() = findViewById(R.id.title)
val View.rightText: TextView get() = findViewById(R.id.rightText)
val View.root: View get() = this
val Activity.btn_commit: TextView get() = findViewById(R.id.btn_commit)
val Activity.iv_match: ImageView get() = findViewById(R.id.iv_match)
val Activity.iv_logo: ImageView get() = findViewById(R.id.iv_logo)
val Activity.loading: Loading get() = findViewById(R.id.loading)
val Activity.daltavia_infos_progress: View get() = findViewById(R.id.daltavia_infos_progress)
val Activity.rl_headers_container: View get() = findViewById(R.id.rl_headers_container)
val Activity.rl_headers_container_new: View get() = findViewById(R.id.rl_headers_container_new)
val Activity.text_desc1: TextView get() = findViewById(R.id.text_desc1)
val Activity.text_desc2: TextView get() = findViewById(R.id.text_desc2)
