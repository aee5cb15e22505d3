// Stands in for the synthetic views of layout yidui_activity_memeber_state that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin). Its views are classes of the member-bean cycle, so it is compiled with that cycle.
package kotlinx.android.synthetic.main.yidui_activity_memeber_state

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.daltavia.ui.me.view.AuthLayout
import com.daltavia.view.common.TitleBar2
import me.daltavia.R

val Activity.titleBar: TitleBar2 get() = findViewById(R.id.titleBar)
val Fragment.titleBar: TitleBar2 get() = requireView().findViewById(R.id.titleBar)
val Dialog.titleBar: TitleBar2 get() = findViewById(R.id.titleBar)
val Activity.authView: AuthLayout get() = findViewById(R.id.authView)
val Fragment.authView: AuthLayout get() = requireView().findViewById(R.id.authView)
val Dialog.authView: AuthLayout get() = findViewById(R.id.authView)
