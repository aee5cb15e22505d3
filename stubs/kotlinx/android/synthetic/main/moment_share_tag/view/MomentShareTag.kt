// Stands in for the synthetic views of layout moment_share_tag that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.moment_share_tag.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout
import me.daltavia.R

val View.link_layout: StateRelativeLayout get() = findViewById(R.id.link_layout)
val View.link_text_title: TextView get() = findViewById(R.id.link_text_title)
val View.link_text_desc: TextView get() = findViewById(R.id.link_text_desc)
val View.link_avatar: ImageView get() = findViewById(R.id.link_avatar)
