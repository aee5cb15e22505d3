// Stands in for the Kotlin Android Extensions synthetic properties of layout fragment_phone_one_key_auth (a compiler plugin current Kotlin no longer has): each id found in the fragment's view.
package kotlinx.android.synthetic.main.fragment_phone_one_key_auth

import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.daltavia.view.ClickSpanTextView
import me.daltavia.R

val Fragment.tv_bind: TextView get() = requireView().findViewById(R.id.tv_bind)
val Fragment.cb_privacy: CheckBox get() = requireView().findViewById(R.id.cb_privacy)
val Fragment.tv_other: TextView get() = requireView().findViewById(R.id.tv_other)
val Fragment.tv_slogan: TextView get() = requireView().findViewById(R.id.tv_slogan)
val Fragment.tv_num: TextView get() = requireView().findViewById(R.id.tv_num)
val Fragment.tv_privacy: ClickSpanTextView get() = requireView().findViewById(R.id.tv_privacy)
