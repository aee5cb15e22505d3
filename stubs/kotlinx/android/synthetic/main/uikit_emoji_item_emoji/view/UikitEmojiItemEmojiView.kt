// Stands in for the synthetic views of layout uikit_emoji_item_emoji that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.uikit_emoji_item_emoji.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import me.daltavia.R

val View.image_delete: ImageView get() = findViewById(R.id.image_delete)
val View.root: FrameLayout get() = findViewById(R.id.root)
val View.text_content: TextView get() = findViewById(R.id.text_content)
