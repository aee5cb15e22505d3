// Stands in for the Kotlin Android Extensions synthetic properties of layout yidui_dialog_blacklist_hint (a compiler plugin current Kotlin no longer has): each id found in the dialog's content view.
package kotlinx.android.synthetic.main.yidui_dialog_blacklist_hint

import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltavia.core.uikit.view.stateview.StateButton
import me.daltavia.R

val Dialog.bt_negative: StateButton get() = findViewById(R.id.bt_negative)
val Dialog.bt_positive: StateButton get() = findViewById(R.id.bt_positive)
val Dialog.bt_single: StateButton get() = findViewById(R.id.bt_single)
val Dialog.cl_dialog_base: ConstraintLayout get() = findViewById(R.id.cl_dialog_base)
val Dialog.closeImg: ImageView get() = findViewById(R.id.closeImg)
val Dialog.tv_bottom_text: TextView get() = findViewById(R.id.tv_bottom_text)
val Dialog.tv_content: TextView get() = findViewById(R.id.tv_content)
val Dialog.tv_title: TextView get() = findViewById(R.id.tv_title)
