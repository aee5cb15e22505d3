// Stands in for the synthetic views of layout view_black_operate that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.view_black_operate

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import android.widget.TextView
import me.daltavia.R

/**
 * An absent id throws here instead of giving null as the plugin did, and no lookup is cached.
 */
val Activity.tv_nickname: TextView get() = findViewById(R.id.tv_nickname)
val Fragment.tv_nickname: TextView get() = requireView().findViewById(R.id.tv_nickname)
val Dialog.tv_nickname: TextView get() = findViewById(R.id.tv_nickname)
val Activity.detail: TextView get() = findViewById(R.id.detail)
val Fragment.detail: TextView get() = requireView().findViewById(R.id.detail)
val Dialog.detail: TextView get() = findViewById(R.id.detail)
val Activity.cancelBlack: TextView get() = findViewById(R.id.cancelBlack)
val Fragment.cancelBlack: TextView get() = requireView().findViewById(R.id.cancelBlack)
val Dialog.cancelBlack: TextView get() = findViewById(R.id.cancelBlack)
val Activity.report: TextView get() = findViewById(R.id.report)
val Fragment.report: TextView get() = requireView().findViewById(R.id.report)
val Dialog.report: TextView get() = findViewById(R.id.report)
