// Stands in for the synthetic views of layout quest_card_view that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.quest_card_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout
import me.daltavia.R

/**
 * Here an absent id throws a NullPointerException through the non-null type; the plugin's
 * properties gave null.
 */
val View.bg_card: ImageView get() = findViewById(R.id.bg_card)
val View.tv_title: TextView get() = findViewById(R.id.tv_title)
val View.iv_close: ImageView get() = findViewById(R.id.iv_close)
val View.layout_answer_1: StateRelativeLayout get() = findViewById(R.id.layout_answer_1)
val View.tv_answer_1: TextView get() = findViewById(R.id.tv_answer_1)
val View.iv_answer_1: ImageView get() = findViewById(R.id.iv_answer_1)
val View.layout_answer_2: StateRelativeLayout get() = findViewById(R.id.layout_answer_2)
val View.tv_answer_2: TextView get() = findViewById(R.id.tv_answer_2)
val View.iv_answer_2: ImageView get() = findViewById(R.id.iv_answer_2)
val View.layout_answer_3: StateRelativeLayout get() = findViewById(R.id.layout_answer_3)
val View.tv_answer_3: TextView get() = findViewById(R.id.tv_answer_3)
val View.iv_answer_3: ImageView get() = findViewById(R.id.iv_answer_3)
