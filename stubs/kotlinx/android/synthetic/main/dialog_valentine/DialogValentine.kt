// Stands in for the Kotlin Android Extensions synthetic properties of layout dialog_valentine (a compiler plugin current Kotlin no longer has): each id found in the dialog's content view.
package kotlinx.android.synthetic.main.dialog_valentine

import android.app.Dialog
import android.widget.ImageView
import me.daltavia.R

val Dialog.closeButton: ImageView get() = findViewById(R.id.closeButton)
val Dialog.iv_valentine_dialog: ImageView get() = findViewById(R.id.iv_valentine_dialog)
