// Stands in for the synthetic views of layout fragment_make_friends_purpose that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.fragment_make_friends_purpose.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import me.daltavia.R

val View.iv_friends_purpose_avatar: ImageView get() = findViewById(R.id.iv_friends_purpose_avatar)
val View.iv_friends_purpose_close: ImageView get() = findViewById(R.id.iv_friends_purpose_close)
val View.tv_friends_purpose_submit: TextView get() = findViewById(R.id.tv_friends_purpose_submit)
val View.tv_friends_purpose_ignore: TextView get() = findViewById(R.id.tv_friends_purpose_ignore)
val View.vg_friends_purpose_tags: ViewGroup get() = findViewById(R.id.vg_friends_purpose_tags)
